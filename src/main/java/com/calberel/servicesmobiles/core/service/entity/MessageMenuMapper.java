/*
 * Converts between SCRATCH JSON nodes and MessageMenu models. toObject reads displayOrder as a
 * nullable int and reads the label through a shared LabelMapSerializer. fromObject writes
 * displayOrder and the label string back. toList, fromList and the nested ListMapper apply these
 * steps to each element of an array or list.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.calberel.servicesmobiles.core.serializer.LabelMapSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageMenuMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<MessageMenu> {
  /**
   * Created once in the static block and shared by every toObject call.
   */
  private static LabelMapSerializer labelMapSerializer;

  static {
    labelMapSerializer = new LabelMapSerializer();
  }

  public MessageMenu mapObject(SCRATCHJsonRootNode src) {
    return toObject(src.getObject());
  }

  public String objectToString(MessageMenu src) {
    return fromObject(src).toString();
  }


  public static MessageMenu toObject(SCRATCHJsonNode node) {
    if (node == null) {
      return null;
    }
    MessageMenuImpl model = new MessageMenuImpl();
    model.setDisplayOrder(node.getNullableInt("displayOrder"));
    // The label is read from the "labels" key, not "label", and fromObject writes back under that
    // same key name.
    model.setLabel(labelMapSerializer.deserialize(node, "labels"));
    return model.applyDefaults();
  }

  public static List<MessageMenu> toList(SCRATCHJsonArray array) {
    if (array == null) {
      return null;
    }
    // Order is kept and the result is unmodifiable, which is why
    // MenusImpl.Builder.addMessagesElement copies the list before appending.
    List<MessageMenu> modelArray = new ArrayList<>();
    for (int i = 0; i < array.size(); i++) {
      modelArray.add(toObject(array.getNode(i)));
    }
    return Collections.unmodifiableList(modelArray);
  }

  public static SCRATCHJsonNode fromObject(MessageMenu model) {
    return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  /**
   * node passes through Validate.notNull before the null model check; a null model returns null
   * without touching node.
   */
  public static SCRATCHJsonNode fromObject(MessageMenu model, SCRATCHMutableJsonNode node) {
    Validate.notNull(node);
    if (model == null) {
      return null;
    }
    node.setInt("displayOrder", model.displayOrder());
    node.setString("labels", model.label());
    return node;
  }

  public static SCRATCHJsonArray fromList(List<MessageMenu> models) {
    if (models == null) {
      return null;
    }
    SCRATCHMutableJsonArray modelArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    for (MessageMenu model : models) {
      modelArray.addNode(fromObject(model));
    }
    return modelArray;
  }


  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<MessageMenu>> {
    @Override
    public List<MessageMenu> mapObject(SCRATCHJsonRootNode src) {
      return MessageMenuMapper.toList(src.getArray());
    }

    @Override
    public String objectToString(List<MessageMenu> src) {
      return MessageMenuMapper.fromList(src).toString();
    }
  }
}
