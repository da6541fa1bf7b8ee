package com.calberel.appservicesmobiles.android.activity;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.controller.InteractionHandler;

/**
 * Fills ChatbotActivity's three lateinit fields from the scope's unqualified bindings, then its
 * BaseActivity fields.
 */
public final class ChatbotActivity_ItchInjector extends ItchInjector<ChatbotActivity> {
    public ChatbotActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(ChatbotActivity object) {
        object.interactionHandler = scope.get(ItchType.of(InteractionHandler.class), ItchQualifierValues.empty());
        object.connectivityService = scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty());
        object.analytics = scope.get(ItchType.of(Analytics.class), ItchQualifierValues.empty());
        scope.getInjector(BaseActivity.class).inject(object);
    }
}
