/*
 * Loads, resizes, rotates and compresses photos, and builds the intents that open the image picker
 * or the camera. Thumbnails come from the media store when the uri ends in a numeric id; otherwise
 * they are decoded from the image stream with power-of-two sampling, then scaled and
 * center-cropped to 200x200 by transform. preparePhoto decodes the full image through a chain of
 * ever cheaper decoding settings, applies the EXIF rotation, and shrinks and recompresses it until
 * the JPEG is under 4 MB or four passes are done.
 */
package com.calberel.appservicesmobiles.android.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import com.calberel.appservicesmobiles.android.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PhotoUtils {

    public static final int ACTION_TAKE_PICTURE = 10001;
    public static final int ACTION_CHOOSE_FROM_GALLERY = 10002;

    private static final int REQUIRED_THUMBNAIL_WIDTH = 200;
    private static final int REQUIRED_THUMBNAIL_HEIGHT = 200;

    /**
     * Each pass of preparePhoto lowers the JPEG quality by this amount from the base of 90, so the
     * four passes use 90, 85, 80 and 75.
     */
    private static final int PHOTO_QUALITIY_DECREMENT = 5;
    private static final int PHOTO_BASE_COMPRESSION = 90;
    /**
     * 4 x 1024 x 1024 bytes, the size preparePhoto compresses below.
     */
    private static final int SIZE_4MB = 4194304;
    private static final int MAX_SHRINK_LOOP_COUNT = 4;

    public static final String TEMP_FILE_SUFFIX = "_image.tmp";

    private static final String TAG = PhotoUtils.class.getName();
    /**
     * Option bits for transform are combined with bitwise or; scale-up lets transform enlarge a
     * source smaller than the target instead of padding it.
     */
    private static final int OPTIONS_SCALE_UP = 0x1;
    /**
     * Constant used to indicate we should recycle the input in {@link #transform(Matrix, Bitmap, int, int, int)}
     * unless the output is the input.
     */
    public static final int OPTIONS_RECYCLE_INPUT = 0x2;
    private static final int OPTIONS_NONE = 0x0;

    public static Bitmap getPhotoFromUri(Uri uri) {
        // Decodes straight from the uri path, so it only works for uris whose path is a readable
        // image file; otherwise decodeFile gives null.
        return BitmapFactory.decodeFile(uri.getPath(), null);
    }

    public static Bitmap getThumbnailBitmap(Bitmap bitmap) {
        // Center-crops to 200x200 through the platform helper.
        return ThumbnailUtils.extractThumbnail(bitmap, PhotoUtils.REQUIRED_THUMBNAIL_WIDTH, PhotoUtils.REQUIRED_THUMBNAIL_HEIGHT);
    }

    public static Bitmap getThumbnailBitmap(Uri imageUri, ContentResolver contentResolver) throws IOException {
        long photoId = -1L;
        // When no media id can be parsed from the uri, the thumbnail is generated from the content stream instead
        try {
            photoId = parsePhotoIdFromPhotoURI(imageUri);
        } catch (NumberFormatException nfe) {
        }

        final Bitmap thumb;
        if (photoId > 0) {
            // MICRO_KIND asks the media store for its small square thumbnail of the image with
            // that id.
            thumb = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, photoId, MediaStore.Images.Thumbnails.MICRO_KIND, null);
        } else {

            final InputStream is = contentResolver.openInputStream(imageUri);
            try {
                thumb = extractThumbnail(is, REQUIRED_THUMBNAIL_WIDTH, REQUIRED_THUMBNAIL_HEIGHT, 0);
            } finally {
                // The stream is closed here, after extractThumbnail has already copied it into
                // memory.
                if (is != null) {
                    is.close();
                }
            }
        }

        return thumb;
    }


    public static byte[] getBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail at the cost of a larger byte array.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }


    /**
     * Creates a centered bitmap of the desired size.
     *
     * @param target  stream of the source image
     * @param width   target width
     * @param height  target height
     * @param options transform options, see {@link #OPTIONS_RECYCLE_INPUT}
     */
    private static Bitmap extractThumbnail(final InputStream target,
                                           final int width,
                                           final int height,
                                           final int options) {
        if (target == null) {
            return null;
        }

        // The whole stream is buffered because the image is decoded twice, once for bounds and
        // once for pixels, and a stream can be read only once.
        final byte[] data;
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final byte[] chunk = new byte[4096];
            int read;
            while ((read = target.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            data = buffer.toByteArray();
        } catch (IOException e) {
            // A read failure yields null, as does a null stream above.
            return null;
        }

        final ImageDimension imageDimension = fetchImageDimension(new ByteArrayInputStream(data));

        float scale;
        if (imageDimension.width < imageDimension.height) {
            scale = width / (float) imageDimension.width;
        } else {
            scale = height / (float) imageDimension.height;
        }
        final Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);

        // For example a 1600x1200 image and a 200x200 target give a sample size of 4, so about
        // 400x300 pixels are decoded before exact scaling.
        final BitmapFactory.Options factoryOptions = new BitmapFactory.Options();

        // Pre-scale
        factoryOptions.inSampleSize = calculateInSampleSize(imageDimension.width, imageDimension.height, width, height);
        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(data), null, factoryOptions);

        // Scale-up and recycle are always added here, so small images are enlarged rather than
        // padded and the decoded bitmap is freed once a different result exists.
        bitmap = transform(matrix, bitmap, width, height, options | OPTIONS_SCALE_UP | OPTIONS_RECYCLE_INPUT);

        return bitmap;
    }

    /**
     * Transform source Bitmap to targeted width and height.
     */
    private static Bitmap transform(Matrix scaler,
                                    Bitmap source,
                                    int targetWidth,
                                    int targetHeight,
                                    int options) {
        final boolean scaleUp = (options & OPTIONS_SCALE_UP) != 0;
        final boolean recycle = (options & OPTIONS_RECYCLE_INPUT) != 0;

        final int deltaX = source.getWidth() - targetWidth;
        final int deltaY = source.getHeight() - targetHeight;

        // Reached only without the scale-up bit: the overlapping middle of the source is copied to
        // the middle of a blank target-sized canvas.
        if (!scaleUp && (deltaX < 0 || deltaY < 0)) {
            /**
             * In this case the bitmap is smaller, at least in one dimension, than the target.  Transform it by placing as much of the image as possible
             * into the target and leaving the top/bottom or left/right (or both(!)) margins empty.
             */
            final Bitmap b2 = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            final Canvas c = new Canvas(b2);

            final int deltaXHalf = Math.max(0, deltaX / 2);
            final int deltaYHalf = Math.max(0, deltaY / 2);
            final Rect src = new Rect(deltaXHalf,
                    deltaYHalf,
                    deltaXHalf + Math.min(targetWidth, source.getWidth()),
                    deltaYHalf + Math.min(targetHeight, source.getHeight()));
            final int dstX = (targetWidth - src.width()) / 2;
            final int dstY = (targetHeight - src.height()) / 2;
            final Rect dst = new Rect(dstX,
                    dstY,
                    targetWidth - dstX,
                    targetHeight - dstY);
            c.drawBitmap(source, src, dst, null);
            if (recycle) {
                source.recycle();
            }
            c.setBitmap(null);
            return b2;
        }
        final float bitmapWidthF = source.getWidth();
        final float bitmapHeightF = source.getHeight();

        final float bitmapAspect = bitmapWidthF / bitmapHeightF;
        final float viewAspect = (float) targetWidth / targetHeight;

        // Scales so that the side which fits the target aspect matches the target exactly, leaving
        // the other side to be cropped; a scale between 0.9 and 1 is skipped and the small
        // overshoot is cropped instead.
        if (bitmapAspect > viewAspect) {
            // bitmap width > view width
            final float scale = targetHeight / bitmapHeightF;
            if (scale < .9F || scale > 1F) {
                scaler.setScale(scale, scale);
            } else {
                scaler = null;
            }
        } else {
            final float scale = targetWidth / bitmapWidthF;
            if (scale < .9F || scale > 1F) {
                scaler.setScale(scale, scale);
            } else {
                scaler = null;
            }
        }

        Bitmap b1;
        //Check if we have scaler to perform
        if (scaler != null) {
            // this is used for minithumb and crop, so we want to filter here.
            b1 = Bitmap.createBitmap(source, 0, 0,
                    source.getWidth(), source.getHeight(), scaler, true);
        } else {
            b1 = source;
        }

        if (recycle && b1 != source) {
            source.recycle();
        }

        // Continuing the 400x300 example, scale 200/300 gives about 267x200, so dx1 is about 67
        // and the crop starts near x=33, keeping the centered 200x200.
        final int dx1 = Math.max(0, b1.getWidth() - targetWidth);
        final int dy1 = Math.max(0, b1.getHeight() - targetHeight);

        Bitmap b2 = Bitmap.createBitmap(b1, dx1 / 2, dy1 / 2, targetWidth, targetHeight);

        if (b2 != b1) {
            // An intermediate scaled bitmap is always freed once cropped; the untouched source is
            // freed only when recycling was requested.
            if (recycle || b1 != source) {
                b1.recycle();
            }
        }
        return b2;
    }

    /**
     * Parses the media id from the last path segment of the uri, after any ':' prefix.
     *
     * @throws NumberFormatException if the segment is not a number
     */
    private static long parsePhotoIdFromPhotoURI(final Uri uri) {
        // For example "image:42" and "42" both give 42, while a segment holding a file name makes
        // parseLong throw.
        final String lastPathSegment = uri.getLastPathSegment();
        return Long.parseLong(lastPathSegment.contains(":") ? lastPathSegment.substring(lastPathSegment.indexOf(":") + 1) : lastPathSegment);
    }

    public static Bitmap getBitmap(byte[] bitmapBytes) throws Exception {
        InputStream is = null;
        try {
            is = new ByteArrayInputStream(bitmapBytes);
            return BitmapFactory.decodeStream(is);
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }

    public static byte[] preparePhoto(final Uri targetUri, ContentResolver contentResolver) throws Exception {
        // Ratio of the 4 MB target to the file size: an 8 MB file gives 0.5, while a file that
        // could not be read counts as 0 bytes, making the ratio infinite so no scaling happens.
        float bytesRatio = (float) SIZE_4MB / getBitmapSizeFromUri(contentResolver, targetUri);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // The image is decoded, then rotated upright from its EXIF orientation before any
        // shrinking.
        Bitmap photo = rotateBitmap(contentResolver, getBitmapWithOptions(contentResolver, targetUri, new BitmapFactory.Options()), targetUri);

        int numberOfShrinks = 0;
        int compressionValue = PHOTO_BASE_COMPRESSION;

        do {
            // Scales only while the last measured size is over the limit; after the first pass the
            // ratio comes from the compressed JPEG rather than the file.
            if (photo != null && bytesRatio < 1.0) {
                //scale the photo
                Bitmap scaledPhoto = scaleBitmap(photo, bytesRatio);
                photo.recycle();
                photo = scaledPhoto;
            }
            outputStream.reset();
            if (photo != null) {
                photo.compress(Bitmap.CompressFormat.JPEG, compressionValue, outputStream);
            }
            compressionValue -= PHOTO_QUALITIY_DECREMENT;
            // If decoding failed the stream stays empty, the ratio becomes infinite, and all four
            // passes run before an empty array is returned.
            bytesRatio = (float) SIZE_4MB / outputStream.size();
            numberOfShrinks++;
            if (photo != null
                    && outputStream.size() < SIZE_4MB) {
                // Stops once a JPEG under 4 MB exists; otherwise the last pass's output is
                // returned even if it is still larger.
                break;
            }
        } while (numberOfShrinks < MAX_SHRINK_LOOP_COUNT);
        return outputStream.toByteArray();
    }

    private static Bitmap rotateBitmap(final ContentResolver contentResolver, final Bitmap bitmap, final Uri bitmapUri) {
        // Orientation is read from a second stream opened on the same uri.
        try (InputStream is = contentResolver.openInputStream(bitmapUri)) {
            ExifInterface exif = new ExifInterface(is);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            // Only the three pure rotations are handled; flipped, normal or unknown orientations
            // return the bitmap unchanged.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return applyBitmapRotation(bitmap, 180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return applyBitmapRotation(bitmap, 90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return applyBitmapRotation(bitmap, 270);
            }
        } catch (IOException | NullPointerException e) {
            // An IOException or NullPointerException is printed and the unrotated bitmap returned.
            e.printStackTrace();
        }
        return bitmap;
    }

    private static Bitmap applyBitmapRotation(final Bitmap bitmap, final float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Filtering is on, and a rotation of 90 or 270 swaps width and height in the result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap getBitmapWithOptions(final ContentResolver contentResolver, final Uri targetUri, BitmapFactory.Options options) {
        // Each fallback changes the caller's options object further: medium quality switches to
        // RGB_565 with two bytes per pixel, and low quality keeps that and adds a sample size of
        // 4, decoding a sixteenth of the pixels. The caller's options stay modified afterwards.
        Bitmap bitmap = getBitmapHighQuality(contentResolver, targetUri, options);

        if (bitmap == null) {
            bitmap = getBitmapMediumQuality(contentResolver, targetUri, options);
        }
        if (bitmap == null) {
            bitmap = getBitmapLowQuality(contentResolver, targetUri, options);
        }
        return bitmap;
    }

    private static Bitmap getBitmapHighQuality(final ContentResolver contentResolver, final Uri targetUri, BitmapFactory.Options options) {
        return loadFileWithOptions(contentResolver, targetUri, options);
    }


    private static Bitmap getBitmapMediumQuality(final ContentResolver contentResolver, final Uri targetUri, BitmapFactory.Options options) {
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return loadFileWithOptions(contentResolver, targetUri, options);
    }


    private static Bitmap getBitmapLowQuality(final ContentResolver contentResolver, final Uri targetUri, BitmapFactory.Options options) {
        options.inSampleSize = 4;
        return loadFileWithOptions(contentResolver, targetUri, options);
    }


    public static Bitmap loadFileWithOptions(final ContentResolver contentResolver, final Uri targetUri, BitmapFactory.Options options) {
        InputStream input = null;
        Bitmap bitmap = null;
        try {
            // The uri path is tried as a file first; only if that decodes nothing is the content
            // resolver stream used.
            bitmap = BitmapFactory.decodeFile(targetUri.getPath(), options);
            if (bitmap == null) {
                input = contentResolver.openInputStream(targetUri);
                bitmap = BitmapFactory.decodeStream(input, null, options);
            }
        } catch (Throwable ex) {
            // Any Throwable, including OutOfMemoryError from a large image, is printed and leaves
            // null, which lets getBitmapWithOptions try the next, cheaper setting.
            ex.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
        }
        return bitmap;
    }

    private static int getBitmapSizeFromUri(final ContentResolver contentResolver, final Uri targetUri) {
        // Counts the bytes by reading the whole stream; any failure returns 0, even after a
        // partial read.
        int count = 0;

        try {
            byte[] buffer = new byte[4096];
            int n;
            int total = 0;
            InputStream input = contentResolver.openInputStream(targetUri);
            while ((n = input.read(buffer)) != -1) {
                total += n;
            }
            input.close();
            count = total;
        } catch (Exception ignored) {
        }
        return count;
    }

    private static Bitmap scaleBitmap(Bitmap bitmap, float byteSizeRatio) {
        int height = bitmap.getHeight();
        // Multiplies both squared sides by the ratio, so each side scales by its square root and
        // the pixel count by the ratio itself: a 4000x3000 photo with ratio 0.5 becomes 2828x2121.
        double squaredWidth = Math.pow(bitmap.getWidth(), 2);
        double squaredHypotenuse = Math.pow(height, 2) + squaredWidth;
        double preferedHypotenuse = squaredHypotenuse * byteSizeRatio;
        double newWidth = squaredWidth / squaredHypotenuse * preferedHypotenuse;
        double newHeight = (preferedHypotenuse - newWidth);
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.sqrt(newWidth), (int) Math.sqrt(newHeight), true);

        return newBitmap;
    }

    /**
     * Read the dimension of the image from the given input stream.
     */
    private static ImageDimension fetchImageDimension(InputStream input) {
        // Decode bounds.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Only bounds are decoded, so no pixel memory is allocated and outWidth and outHeight
        // carry the size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(input, null, options);
        return new ImageDimension(options.outWidth, options.outHeight);
    }

    /**
     * Returns 1 when the image already fits in both dimensions; otherwise doubles while both
     * halved sides stay above the target, so 1600x1200 to 200x200 halves to 800x600 and stops at
     * 4, since 600/4 is not above 200.
     */
    private static int calculateInSampleSize(int bitmapWidth,
                                             int bitmapHeight,
                                             int requiredWidth,
                                             int requiredHeight) {
        // Raw height and width of image
        if (bitmapHeight > requiredHeight || bitmapWidth > requiredWidth) {
            final int half_height = bitmapHeight / 2;
            final int half_width = bitmapWidth / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both height and width larger than the requested height and width.
            int inSampleSize = 1;
            while ((half_height / inSampleSize) > requiredHeight && (half_width / inSampleSize) > requiredWidth) {
                inSampleSize *= 2;
            }
            return inSampleSize;
        }
        return 1;
    }


    public static boolean canProceedToGallery() {
        final String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    /**
     * Utility method to create image chooser
     */

    public static Intent createChooseFromGalleryIntent(final Context context) {
        Intent intent = new Intent();
        intent.setType("image/*");

        // Before KitKat the generic get-content picker is used; from KitKat on the document picker
        // is used, limited by CATEGORY_OPENABLE to items that can be opened as a stream.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }

        return Intent.createChooser(intent, context.getString(R.string.claim_step_4_method_from_gallery));
    }

    public static Intent createTakePictureIntent(final Uri tempImageUri) {
        Intent takePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera app write the full-size image to the given uri rather than
        // return a small bitmap.
        takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri);
        return takePhoto;
    }
}
