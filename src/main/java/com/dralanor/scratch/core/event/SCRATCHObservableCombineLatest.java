/*
 * Combines several observables into one that emits an array holding the latest value of each
 * source, in source order. Builder collects the sources in order. addObservable returns a
 * TypedValue that holds the source's position in that order. buildEx maps each combined array to a
 * LatestValues view, which reads a value either through a TypedValue's position or through a
 * lookup from the source instance to its position.
 */
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Combines the results of several observables and return the latest values of all sources for every
 * source changes.
 */
@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class SCRATCHObservableCombineLatest extends SCRATCHObservableCombineTuple<Object[]> implements Serializable {
    /**
     * Same as the three-argument form with no callback dispatch queue.
     */
    public SCRATCHObservableCombineLatest(boolean inheritReloadPolicy, SCRATCHObservable<?>... sources) {
        this(inheritReloadPolicy, null, sources);
    }

    public SCRATCHObservableCombineLatest(boolean inheritReloadPolicy, @Nullable SCRATCHDispatchQueue callbackDispatchQueue, SCRATCHObservable<?>... sources) {
        super(inheritReloadPolicy, callbackDispatchQueue, sources);
    }

    @Nonnull
    public static SCRATCHObservableCombineLatest newFromList(List<? extends SCRATCHObservable> sources) {
        // Always inherits the reload policy, and list order becomes the index order of the
        // combined array.
        return new SCRATCHObservableCombineLatest(true, null, sources.toArray(new SCRATCHObservable[sources.size()]));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    @Override
    protected Object[] createCombinedResultFromArray(Object[] objects) {
        // Copies the values element by element into a new array, so each emitted result is a
        // separate array from the one passed in; the values themselves are not copied.
        Object[] ret = new Object[objects.length];
        for (int i = 0; i < objects.length; i++) {
            ret[i] = objects[i];
        }
        return ret;
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class LatestValuesImpl implements LatestValues {

        private final Object[] input;
        private final Map<Integer, Integer> observableSourceMap;

        private LatestValuesImpl(Map<Integer, Integer> observableSourceMap, Object[] in) {
            this.observableSourceMap = observableSourceMap;
            this.input = in;
        }

        @Override
        public <T> T from(SCRATCHObservable<T> observable) {
            // The key is System.identityHashCode, so the lookup needs the very instance that was
            // added, not an equal one.
            Integer indx = observableSourceMap.get(System.identityHashCode(observable));
            if (indx == null){
                throw new RuntimeException("The requested source observable is not part of the combined results: " + observable);
            }
            return (T) input[indx];
        }

        @Override
        public <T> T from(TypedValue<T> typedValue) {
            return typedValue.getFromArray(input);
        }

        /**
         * Maps each source's identity hash to its list position; for sources [a, b, c] this gives
         * hash(a)→0, hash(b)→1, hash(c)→2, and an instance listed twice keeps its last position.
         */
        public static Map<Integer, Integer> buildObservableSourceMap(List<SCRATCHObservable> sourceList) {
            Map<Integer, Integer> intLUT = new HashMap<>();

            int indx = 0;
            for (SCRATCHObservable obs : sourceList) {
                intLUT.put(System.identityHashCode(obs), indx);
                indx++;
            }
            return intLUT;
        }
    }

    @ParametersAreNonnullByDefault
    public interface LatestValues {

        <T> T from(SCRATCHObservable<T> observable);

        <T> T from(TypedValue<T> typedValue);
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    public static class TypedValue<T> implements Serializable {
        /**
         * Slot in the combined array, fixed when the source is added to the Builder.
         */
        private int dataIndex;

        public TypedValue(int dataIndex) {

            this.dataIndex = dataIndex;
        }

        public T getFromArray(Object[] from) {
            return (T) from[dataIndex];
        }
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    public static class Builder {

        final List<SCRATCHObservable> observableList = new ArrayList<>();

        @Nonnull
        public <T> TypedValue<T> addObservable(SCRATCHObservable<T> observable) {
            // The index is the list size before the add, so the third observable added gets index
            // 2, its slot in the combined array.
            TypedValue<T> ret = new TypedValue<>(observableList.size());
            observableList.add(observable);

            return ret;
        }

        @Nonnull
        public Builder append(SCRATCHObservable<?> scratchObservable) {
            observableList.add(scratchObservable);

            return this;
        }

        @Nonnull
        @Deprecated
        public SCRATCHObservableCombineLatest build() {
            // Emits raw Object[] arrays rather than LatestValues views.
            return SCRATCHObservableCombineLatest.newFromList(observableList);
        }

        @Nonnull
        public SCRATCHObservable<LatestValues> buildEx() {
            // The map is built once from the current list and shared by every LatestValuesImpl
            // this observable emits.
            final Map<Integer, Integer> observableSourceMap = LatestValuesImpl.buildObservableSourceMap(observableList);
            return newFromList(observableList)
                    .map(new SCRATCHFunction<Object[], LatestValues>() {
                        @Override
                        public LatestValues apply(Object[] objects) {
                            return new LatestValuesImpl(observableSourceMap, objects);
                        }
                    });
        }

    }
}
