/*
 * Handle returned by PerformanceService.startTrace, whose stop method is called once the traced
 * work is done.
 */
package com.calberel.servicesmobiles.core.performance;

public interface Trace {

    void stop();
}
