/*
 * Builds user-facing error text from message identifiers by treating each identifier as the name
 * of an Android string resource. Identifiers come either from a JSON object, as msgid plus an
 * optional msgParameters array, or from a MADError, as its message plus params. The two
 * constructors use that text as the exception message. A name with no matching string resolves to
 * the fatal_error string instead of failing.
 */
package com.calberel.appservicesmobiles.android.api.exception;

import android.content.Context;
import android.content.res.Resources;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.utils.MADError;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MADException extends Exception {
  private static final long serialVersionUID = -5332076304976413130L;

  public static final String ID = "msgid";
  public static final String PARAMETERS = "msgParameters";

  public MADException(Context a_context, JSONObject a_json) throws JSONException {
    super(get(a_context, a_json));
  }

  public MADException(Context a_context, String a_id) {
    super(get(a_context, a_id));
  }

  /**
   * With parameters, the main message is followed by one "- " line per parameter. For msgid "a"
   * with ["b","c"] the result is text(a) + "\n\n- text(b)\n\n- text(c)\n". An empty array gives
   * only text(a), and a missing msgid throws JSONException.
   */
  public static String get(Context a_context, JSONObject a_json) throws JSONException {
    if (a_json.has(PARAMETERS)) {

      JSONArray l_params = a_json.getJSONArray(PARAMETERS);

      if (l_params.length() == 0) {
        return getResource(a_context, a_json.getString(ID));
      } else {
        String l_msgError = getResource(a_context, a_json.getString(ID)) + "\n";

        for (int i = 0; i < l_params.length(); i++) {
          l_msgError += "\n- " + getResource(a_context, l_params.getString(i)) + "\n";
        }

        return l_msgError;
      }

    } else {
      return getResource(a_context, a_json.getString(ID));
    }

  }

  public static String get(Context a_context, String a_id) {
    return getResource(a_context, a_id);
  }

  public static String get(Context a_context, MADError a_error) {
    List<String> l_params = a_error.getParams();
    // A null or empty parameter list gives only the main message, the same as the JSON form.
    if ((l_params != null) && (l_params.size() > 0)) {

      String l_msgError = getResource(a_context, a_error.getMessage()) + "\n";

      for (String l_param : l_params) {
        l_msgError += "\n- " + getResource(a_context, l_param) + "\n";
      }

      return l_msgError;
    } else {
      return getResource(a_context, a_error.getMessage());
    }

  }

  private static String getResource(Context a_context, String a_id) {

    try {
      return a_context.getResources().getString(getResourceId(a_context, a_id));
    } catch (Resources.NotFoundException e) {
      return a_context.getResources().getString(R.string.fatal_error);
    }

  }

  private static int getResourceId(Context a_context, String a_id) {
    // getIdentifier returns 0 for an unknown name; turning that into NotFoundException sends it to
    // the fatal_error fallback in getResource.
    int l_id = a_context.getResources().getIdentifier(a_id, "string", a_context.getPackageName());
    if (l_id == 0) {
      throw new Resources.NotFoundException();
    }
    return l_id;
  }
}
