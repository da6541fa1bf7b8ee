/*
 * Holds a list of CardInfo serialized in memory. Reads give an empty ArrayList when nothing is
 * stored.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.calberel.servicesmobiles.core.card.entity.CardInfo;

import java.util.ArrayList;
import java.util.List;

public class VolatileCardStorage extends VolatileBaseStorage<List<CardInfo>> implements CardStorage {

    @Override
    public List<CardInfo> newInstance() {
        return new ArrayList<CardInfo>();
    }
}
