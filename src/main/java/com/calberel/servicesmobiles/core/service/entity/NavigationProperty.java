/*
 * Declares a serializable read-only contract: an option id plus a map of string parameters.
 */
package com.calberel.servicesmobiles.core.service.entity;

import java.io.Serializable;
import java.util.Map;

public interface NavigationProperty extends Serializable {
    String optionId();
    Map<String, String> parameters();
}
