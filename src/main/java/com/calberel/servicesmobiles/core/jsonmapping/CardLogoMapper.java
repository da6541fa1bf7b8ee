/*
 * Collects the raw body of an HTTP 200 response into a byte array; any other status yields null.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Map a http response into a byte array.
 */
public class CardLogoMapper implements SCRATCHHttpResponseMapper<byte[]>{

    @Override
    public byte[] mapObject(SCRATCHHttpResponse response) {
        // Any exception, including one from a null response or a failing read, is swallowed and
        // the method returns null.
        try {
            if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
                byte[] temp = new byte[1024];
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                InputStream is = response.getBodyData();
                int nRead;
                // Reads in chunks of up to 1024 bytes until read returns 0 or -1 at end of stream.
                while ((nRead = is.read(temp,0,temp.length)) > 0) {
                    buffer.write(temp, 0, nRead);
                }
                return buffer.toByteArray();
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
