/*
 * Contract for a store that holds a list of GscMember, which can be set, read back or cleared.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.calberel.servicesmobiles.core.member.entity.GscMember;

import java.util.List;

public interface GscMembersStorage {
    void setContent(Object currentObject);

    List<GscMember> getContent();

    boolean clear();
}
