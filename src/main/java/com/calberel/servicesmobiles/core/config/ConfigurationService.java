/*
 * Single access point through which callers obtain the current Configuration.
 */
package com.calberel.servicesmobiles.core.config;

public interface ConfigurationService {

    Configuration getConfiguration();
}
