/*
 * Keeps a list of GscMember in the file named by the descriptor, through PersistentBaseStorage.
 * newInstance supplies an empty ArrayList whenever a blank list is needed.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.calberel.servicesmobiles.core.member.entity.GscMember;

import java.util.ArrayList;
import java.util.List;

public class PersistentGscMembersStorage extends PersistentBaseStorage<List<GscMember>> implements GscMembersStorage {

    public PersistentGscMembersStorage(SCRATCHFileDescriptor fileDescriptor) {
        super(fileDescriptor);
    }

    @Override
    public List<GscMember> newInstance() {
        return new ArrayList<GscMember>();
    }

}
