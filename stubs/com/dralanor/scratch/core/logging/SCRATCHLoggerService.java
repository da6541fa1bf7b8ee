// Stand-in for the maker's SCRATCH framework (not served): where log lines go.
package com.dralanor.scratch.core.logging;

/**
 * Writes log lines.
 */
public interface SCRATCHLoggerService {
    void d(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);

    void e(String tag, String message);
}
