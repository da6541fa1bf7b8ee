/*
 * Serializable read-only view of a menu: its type and sections.
 */
package com.calberel.servicesmobiles.core.service.entity;

import java.io.Serializable;
import java.util.List;

public interface Menu extends Serializable {
    MenuType type();

    List<Section> sections();
}
