/*
 * Holds a named category of service types: an id, a display name and a list of ServiceTypeInfo
 * entries. Instances sort by category name, and clone delegates to the copy constructor, which
 * makes a shallow copy.
 */
package com.calberel.servicesmobiles.core.servicetype.entity;

import java.io.Serializable;
import java.util.List;

public class ServiceTypeCategoryInfo implements Cloneable, Serializable, Comparable<ServiceTypeCategoryInfo> {
    private String categoryId;
    private String categoryName;
    private List<ServiceTypeInfo> serviceTypeList;

    public ServiceTypeCategoryInfo() {
    }

    /**
     * Copies field by field, but only the list reference is copied, so adding to or removing from
     * the list through either object shows in both.
     */
    public ServiceTypeCategoryInfo(ServiceTypeCategoryInfo copy) {
        this.categoryId = copy.categoryId;
        this.categoryName = copy.categoryName;
        this.serviceTypeList = copy.serviceTypeList;
    }

    public ServiceTypeCategoryInfo clone() {
        return new ServiceTypeCategoryInfo(this);
    }

    @Override
    public int compareTo(ServiceTypeCategoryInfo o) {
        // Orders by categoryName with String.compareTo, so the order is case-sensitive and a null
        // name on either side throws NullPointerException.
        return getCategoryName().compareTo(o.getCategoryName());
    }

    /*
     * Getters Setters
     */

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<ServiceTypeInfo> getServiceTypeList() {
        return serviceTypeList;
    }

    public void setServiceTypeList(List<ServiceTypeInfo> serviceTypeList) {
        this.serviceTypeList = serviceTypeList;
    }
}
