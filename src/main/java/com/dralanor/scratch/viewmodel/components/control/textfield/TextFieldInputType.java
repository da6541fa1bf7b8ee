/*
 * Eleven constants with no fields or methods; callers get only name(), ordinal() and identity.
 */
package com.dralanor.scratch.viewmodel.components.control.textfield;

public enum TextFieldInputType {
    DEFAULT,
    PASSWORD,
    EMAIL,
    EMAIL_USERNAME,
    NUMBER,
    NUMBER_AND_DECIMALS,
    NUMBER_PASSWORD,
    PERSON_NAME,
    TEXT_CAP_WORDS,
    TEXT_ALL_CAPS,
    USERNAME
}
