/*
 * Declares how callers get a remote configuration value for one parameter key, as an observable of
 * a caller-chosen type.
 */
package com.calberel.servicesmobiles.core.service;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.calberel.servicesmobiles.core.service.entity.RemoteConfigParameterKey;

import javax.annotation.Nonnull;

public interface RemoteConfigService {
    @Nonnull
    <T> SCRATCHObservable<T> getConfigObservable(@Nonnull RemoteConfigParameterKey configParameterKey);
}
