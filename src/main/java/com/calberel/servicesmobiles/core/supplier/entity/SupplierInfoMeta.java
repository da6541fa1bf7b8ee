/*
 * Describes the twelve properties of SupplierInfoImpl for the model framework, one constant per
 * property, each giving a name, two method names and a value type. The ordered propertyFields list
 * gathers all the constants and is handed to the base class by the constructor. Adding a property
 * therefore needs both a new constant and an entry in that list. Each instance chooses through its
 * constructor flags whether change notification and change tracking are on.
 */
package com.calberel.servicesmobiles.core.supplier.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SupplierInfoMeta extends SCRATCHBaseModelMeta<SupplierInfoImpl> {

   /**
    * The three strings name the property, its getter and its setter, in the same form the mapper
    * calls, such as addressLine1() and setAddressLine1.
    */
   public static final SCRATCHModelProperty<String> addressLine1 = new SCRATCHModelProperty<>( "addressLine1", "addressLine1", "setAddressLine1", String.class );
   public static final SCRATCHModelProperty<String> addressLine2 = new SCRATCHModelProperty<>( "addressLine2", "addressLine2", "setAddressLine2", String.class );
   public static final SCRATCHModelProperty<String> association = new SCRATCHModelProperty<>( "association", "association", "setAssociation", String.class );
   public static final SCRATCHModelProperty<String> postalCode = new SCRATCHModelProperty<>( "postalCode", "postalCode", "setPostalCode", String.class );
   public static final SCRATCHModelProperty<String> provinceCode = new SCRATCHModelProperty<>( "provinceCode", "provinceCode", "setProvinceCode", String.class );
   public static final SCRATCHModelProperty<String> supplierTypeCode = new SCRATCHModelProperty<>( "supplierTypeCode", "supplierTypeCode", "setSupplierTypeCode", String.class );
   /**
    * identifier is the only property typed Long, which matches the "id" value the mapper reads
    * with getNullableLong.
    */
   public static final SCRATCHModelProperty<Long> identifier = new SCRATCHModelProperty<>( "identifier", "identifier", "setIdentifier", Long.class );
   public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<>( "name", "name", "setName", String.class );
   public static final SCRATCHModelProperty<String> registeredNumber = new SCRATCHModelProperty<>( "registeredNumber", "registeredNumber", "setRegisteredNumber", String.class );
   public static final SCRATCHModelProperty<String> phoneNumber = new SCRATCHModelProperty<>( "phoneNumber", "phoneNumber", "setPhoneNumber", String.class );
   public static final SCRATCHModelProperty<String> city = new SCRATCHModelProperty<>( "city", "city", "setCity", String.class );
   public static final SCRATCHModelProperty<String> providerAccountNo = new SCRATCHModelProperty<>( "providerAccountNo", "providerAccountNo", "setProviderAccountNo", String.class );

   /**
    * Follows the order in which the constants are declared. The list is unmodifiable, so no meta
    * instance can change this shared static list.
    */
   public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList( Arrays.asList( addressLine1
            , addressLine2
            , association
            , postalCode
            , provinceCode
            , supplierTypeCode
            , identifier
            , name
            , registeredNumber
            , phoneNumber
            , city
            , providerAccountNo

   ) );

   /**
    * Both flags are forwarded unchanged, together with the shared propertyFields list.
    */
   public SupplierInfoMeta( SupplierInfoImpl modelObject, boolean changeNotifier, boolean changeTracker ) {
      super( modelObject, changeNotifier, changeTracker, propertyFields );
   }
}
