/*
 * Holds a dependent person's fields in a Bundle and converts them to and from a JSONObject. In the
 * JSON form, null strings become JSON null and come back as Java null. Only first name, birthdate,
 * student flag, type, school name, year of study and, optionally, id go into the JSON. The
 * birthday parts, username and the new-entry and deleted flags live only in the Bundle. The types
 * map ties each of the three type codes to a string resource.
 */
package com.calberel.appservicesmobiles.android.model;

import android.os.Bundle;

import com.calberel.appservicesmobiles.android.R;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Dependent {
  public static final String ID = "id";
  public static final String USERNAME = "username";
  public static final String FIRSTNAME = "prenom";
  public static final String BIRTHDATE = "dtNaissance";
  public static final String BIRTHDAY_YEAR = "birthdate_year";
  public static final String BIRTHDAY_MONTH = "birthdate_month";
  public static final String BIRTHDAY_DAY = "birthdate_day";
  public static final String IS_NEW_ENTRY = "is_new_entry";
  public static final String STUDENT = "etudiant";
  public static final String TYPE = "typePac";
  public static final String SCHOOL_NAME = "etablissementScolaire";
  public static final String YEAR_OF_STUDY = "anneeScolaire";
  public static final String IS_DELETED = "is_deleted";
  /**
   * Type codes stored under TYPE: 1, 2 and 3.
   */
  public static final Integer MYSELF = 1;
  public static final Integer SPOUSE = 2;
  public static final Integer CHILD = 3;

  protected Bundle container = new Bundle();

  /**
   * A LinkedHashMap keeps the order MYSELF, SPOUSE, CHILD when iterated. It is filled by an
   * instance initializer of an anonymous subclass.
   */
  public static final LinkedHashMap<Integer, Integer> types = new LinkedHashMap<Integer, Integer>() {
    {
      put(MYSELF, R.string.pac_moi);
      put(SPOUSE, R.string.pac_conjoint);
      put(CHILD, R.string.pac_enfant);
    }
  };

  public Dependent setFirstname(String firstname) {
    container.putString(FIRSTNAME, firstname);
    return this;
  }

  public String getFirstname() {
    return container.getString(FIRSTNAME);
  }

  public Dependent setBirthdate(String birthdate) {
    container.putString(BIRTHDATE, birthdate);
    return this;
  }

  public String getBirthdate() {
    return container.getString(BIRTHDATE);
  }

  public Dependent setBirthdayYear(int year) {
    container.putInt(BIRTHDAY_YEAR, year);
    return this;
  }

  public int getBirthdayYear() {
    return container.getInt(BIRTHDAY_YEAR, 0);
  }

  public Dependent setBirthdayMonth(int month) {
    container.putInt(BIRTHDAY_MONTH, month);
    return this;
  }

  public int getBirthdayMonth() {
    return container.getInt(BIRTHDAY_MONTH, 0);
  }

  public Dependent setBirthdayDay(int day) {
    container.putInt(BIRTHDAY_DAY, day);
    return this;
  }

  public int getBirthdayDay() {
    return container.getInt(BIRTHDAY_DAY, 0);
  }

  public Dependent setIsStudent(boolean state) {
    container.putBoolean(STUDENT, state);
    return this;
  }

  public boolean isStudent() {
    return container.getBoolean(STUDENT, false);
  }

  public Dependent setType(Integer type) {
    // The argument is unboxed by putInt, so it must not be null.
    container.putInt(TYPE, type);
    return this;
  }

  public Integer getType() {
    // Returns 0, which matches none of the three codes, when no type was set.
    return container.getInt(TYPE);
  }

  public Boolean isMyself() {
    return this.getType() == MYSELF;
  }

  public Dependent setSchoolName(String schoolName) {
    container.putString(SCHOOL_NAME, schoolName);
    return this;
  }

  public String getSchoolName() {
    return container.getString(SCHOOL_NAME);
  }

  public Dependent setYearOfStudy(String yearOfStudy) {
    container.putString(YEAR_OF_STUDY, yearOfStudy);
    return this;
  }

  public String getYearOfStudy() {
    return container.getString(YEAR_OF_STUDY);
  }

  public Bundle dump() {
    // Returns the live Bundle rather than a copy, so writes through it change this dependent.
    return container;
  }

  public Dependent setIsNewEntry(boolean state) {
    container.putBoolean(IS_NEW_ENTRY, state);
    return this;
  }

  public boolean isNewEntry() {
    // Defaults to true, so a dependent whose flag was never set counts as new.
    return container.getBoolean(IS_NEW_ENTRY, true);
  }

  public Dependent setId(long id) {
    container.putLong(ID, id);
    return this;
  }

  public long getId() {
    return container.getLong(ID);
  }

  public Dependent setUsername(String username) {
    container.putString(USERNAME, username);
    return this;
  }

  public String getUsername() {
    return container.getString(USERNAME);
  }

  public Dependent setIsDeleted(boolean isDeleted) {
    container.putBoolean(IS_DELETED, isDeleted);
    return this;
  }

  public boolean isDeleted() {
    return container.getBoolean(IS_DELETED, false);
  }

  public JSONObject getJSONObject(boolean pWithId) throws JSONException {
    String firstname = getFirstname();
    String birthdate = getBirthdate();
    String schoolName = getSchoolName();
    String yearOfStudy = getYearOfStudy();

    // Null strings are written as JSONObject.NULL because put with a null value would drop the
    // key, and feedWith needs every key to be present.
    JSONObject object = new JSONObject()
            .put(FIRSTNAME, firstname == null ? JSONObject.NULL : firstname)
            .put(BIRTHDATE, birthdate == null ? JSONObject.NULL : birthdate)
            .put(STUDENT, isStudent())
            .put(TYPE, getType())
            .put(SCHOOL_NAME, schoolName == null ? JSONObject.NULL : schoolName)
            .put(YEAR_OF_STUDY, yearOfStudy == null ? JSONObject.NULL : yearOfStudy);

    // feedWith always reads ID, so JSON meant to be parsed back must be built with pWithId true.
    if(pWithId) {
      object.put(ID, getId());
    }
    return object;
  }

  /**
   * Each listed key must exist or a JSONException is thrown. Fields absent from the JSON keep
   * whatever this Bundle already held.
   */
  public Dependent feedWith(JSONObject object) throws JSONException {
    this.setFirstname(getNullableString(object, FIRSTNAME));
    this.setBirthdate(getNullableString(object, BIRTHDATE));
    this.setIsStudent(object.getBoolean(STUDENT));
    this.setType(object.getInt(TYPE));
    this.setSchoolName(getNullableString(object, SCHOOL_NAME));
    this.setYearOfStudy(getNullableString(object, YEAR_OF_STUDY));
    this.setId(object.getLong(ID));
    return this;
  }

  private static String getNullableString(JSONObject object, String key) throws JSONException {
    // get throws if the key is missing; an explicit JSON null maps to a Java null.
    Object value = object.get(key);
    return value == JSONObject.NULL ? null : object.getString(key);
  }
}
