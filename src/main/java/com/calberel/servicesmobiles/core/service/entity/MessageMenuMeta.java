/*
 * Describes the two MessageMenuImpl properties, displayOrder and label, for the SCRATCH model meta
 * base class. Each constant names the property, its accessor and its setter as MessageMenuImpl
 * declares them. propertyFields passes both, in that order, to the superclass along with the
 * readonly and strict flags.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MessageMenuMeta extends SCRATCHBaseModelMeta<MessageMenuImpl> {

  public static final SCRATCHModelProperty<Integer> displayOrder = new SCRATCHModelProperty<Integer>("displayOrder", "displayOrder", "setDisplayOrder", Integer.class);

  public static final SCRATCHModelProperty<String> label = new SCRATCHModelProperty<String>("label", "label", "setLabel", String.class);

  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
      MessageMenuMeta.displayOrder,
      MessageMenuMeta.label
  ));

  public MessageMenuMeta(MessageMenuImpl obj,
                         boolean readonly,
                         boolean strict) {
    super(obj, readonly, strict, MessageMenuMeta.propertyFields);
  }

}
