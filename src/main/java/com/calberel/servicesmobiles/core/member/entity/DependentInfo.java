package com.calberel.servicesmobiles.core.member.entity;

import com.calberel.servicesmobiles.core.Const;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A person covered by the member's contract (the member included). The birth date is the
 * server's "yyyy-MM-dd" text.
 */
public abstract class DependentInfo implements Serializable {
    /* Attributes definition (must be implemented in the subclasses) */
    public abstract String getFirstName();
    public abstract String getLastName();
    public abstract String getDependentIdentifier();
    public abstract String getProvinceCode();
    public abstract String getBirthDate();

    /**
     * First and last name separated by a space, for example "CLAIRE DUVAL".
     */
    public String getFormattedName() {
        return getFirstName() + " " + getLastName();
    }

    public boolean isLivingInQuebec() {
        return Const.QUEBEC_PROVINCE_CODE.equals(getProvinceCode());
    }

    /**
     * True when the person had not yet turned AGE_OF_MAJORITY on the given date: born 2010-06-01,
     * they are a minor on 2028-05-31 and not on 2028-06-01. A missing or unreadable date, on
     * either side, gives false.
     */
    public boolean isMinorAtGivenDate(Date date) {
        if (date == null || getBirthDate() == null) {
            return false;
        }
        try {
            Date birthDate = new SimpleDateFormat(Const.CLAIM_DATE_FORMAT, Locale.CANADA).parse(getBirthDate());
            Calendar majority = Calendar.getInstance();
            majority.setTime(birthDate);
            majority.add(Calendar.YEAR, Const.AGE_OF_MAJORITY);
            return date.before(majority.getTime());
        } catch (ParseException e) {
            return false;
        }
    }
}
