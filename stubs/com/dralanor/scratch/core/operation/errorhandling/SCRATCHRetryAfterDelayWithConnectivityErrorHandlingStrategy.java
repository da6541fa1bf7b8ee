// Stand-in for the maker's SCRATCH framework (not served): strategy that retries after a delay, once connected.
package com.dralanor.scratch.core.operation.errorhandling;

import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.timer.SCRATCHTimer;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Retries a failed run at most {@code maxRetryCount} times for each restartable, when
 * {@link #shouldRetryForErrors(List)} says so. A retry waits until there is a connection, then
 * for a delay that doubles with each retry (1 s, 2 s, 4 s, ...), then restarts the work.
 */
public class SCRATCHRetryAfterDelayWithConnectivityErrorHandlingStrategy implements SCRATCHErrorHandlingStrategy {
    /**
     * Code of the error reported when the request could not reach the network.
     */
    public static final int NO_NETWORK_CONNECTION_ERROR_CODE = -1009;
    private static final long FIRST_RETRY_DELAY_IN_MILLISECONDS = 1000L;

    private final int maxRetryCount;
    private final SCRATCHTimer.Factory timerFactory;
    private final SCRATCHObservable<SCRATCHConnectivityService.ConnectionType> connectionTypeObservable;
    private final Map<SCRATCHRestartable, Integer> retryCounts = new WeakHashMap<>();

    public SCRATCHRetryAfterDelayWithConnectivityErrorHandlingStrategy(int maxRetryCount,
                                                                       SCRATCHTimer.Factory timerFactory,
                                                                       SCRATCHObservable<SCRATCHConnectivityService.ConnectionType> connectionTypeObservable) {
        this.maxRetryCount = maxRetryCount;
        this.timerFactory = timerFactory;
        this.connectionTypeObservable = connectionTypeObservable;
    }

    /**
     * By default, retries the runs that failed for want of a network connection.
     */
    protected boolean shouldRetryForErrors(List<SCRATCHOperationError> errors) {
        for (SCRATCHOperationError error : errors) {
            if (error.getCode() == NO_NETWORK_CONNECTION_ERROR_CODE) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Outcome generateOutcome(final SCRATCHRestartable restartable, final List<SCRATCHOperationError> errors) {
        final int retryCount;
        synchronized (retryCounts) {
            Integer previous = retryCounts.get(restartable);
            retryCount = previous == null ? 0 : previous;
        }
        final boolean shouldRetry = retryCount < maxRetryCount && shouldRetryForErrors(errors);
        synchronized (retryCounts) {
            if (shouldRetry) {
                retryCounts.put(restartable, retryCount + 1);
            } else {
                retryCounts.remove(restartable);
            }
        }
        return new RetryOutcome(restartable, errors, shouldRetry, FIRST_RETRY_DELAY_IN_MILLISECONDS << Math.min(retryCount, 16));
    }

    private class RetryOutcome implements Outcome {
        private final SCRATCHRestartable restartable;
        private final List<SCRATCHOperationError> errors;
        private final boolean shouldRetry;
        private final long delay;
        private SCRATCHObservable.Token connectionToken;
        private SCRATCHTimer timer;
        private boolean cancelled;

        RetryOutcome(SCRATCHRestartable restartable, List<SCRATCHOperationError> errors, boolean shouldRetry, long delay) {
            this.restartable = restartable;
            this.errors = errors;
            this.shouldRetry = shouldRetry;
            this.delay = delay;
        }

        @Override
        public List<SCRATCHOperationError> getTranslatedErrors() {
            return errors;
        }

        @Override
        public boolean shouldRetryExecution() {
            return shouldRetry;
        }

        @Override
        public void retry() {
            SCRATCHObservable.Token token = connectionTypeObservable
                    .filter(type -> type != SCRATCHConnectivityService.ConnectionType.NO_INTERNET)
                    .first()
                    .subscribe((firstToken, connectionType) -> scheduleRestart());
            synchronized (this) {
                if (cancelled) {
                    token.cancel();
                } else {
                    connectionToken = token;
                }
            }
        }

        private void scheduleRestart() {
            SCRATCHTimer newTimer = timerFactory.createNew();
            synchronized (this) {
                if (cancelled) {
                    return;
                }
                timer = newTimer;
            }
            newTimer.schedule(new SCRATCHTimer.Callback() {
                @Override
                public void onTimeCompletion() {
                    synchronized (RetryOutcome.this) {
                        if (cancelled) {
                            return;
                        }
                    }
                    restartable.restart();
                }
            }, delay);
        }

        @Override
        public void cancel() {
            synchronized (this) {
                cancelled = true;
            }
            SCRATCHCancelableUtil.safeCancel(connectionToken);
            SCRATCHCancelableUtil.safeCancel(timer);
        }
    }
}
