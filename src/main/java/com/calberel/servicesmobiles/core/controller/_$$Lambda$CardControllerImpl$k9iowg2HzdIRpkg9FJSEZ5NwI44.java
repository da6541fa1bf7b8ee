/*
 * Supplies a single stateless Comparator that orders CarCard objects by handing each pair to
 * CardControllerImpl's static comparison method. The default Comparator combinators are routed
 * through the Comparator$_CC helpers in the j$ packages. Overloads taking java.util.function types
 * first convert their argument with the matching wrapper's convert and then call the j$ overload.
 * This lets callers on either set of function types chain further comparisons onto this ordering.
 */
package com.calberel.servicesmobiles.core.controller;

import com.calberel.servicesmobiles.core.card.entity.CarCard;

import j$.$r8$wrapper$java$util$function$Function$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToIntFunction$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToLongFunction$_V_WRP;
import j$.util.Comparator$_CC;

import java.util.Comparator;

public final class _$$Lambda$CardControllerImpl$k9iowg2HzdIRpkg9FJSEZ5NwI44 implements Comparator {
    /**
     * The shared instance is the only one that can exist, because the constructor is private and
     * the class holds no state.
     */
    public static final _$$Lambda$CardControllerImpl$k9iowg2HzdIRpkg9FJSEZ5NwI44 INSTANCE = new _$$Lambda$CardControllerImpl$k9iowg2HzdIRpkg9FJSEZ5NwI44();

    private _$$Lambda$CardControllerImpl$k9iowg2HzdIRpkg9FJSEZ5NwI44() {
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments are cast to CarCard, so passing any other type fails with a
        // ClassCastException before any comparison happens.
        return CardControllerImpl._lambda$sortCarCardByEffectiveDate$7((CarCard) first, (CarCard) second);
    }

    @Override
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    public Comparator thenComparing(j$.util.function.Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    public Comparator thenComparing(j$.util.function.Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparing(java.util.function.Function function) {
        // The argument is converted to the j$ Function type, so this call goes to the j$ overload
        // above rather than back into itself.
        return thenComparing($r8$wrapper$java$util$function$Function$_V_WRP.convert(function));
    }

    @Override
    public Comparator thenComparing(java.util.function.Function function, Comparator comparator) {
        return thenComparing($r8$wrapper$java$util$function$Function$_V_WRP.convert(function), comparator);
    }

    public Comparator thenComparingDouble(j$.util.function.ToDoubleFunction toDoubleFunction) {
        return Comparator$_CC.$default$thenComparingDouble(this, toDoubleFunction);
    }

    @Override
    public Comparator thenComparingDouble(java.util.function.ToDoubleFunction toDoubleFunction) {
        // The same convert-then-delegate pattern applies to the double, int and long key
        // extractors below.
        return thenComparingDouble($r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP.convert(toDoubleFunction));
    }

    public Comparator thenComparingInt(j$.util.function.ToIntFunction toIntFunction) {
        return Comparator$_CC.$default$thenComparingInt(this, toIntFunction);
    }

    @Override
    public Comparator thenComparingInt(java.util.function.ToIntFunction toIntFunction) {
        return thenComparingInt($r8$wrapper$java$util$function$ToIntFunction$_V_WRP.convert(toIntFunction));
    }

    public Comparator thenComparingLong(j$.util.function.ToLongFunction toLongFunction) {
        return Comparator$_CC.$default$thenComparingLong(this, toLongFunction);
    }

    @Override
    public Comparator thenComparingLong(java.util.function.ToLongFunction toLongFunction) {
        return thenComparingLong($r8$wrapper$java$util$function$ToLongFunction$_V_WRP.convert(toLongFunction));
    }
}
