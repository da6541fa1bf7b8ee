/*
 * Builds a supplier entry form and turns its answers into a SupplierInfo. The constructor fills an
 * ordered map from two-letter province and territory codes to localized label keys, and picks the
 * Quebec label as the default. createFormItems then builds each field and adds it to formItems in
 * display order; the province picker is offered the map's labels. export reads every field back,
 * maps the chosen label to its code with getSelectedProvinceCode, and yields nothing while
 * hasErrors reports a problem.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.fields.FieldPhoneNumberText;
import com.calberel.servicesmobiles.core.fields.FieldPostalCode;
import com.calberel.servicesmobiles.core.fields.FieldSingleSelection;
import com.calberel.servicesmobiles.core.fields.FieldText;
import com.calberel.servicesmobiles.core.fields.FormItemButton;
import com.calberel.servicesmobiles.core.fields.FormMessage;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfo;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfoImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SupplierFormController extends
      BaseFormControllerImpl
{
   /**
    * Informational message shown directly under the name field; it takes no input and export never
    * reads it.
    */
   protected FormMessage nameMessage;
   protected FieldText nameField;
   protected FieldText addressLine1Field;
   protected FieldText cityField;
   protected FieldSingleSelection provinceField;
   protected FieldPostalCode postalCodeField;
   protected FieldPhoneNumberText phoneNumberField;
   protected FieldText registeredNumberField;

   protected FormItemButton submitButton;

   /**
    * Maps each province or territory code to its localized label key. The LinkedHashMap keeps
    * insertion order, so the picker lists labels in the code order AB through YT and the reverse
    * lookup scans in that same order.
    */
   protected Map<String, String> provinces;
   /**
    * Holds a label key, not a code, because the picker's values and selection are labels; it has
    * to equal one of the map's values to match an entry.
    */
   protected String defaultProvince;
   
   public SupplierFormController(OAuthTokenOperationFactory oAuthTokenOperationFactory, OAuthTokenStorage oAuthTokenStorage)
   {
      // The second base-controller argument is passed as null; nothing in this class supplies it.
      super(oAuthTokenOperationFactory, null, oAuthTokenStorage);

      provinces = new LinkedHashMap<String, String>();
      provinces.put("AB", LocalizedString.PROVINCE_AB.key());
      provinces.put("BC", LocalizedString.PROVINCE_BC.key());
      provinces.put("MB", LocalizedString.PROVINCE_MB.key());
      provinces.put("NB", LocalizedString.PROVINCE_NB.key());
      provinces.put("NL", LocalizedString.PROVINCE_NL.key());
      provinces.put("NS", LocalizedString.PROVINCE_NS.key());
      provinces.put("NT", LocalizedString.TERRITORY_NT.key());
      provinces.put("NU", LocalizedString.TERRITORY_NU.key());
      provinces.put("ON", LocalizedString.PROVINCE_ON.key());
      provinces.put("PE", LocalizedString.PROVINCE_PE.key());
      provinces.put("QC", LocalizedString.PROVINCE_QC.key());
      provinces.put("SK", LocalizedString.PROVINCE_SK.key());
      provinces.put("YT", LocalizedString.TERRITORY_YT.key());

      // createProvinceField reads this to preselect the picker, so it is the Quebec label key
      // rather than the code "QC".
      defaultProvince = LocalizedString.PROVINCE_QC.key();
   }
   
   @Override
   protected void createFormItems()
   {
      // Each create method builds a fresh item; the order of the add calls below decides the
      // on-screen order.
      nameField = createNameField();
      nameMessage = createNameMessage();
      addressLine1Field = createAddress1Field();
      cityField = createCityField();
      provinceField = createProvinceField();
      postalCodeField = createPostalCodeField();
      phoneNumberField = createPhoneNumberField();
      registeredNumberField = createRegisteredNumberField();
      submitButton = create_SubmitButton();

      // formItems order is the display order: the name message sits right after the name field,
      // and the submit button comes last.
      formItems.add(nameField);
      formItems.add(nameMessage);
      formItems.add(addressLine1Field);
      formItems.add(cityField);
      formItems.add(provinceField);
      formItems.add(postalCodeField);
      formItems.add(phoneNumberField);
      formItems.add(registeredNumberField);
      formItems.add(submitButton);
   }

   private FormMessage createNameMessage()
   {
      FormMessage message = new FormMessage();
      message.setIdentifier("supplier_name_message_identifier");
      message.setText("supplier_name_message_text");
      message.setBackgroundEnabled(false);
      message.setSeparatorEnabled(false);
      return message;
   }
   
   protected FieldText createNameField()
   {
      FieldText field = new FieldText();
      field.setIdentifier("supplier_name_field_identifier");
      field.setPlaceholder("supplier_name_field_label");
      field.setRequired(true);

      return field;
   }
   
   protected FieldText createAddress1Field()
   {
      FieldText field = new FieldText();
      field.setIdentifier("supplier_address_field_identifier");
      field.setPlaceholder("supplier_address_field_label");
      field.setRequired(true);

      return field;
   }
   
   protected FieldText createCityField()
   {
      FieldText field = new FieldText();
      field.setIdentifier("supplier_city_field_identifier");
      field.setPlaceholder("supplier_city_field_label");
      field.setRequired(true);

      return field;
   }

   protected FieldSingleSelection createProvinceField()
   {
      FieldSingleSelection field = new FieldSingleSelection();
      field.setIdentifier("supplier_province_field_identifier");
      field.setPlaceholder("supplier_province_field_label");
      field.setRequired(true);
      // The field gets its own copy of the label list. Labels, not codes, are shown and selected;
      // export converts the selection back to a code.
      field.setValues(new ArrayList<String>(getProvincesList()));
      field.setSelectedValue(defaultProvince);

      return field;
   }

   protected FieldPostalCode createPostalCodeField()
   {
      FieldPostalCode field = new FieldPostalCode();
      field.setIdentifier("supplier_postalcode_field_identifier");
      field.setPlaceholder("supplier_postalcode_field_label");
      field.setRequired(true);

      return field;
   }

   protected FieldPhoneNumberText createPhoneNumberField()
   {
      FieldPhoneNumberText field = new FieldPhoneNumberText();
      field.setIdentifier("supplier_phonenumber_field_identifier");
      field.setPlaceholder("supplier_phonenumber_field_label");
      field.setRequired(true);

      return field;
   }
   
   protected FieldText createRegisteredNumberField()
   {
      FieldText field = new FieldText();
      field.setIdentifier("supplier_registerednumber_field_identifier");
      field.setPlaceholder("supplier_registerednumber_field_label");
      // The registered number is the only optional input; every other field in this form is
      // required.
      field.setRequired(false);

      return field;
   }
   
   
   public List<String> getProvincesList()
   {
      // Collects the label keys in the map's insertion order. A new list is built on every call,
      // so callers can change it without touching the map.
      List<String> result = new ArrayList<String>();

      for (Map.Entry<String, String> provinceMap : provinces.entrySet())
      {
         result.add(provinceMap.getValue());
      }

      return result;
   }

   public String getSelectedProvinceCode(String provinceLabel)
   {
      // Reverse lookup from label key to code that scans every entry with no early exit, so with
      // duplicate labels the last match would win. PROVINCE_QC's key gives "QC"; an unlisted or
      // null label matches nothing and leaves the empty string.
      String result = "";

      for (Map.Entry<String, String> provinceMap : provinces.entrySet())
      {
         if (provinceMap.getValue().equals(provinceLabel) == true)
         {
            result = provinceMap.getKey();
         }
      }

      return result;
   }
   
   public SupplierInfo export()
   {
      // Stays null when hasErrors reports a problem, so callers must check for null before using
      // the result.
      SupplierInfo supplierInfo = null;

      if (hasErrors() == false)
      {
         // Province is stored as its two-letter code. Postal code and phone number use
         // getCleanedValue, while the plain text fields use getTextValue.
         supplierInfo =  SupplierInfoImpl.builder()
                                       .name(nameField.getTextValue())
                                       .addressLine1(addressLine1Field.getTextValue())
                                       .city(cityField.getTextValue())
                                       .provinceCode(getSelectedProvinceCode(provinceField.getSelectedValue()))
                                       .postalCode(postalCodeField.getCleanedValue())
                                       .phoneNumber(phoneNumberField.getCleanedValue())
                                       .registeredNumber(registeredNumberField.getTextValue())
                                       .build();
      }

      return supplierInfo;
   }
   
   @Override
   protected FormItemButton create_SubmitButton()
   {
      // Starts from the base submit button and replaces only its title key.
      FormItemButton button = super.create_SubmitButton();
      button.setTitle("button_add_title");
      return button;
   }
   
}
