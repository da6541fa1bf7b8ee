/*
 * Exercises the token watchman against real token storage and a factory subclass whose refresh and
 * sign-in operations are shallow operations that the test completes by hand. The factory records
 * the refresh token of each refresh request and the certificate of each sign-in flow, so the tests
 * can tell which path ran and how many times. The factory is built with synchronous queues, and
 * the assertions after each dispatchSuccess or dispatchError expect its effects at once. Between
 * scenarios in one test, watchman.clear() drops the work in flight so that the next call starts
 * over.
 */
package com.calberel.servicesmobiles.core.oauthToken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calberel.servicesmobiles.core.JvmScratch;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfoImpl;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorageImpl;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHShallowOperation;
import com.dralanor.scratch.core.operation.SCRATCHSynchronousQueue;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Before a request that needs a token, the watchman reuses the stored token while it lasts, refreshes
 * it once expired (backend.md R13), and runs the whole sign-in flow (R10 to R12) when there is none
 * for the certificate or the refresh is refused.
 */
public class OAuthTokenRefreshTest {
    /**
     * The user key under which the storage keeps the token.
     */
    private static final String XD = "xab000001";
    /**
     * 3,600,000 milliseconds; tokens valid for one hour expire at now plus this.
     */
    private static final long HOUR = 3600 * 1000L;

    /**
     * The same storage is given to the factory and to the watchman, so a token written by either
     * is seen by both and by the test.
     */
    private final OAuthTokenStorage storage = new OAuthTokenStorageImpl();
    /**
     * Refresh tokens sent to the refresh request, one entry per request; it lets the tests count
     * refreshes.
     */
    private final List<String> refreshedWith = new ArrayList<>();
    /**
     * Certificates sent to the sign-in flow, one entry per flow started.
     */
    private final List<String> flowsFor = new ArrayList<>();
    /**
     * Recreated in setUp; the factory returns this same instance for every refresh request.
     */
    private SCRATCHShallowOperation<AccessTokenInfo> refresh;
    private SCRATCHShallowOperation<OAuthTokenFlowResult> flow;
    private OAuthTokenWatchmanImpl watchman;

    @Before
    public void setUp() {
        JvmScratch.configure();
        refresh = new SCRATCHShallowOperation<>();
        // Recreated in setUp; a test that needs a second sign-in has to replace it, since a
        // completed operation cannot be dispatched again.
        flow = new SCRATCHShallowOperation<>();
        watchman = new OAuthTokenWatchmanImpl(new TokenRequests(), storage);
    }

    @Test
    public void reusesAValidTokenAndRefreshesAnExpiredOneKeepingItsCertificate() {
        // Expires in an hour and matches the requested certificate, so no network step is needed.
        AccessTokenInfo valid = token("A1", "R1", "3036250", new Date(System.currentTimeMillis() + HOUR));
        storage.setContent(XD, valid);
        // assertSame expects the stored instance itself to come back.
        assertSame(valid, result(watchman.makeSureTokenIsValid("3036250", XD)).getData());
        assertTrue(refreshedWith.isEmpty());
        assertTrue(flowsFor.isEmpty());

        // Drops the watchman's state before the stored token is replaced with an expired one.
        watchman.clear();
        // Expired one second ago, so a refresh is needed, using refresh token R1.
        storage.setContent(XD, token("A1", "R1", "3036250", new Date(System.currentTimeMillis() - 1000)));
        List<SCRATCHStateData<AccessTokenInfo>> states = states(watchman.makeSureTokenIsValid("3036250", XD));
        // A second caller while the refresh runs shares it.
        watchman.makeSureTokenIsValid("3036250", XD);
        // The refresh has not been answered yet, so the last state is still pending.
        assertTrue(states.get(states.size() - 1).isPending());
        // The refreshed token carries no certificate; the assertions below expect the watchman to
        // store it with 3036250.
        refresh.dispatchSuccess(token("A2", "R2", null, new Date(System.currentTimeMillis() + HOUR)));

        // Two callers, but only one refresh request with R1.
        assertEquals("[R1]", refreshedWith.toString());
        assertEquals("A2", states.get(states.size() - 1).getData().accessToken());
        assertEquals("A2", storage.getContent(XD).accessToken());
        assertEquals("3036250", storage.getContent(XD).certificateNumber());
        // The stored token now validates for the certificate it was refreshed for.
        assertEquals(OAuthTokenValidator.State.VALID, OAuthTokenValidator.validate(storage.getContent(XD), "3036250"));
        assertTrue(flowsFor.isEmpty());
    }

