// Stand-in for the maker's circumflex library (not served): localized strings read from JSON.
package com.dralanor.circumflex;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Localized strings loaded from a JSON object that maps each language code to an object of key
 * to text:
 * <pre>{"en": {"ok": "OK", ...}, "fr": {"ok": "OK", ...}}</pre>
 * The current language is one of the loaded ones; a language that was not loaded falls back to the
 * fallback language given to {@link #useSystemLocale}. A key missing from the current language is
 * looked up in the fallback language, and a key missing there too gives the key itself.
 */
public class JsonLocalizedStringSource implements LocalizedStringSource {

    private final Map<String, Map<String, String>> translations = new HashMap<>();
    private volatile String fallbackLanguage;
    private volatile String currentLanguage;

    /**
     * Reads the translations from a UTF-8 JSON stream, adding to those already loaded.
     *
     * @throws IOException if the stream cannot be read or is not such a JSON object
     */
    public void load(final InputStream stream) throws IOException {
        if (stream == null) {
            throw new IOException("No translations stream");
        }
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        int read;
        while ((read = stream.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        try {
            final JSONObject root = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            synchronized (translations) {
                for (Iterator<String> languages = root.keys(); languages.hasNext(); ) {
                    final String language = languages.next();
                    final JSONObject strings = root.getJSONObject(language);
                    Map<String, String> texts = translations.get(language);
                    if (texts == null) {
                        texts = new HashMap<>();
                        translations.put(language, texts);
                    }
                    for (Iterator<String> keys = strings.keys(); keys.hasNext(); ) {
                        final String key = keys.next();
                        texts.put(key, strings.getString(key));
                    }
                }
            }
        } catch (final JSONException e) {
            throw new IOException("Malformed translations", e);
        }
    }

    /**
     * Uses the system's language, or the fallback language when no translations were loaded for
     * it. The fallback language also answers keys the current language lacks.
     */
    public void useSystemLocale(final String fallbackLanguage) {
        this.fallbackLanguage = fallbackLanguage;
        setCurrentLocale(Locale.getDefault().getLanguage());
    }

    @Override
    public void setCurrentLocale(final String language) {
        synchronized (translations) {
            currentLanguage = language != null && translations.containsKey(language) ? language : fallbackLanguage;
        }
    }

    @Override
    public String get(final LocalizedStringKey key, final Object... args) {
        final String text = text(key.key());
        if (args == null || args.length == 0) {
            return text;
        }
        final String language = currentLanguage;
        return String.format(language == null ? Locale.ROOT : new Locale(language, "CA"), text, args);
    }

    private String text(final String key) {
        synchronized (translations) {
            final Map<String, String> current = currentLanguage == null ? null : translations.get(currentLanguage);
            if (current != null && current.containsKey(key)) {
                return current.get(key);
            }
            final Map<String, String> fallback = fallbackLanguage == null ? null : translations.get(fallbackLanguage);
            if (fallback != null && fallback.containsKey(key)) {
                return fallback.get(key);
            }
            return key;
        }
    }
}
