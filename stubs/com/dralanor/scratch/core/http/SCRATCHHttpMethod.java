// Stand-in for the maker's SCRATCH framework (not served): HTTP request methods.
package com.dralanor.scratch.core.http;

/**
 * The method an HTTP request is sent with.
 */
public enum SCRATCHHttpMethod {
    GET,
    POST
}
