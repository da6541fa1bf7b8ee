/*
 * Holds a list of GscMember serialized in memory. An empty ArrayList is returned when nothing is
 * stored.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.calberel.servicesmobiles.core.member.entity.GscMember;

import java.util.ArrayList;
import java.util.List;

public class VolatileGscMembersStorage extends VolatileBaseStorage<List<GscMember>> implements GscMembersStorage {

    @Override
    public List<GscMember> newInstance() {
        return new ArrayList<GscMember>();
    }

}
