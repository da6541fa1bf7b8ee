/*
 * Contract for a store that holds a list of CardInfo, which can be set, read back or cleared.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.calberel.servicesmobiles.core.card.entity.CardInfo;

import java.util.List;

public interface CardStorage {

    void setContent(Object currentObject);

    List<CardInfo> getContent();

    boolean clear();

}
