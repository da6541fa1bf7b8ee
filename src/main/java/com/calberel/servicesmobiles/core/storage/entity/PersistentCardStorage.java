/*
 * Keeps a list of CardInfo in the file named by the descriptor, through PersistentBaseStorage.
 * newInstance supplies an empty ArrayList as the blank list.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.calberel.servicesmobiles.core.card.entity.CardInfo;

import java.util.ArrayList;
import java.util.List;

public class PersistentCardStorage extends PersistentBaseStorage<List<CardInfo>> implements CardStorage {

    public PersistentCardStorage(SCRATCHFileDescriptor fileDescriptor) {
        super(fileDescriptor);
    }

    @Override
    public List<CardInfo> newInstance() {
        return new ArrayList<CardInfo>();
    }

}
