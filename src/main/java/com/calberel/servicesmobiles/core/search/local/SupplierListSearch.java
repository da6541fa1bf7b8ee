/*
 * Splits a supplier search query into a first name and a last name and exposes them uppercased.
 */
package com.calberel.servicesmobiles.core.search.local;

import com.calberel.servicesmobiles.core.search.impl.SearchUtil;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfo;
import com.calberel.servicesmobiles.core.utils.StringUtils;

import java.util.List;

public class SupplierListSearch extends SearchUtil<SupplierInfo> {
    /**
     * Both stay null until setParameters runs, so it must be called before getFirstNameLetter or
     * getLastName.
     */
    private String firstName;
    private String lastName;

    public SupplierListSearch(StringUtils stringUtils) {
        super(stringUtils);
    }

    public void setParameters(String value){
        // Runs of whitespace split the query. "Jean Marc Tremblay" keeps "Jean" and "Tremblay" and
        // drops the middle word. A single word becomes the last name, and whitespace-only input
        // gives an empty array, leaving both names empty.
        String[] splitValue = stringUtils.removeAccents(value).split("\\s+");

        if (splitValue.length > 1) {
            this.firstName = splitValue[0];
            this.lastName = splitValue[splitValue.length - 1];
        } else if (splitValue.length == 1) {
            this.firstName = "";
            this.lastName = splitValue[0];
        } else {
            this.firstName = "";
            this.lastName = "";
        }

    }

    /**
     * Returns only the first letter, uppercased, or an empty string when no first name was given.
     */
    public String getFirstNameLetter() {
        String firstNameLetter = "";
        if (this.firstName.length()>0) {
            firstNameLetter = this.firstName.substring(0, 1);
        }

        return firstNameLetter.toUpperCase();
    }

    public String getLastName() {
        return this.lastName.toUpperCase();
    }

    @Override
    public List<SupplierInfo> searchValue(String value) {
        return null;
    }

}
