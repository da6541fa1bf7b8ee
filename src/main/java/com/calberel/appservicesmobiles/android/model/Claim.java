/*
 * Keeps a claim's values in a Bundle under fixed string keys, with chainable setters that return
 * this. Contracts and beneficiaries are stored as JSON array strings and parsed again on every
 * get. Photos are kept as a native string array. Getters return defaults or empty arrays when a
 * key was never set.
 */
package com.calberel.appservicesmobiles.android.model;

import android.os.Bundle;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

public class Claim {
  public static final String ID = "id";
  public static final String NOTE = "notes";
  public static final String CONTRACT = "contrats";
  public static final String BENEFICIARY = "beneficiaires";
  public static final String OTHER_INSURANCE = "couvertAutreAssurance";
  public static final String STEP = "step";
  public static final String PHOTO = "photo";
  public static final String PICTURE_QUANTITY = "nbPhotos";
  public static final String USERNAME = "username";
  public static final String HEALTHACCOUNT_REFUND = "rembourserSante";

  /**
   * Single store for every field; the key constants double as the JSON field names used for
   * beneficiaries.
   */
  protected Bundle container = new Bundle();

  public Claim setId(long id) {
    container.putLong(ID, id);
    return this;
  }

  public long getId() {
    return container.getLong(ID);
  }

  public Claim setNote(String note) {
    container.putString(NOTE, note);
    return this;
  }

  public String getNote() {
    return container.getString(NOTE);
  }

  public Claim setContracts(String[] contracts) {
    // For example, {"A","B"} is stored as the string ["A","B"].
    container.putString(CONTRACT, new JSONArray(Arrays.asList(contracts)).toString());
    return this;
  }

  public String[] getContracts() throws JSONException {
    // An unset key yields an empty array instead of a parse failure.
    if (container.getString(CONTRACT) == null) {
      return new String[]{};
    }

    // This local shadows the field; the stored string is parsed into a fresh array each time.
    JSONArray container = new JSONArray(this.container.getString(CONTRACT));
    String[] array = new String[container.length()];

    for (int i=0; i < container.length(); i++) {
      array[i] = container.getString(i);
    }

    return array;
  }

  public Claim setBeneficiaries(Dependent[] beneficiaries) throws JSONException {
    JSONArray result = new JSONArray();

    for (Dependent dependent : beneficiaries) {
      // Ids are included because Dependent.feedWith reads ID unconditionally when getBeneficiaries
      // parses them back.
      result.put(dependent.getJSONObject(true));
    }

    container.putString(BENEFICIARY, result.toString());

    return this;
  }

  public Dependent[] getBeneficiaries() throws JSONException {
    if (container.getString(BENEFICIARY) == null) {
      return new Dependent[]{};
    }

    JSONArray container = new JSONArray(this.container.getString(BENEFICIARY));
    Dependent[] array = new Dependent[container.length()];

    for (int i=0; i < container.length(); i++) {
      // Each element becomes a new Dependent, so changes to the returned objects do not reach the
      // stored string.
      array[i] = new Dependent().feedWith(container.getJSONObject(i));
    }

    return array;
  }

  public Claim setIsOtherInsurance(boolean state) {
    container.putBoolean(OTHER_INSURANCE, state);
    return this;
  }

  public boolean getIsOtherInsurance() {
    return container.getBoolean(OTHER_INSURANCE, false);
  }

  public Claim setPhoto(String[] photo) {
    container.putStringArray(PHOTO, photo);
    return this;
  }

  public String[] getPhoto() {
    return container.getStringArray(PHOTO);
  }

  public Claim setPictureQuantity(int photo) {
    container.putInt(PICTURE_QUANTITY, photo);
    return this;
  }

  public int getPictureQuantity() {
    return container.getInt(PICTURE_QUANTITY, 0);
  }

  public Claim setUsername(String username) {
    container.putString(USERNAME, username);
    return this;
  }

  public String getUsername() {
    return container.getString(USERNAME);
  }

  public Claim setStep(int step) {
    container.putInt(STEP, step);
    return this;
  }

  public int getStep() {
    // When no step was set, Bundle returns 0.
    return container.getInt(STEP);
  }

  public Claim setHealthAccountRefund(boolean state) {
    container.putBoolean(HEALTHACCOUNT_REFUND, state);
    return this;
  }

  public boolean getHealthAccountRefund() {
    // When never set, Bundle returns false.
    return container.getBoolean(HEALTHACCOUNT_REFUND);
  }
}