    @Test
    public void signsInAgainWhenTheRefreshIsRefusedOrTheTokenIsForAnotherCertificate() {
        // An expired token, so the first step is a refresh.
        storage.setContent(XD, token("A1", "R1", "3036250", new Date(System.currentTimeMillis() - 1000)));
        List<SCRATCHStateData<AccessTokenInfo>> states = states(watchman.makeSureTokenIsValid("3036250", XD));
        // An invalid_grant refusal sends the watchman to the full sign-in flow.
        refresh.dispatchError(new SCRATCHError(400, "invalid_grant"));
        // A refused refresh forgets every stored token.
        assertNull(storage.getContent(XD));
        // The flow is started for the same certificate that was requested.
        assertEquals("[3036250]", flowsFor.toString());
        flow.dispatchSuccess(new OAuthTokenFlowResultImpl("ecp", "saml", token("A3", "R3", null, new Date(System.currentTimeMillis() + HOUR))));
        assertEquals("A3", states.get(states.size() - 1).getData().accessToken());
        assertEquals("3036250", storage.getContent(XD).certificateNumber());

        watchman.clear();
        // A fresh flow operation for the second sign-in, since the first one has already
        // completed.
        flow = new SCRATCHShallowOperation<>();
        storage.setContent(XD, token("A3", "R3", "3036250", new Date(System.currentTimeMillis() + HOUR)));
        // The token has not expired, but it belongs to 3036250, so for 4047361 it is INVALID and a
        // sign-in is needed rather than a refresh.
        assertEquals(OAuthTokenValidator.State.INVALID, OAuthTokenValidator.validate(storage.getContent(XD), "4047361"));
        states = states(watchman.makeSureTokenIsValid("4047361", XD));
        flow.dispatchError(new SCRATCHError(401, "Authentication Failed"));
        // A second flow, for the new certificate; the refresh count stays at the 1 from the first
        // scenario.
        assertEquals("[3036250, 4047361]", flowsFor.toString());
        assertEquals(1, refreshedWith.size());
        // The code of the flow's error, 401, reaches the caller's last state.
        assertEquals(401, states.get(states.size() - 1).getErrors().get(0).getCode());
    }

    @Test
    public void aSignInStillRunningAtLogoutStoresNoToken() {
        // Nothing is stored, so the flow starts directly, without a refresh.
        watchman.makeSureTokenIsValid("3036250", XD);
        assertEquals("[3036250]", flowsFor.toString());

        // Clearing while the flow runs means its later success must not be written to storage.
        watchman.clear();
        flow.dispatchSuccess(new OAuthTokenFlowResultImpl("ecp", "saml", token("A4", "R4", null, new Date(System.currentTimeMillis() + HOUR))));
        assertNull(storage.getContent(XD));
    }

    /**
     * Builds a Bearer token for plan member 123; a null certificate stands for a token answer that
     * gives none.
     */
    private static AccessTokenInfo token(String access, String refresh, String certificate, Date expiration) {
        return AccessTokenInfoImpl.builder().accessToken(access).tokenType("Bearer").refreshToken(refresh)
                .planMemberID(123L).certificateNumber(certificate).expirationDate(expiration).build();
    }

    /**
     * Collects every state in the order it arrives, including any delivered while subscribing,
     * which result relies on to read a state that is already settled.
     */
    private static <T> List<SCRATCHStateData<T>> states(com.dralanor.scratch.core.event.SCRATCHObservable<SCRATCHStateData<T>> observable) {
        List<SCRATCHStateData<T>> states = new ArrayList<>();
        observable.subscribe((token, state) -> states.add(state));
        return states;
    }

    /**
     * Returns the last state seen so far; it expects at least one to have been delivered when
     * subscribing.
     */
    private static <T> SCRATCHStateData<T> result(com.dralanor.scratch.core.event.SCRATCHObservable<SCRATCHStateData<T>> observable) {
        List<SCRATCHStateData<T>> states = states(observable);
        return states.get(states.size() - 1);
    }

    /**
     * The app's token operations with the two network exchanges answered by the test: the refresh
     * request and the sign-in flow.
     */
    private class TokenRequests extends OAuthTokenOperationFactory {
        TokenRequests() {
            // Only the URL, the three synchronous queues and the storage are given; the rest are
            // null.
            super("http://127.0.0.1", null, null, SCRATCHSynchronousQueue.getInstance(), SCRATCHSynchronousQueue.getInstance(),
                    SCRATCHSynchronousQueue.getInstance(), null, null, null, null, null, storage, null);
        }

        @Override
        public SCRATCHOperation<AccessTokenInfo> createNewOAuthRefreshAccessToken(AccessTokenInfo accessTokenInfo, String xde) {
            // Records R1 for the first refresh, then hands back the shared shallow operation.
            refreshedWith.add(accessTokenInfo.refreshToken());
            return refresh;
        }

        @Override
        public SCRATCHOperation<OAuthTokenFlowResult> createForgeRockOAuthTokenFlowOperation(String certificate, String xde) {
            // Records the certificate, then hands back the current flow operation.
            flowsFor.add(certificate);
            return flow;
        }
    }
}
