// Stand-in for the maker's SCRATCH framework (not served): queue that runs network requests.
package com.dralanor.scratch.core.operation;

/**
 * Runs network requests in the background.
 */
public interface SCRATCHNetworkQueue extends SCRATCHOperationQueue {
}
