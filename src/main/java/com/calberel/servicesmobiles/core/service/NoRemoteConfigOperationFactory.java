/*
 * Implements RemoteConfigOperationFactory for setups without remote configuration: each call
 * returns a new SCRATCHShallowOperation typed to the configuration map.
 */
package com.calberel.servicesmobiles.core.service;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHShallowOperation;

import java.util.Map;

import javax.annotation.Nonnull;

public class NoRemoteConfigOperationFactory implements RemoteConfigOperationFactory {
    @Nonnull
    @Override
    public SCRATCHOperation<Map<String, Object>> createFetchRemoteConfigurationOperation() {
        return new SCRATCHShallowOperation<>();
    }
}
