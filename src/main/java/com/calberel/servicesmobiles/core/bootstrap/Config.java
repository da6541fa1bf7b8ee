/*
 * Abstracts where the API base URL string comes from.
 */
package com.calberel.servicesmobiles.core.bootstrap;

public interface Config {
    String apiBaseUrl();
}
