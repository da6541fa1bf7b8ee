/*
 * Contract for one callback: a type string plus string-keyed output and input maps.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import java.util.Map;

public interface AuthenticationPayloadCallback {

    String type();

    Map<String,String> output();

    Map<String,String> input();

}
