/*
 * Wraps one photo's bytes in a single-part multipart/form-data body under the form field
 * mediafile. getBoundary exposes the fixed boundary string so the request's Content-Type can
 * declare the same value that getBody writes around the part.
 */
package com.calberel.servicesmobiles.core.serializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

public class PhotoClaimPhotoRequestBodySerializer {

    private byte[] photo;
    private String boundary;

    public PhotoClaimPhotoRequestBodySerializer(byte[] photo) {
        this.photo = photo;
        // TODO Find a way to have this template-like boundary without conflicting with possible image content.
        boundary = "ssqphotoboundary";
    }

    public String getBoundary() {
        return boundary;
    }

    public byte[] getBody() {
        // A fresh random UUID names the file on every call, so two calls for the same photo give
        // different filenames.
        String fileName = UUID.randomUUID().toString() + ".jpg";
        String mediaFileLabelContentDisposition = "Content-Disposition: form-data; name=\"mediafile\"; filename=\"" + fileName + "\"";

        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream(0);
        try {
            outputStream.write(("--" + boundary).getBytes());
            outputStream.write("\n".getBytes());

            outputStream.write(mediaFileLabelContentDisposition.getBytes());
            outputStream.write("\n".getBytes());

            outputStream.write("Content-Type: application/octet-stream".getBytes());
            // The blank line ends the part headers, and the raw photo bytes follow directly.
            outputStream.write("\n\n".getBytes());

            outputStream.write(photo);
            outputStream.write(("\n--" + boundary + "--").getBytes());
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return outputStream.toByteArray();
    }

}
