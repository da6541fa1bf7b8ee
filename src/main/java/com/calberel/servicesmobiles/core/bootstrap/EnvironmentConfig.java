/*
 * Supplies the API base URL by asking the wrapped Environment for it.
 */
package com.calberel.servicesmobiles.core.bootstrap;

import com.calberel.servicesmobiles.core.Environment;

public class EnvironmentConfig implements Config {

    private Environment environment;

    public EnvironmentConfig(Environment environment) {
        this.environment = environment;
    }

    @Override
    public String apiBaseUrl() {
        // The URL is read on every call, since no copy of it is kept in a field.
        return this.environment.getBaseUrl();
    }
}
