/*
 * Keeps the current remote configuration as a map inside a behavior subject. The subject is first
 * given each key's default value, and the fetched map replaces it once the fetch operation
 * succeeds. Callers get one observable per key that maps every published map to that key's value.
 * String values become localized text or notification enum constants, depending on the key's
 * parameter type. When a key is missing, or its value matches no constant, the key's default value
 * is used, so observers see a value both before and after the fetch.
 */
package com.calberel.servicesmobiles.core.service;

import com.dralanor.circumflex.LocalizedStringKey;
import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHConsumer;
import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.event.SCRATCHPromiseHelpers;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.controller.notification.NotificationEventName;
import com.calberel.servicesmobiles.core.controller.notification.NotificationPromptMoment;
import com.calberel.servicesmobiles.core.service.entity.RemoteConfigParameterKey;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class RemoteConfigServiceImpl implements RemoteConfigService {
    private final LocalizedStringSource localizedStringSource;
    /**
     * Holds the latest whole map. Because it is a behavior subject, new subscribers receive that
     * map at once, so every observable from getConfigObservable emits immediately.
     */
    private final SCRATCHBehaviorSubject<Map<String, Object>> remoteConfigs = SCRATCHObservables.behaviorSubject();

    RemoteConfigServiceImpl(final RemoteConfigOperationFactory remoteConfigOperationFactory, final LocalizedStringSource localizedStringSource) {
        this.localizedStringSource = localizedStringSource;
        final SCRATCHOperation<Map<String, Object>> operation = remoteConfigOperationFactory.createFetchRemoteConfigurationOperation();
        // The defaults are published before the fetch starts, so subscribers have a value while
        // the fetch runs. Only success is handled below, so if the fetch fails the default map
        // stays the latest value.
        prepareWithDefaultValues();
        // On success the fetched map replaces the defaults as a whole rather than merging with
        // them. Keys absent from it fall back to their defaults one by one in
        // MapConfigsToKeyConfig.
        SCRATCHPromiseHelpers.startOperationAndGetPromise(operation, new SCRATCHSubscriptionManager())
                .onSuccess(new OnFetchRemoteConfigOperationSuccess(remoteConfigs));
    }

    private void prepareWithDefaultValues() {
        this.remoteConfigs.notifyEvent(RemoteConfigParameterKey.getKeyDefaultValueMap());
    }

    @Nonnull
    @Override
    public <T> SCRATCHObservable<T> getConfigObservable(@Nonnull final RemoteConfigParameterKey configParameterKey) {
        // Each call builds a new mapped observable. T is unchecked: asking for a type that does
        // not match the key's parameter type throws a ClassCastException only where the caller
        // uses the value.
        return this.remoteConfigs.map(new MapConfigsToKeyConfig<T>(configParameterKey, localizedStringSource));
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class OnFetchRemoteConfigOperationSuccess implements SCRATCHConsumer<Map<String, Object>> {
        private final SCRATCHBehaviorSubject<Map<String, Object>> remoteConfigs;

        OnFetchRemoteConfigOperationSuccess(final SCRATCHBehaviorSubject<Map<String, Object>> remoteConfigs) {
            this.remoteConfigs = remoteConfigs;
        }

        @Override
        public void accept(final Map<String, Object> remoteConfigs) {
            // Publishing the fetched map makes every observable obtained from getConfigObservable
            // compute and emit its value again.
            this.remoteConfigs.notifyEvent(remoteConfigs);
        }
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class MapConfigsToKeyConfig<T> implements SCRATCHFunction<Map<String, Object>, T> {
        private final RemoteConfigParameterKey configKey;
        private final LocalizedStringSource localizedStringSource;

        MapConfigsToKeyConfig(final RemoteConfigParameterKey configKey, final LocalizedStringSource localizedStringSource) {
            this.configKey = configKey;
            this.localizedStringSource = localizedStringSource;
        }

        @Override
        public T apply(final Map<String, Object> map) {
            //noinspection unchecked
            return (T) getValueFromSpecificType(map, configKey);
        }

        /**
         * Looks up the raw value by the key's string, then chooses the conversion from the
         * parameter type. For example, if the map lacks the key, the default branch returns
         * getDefaultValue(). A present value of any other parameter type is returned as it is.
         */
        private Object getValueFromSpecificType(Map<String, Object> map, RemoteConfigParameterKey configParameterKey) {
            Object configValue = map.get(configParameterKey.getKey());
            switch (configParameterKey.getParameterType()) {
                case LOCALIZED_STRING:
                    return buildLocalizedString(configValue);
                case NOTIFICATION_PROMPT_MOMENT:
                    return buildNotificationPromptMoment(configValue);
                case NOTIFICATION_EVENT_NAME:
                    return buildNotificationEventName(configValue);
                default:
                    return (configValue == null) ? configParameterKey.getDefaultValue() : configValue;
            }
        }

        @SuppressWarnings("unchecked")
        private Object buildNotificationEventName(final Object configValue) {
            for (final NotificationEventName notificationEventName : NotificationEventName.values()) {
                // A null or unknown value matches no constant, because equals is called on the
                // constant's key. The loop then ends and the key's default is returned.
                if (notificationEventName.key().equals(configValue)) {
                    return notificationEventName;
                }
            }
            return configKey.getDefaultValue();
        }

        @SuppressWarnings("unchecked")
        private Object buildNotificationPromptMoment(final Object configValue) {
            for (final NotificationPromptMoment notificationPromptMoment : NotificationPromptMoment.values()) {
                if (notificationPromptMoment.key().equals(configValue)) {
                    return notificationPromptMoment;
                }
            }
            return configKey.getDefaultValue();
        }

        private Object buildLocalizedString(final Object configValue) {
            for (final LocalizedString remoteConfigLocalizedString : LocalizedString.values()) {
                if (remoteConfigLocalizedString.key().equals(configValue)) {
                    // Returns the text resolved by the localized string source, not the
                    // LocalizedString constant itself.
                    return localizedStringSource.get(remoteConfigLocalizedString);
                }
            }
            // A LOCALIZED_STRING key's default value must be a LocalizedStringKey, or this cast
            // throws.
            return localizedStringSource.get((LocalizedStringKey) configKey.getDefaultValue());
        }
    }

}
