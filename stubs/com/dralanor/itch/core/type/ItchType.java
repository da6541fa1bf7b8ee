// Stand-in for the maker's Itch framework (not served): the type a binding is registered and looked up under.
package com.dralanor.itch.core.type;

/**
 * A type known to an Itch scope. Two types are equal when they stand for the same class.
 *
 * @param <T> the type of the values bound under it
 */
public abstract class ItchType<T> {

    /**
     * Returns the type standing for the given class.
     */
    public static <T> ItchClassType<T> of(final Class<T> type) {
        return new ItchClassType<>(type);
    }

    /**
     * A type given by a plain class.
     *
     * @param <T> the class's type
     */
    public static final class ItchClassType<T> extends ItchType<T> {
        private final Class<T> type;

        private ItchClassType(final Class<T> type) {
            if (type == null) {
                throw new IllegalArgumentException("type");
            }
            this.type = type;
        }

        public Class<T> getType() {
            return type;
        }

        @Override
        public boolean equals(final Object other) {
            return other instanceof ItchClassType && ((ItchClassType<?>) other).type.equals(type);
        }

        @Override
        public int hashCode() {
            return type.hashCode();
        }

        @Override
        public String toString() {
            return type.getName();
        }
    }
}
