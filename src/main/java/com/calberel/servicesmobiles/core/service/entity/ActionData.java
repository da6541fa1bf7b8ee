/*
 * Read-only view of an action: its id, navigation property list and selection properties.
 */
package com.calberel.servicesmobiles.core.service.entity;

import java.io.Serializable;
import java.util.List;

public interface ActionData extends Serializable {
    String actionId();
    List<NavigationProperty> navigationProperties();
    SelectionProperties selectionProperties();
}
