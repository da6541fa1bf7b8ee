/*
 * Backs the core PerformanceService with Firebase Performance: each call makes a Firebase trace
 * named after the TraceType constant and hands back a Trace whose action stops that Firebase
 * trace.
 */
package com.calberel.appservicesmobiles.android.firebase

import com.google.firebase.perf.FirebasePerformance
import com.calberel.servicesmobiles.core.performance.PerformanceService
import com.calberel.servicesmobiles.core.performance.Trace
import com.calberel.servicesmobiles.core.performance.TraceType

class PerformanceServiceImpl : PerformanceService {
    override fun startTrace(type: TraceType): Trace {
        val trace = FirebasePerformance.getInstance().newTrace(type.name)
        return Trace { trace.stop() }
    }
}
