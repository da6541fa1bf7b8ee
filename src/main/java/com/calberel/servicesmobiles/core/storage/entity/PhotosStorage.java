/*
 * Keeps an ordered set of photos and their thumbnails as files under one base directory. Two
 * parallel lists of file descriptors pair a photo with its thumbnail by position. Every write goes
 * to a fresh random file name, and any file it replaces is cleared. Readers turn a descriptor's
 * stream into a byte array, and all disk work goes through the single SCRATCHFileDiskStorage made
 * in the constructor. size() counts photo entries only.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.scratch.core.io.SCRATCHByteArrayStreamWrapper;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.dralanor.scratch.core.storage.impl.SCRATCHFileDiskStorage;
import com.dralanor.scratch.core.storage.internal.SCRATCHHardwareLocalStorage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PhotosStorage {

    SCRATCHFileDiskStorage fileDiskStorage;
    SCRATCHFileDescriptor baseFileDescriptor;
    /**
     * Position i holds photo i, and thumbnailFileDescriptors uses the same positions; the two
     * lists can differ in length because addPhoto(byte[]) adds no thumbnail.
     */
    List<SCRATCHFileDescriptor> photoFileDescriptors = new ArrayList<>();
    List<SCRATCHFileDescriptor> thumbnailFileDescriptors = new ArrayList<>();

    public PhotosStorage(SCRATCHFileDescriptor baseFileDescriptor) {
        fileDiskStorage = new SCRATCHFileDiskStorage(new SCRATCHHardwareLocalStorage());
        this.baseFileDescriptor = baseFileDescriptor;
    }

    /**
     * numberOfImages must not be null, since the loop comparison unboxes it; zero leaves both
     * lists empty.
     */
    public void initialize(Integer numberOfImages) {
        // Deletes the files of any earlier set first, so both lists start empty and add(index,
        // ...) below simply appends.
        removeAll();
        for (Integer index = 0; index < numberOfImages; index++) {
            SCRATCHFileDescriptor photoFileDescriptor = fileDescriptorForPhoto(UUID.randomUUID().toString());
            SCRATCHFileDescriptor thumbnailFileDescriptor = fileDescriptorForPhoto(UUID.randomUUID().toString());
            // Each new location is cleared before it is registered, which leaves numberOfImages
            // indexable photo and thumbnail slots.
            fileDiskStorage.clear(photoFileDescriptor);
            photoFileDescriptors.add(index, photoFileDescriptor);
            fileDiskStorage.clear(thumbnailFileDescriptor);
            thumbnailFileDescriptors.add(index, thumbnailFileDescriptor);
        }
    }

    /**
     * Appends, since an index equal to the current size takes the add branch of addPhoto(Integer,
     * byte[]).
     */
    public boolean addPhoto(byte[] photoData) {
        return addPhoto(photoFileDescriptors.size(), photoData);
    }

    public boolean addPhoto( byte[] photoData, byte[] thumbnailData) {
        return addPhoto(photoFileDescriptors.size(), photoData, thumbnailData);
    }

    public boolean addPhoto(Integer index, byte[] photoData) {
        // Accepts 0..size: equal to size appends, smaller replaces, and larger returns false
        // without touching disk; a negative index reaches set and throws
        // IndexOutOfBoundsException.
        if (index <= photoFileDescriptors.size()) {
            SCRATCHFileDescriptor photoFileDescriptor = fileDescriptorForPhoto(UUID.randomUUID().toString());
            if (photoFileDescriptors.size() <= index) {
                photoFileDescriptors.add(index, photoFileDescriptor);
            } else {
                // set returns the descriptor it displaced, so the old file is cleared and the
                // content goes to a new random name rather than overwriting in place.
                fileDiskStorage.clear(photoFileDescriptors.set(index, photoFileDescriptor));
            }
            // The result is the write's success; the new descriptor stays in the list even when
            // the write returns false.
            return fileDiskStorage.writeContent(new ByteArrayInputStream(photoData), photoFileDescriptor);
        }
        return false;
    }

    /**
     * The thumbnail slot is updated first and the photo second; the thumbnail bytes are written
     * only if the photo write succeeds, because && short-circuits.
     */
    public boolean addPhoto(Integer index, byte[] photoData, byte[] thumbnailData) {
        boolean success = false;
        // Bounds follow the thumbnail list, so index 2 with two thumbnails and three photos
        // appends a thumbnail at 2 but replaces photo 2.
        if (index <= thumbnailFileDescriptors.size()) {
            SCRATCHFileDescriptor thumbnailFileDescriptor = fileDescriptorForPhoto(UUID.randomUUID().toString());
            if (thumbnailFileDescriptors.size() <= index) {
                thumbnailFileDescriptors.add(index, thumbnailFileDescriptor);
            } else {
                fileDiskStorage.clear(thumbnailFileDescriptors.set(index, thumbnailFileDescriptor));
            }

            if (addPhoto(index, photoData) && fileDiskStorage.writeContent(new ByteArrayInputStream(thumbnailData), thumbnailFileDescriptor)) {
                success = true;
            }
        }
        return success;
    }

    public boolean removePhoto(int index) {
        boolean success = true;
        // An index past either list's end skips that list, so an index beyond both returns true
        // with nothing removed.
        SCRATCHFileDescriptor thumbnailFileDescriptor = index < thumbnailFileDescriptors.size() ? thumbnailFileDescriptors.get(index) : null;
        SCRATCHFileDescriptor photoFileDescriptor = index < photoFileDescriptors.size() ? photoFileDescriptors.get(index) : null;

        if (thumbnailFileDescriptor != null) {
            success = fileDiskStorage.clear(thumbnailFileDescriptor);
            // remove(int) removes by position here because index is a primitive int, not an
            // Integer.
            thumbnailFileDescriptors.remove(index);
        }

        if (photoFileDescriptor != null) {
            // clear runs before && so the photo file is cleared even if the thumbnail clear
            // failed; success is true only if every attempted clear returned true.
            success = fileDiskStorage.clear(photoFileDescriptor) && success;
            photoFileDescriptors.remove(index);
        }
        return success;
    }

    /**
     * Clears every file and then empties the lists; the same SCRATCHFileDiskStorage stays in use.
     */
    public void removeAll() {
        for (SCRATCHFileDescriptor photoFileDescriptor : photoFileDescriptors) {
            fileDiskStorage.clear(photoFileDescriptor);
        }
        photoFileDescriptors.clear();
        for (SCRATCHFileDescriptor thumbnailFileDescriptor : thumbnailFileDescriptors) {
            fileDiskStorage.clear(thumbnailFileDescriptor);
        }
        thumbnailFileDescriptors.clear();
    }


    /**
     * Returns null when index is past the end, when readContent gives no stream, or when reading
     * throws IOException; callers cannot tell these cases apart.
     */
    public byte[] getPhoto(Integer index) {
        try {
            if (index < photoFileDescriptors.size()) {
                InputStream inputStream = fileDiskStorage.readContent(photoFileDescriptors.get(index));
                if (inputStream != null) {
                    SCRATCHByteArrayStreamWrapper wrapper = new SCRATCHByteArrayStreamWrapper(inputStream);
                    return wrapper.getBytes();
                }
            }
        } catch (IOException e) {
        }
        return null;
    }

    public byte[] getThumbnail(Integer index) {
        try {
            if (index < thumbnailFileDescriptors.size()) {
                InputStream inputStream = fileDiskStorage.readContent(thumbnailFileDescriptors.get(index));
                if (inputStream != null) {
                    SCRATCHByteArrayStreamWrapper wrapper = new SCRATCHByteArrayStreamWrapper(inputStream);
                    return wrapper.getBytes();
                }
            }
        } catch (IOException e) {
        }
        return null;
    }

    public Integer size() {
        return photoFileDescriptors.size();
    }

    /**
     * Entries whose stream is null or fails to read are skipped, so the result can be shorter than
     * size() and its positions may not match photo indexes.
     */
    public List<byte[]> getPhotos() {
        List<byte[]> photos = new ArrayList<>();
        for (SCRATCHFileDescriptor photoFileDescriptor : photoFileDescriptors) {
            try {
                InputStream inputStream = fileDiskStorage.readContent(photoFileDescriptor);
                if (inputStream != null) {
                    SCRATCHByteArrayStreamWrapper wrapper = new SCRATCHByteArrayStreamWrapper(inputStream);
                    photos.add(wrapper.getBytes());
                }
            } catch (IOException e) {
            }
        }
        return photos;
    }

    /**
     * Returns the live list, so a caller's changes alter this storage's state directly.
     */
    public List<SCRATCHFileDescriptor> getPhotoFileDescriptors() {
        return photoFileDescriptors;
    }

    public List<SCRATCHFileDescriptor> getThumbnailFileDescriptors() {
        return thumbnailFileDescriptors;
    }

    /**
     * Photos and thumbnails alike land in the base descriptor's directory as <name>.jpg, where
     * every caller passes a random UUID string as the name.
     */
    private SCRATCHFileDescriptor fileDescriptorForPhoto(String photoFilename) {
        return new SCRATCHFileDescriptor(baseFileDescriptor.getBasePath(), baseFileDescriptor.getPath(), photoFilename + ".jpg");
    }

}
