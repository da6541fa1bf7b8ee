/*
 * Builds a new GscMemberControllerImpl on every get call, resolving each of its nine dependencies
 * from the provider's scope by type with empty qualifier values.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.member.GscMemberOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public final class GscMemberControllerImpl_ItchProvider extends ItchNewInstanceProvider<GscMemberControllerImpl> {

    @Override
    public GscMemberControllerImpl get() {
        // The lookup order must match the constructor's parameter order. Both queues and the
        // environment come from the same scope as the session, menus and token services.
        return new GscMemberControllerImpl(scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty()), scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(GscMemberOperationFactory.class), ItchQualifierValues.empty()), scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()), scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()), scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()), scope.get(ItchType.of(OAuthTokenWatchman.class), ItchQualifierValues.empty()));
    }
}
