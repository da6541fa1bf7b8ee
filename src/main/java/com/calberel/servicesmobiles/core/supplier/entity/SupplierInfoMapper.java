/*
 * Converts supplier records between JSON nodes and SupplierInfo model objects in both directions,
 * pairing the French wire keys such as "adresseLigne1", "nom" and "ville" with the model's
 * properties. The static toObject and fromObject methods handle one record, and toList and
 * fromList loop over them in order. The mapper and its nested ListMapper wrap those statics, so
 * the HTTP layer can parse a root node or turn a model into a string. The static conversions
 * return null for null input; the one exception is the target node passed to fromObject, which
 * must be non-null.
 */
package com.calberel.servicesmobiles.core.supplier.entity;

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

public class SupplierInfoMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<SupplierInfo> {

   @Override
   public SupplierInfo mapObject( SCRATCHJsonRootNode jsonRootNode ) {
      // The root is read as a single object, and if getObject yields null, toObject returns null.
      return toObject( jsonRootNode.getObject() );
   }

   @Override
   public String objectToString( SupplierInfo o ) {
      return fromObject( o ).toString();
   }

   /**
    * Every key is read with a nullable getter, so a missing key leaves its property null; "id" is
    * the only key read as a long.
    */
   public static SupplierInfo toObject( SCRATCHJsonNode jsonNode ) {
      if( jsonNode == null ) {
         return null;
      }
      SupplierInfoImpl modelObject = new SupplierInfoImpl();
      modelObject.setAddressLine1( jsonNode.getNullableString( "adresseLigne1" ) );
      modelObject.setAddressLine2( jsonNode.getNullableString( "adresseLigne2" ) );
      modelObject.setAssociation( jsonNode.getNullableString( "association" ) );
      modelObject.setPostalCode( jsonNode.getNullableString( "codePostal" ) );
      modelObject.setProvinceCode( jsonNode.getNullableString( "codeProvince" ) );
      modelObject.setSupplierTypeCode( jsonNode.getNullableString( "codeTypeFournisseur" ) );
      modelObject.setIdentifier( jsonNode.getNullableLong( "id" ) );
      modelObject.setName( jsonNode.getNullableString( "nom" ) );
      modelObject.setRegisteredNumber( jsonNode.getNullableString( "numeroEnregistrement" ) );
      modelObject.setPhoneNumber( jsonNode.getNullableString( "telephone" ) );
      modelObject.setCity( jsonNode.getNullableString( "ville" ) );
      modelObject.setProviderAccountNo( jsonNode.getNullableString( "providerAccountNo" ) );
      // Runs after all twelve setters, so it sees every value taken from the JSON.
      modelObject.applyDefaults();

      return modelObject;
   }

   /**
    * The result is unmodifiable, and element i of the array becomes element i of the list.
    */
   public static List<SupplierInfo> toList( SCRATCHJsonArray jsonArray ) {
      if( jsonArray == null ) {
         return null;
      }
      List<SupplierInfo> items = new ArrayList<>();
      for( int i = 0; i < jsonArray.size(); i++ ) {
         items.add( toObject( jsonArray.getNode( i ) ) );
      }
      return Collections.unmodifiableList( items );
   }

   public static SCRATCHJsonNode fromObject( SupplierInfo modelObject ) {
      // Writes into a fresh mutable node from the configured JSON factory.
      return fromObject( modelObject, SCRATCHConfiguration.jsonFactory().newMutableJsonNode() );
   }

   /**
    * The target node is validated before the model is checked, so a null node fails even when the
    * model is null. The method writes the same twelve keys that toObject reads.
    */
   public static SCRATCHJsonNode fromObject( SupplierInfo modelObject, SCRATCHMutableJsonNode jsonNode ) {
      Validate.notNull( jsonNode );

      if( modelObject == null ) {
         return null;
      }
      jsonNode.setString( "adresseLigne1", modelObject.addressLine1() );
      jsonNode.setString( "adresseLigne2", modelObject.addressLine2() );
      jsonNode.setString( "association", modelObject.association() );
      jsonNode.setString( "codePostal", modelObject.postalCode() );
      jsonNode.setString( "codeProvince", modelObject.provinceCode() );
      jsonNode.setString( "codeTypeFournisseur", modelObject.supplierTypeCode() );
      jsonNode.setLong( "id", modelObject.identifier() );
      jsonNode.setString( "nom", modelObject.name() );
      jsonNode.setString( "numeroEnregistrement", modelObject.registeredNumber() );
      jsonNode.setString( "telephone", modelObject.phoneNumber() );
      jsonNode.setString( "ville", modelObject.city() );
      jsonNode.setString( "providerAccountNo", modelObject.providerAccountNo() );

      return jsonNode;
   }

   /**
    * Each element gets its own fresh node through the one-argument fromObject, in list order.
    */
   public static SCRATCHJsonArray fromList( List<SupplierInfo> modelObjectList ) {
      if( modelObjectList == null ) {
         return null;
      }
      SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
      for( SupplierInfo modelObject : modelObjectList ) {
         jsonArray.addNode( fromObject( modelObject ) );
      }
      return jsonArray;
   }

   /**
    * Handles payloads whose root is a JSON array, delegating to toList and fromList.
    */
   public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<SupplierInfo>> {

      @Override
      public List<SupplierInfo> mapObject( SCRATCHJsonRootNode jsonRootNode ) {
         return SupplierInfoMapper.toList( jsonRootNode.getArray() );
      }

      @Override
      public String objectToString( List<SupplierInfo> o ) {
         return SupplierInfoMapper.fromList( o ).toString();
      }
   }
}
