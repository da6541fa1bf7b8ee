/*
 * Describes the five DependentInfoImpl properties for the SCRATCH model framework, each by
 * property name, getter name, setter name and value type. propertyFields lists them in the same
 * order as the fields in DependentInfoImpl. The constructor passes that list to
 * SCRATCHBaseModelMeta along with the model and its copy and update flags. Getter and setter names
 * are plain strings, so renaming an accessor in DependentInfoImpl means updating it here too.
 */
package com.calberel.servicesmobiles.core.member.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DependentInfoMeta extends SCRATCHBaseModelMeta<DependentInfoImpl> {

    public static final SCRATCHModelProperty<String> firstName = new SCRATCHModelProperty<>("firstName", "getFirstName", "setFirstName", String.class);
    public static final SCRATCHModelProperty<String> lastName = new SCRATCHModelProperty<>("lastName", "getLastName", "setLastName", String.class);
    public static final SCRATCHModelProperty<String> dependentIdentifier = new SCRATCHModelProperty<>("dependentIdentifier", "getDependentIdentifier", "setDependentIdentifier", String.class);
    public static final SCRATCHModelProperty<String> provinceCode = new SCRATCHModelProperty<>("provinceCode", "getProvinceCode", "setProvinceCode", String.class);
    public static final SCRATCHModelProperty<String> birthDate = new SCRATCHModelProperty<>("birthDate", "getBirthDate", "setBirthDate", String.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(firstName, lastName, dependentIdentifier, provinceCode, birthDate));

    public DependentInfoMeta(final DependentInfoImpl model, final boolean isCopyable, final boolean canBeUpdated) {
        super(model, isCopyable, canBeUpdated, propertyFields);
    }

}
