/*
 * Mutable model holding six optional parts (lists of menus, card retrieval data, spending accounts
 * and message menus, plus personal info and config info) with null-safe value equality and
 * copying. The copy constructor and newCopy both go through copyFrom. copyFrom builds new lists
 * and wraps every non-null element in its own Impl, so a copy shares no list instance with its
 * source. The nested Builder writes into a single instance and returns that same object from build
 * after applyDefaults. MenusMapper fills instances through the setters, and MenusMeta names the
 * same accessor and setter pairs.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MenusImpl extends Menus implements SCRATCHMutableCopyable<Menus> {

   /**
    * Any of the six fields may be null; equals, hashCode and copyFrom treat null as its own value,
    * so a null list and an empty list make two objects unequal.
    */
   List<Menu> menus;

   PersonalInfo personalInfo;

   List<CardsRetrievalData> cardsRetrievalData;

   ConfigInfo configInfo;

   List<HealthCareSpendingAccount> healthCareSpendingAccounts;

   List<MessageMenu> messages;

   /**
    * A null source fails inside copyFrom with a NullPointerException as soon as source.menus() is
    * called.
    */
   public MenusImpl(Menus source) {
      this();
      copyFrom(source);
   }

   public MenusImpl() {
   }

   public List<Menu> menus() {
      return menus;
   }

   public PersonalInfo personalInfo() {
      return personalInfo;
   }

   public List<CardsRetrievalData> cardsRetrievalData() {
      return cardsRetrievalData;
   }

   public ConfigInfo configInfo() {
      return configInfo;
   }

   public List<HealthCareSpendingAccount> healthCareSpendingAccounts() {
      return healthCareSpendingAccounts;
   }

   public List<MessageMenu> messages() {
      return messages;
   }

   /**
    * Stores the caller's list itself, so later changes to that list show through this object;
    * copyFrom and the Builder's add methods are the paths that create new lists.
    */
   public void setMenus(List<Menu> menus) {
      this.menus = menus;
   }

   public void setPersonalInfo(PersonalInfo personalInfo) {
      this.personalInfo = personalInfo;
   }

   public void setCardsRetrievalData(List<CardsRetrievalData> cardsRetrievalData) {
      this.cardsRetrievalData = cardsRetrievalData;
   }

   public void setConfigInfo(ConfigInfo configInfo) {
      this.configInfo = configInfo;
   }

   public void setHealthCareSpendingAccounts(List<HealthCareSpendingAccount> healthCareSpendingAccounts) {
      this.healthCareSpendingAccounts = healthCareSpendingAccounts;
   }

   public void setMessages(List<MessageMenu> messages) {
      this.messages = messages;
   }

   @Override
   public boolean equals(Object o) {
      // Identity is checked first, then an exact runtime class match, so a subclass of MenusImpl
      // or another Menus implementation is never equal to this one, even with the same field
      // values.
      if (this == o) {
         return true;
      } else if (o == null || getClass() != o.getClass()) {
         return false;
      }

      Menus that = (Menus) o;

      // Fields are compared one by one through their accessors, and the first mismatch returns
      // false; two nulls match, but null never matches a non-null value.
      if (menus() != null ? !menus().equals(that.menus()) : that.menus() != null) {
         return false;
      } else if (personalInfo() != null ? !personalInfo().equals(that.personalInfo()) : that.personalInfo() != null) {
         return false;
      } else if (cardsRetrievalData() != null ? !cardsRetrievalData().equals(that.cardsRetrievalData()) : that.cardsRetrievalData() != null) {
         return false;
      } else if (configInfo() != null ? !configInfo().equals(that.configInfo()) : that.configInfo() != null) {
         return false;
      } else if (healthCareSpendingAccounts() != null ? !healthCareSpendingAccounts().equals(that.healthCareSpendingAccounts()) : that.healthCareSpendingAccounts() != null) {
         return false;
      } else if (messages() != null ? !messages().equals(that.messages()) : that.messages() != null) {
         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Folds the six field hashes in declaration order with multiplier 31, counting null as 0,
      // over the same fields that equals compares. With every field null the result is 0. With
      // only messages set to an empty list it is 1, since an empty List hashes to 1.
      int result = 0;
      result = 31 * result + (menus() != null ? menus().hashCode() : 0);
      result = 31 * result + (personalInfo() != null ? personalInfo().hashCode() : 0);
      result = 31 * result + (cardsRetrievalData() != null ? cardsRetrievalData().hashCode() : 0);
      result = 31 * result + (configInfo() != null ? configInfo().hashCode() : 0);
      result = 31 * result + (healthCareSpendingAccounts() != null ? healthCareSpendingAccounts().hashCode() : 0);
      result = 31 * result + (messages() != null ? messages().hashCode() : 0);

      return result;
   }

   public String toString() {
      return "Menus{" +
            "menus=" + menus +
            ", personalInfo=" + personalInfo +
            ", cardsRetrievalData=" + cardsRetrievalData +
            ", configInfo=" + configInfo +
            ", healthCareSpendingAccounts=" + healthCareSpendingAccounts +
            ", messages=" + messages +
            "}";
   }

   /**
    * No field is added to errors, so the check never throws and this is returned as is.
    */
   public @Nonnull Menus validateNonnull() {
      List<String> errors = new ArrayList<String>();

      if (!errors.isEmpty()) {
         throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(errors, ", "));
      }

      return this;
   }

   @Override
   public @Nonnull MenusImpl newCopy() {
      return new MenusImpl(this);
   }

   /**
    * Returns null for a null list. Otherwise it returns a new ArrayList in the same order, with
    * each non-null element replaced by a new MenuImpl built from it and each null element kept as
    * null, so [m1, null] becomes [copy of m1, null]. The other three deepCopy helpers follow the
    * same rule for their own element types.
    */
   private List<Menu> deepCopyMenus(List<Menu> source) {
      if (source == null) {
         return null;
      }

      List<Menu> result = new ArrayList<Menu>();

      for (Menu e : source) {
         Menu copy = null;

         if (e != null) {
            copy = new MenuImpl(e);
         }

         result.add(copy);
      }

      return result;
   }

   private List<CardsRetrievalData> deepCopyCardsRetrievalData(List<CardsRetrievalData> source) {
      if (source == null) {
         return null;
      }

      List<CardsRetrievalData> result = new ArrayList<CardsRetrievalData>();

      for (CardsRetrievalData e : source) {
         CardsRetrievalData copy = null;

         if (e != null) {
            copy = new CardsRetrievalDataImpl(e);
         }

         result.add(copy);
      }

      return result;
   }

   private List<HealthCareSpendingAccount> deepCopyHealthCareSpendingAccounts(List<HealthCareSpendingAccount> source) {
      if (source == null) {
         return null;
      }

      List<HealthCareSpendingAccount> result = new ArrayList<HealthCareSpendingAccount>();

      for (HealthCareSpendingAccount e : source) {
         HealthCareSpendingAccount copy = null;

         if (e != null) {
            copy = new HealthCareSpendingAccountImpl(e);
         }

         result.add(copy);
      }

      return result;
   }

   private List<MessageMenu> deepCopyMessageMenus(List<MessageMenu> source) {
      if (source == null) {
         return null;
      }

      List<MessageMenu> result = new ArrayList<MessageMenu>();

      for (MessageMenu e : source) {
         MessageMenu copy = null;

         if (e != null) {
            copy = new MessageMenuImpl(e);
         }

         result.add(copy);
      }

      return result;
   }

   /**
    * Overwrites all six fields rather than merging with the current values, and source must be
    * non-null. Single objects are wrapped in new PersonalInfoImpl and ConfigInfoImpl instances
    * when present, lists go through the deepCopy helpers, and a null in source stays null here.
    */
   public void copyFrom(@Nonnull Menus source) {
      this.menus = deepCopyMenus(source.menus());
      this.personalInfo = source.personalInfo() != null ? new PersonalInfoImpl(source.personalInfo()) : null;
      this.cardsRetrievalData = deepCopyCardsRetrievalData(source.cardsRetrievalData());
      this.configInfo = source.configInfo() != null ? new ConfigInfoImpl(source.configInfo()) : null;
      this.healthCareSpendingAccounts = deepCopyHealthCareSpendingAccounts(source.healthCareSpendingAccounts());
      this.messages = deepCopyMessageMenus(source.messages());
   }

   /**
    * Création d'une instance d'un MenusImpl
    * @return une nouvelle instance du MenusImpl.Builder
    */
   public static
   @Nonnull
   Builder builder() {
      return new Builder();
   }

   /**
    * Création d'une instance d'un MenusImpl à partir d'un instance de Menus.
    * @param source: Source
    * @return un nouveau MenusImpl.Builder
    */
   public static @Nonnull Builder builder(@Nonnull Menus source) {
      return new Builder(source);
   }

   /**
    * No defaults are defined, so this returns the object unchanged; build and MenusMapper.toObject
    * both call it as their last step.
    */
   public MenusImpl applyDefaults() {
      return this;
   }

   /**
    * Builder de la classe MenusImpl
    */
   public static class Builder {
      /**
       * Every builder call writes to this one object. build returns this same reference, so calls
       * made on the Builder after build still change the returned object, and building twice
       * yields the same instance.
       */
      private final MenusImpl instance;

      public Builder() {
         instance = new MenusImpl();
      }

      /**
       * Starts from a copy of source, so later builder calls leave source untouched.
       */
      public Builder(@Nonnull Menus source) {
         instance = new MenusImpl(source);
      }

      public Builder menus(List<Menu> menus) {
         instance.setMenus(menus);
         return this;
      }

      /**
       * Builds a fresh ArrayList from the current list plus the new element instead of appending
       * in place, so a list passed in through menus(...) is neither changed nor required to be
       * modifiable. For example, a current list [a] plus b sets a new list [a, b], while the
       * caller's list stays [a]. A null current list starts from empty.
       */
      public Builder addMenusElement(@Nonnull Menu menusElement) {
         List<Menu> values = new ArrayList<Menu>();
         if (instance.menus() != null) {
            values.addAll(instance.menus());
         }
         values.add(menusElement);
         instance.setMenus(values);
         return this;
      }

      public Builder personalInfo(PersonalInfo personalInfo) {
         instance.setPersonalInfo(personalInfo);
         return this;
      }

      public Builder cardsRetrievalData(List<CardsRetrievalData> cardsRetrievalData) {
         instance.setCardsRetrievalData(cardsRetrievalData);
         return this;
      }

      public Builder addCardsRetrievalDataElement(@Nonnull CardsRetrievalData cardsRetrievalDataElement) {
         List<CardsRetrievalData> values = new ArrayList<CardsRetrievalData>();
         if (instance.cardsRetrievalData() != null) {
            values.addAll(instance.cardsRetrievalData());
         }
         values.add(cardsRetrievalDataElement);
         instance.setCardsRetrievalData(values);
         return this;
      }

      public Builder configInfo(ConfigInfo configInfo) {
         instance.setConfigInfo(configInfo);
         return this;
      }

      public Builder healthCareSpendingAccounts(List<HealthCareSpendingAccount> healthCareSpendingAccounts) {
         instance.setHealthCareSpendingAccounts(healthCareSpendingAccounts);
         return this;
      }

      public Builder addHealthCareSpendingAccountsElement(@Nonnull HealthCareSpendingAccount healthCareSpendingAccountsElement) {
         List<HealthCareSpendingAccount> values = new ArrayList<HealthCareSpendingAccount>();
         if (instance.healthCareSpendingAccounts() != null) {
            values.addAll(instance.healthCareSpendingAccounts());
         }
         values.add(healthCareSpendingAccountsElement);
         instance.setHealthCareSpendingAccounts(values);
         return this;
      }

      public Builder messages(List<MessageMenu> messages) {
         instance.setMessages(messages);
         return this;
      }

      /**
       * Uses the same copy-then-append steps; this matters for lists from
       * MessageMenuMapper.toList, which are unmodifiable and would reject an in-place add.
       */
      public Builder addMessagesElement(@Nonnull MessageMenu messagesElement) {
         List<MessageMenu> values = new ArrayList<MessageMenu>();
         if (instance.messages() != null) {
            values.addAll(instance.messages());
         }
         values.add(messagesElement);
         instance.setMessages(values);
         return this;
      }

      /**
       * Returns the live instance after applyDefaults, not a copy.
       */
      public @Nonnull MenusImpl build() {
         return instance.applyDefaults();
      }
   }
}
