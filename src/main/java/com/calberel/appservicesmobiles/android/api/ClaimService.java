/*
 * Sends claim requests to the back end over HTTP: create posts a claim as JSON, addFile posts one
 * file as a multipart body for a given claim id, and submit asks the server to submit a claim by
 * id. Each call builds its URL from the Environment base URL, sends the token as the Cookie header
 * and passes xd as a query parameter. Each call reads the whole reply into the shared static
 * responseString and disconnects in a finally block. Callers read that reply through
 * getResponseAsJSONObject before the next request overwrites it, so a request and its read must
 * run back to back.
 */
package com.calberel.appservicesmobiles.android.api;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.servicesmobiles.core.CoreScope;
import com.calberel.servicesmobiles.core.Environment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ClaimService {

  /**
   * Body of the last request that finished reading. It is null before the first success; a failed
   * create empties it, and other failed requests keep its old value.
   */
  protected static String responseString;
  /**
   * Returned by submit when no status code was read, including when the request itself failed.
   */
  private static final int DEFAULT_HTTP_ERROR_CODE = -1;

  /**
   * Méthode de création d'un réclamation.
   */
  public static void create(BaseActivity activity, String jsonData, String token, String xd) {
    Environment environment = CoreScope.get().get(Environment.class);
    HttpURLConnection l_connection = null;
    try {
      // xd is concatenated into the query string as given, so the caller must pass a value already
      // fit for a URL.
      URL url = new URL(environment.getBaseUrl() + "/assurance-collective-mobile/reclamation/create?xd=" + xd);

      l_connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
      l_connection.setRequestMethod("POST");
      l_connection.setRequestProperty("Content-Type", "application/json");
      l_connection.setRequestProperty("Cookie", token);
      // Content-Length is counted from the same encoding of jsonData that is written below, so it
      // matches the body sent; a 12-byte JSON string sends "12".
      l_connection.setRequestProperty("Content-Length", "" + Integer.toString(jsonData.getBytes().length));
      l_connection.setUseCaches(false);
      l_connection.setDoInput(true);
      l_connection.setDoOutput(true);
      DataOutputStream l_wr = new DataOutputStream(l_connection.getOutputStream());
      l_wr.write(jsonData.getBytes());
      l_wr.flush();
      l_wr.close();

      // getInputStream throws for an error status, so such replies go to the catch block and are
      // never stored.
      InputStream l_is = l_connection.getInputStream();
      BufferedReader l_rd = new BufferedReader(new InputStreamReader(l_is));
      String l_line;
      StringBuffer l_response = new StringBuffer();
      // Each line loses its terminator and gets '\r' appended; a body of {"id":7} plus a newline
      // is stored as {"id":7} followed by '\r', which getResponseAsJSONObject later trims away.
      while ((l_line = l_rd.readLine()) != null) {
        l_response.append(l_line);
        l_response.append('\r');
      }
      l_rd.close();
      responseString = l_response.toString();

      Log.i("", "");

    } catch (Exception e) {
      e.printStackTrace();
      // The caller gets no exception; it sees only the empty responseString, which makes
      // getResponseAsJSONObject throw a JSONException.
      responseString = "";
    } finally {
      if (l_connection != null) {
        l_connection.disconnect();
      }
    }
  }

  /**
   * Méthode d'ajout d'un fichier.
   */
  public static void addFile(BaseActivity activity, String claimId, byte[] file, String a_token, String xd) throws IOException {
    Environment environment = CoreScope.get().get(Environment.class);
    // A random UUID gives each upload a distinct file name; the ".jpg" suffix is fixed whatever
    // the bytes contain.
    String l_fileNameUnique = UUID.randomUUID().toString() + ".jpg";
    String dontCare = "Content-Disposition: form-data; name=\"mediafile\"; filename=\"" + l_fileNameUnique
        + "\"";

    // The whole multipart body is built in memory first, so its exact length can be sent as
    // Content-Length. The bytes are written in this order: a marker line, the Content-Disposition
    // and Content-Type headers, a blank line, the file bytes, then a trailing marker line.
    ByteArrayOutputStream l_byteArrayOutputStream = new ByteArrayOutputStream(0);
    String boundary = "---------boundary-------\n";
    l_byteArrayOutputStream.write(boundary.getBytes());
    l_byteArrayOutputStream.write((dontCare + "\nContent-Type: application/octet-stream").getBytes());
    l_byteArrayOutputStream.write("\n\n".getBytes());
    l_byteArrayOutputStream.write(file);
    l_byteArrayOutputStream.write("\n---------boundary---------".getBytes());
    l_byteArrayOutputStream.flush();
    l_byteArrayOutputStream.close();

    HttpURLConnection l_connection = null;
    try {

      URL url = new URL(environment.getBaseUrl() + "/assurance-collective-mobile/reclamation/addFile/"
          + claimId + "?xd=" + xd);

      l_connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
      l_connection.setRequestMethod("POST");
      l_connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=-------boundary-------");
      l_connection.setRequestProperty("Cookie", a_token);
      byte buffer[] = l_byteArrayOutputStream.toByteArray();
      l_connection.setRequestProperty("Content-Length", "" + Integer.toString(buffer.length));
      l_connection.setUseCaches(false);
      l_connection.setDoInput(true);
      l_connection.setDoOutput(true);
      DataOutputStream l_wr = new DataOutputStream(l_connection.getOutputStream());
      l_wr.write(buffer, 0, buffer.length);
      l_wr.flush();
      l_wr.close();

      InputStream l_is = l_connection.getInputStream();
      BufferedReader l_rd = new BufferedReader(new InputStreamReader(l_is));
      String l_line;
      StringBuffer l_response = new StringBuffer();
      while ((l_line = l_rd.readLine()) != null) {
        l_response.append(l_line);
        l_response.append('\r');
      }
      l_rd.close();
      responseString = l_response.toString();

      Log.i("", "");

    } catch (Exception e) {
      e.printStackTrace();
      // Unlike create, failures reach the caller, and responseString keeps the reply of the
      // previous request.
      throw e;
    } finally {
      if (l_connection != null) {
        l_connection.disconnect();
      }
    }
  }

  /**
   * Méthode permettant de soumettre une réclamation.
   *
   * @return le code de réponse HTTP, ou -1 en cas d'erreur
   */
  public static int submit(BaseActivity activity, String id, String a_token, String xd) {
    Environment environment = CoreScope.get().get(Environment.class);
    URL url;
    int code = DEFAULT_HTTP_ERROR_CODE;
    HttpURLConnection connection = null;
    try {
      url = new URL(environment.getBaseUrl() + "/assurance-collective-mobile/reclamation/submit/" + id
          + "?xd=" + xd);

      connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
      connection.setRequestProperty("Cookie", a_token);
      connection.setRequestProperty("Content-Type", "text/plain");
      connection.setUseCaches(false);
      connection.setDoInput(true);
      // No request method is set and no body is written, so HttpURLConnection sends its default
      // GET.
      connection.setDoOutput(false);

      InputStream l_is = connection.getInputStream();
      BufferedReader l_rd = new BufferedReader(new InputStreamReader(l_is));
      String l_line;
      StringBuffer l_response = new StringBuffer();
      while ((l_line = l_rd.readLine()) != null) {
        l_response.append(l_line);
        l_response.append('\r');
      }
      l_rd.close();
      responseString = l_response.toString();

      // Read only after the body, so an error status that makes getInputStream throw leaves code
      // at -1 instead of that status.
      code = connection.getResponseCode();

    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (connection != null)
        connection.disconnect();
    }
    return code;
  }

  /**
   * Parses the body kept by the latest request that finished reading; trim strips the '\r'
   * separators at its ends. Before any request has stored a body the field is null, so trim throws
   * NullPointerException.
   */
  public static JSONObject getResponseAsJSONObject() throws JSONException {
    return new JSONObject(responseString.trim());
  }
}
