/*
 * Converts between SCRATCH JSON nodes and Menus models in both directions. toObject builds a
 * MenusImpl by handing each key's child node or array to the matching element mapper, and
 * fromObject writes the six keys back through the same mappers. toList and fromList loop these
 * over each element. The instance methods mapObject and objectToString, and the nested ListMapper
 * for top-level arrays, wrap the static methods for use as an HTTP JSON mapper.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MenusMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Menus> {
   public Menus mapObject(SCRATCHJsonRootNode src) {
      return toObject(src.getObject());
   }
   
   public String objectToString(Menus src) {
      return fromObject(src).toString();
   }
   
   
   /**
    * A null node gives null. Otherwise each JSON key feeds the setter of the same name, and the
    * model passes through applyDefaults before it is returned.
    */
   public static Menus toObject(SCRATCHJsonNode node) {
      if (node == null) {
        return null;
      }
      MenusImpl model = new MenusImpl();
      model.setMenus(MenuMapper.toList(node.getJsonArray("menus")));
      model.setPersonalInfo(PersonalInfoMapper.toObject(node.getJsonNode("personalInfo")));
      model.setCardsRetrievalData(CardsRetrievalDataMapper.toList(node.getJsonArray("cardsRetrievalData")));
      model.setConfigInfo(ConfigInfoMapper.toObject(node.getJsonNode("configInfo")));
      model.setHealthCareSpendingAccounts(HealthCareSpendingAccountMapper.toList(node.getJsonArray("healthCareSpendingAccounts")));
      model.setMessages(MessageMenuMapper.toList(node.getJsonArray("messages")));
      return model.applyDefaults();
   }
   
   public static List<Menus> toList(SCRATCHJsonArray array) {
      if (array == null) {
        return null;
      }
      // Keeps the array's order and returns an unmodifiable list, so callers must copy it before
      // adding elements.
      List<Menus> modelArray = new ArrayList<Menus>();
      for (int i = 0; i < array.size(); i++) {
        modelArray.add(toObject(array.getNode(i)));
      }
      return Collections.unmodifiableList(modelArray);
   }
   
   public static SCRATCHJsonNode fromObject(Menus model) {
      return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
   }
   
   /**
    * node goes through Validate.notNull before model is looked at, so that check applies even when
    * model is null; a null model returns null without writing anything to node.
    */
   public static SCRATCHJsonNode fromObject(Menus model, SCRATCHMutableJsonNode node) {
      Validate.notNull(node);
      if (model == null) {
        return null;
      }
      node.setJsonArray("menus", MenuMapper.fromList(model.menus()));
      node.setJsonNode("personalInfo", PersonalInfoMapper.fromObject(model.personalInfo()));
      node.setJsonArray("cardsRetrievalData", CardsRetrievalDataMapper.fromList(model.cardsRetrievalData()));
      node.setJsonNode("configInfo", ConfigInfoMapper.fromObject(model.configInfo()));
      node.setJsonArray("healthCareSpendingAccounts", HealthCareSpendingAccountMapper.fromList(model.healthCareSpendingAccounts()));
      node.setJsonArray("messages", MessageMenuMapper.fromList(model.messages()));
      return node;
   }
   
   public static SCRATCHJsonArray fromList(List<Menus> models) {
      if (models == null) {
        return null;
      }
      SCRATCHMutableJsonArray modelArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
      for (Menus model : models) {
            modelArray.addNode(fromObject(model));
        }
      return modelArray;
   }
   
   
   /**
    * Maps a JSON array at the root to a list of Menus and back, reusing toList and fromList.
    */
   public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Menus>> {
        @Override
        public List<Menus> mapObject(SCRATCHJsonRootNode src) {
            return MenusMapper.toList(src.getArray());
        }

        @Override
        public String objectToString(List<Menus> src) {
            return MenusMapper.fromList(src).toString();
        }
    }
}
