/*
 * Pulls session cookies out of response headers into a SessionInfo, recognizing each cookie by a
 * fixed prefix at the start of a Set-Cookie value. Two string helpers cut out the cookie value
 * and, for the NSC cookies, also the full cookie name. A null map gives null; otherwise a
 * SessionInfo is returned even when no cookie matches.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;

import java.util.Map;

public class SessionInfoMapper {
    public SessionInfo mapObject(Map<String, String> headers) {
        SessionInfo sessionInfo = null;

        if (headers != null) {
            sessionInfo = new SessionInfo();

            for(Map.Entry<String, String> entry : headers.entrySet()) {
                String key = entry.getKey();
                // Any header key containing "Set-Cookie" qualifies; if several entries match the
                // same prefix, the one iterated last wins.
                if (key != null && key.contains("Set-Cookie")) {
                    String value = entry.getValue();
                    if (value.indexOf("JSESSIONID") == 0) {
                        sessionInfo.setSessionId(cleanValue(value, "JSESSIONID"));
                    }
                    else if (value.indexOf("_WL_AUTHCOOKIE_JSESSIONID") == 0){
                        sessionInfo.setAuthenticationId(cleanValue(value, "_WL_AUTHCOOKIE_JSESSIONID"));
                    }
                    else if (value.indexOf("NSC_wt_fyusbofu-juh1_fyubdjuh11-12") == 0) {
                        sessionInfo.setNscIdKey(cleanKey(value, "NSC_wt_fyusbofu-juh1_fyubdjuh11-12"));
                        // The key is stored first because cleanValue needs the full cookie name,
                        // which can extend past the matched prefix.
                        sessionInfo.setNscId(cleanValue(value, sessionInfo.getNscIdKey()));
                    }
                    else if (value.indexOf("NSC_fyusbofu") == 0) {
                        sessionInfo.setNscIdKey(cleanKey(value, "NSC_fyusbofu"));
                        sessionInfo.setNscId(cleanValue(value, sessionInfo.getNscIdKey()));
                    }
                }
            }
        }

        return sessionInfo;
    }

    /**
     * Returns the cookie name from the start of the identifier up to the first "=", e.g.
     * "NSC_fyusbofu01=abc; path=/" gives "NSC_fyusbofu01".
     */
    private String cleanKey(String value, String identifier) {
        Integer startPos = value.indexOf(identifier);
        Integer endPos = Math.min(value.indexOf("="), value.length());

        String key = value.substring(startPos, endPos);

        return key;
    }

    /**
     * Removes "name=" and then cuts at the first ";", e.g. "JSESSIONID=abc123; Path=/" gives
     * "abc123"; with no ";" the rest is returned whole.
     */
    private String cleanValue(String value, String identifier) {
        String result = value.replace(identifier + "=", "");

        int endPos = result.indexOf(";");

        return endPos < 0 ? result : result.substring(0, endPos);
    }
}
