/*
 * Declares a serializable read-only contract of a display order and a label.
 */
package com.calberel.servicesmobiles.core.service.entity;

import java.io.Serializable;

public interface MessageMenu extends Serializable {
  Integer displayOrder();
  String label();
}
