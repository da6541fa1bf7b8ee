/*
 * Starts a Trace for a given TraceType; the caller later calls stop on it.
 */
package com.calberel.servicesmobiles.core.performance;

import javax.annotation.Nonnull;

public interface PerformanceService {
    Trace startTrace(@Nonnull TraceType traceType);
}
