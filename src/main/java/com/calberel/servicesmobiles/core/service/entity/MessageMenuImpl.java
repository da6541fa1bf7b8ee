/*
 * Mutable model of a message menu entry holding a nullable display order and a nullable label,
 * with null-safe value equality. The copy constructor and newCopy both go through copyFrom, which
 * copies the two values as they are. The nested Builder fills one instance, and build returns that
 * instance after applyDefaults.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MessageMenuImpl implements MessageMenu, SCRATCHMutableCopyable<MessageMenu> {

   Integer displayOrder;

   String label;

   public MessageMenuImpl(MessageMenu source) {
      this();
      copyFrom(source);
   }

   public MessageMenuImpl() {
   }

   public Integer displayOrder() {
      return displayOrder;
   }

   public String label() {
      return label;
   }

   public void setDisplayOrder(Integer displayOrder) {
      this.displayOrder = displayOrder;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   @Override
   public boolean equals(Object o) {
      // Only objects of exactly this runtime class can be equal; both fields are then compared,
      // with null matching only null.
      if (this == o) {
         return true;
      } else if (o == null || getClass() != o.getClass()) {
         return false;
      }

      MessageMenu that = (MessageMenu) o;

      if (displayOrder() != null ? !displayOrder().equals(that.displayOrder()) : that.displayOrder() != null) {
         return false;
      } else if (label() != null ? !label().equals(that.label()) : that.label() != null) {
         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // For example, displayOrder 2 and a null label give 31 * 0 + 2 = 2, then 31 * 2 + 0 = 62.
      int result = 0;
      result = 31 * result + (displayOrder() != null ? displayOrder().hashCode() : 0);
      result = 31 * result + (label() != null ? label().hashCode() : 0);

      return result;
   }

   public String toString() {
      return "MessageMenu{" +
            "displayOrder=" + displayOrder +
            ", label=" + label +
            "}";
   }

   /**
    * No field is added to errors, so this never throws and returns this.
    */
   public @Nonnull MessageMenu validateNonnull() {
      List<String> errors = new ArrayList<String>();

      if (!errors.isEmpty()) {
         throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(errors, ", "));
      }

      return this;
   }

   @Override
   public @Nonnull MessageMenuImpl newCopy() {
      return new MessageMenuImpl(this);
   }

   /**
    * Integer and String are immutable, so copying the references is enough to make an independent
    * copy; source must be non-null.
    */
   public void copyFrom(@Nonnull MessageMenu source) {
      this.displayOrder = source.displayOrder();
      this.label = source.label();
   }

   /**
    * Création d'une instance d'un MessageMenuImpl
    * @return une nouvelle instance du MessageMenuImpl.Builder
    */
   public static
   @Nonnull
   Builder builder() {
      return new Builder();
   }

   /**
    * Création d'une instance d'un MessageMenuImpl à partir d'un instance de MessageMenu.
    * @param source: Source
    * @return un nouveau MessageMenuImpl.Builder
    */
   public static @Nonnull Builder builder(@Nonnull MessageMenu source) {
      return new Builder(source);
   }

   public MessageMenuImpl applyDefaults() {
      return this;
   }

   /**
    * Builder de la classe MessageMenuImpl
    */
   public static class Builder {
      /**
       * The Builder writes into this single instance, and build returns it without copying, so
       * later builder calls still change an object already built.
       */
      private final MessageMenuImpl instance;

      public Builder() {
         instance = new MessageMenuImpl();
      }

      public Builder(@Nonnull MessageMenu source) {
         instance = new MessageMenuImpl(source);
      }

      public Builder displayOrder(Integer displayOrder) {
         instance.setDisplayOrder(displayOrder);
         return this;
      }

      public Builder label(String label) {
         instance.setLabel(label);
         return this;
      }

      public @Nonnull MessageMenuImpl build() {
         return instance.applyDefaults();
      }
   }
}
