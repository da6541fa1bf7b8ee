// Stand-in for the maker's SCRATCH framework (not served): model property descriptor.
package com.dralanor.scratch.model;

/**
 * Describes one property of a model: its name, the names of its accessors and its value type.
 */
public class SCRATCHModelProperty<T> {
    private final String name;
    private final String getterName;
    private final String setterName;
    private final Class<? super T> type;

    public SCRATCHModelProperty(String name, String getterName, String setterName, Class<? super T> type) {
        this.name = name;
        this.getterName = getterName;
        this.setterName = setterName;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    /**
     * The key of the property in JSON, which is its name.
     */
    public String getJsonPropertyName() {
        return name;
    }

    public String getGetterName() {
        return getterName;
    }

    public String getSetterName() {
        return setterName;
    }

    public Class<? super T> getType() {
        return type;
    }

    @Override
    public String toString() {
        return name;
    }
}
