/*
 * Adds no members to SCRATCHDispatchQueue, giving that queue contract a distinct type of its own.
 */
package com.calberel.servicesmobiles.core.dispatchqueue;

import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;

public interface UIQueue extends SCRATCHDispatchQueue {

}
