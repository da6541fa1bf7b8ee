/*
 * Describes the nine AnnualBalance properties to the model framework as typed descriptors, each
 * naming a property together with its getter and setter on AnnualBalanceImpl. The constructor
 * hands a model instance, its mutable and nonnull flags and the fixed descriptor list to the
 * shared base class.
 */
package com.calberel.servicesmobiles.core.solde.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings("ALL")
public class AnnualBalanceMeta extends SCRATCHBaseModelMeta<AnnualBalanceImpl> {

    /**
     * The three strings match the field, getter and setter names of AnnualBalanceImpl; the
     * compiler does not check strings, so renaming one of those members requires changing it here
     * too.
     */
    public static final  SCRATCHModelProperty<String>     accountType                      = new SCRATCHModelProperty<String>("accountType", "accountType", "setAccountType", String.class);
    public static final  SCRATCHModelProperty<String>     name                             = new SCRATCHModelProperty<String>("name", "name", "setName", String.class);
    public static final  SCRATCHModelProperty<String>     year                             = new SCRATCHModelProperty<String>("year", "year", "setYear", String.class);
    /**
     * Date properties declare Date.class as their value type; the model's getters and setters copy
     * such values.
     */
    public static final  SCRATCHModelProperty<Date>       startingAt                       = new SCRATCHModelProperty<Date>("startingAt", "startingAt", "setStartingAt", Date.class);
    public static final  SCRATCHModelProperty<Date>       endingAt                         = new SCRATCHModelProperty<Date>("endingAt", "endingAt", "setEndingAt", Date.class);
    public static final  SCRATCHModelProperty<Date>       expiringAt                       = new SCRATCHModelProperty<Date>("expiringAt", "expiringAt", "setExpiringAt", Date.class);
    public static final  SCRATCHModelProperty<Double>     initialAmount                    = new SCRATCHModelProperty<Double>("initialAmount", "initialAmount", "setInitialAmount", Double.class);
    public static final  SCRATCHModelProperty<Double>     usedAmount                       = new SCRATCHModelProperty<Double>("usedAmount", "usedAmount", "setUsedAmount", Double.class);
    public static final  SCRATCHModelProperty<Double>     remainingAmount                  = new SCRATCHModelProperty<Double>("remainingAmount", "remainingAmount", "setRemainingAmount", Double.class);

    /**
     * Read-only list in the same order as the model's fields, equals and the mapper's keys; a
     * property added to the model needs its descriptor added here.
     */
    public static final  List<? extends SCRATCHModelProperty<?>> propertyFields = Collections.unmodifiableList((Arrays.asList(
            accountType
            , name
            , year
            , startingAt
            , endingAt
            , expiringAt
            , initialAmount
            , usedAmount
            , remainingAmount
        )));

    /**
     * Every meta instance receives the same static descriptor list; only the model and the two
     * flags vary.
     */
    public AnnualBalanceMeta(AnnualBalanceImpl model, boolean mutable, boolean nonnull) {
        super(model, mutable, nonnull, propertyFields);
    }
}
