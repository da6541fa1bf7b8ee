/*
 * Read-only, serializable view of a last name and a first name, both nullable.
 */
package com.calberel.servicesmobiles.core.service.entity;

import java.io.Serializable;

import javax.annotation.Nullable;

public interface PersonalInfo extends Serializable {

    @Nullable
    public String lastName();

    @Nullable
    public String firstName();

}
