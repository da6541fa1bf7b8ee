/*
 * Describes the six MenusImpl properties for the SCRATCH model meta base class. Each constant
 * pairs a property name with the accessor and setter names that MenusImpl declares, plus a value
 * class. propertyFields hands all six, in MenusImpl field order, to the superclass together with
 * the object and its readonly and strict flags.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MenusMeta extends SCRATCHBaseModelMeta<MenusImpl> {

   /**
    * List-typed properties pass the raw List.class because generic element types are erased at
    * runtime, so the element type is not carried by these constants.
    */
   public static final SCRATCHModelProperty<List<Menu>> menus = new SCRATCHModelProperty<List<Menu>>("menus", "menus", "setMenus", List.class);

   public static final SCRATCHModelProperty<PersonalInfo> personalInfo = new SCRATCHModelProperty<PersonalInfo>("personalInfo", "personalInfo", "setPersonalInfo", PersonalInfo.class);

   public static final SCRATCHModelProperty<List<CardsRetrievalData>> cardsRetrievalData = new SCRATCHModelProperty<List<CardsRetrievalData>>("cardsRetrievalData", "cardsRetrievalData", "setCardsRetrievalData", List.class);

   public static final SCRATCHModelProperty<ConfigInfo> configInfo = new SCRATCHModelProperty<ConfigInfo>("configInfo", "configInfo", "setConfigInfo", ConfigInfo.class);

   public static final SCRATCHModelProperty<List<HealthCareSpendingAccount>> healthCareSpendingAccounts = new SCRATCHModelProperty<List<HealthCareSpendingAccount>>("healthCareSpendingAccounts", "healthCareSpendingAccounts", "setHealthCareSpendingAccounts", List.class);

   public static final SCRATCHModelProperty<List<MessageMenu>> messages = new SCRATCHModelProperty<List<MessageMenu>>("messages", "messages", "setMessages", List.class);

   public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
      MenusMeta.menus,
      MenusMeta.personalInfo,
      MenusMeta.cardsRetrievalData,
      MenusMeta.configInfo,
      MenusMeta.healthCareSpendingAccounts,
      MenusMeta.messages
   ));

   public MenusMeta(MenusImpl obj,
               boolean readonly,
               boolean strict) {
      super(obj, readonly, strict, MenusMeta.propertyFields);
   }

}
