// Stand-in for the maker's SCRATCH framework (not served): maps an HTTP response to a value.
package com.dralanor.scratch.core.http;

/**
 * Turns a successful response into the operation's result.
 */
public interface SCRATCHHttpResponseMapper<T> {

    T mapObject(SCRATCHHttpResponse response);
}
