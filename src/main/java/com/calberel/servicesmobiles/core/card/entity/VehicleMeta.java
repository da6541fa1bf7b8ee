/*
 * Describes the seven VehicleImpl properties by name, getter name, setter name and type, and hands
 * that list to the model base class together with the validation and event flags from the
 * constructor.
 */
package com.calberel.servicesmobiles.core.card.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VehicleMeta extends SCRATCHBaseModelMeta<VehicleImpl> {
    public static final SCRATCHModelProperty<String> displayName = new SCRATCHModelProperty<String>("displayName", "getDisplayName", "setDisplayName", String.class);
    public static final SCRATCHModelProperty<String> make = new SCRATCHModelProperty<String>("make", "getMake", "setMake", String.class);
    public static final SCRATCHModelProperty<String> model = new SCRATCHModelProperty<String>("model", "getModel", "setModel", String.class);
    public static final SCRATCHModelProperty<Integer> year = new SCRATCHModelProperty<Integer>("year", "getYear", "setYear", Integer.class);
    public static final SCRATCHModelProperty<String> vin = new SCRATCHModelProperty<String>("vin", "getVin", "setVin", String.class);
    public static final SCRATCHModelProperty<String> vehicleType = new SCRATCHModelProperty<String>("vehicleType", "getVehicleType", "setVehicleType", String.class);
    /**
     * The property is named isStored and its getter is isStored, while VehicleMapper reads and
     * writes this value under the JSON key stored.
     */
    public static final SCRATCHModelProperty<Boolean> isStored = new SCRATCHModelProperty<Boolean>("isStored", "isStored", "setIsStored", Boolean.class);
    
    /**
     * One shared, unmodifiable list is passed to every VehicleMeta instance. Its order follows the
     * declarations above, and a new property must be added here as well as declared.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = 
        Collections.unmodifiableList(Arrays.asList(
            displayName,
            make,
            model,
            year,
            vin,
            vehicleType,
            isStored
        ));

    public VehicleMeta(VehicleImpl model, boolean validationEnabled, boolean eventsEnabled) {
        super(model, validationEnabled, eventsEnabled, propertyFields);
    }
}
