// Stand-in for the maker's Itch framework (not served): placeholder resolution over a property lookup.
package com.dralanor.itch.core.property;

/**
 * Resolves {name} placeholders with the values of {@link #get}, for the names {@link #contains}
 * knows. A value is inserted as its toString() and is not resolved again.
 */
public abstract class ItchAbstractPropertyResolver implements ItchPropertyResolver {

    public abstract boolean contains(String key);

    public abstract Object get(String key);

    @Override
    public String resolve(final String value) {
        if (value == null || value.indexOf('{') < 0) {
            return value;
        }
        final StringBuilder result = new StringBuilder(value.length());
        int position = 0;
        while (position < value.length()) {
            final int start = value.indexOf('{', position);
            final int end = start < 0 ? -1 : value.indexOf('}', start + 1);
            if (end < 0) {
                result.append(value, position, value.length());
                break;
            }
            final String key = value.substring(start + 1, end);
            result.append(value, position, start);
            if (contains(key)) {
                result.append(get(key));
            } else {
                result.append(value, start, end + 1);
            }
            position = end + 1;
        }
        return result.toString();
    }
}
