/*
 * Read-only view of data holding a single userXad string.
 */
package com.calberel.servicesmobiles.core.service.entity;

import java.io.Serializable;

public interface CardsRetrievalData extends Serializable {
    String userXad();
}
