/*
 * Contract for creating an operation that fetches remote configuration as a map from keys to
 * values; implementations must not return null.
 */
package com.calberel.servicesmobiles.core.service;

import com.dralanor.scratch.core.operation.SCRATCHOperation;

import java.util.Map;

import javax.annotation.Nonnull;

public interface RemoteConfigOperationFactory {
    @Nonnull
    SCRATCHOperation<Map<String, Object>> createFetchRemoteConfigurationOperation();
}
