// Stand-in for the maker's SCRATCH framework (not served): latest values of two observables combined.
package com.dralanor.scratch.core.event;

/**
 * Combines the latest values of two observables into {@link PairValue}s.
 */
public class SCRATCHObservableCombinePair<T1, T2> extends SCRATCHObservableCombineTuple<SCRATCHObservableCombinePair.PairValue<T1, T2>> {
    public SCRATCHObservableCombinePair(SCRATCHObservable<T1> first, SCRATCHObservable<T2> second) {
        super(true, null, first, second);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected PairValue<T1, T2> createCombinedResultFromArray(Object[] values) {
        return new PairValue<>((T1) values[0], (T2) values[1]);
    }

    /**
     * Two values.
     */
    public static class PairValue<T1, T2> {
        private final T1 first;
        private final T2 second;

        public PairValue(T1 first, T2 second) {
            this.first = first;
            this.second = second;
        }

        public T1 first() {
            return first;
        }

        public T2 second() {
            return second;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PairValue)) {
                return false;
            }
            PairValue<?, ?> that = (PairValue<?, ?>) other;
            return (first == null ? that.first == null : first.equals(that.first))
                    && (second == null ? that.second == null : second.equals(that.second));
        }

        @Override
        public int hashCode() {
            return 31 * (first == null ? 0 : first.hashCode()) + (second == null ? 0 : second.hashCode());
        }

        @Override
        public String toString() {
            return "(" + first + ", " + second + ")";
        }
    }
}
