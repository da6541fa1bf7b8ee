// Stand-in for the maker's SCRATCH framework (not served): logger.
package com.dralanor.scratch.core.logging;

/**
 * Logs through the configured {@link SCRATCHLoggerService}; nothing is written before one is set.
 */
public final class SCRATCHLogger {
    private static volatile SCRATCHLoggerService loggerService;

    private SCRATCHLogger() {}

    public static void setLoggerService(SCRATCHLoggerService service) {
        loggerService = service;
    }

    public static void d(String tag, String message) {
        SCRATCHLoggerService service = loggerService;
        if (service != null) {
            service.d(tag, message);
        }
    }

    public static void i(String tag, String message) {
        SCRATCHLoggerService service = loggerService;
        if (service != null) {
            service.i(tag, message);
        }
    }

    public static void w(String tag, String message) {
        SCRATCHLoggerService service = loggerService;
        if (service != null) {
            service.w(tag, message);
        }
    }

    public static void e(String tag, String message) {
        SCRATCHLoggerService service = loggerService;
        if (service != null) {
            service.e(tag, message);
        }
    }
}
