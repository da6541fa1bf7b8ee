// Stand-in for the maker's SCRATCH framework (not served): latest values of three observables combined.
package com.dralanor.scratch.core.event;

/**
 * Combines the latest values of three observables into {@link TripleValue}s.
 */
public class SCRATCHObservableCombineTriple<T1, T2, T3> extends SCRATCHObservableCombineTuple<SCRATCHObservableCombineTriple.TripleValue<T1, T2, T3>> {
    public SCRATCHObservableCombineTriple(SCRATCHObservable<T1> first, SCRATCHObservable<T2> second, SCRATCHObservable<T3> third) {
        super(true, null, first, second, third);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected TripleValue<T1, T2, T3> createCombinedResultFromArray(Object[] values) {
        return new TripleValue<>((T1) values[0], (T2) values[1], (T3) values[2]);
    }

    /**
     * Three values.
     */
    public static class TripleValue<T1, T2, T3> {
        private final T1 first;
        private final T2 second;
        private final T3 third;

        public TripleValue(T1 first, T2 second, T3 third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public T1 first() {
            return first;
        }

        public T2 second() {
            return second;
        }

        public T3 third() {
            return third;
        }

        @Override
        public String toString() {
            return "(" + first + ", " + second + ", " + third + ")";
        }
    }
}
