/*
 * Declares the string keys used by the claim forms for message texts, button titles, field
 * identifiers, labels, placeholders, validation errors, alerts and claim simulation results. Block
 * comments group them into claim sections A to G, supplier fields, one group per treatment type
 * and claim simulation. There is no state and no method: callers read the fields directly. Apart
 * from six label keys in the structured dental care group, each value is its constant's name in
 * lower case, so a value can be traced back to its constant by upper-casing it. Each field is a
 * compile-time constant, so the Java compiler copies its value into every class that reads it, and
 * changing a value needs those classes recompiled too.
 */
package com.calberel.servicesmobiles.core.controller.forms;

/**
 * Every member is a static final field, so callers write FormConstants.BUTTON_ADD_TITLE and need
 * no instance. Because the values are constant expressions, they can also serve as case labels in
 * a switch on a String and as annotation arguments.
 */
public class FormConstants {
	/**
	 * Podiatry and chiropody, psychology and naturopathy each have a full message triple:
	 * IDENTIFIER, TITLE and TEXT share one stem and differ only in the last word. A new message of
	 * this kind needs all three keys with a common stem to keep that shape.
	 */
	public static final String MESSAGE_PODIATRY_AND_CHIROPODY_IDENTIFIER = "message_podiatry_and_chiropody_identifier";
	public static final String MESSAGE_PODIATRY_AND_CHIROPODY_TITLE = "message_podiatry_and_chiropody_title";
	public static final String MESSAGE_PODIATRY_AND_CHIROPODY_TEXT = "message_podiatry_and_chiropody_text";

	public static final String MESSAGE_PSYCHOLOGY_IDENTIFIER = "message_psychology_identifier";
	public static final String MESSAGE_PSYCHOLOGY_TITLE = "message_psychology_title";
	public static final String MESSAGE_PSYCHOLOGY_TEXT = "message_psychology_text";
	
	public static final String MESSAGE_NATUROPATHY_IDENTIFIER = "message_naturopathy_identifier";
	public static final String MESSAGE_NATUROPATHY_TITLE = "message_naturopathy_title";
	public static final String MESSAGE_NATUROPATHY_TEXT = "message_naturopathy_text";

    /**
     * This message has only an IDENTIFIER and a TEXT key, with no TITLE, so anything that shows it
     * has no title key to look up. The legal message below has the same two-key shape.
     */
    public static final String MESSAGE_STRUCTURED_DENTAL_CARE_REDIRECTION_PHOTO_CLAIM_IDENTIFIER = "message_structured_dental_care_redirection_photo_claim_identifier";
    public static final String MESSAGE_STRUCTURED_DENTAL_CARE_REDIRECTION_PHOTO_CLAIM_TEXT = "message_structured_dental_care_redirection_photo_claim_text";

	public static final String MESSAGE_LEGAL_IDENTIFIER = "message_legal_identifier";
	public static final String MESSAGE_LEGAL_TEXT = "message_legal_text";

	/**
	 * Plain button titles with no matching identifier key, unlike the submit and treatment buttons
	 * further down, which come as identifier and title pairs.
	 */
	public static final String BUTTON_ADD_TITLE = "button_add_title";
	public static final String BUTTON_VERIFY_TITLE = "button_verify_title";

	/**
	 * Validation error keys, one for each kind of failed check named in the constant: required
	 * value, minimum and maximum, treatment count above a maximum or below a minimum, exact
	 * length, invalid text, and dates outside a minimum or maximum date.
	 */
	public static final String FORM_ERROR_FIELD_REQUIRED = "form_error_field_required";
	public static final String FORM_ERROR_FIELD_MIN_TEXT_FORMAT = "form_error_field_min_text_format";
	public static final String FORM_ERROR_FIELD_MAX_TEXT_FORMAT = "form_error_field_max_text_format";
	/**
	 * The two treatment count keys form a pair, one for too many and one for too few. A count
	 * check that rejects in both directions needs both keys.
	 */
	public static final String FORM_ERROR_FIELD_TREATMENT_COUNT_HIGHER_THAN_MAX = "form_error_field_treatment_count_higher_than_max";
    public static final String FORM_ERROR_FIELD_TREATMENT_COUNT_SMALLER_THAN_MIN = "form_error_field_treatment_count_smaller_than_min";
    public static final String FORM_ERROR_FIELD_LENGTH_EQUALS_TEXT_FORMAT = "form_error_field_length_equals_text_format";
	public static final String FORM_ERROR_FIELD_INVALID_TEXT_FORMAT = "form_error_field_invalid_text_format";
	/**
	 * The date keys also form a pair. BEFORE_MIN_DATE is for a date earlier than the lower bound,
	 * and AFTER_MAX_DATE is for a date later than the upper bound.
	 */
	public static final String FORM_ERROR_FIELD_DATE_BEFORE_MIN_DATE = "form_error_field_date_before_min_date";
	public static final String FORM_ERROR_FIELD_DATE_AFTER_MAX_DATE = "form_error_field_date_after_max_date";
	
	/**
	 * Alerts pair a TITLE with a MESSAGE, where the messages above pair a TITLE with a TEXT. Code
	 * that builds an alert from a stem must ask for the MESSAGE suffix, not TEXT.
	 */
	public static final String ALERT_RETRY_REQUIRED_OPERATIONS_FAILED_TITLE = "alert_retry_required_operations_failed_title";
	public static final String ALERT_RETRY_REQUIRED_OPERATIONS_FAILED_MESSAGE = "alert_retry_required_operations_failed_message";
	
	/**
	 * The title and message for the confirmation shown before a treatment field is wiped. The two
	 * values follow the same stem rule as the pair above.
	 */
	public static final String ALERT_CONFIRMATION_TREATMENT_FIELD_WILL_BE_WIPED_TITLE = "alert_confirmation_treatment_field_will_be_wiped_title";
	public static final String ALERT_CONFIRMATION_TREATMENT_FIELD_WILL_BE_WIPED_MESSAGE = "alert_confirmation_treatment_field_will_be_wiped_message";

	/**
	 * A lone title key with no message or text partner. A caller gets only the title from this
	 * class.
	 */
	public static final String GENERIC_NO_INTERNET_CONNECTION_TITLE = "generic_no_internet_connection_title";

    // Claims
    public static final String BUTTON_SUBMIT_TITLE = "button_submit_title";
    /**
     * The submit button has a TITLE and an IDENTIFIER. The photo claim variant puts PHOTO_CLAIM
     * after TITLE instead of before it, so its value ends in title_photo_claim rather than in
     * title.
     */
    public static final String BUTTON_SUBMIT_IDENTIFIER = "button_submit_identifier";
    public static final String BUTTON_SUBMIT_TITLE_PHOTO_CLAIM = "button_submit_title_photo_claim";

    // Section E - Prescription
    public static final String E0_PRESCRIPTION_SECTION_IDENTIFIER = "e0_prescription_section_identifier";
    public static final String E0_PRESCRIPTION_SECTION_TITLE = "e0_prescription_section_title";

    /**
     * E1 has only IDENTIFIER and LABEL. Fields without a PLACEHOLDER key appear throughout the
     * sections: A1, B1 to B4, C1, D1, F2 and G1 have the same two-key shape.
     */
    public static final String E1_SUBMIT_A_PRESCRIPTION_FROM_A_DOCTOR_IDENTIFIER = "e1_submit_a_prescription_from_a_doctor_identifier";
    public static final String E1_SUBMIT_A_PRESCRIPTION_FROM_A_DOCTOR_LABEL = "e1_submit_a_prescription_from_a_doctor_label";

    /**
     * E2 and E3 each add a PLACEHOLDER key, giving the three-key shape used by the other fields
     * that have one: B5, C2, D2 and D3.
     */
    public static final String E2_PRESCRIPTION_DATE_IDENTIFIER = "e2_prescription_date_identifier";
    public static final String E2_PRESCRIPTION_DATE_LABEL = "e2_prescription_date_label";
    public static final String E2_PRESCRIPTION_DATE_PLACEHOLDER = "e2_prescription_date_placeholder";

    public static final String E3_DOCTOR_TYPE_IDENTIFIER = "e3_doctor_type_identifier";
    public static final String E3_DOCTOR_TYPE_LABEL = "e3_doctor_type_label";
    public static final String E3_DOCTOR_TYPE_PLACEHOLDER = "e3_doctor_type_placeholder";

    // Section A - Dental accident
    public static final String A0_DENTAL_ACCIDENT_SECTION_IDENTIFIER = "a0_dental_accident_section_identifier";
    public static final String A0_DENTAL_ACCIDENT_SECTION_TITLE = "a0_dental_accident_section_title";

    public static final String A1_HAD_DENTAL_ACCIDENT_IDENTIFIER = "a1_had_dental_accident_identifier";
    public static final String A1_HAD_DENTAL_ACCIDENT_LABEL = "a1_had_dental_accident_label";

    // Section B - Other contract
    public static final String B0_OTHER_CONTRACT_SECTION_IDENTIFIER = "b0_other_contract_section_identifier";
    public static final String B0_OTHER_CONTRACT_SECTION_TITLE = "b0_other_contract_section_title";

    public static final String B1_IS_COVERED_BY_ANOTHER_CONTRACT_IDENTIFIER = "b1_is_covered_by_another_contract_identifier";
    public static final String B1_IS_COVERED_BY_ANOTHER_CONTRACT_LABEL = "b1_is_covered_by_another_contract_label";

    /**
     * B2 and B4 carry SSQ in their names and values. It is used as it stands, and the values
     * repeat it in lower case.
     */
    public static final String B2_IS_SSQ_THE_OTHER_INSURER_IDENTIFIER = "b2_is_ssq_the_other_insurer_identifier";
    public static final String B2_IS_SSQ_THE_OTHER_INSURER_LABEL = "b2_is_ssq_the_other_insurer_label";

    public static final String B3_IS_APPLICATION_SUBMITTED_TO_ANOTHER_INSURANCE_CONTRACT_IDENTIFIER = "b3_is_application_submitted_to_another_insurance_contract_identifier";
    public static final String B3_IS_APPLICATION_SUBMITTED_TO_ANOTHER_INSURANCE_CONTRACT_LABEL = "b3_is_application_submitted_to_another_insurance_contract_label";

    public static final String B4_IS_UNPAID_PORTION_SHALL_BE_SETTLED_BY_A_SECOND_SSQ_CONTRACT_IDENTIFIER = "b4_is_unpaid_portion_shall_be_settled_by_a_second_ssq_contract_identifier";
    public static final String B4_IS_UNPAID_PORTION_SHALL_BE_SETTLED_BY_A_SECOND_SSQ_CONTRACT_LABEL = "b4_is_unpaid_portion_shall_be_settled_by_a_second_ssq_contract_label";

    public static final String B5_COORDINATION_CERTIFICATE_NUMBER_IDENTIFIER = "b5_coordination_certificate_number_identifier";
    public static final String B5_COORDINATION_CERTIFICATE_NUMBER_LABEL = "b5_coordination_certificate_number_label";
    public static final String B5_COORDINATION_CERTIFICATE_NUMBER_PLACEHOLDER = "b5_coordination_certificate_number_placeholder";

    // Section C - Car accident
    public static final String C0_CAR_ACCIDENT_SECTION_IDENTIFIER = "c0_car_accident_section_identifier";
    public static final String C0_CAR_ACCIDENT_SECTION_TITLE = "c0_car_accident_section_title";

    public static final String C1_IS_FROM_CAR_ACCIDENT_IDENTIFIER = "c1_is_from_car_accident_identifier";
    public static final String C1_IS_FROM_CAR_ACCIDENT_LABEL = "c1_is_from_car_accident_label";

    public static final String C2_CAR_ACCIDENT_DATE_IDENTIFIER = "c2_car_accident_date_identifier";
    public static final String C2_CAR_ACCIDENT_DATE_LABEL = "c2_car_accident_date_label";
    public static final String C2_CAR_ACCIDENT_DATE_PLACEHOLDER = "c2_car_accident_date_placeholder";

    // Section D - Work accident
    public static final String D0_WORK_ACCIDENT_SECTION_IDENTIFIER = "d0_work_accident_section_identifier";
    public static final String D0_WORK_ACCIDENT_SECTION_TITLE = "d0_work_accident_section_title";

    public static final String D1_IS_FROM_WORK_ACCIDENT_IDENTIFIER = "d1_is_from_work_accident_identifier";
    public static final String D1_IS_FROM_WORK_ACCIDENT_LABEL = "d1_is_from_work_accident_label";

    /**
     * The constant name reads CAR_WORK_DATE, and the value repeats it exactly as
     * d2_car_work_date_identifier. Any lookup must use that spelling, not a work date spelling.
     */
    public static final String D2_CAR_WORK_DATE_IDENTIFIER = "d2_car_work_date_identifier";
    public static final String D2_CAR_WORK_DATE_LABEL = "d2_car_work_date_label";
    public static final String D2_CAR_WORK_DATE_PLACEHOLDER = "d2_car_work_date_placeholder";

    public static final String D3_ORGANIZATION_FILE_NUMBER_IDENTIFIER = "d3_organization_file_number_identifier";
    public static final String D3_ORGANIZATION_FILE_NUMBER_LABEL = "d3_organization_file_number_label";
    public static final String D3_ORGANIZATION_FILE_NUMBER_PLACEHOLDER = "d3_organization_file_number_placeholder";

    // Section F - Health account
    public static final String F1_HEALTH_ACCOUNT_SECTION_IDENTIFIER = "f1_health_account_section_identifier";
    public static final String F1_HEALTH_ACCOUNT_SECTION_TITLE = "f1_health_account_section_title";

    public static final String F2_IS_USING_HEALTH_ACCOUNT_FOR_UNPAID_COST_CLAIMED_IDENTIFIER = "f2_is_using_health_account_for_unpaid_cost_claimed_identifier";
    public static final String F2_IS_USING_HEALTH_ACCOUNT_FOR_UNPAID_COST_CLAIMED_LABEL = "f2_is_using_health_account_for_unpaid_cost_claimed_label";

	// Section G - Usage
	public static final String G0_USAGE_SECTION_IDENTIFIER = "g0_usage_section_identifier";
	public static final String G0_USAGE_SECTION_TITLE = "g0_usage_section_title";

	public static final String G1_IS_MEDICAL_ARTICLE_ONLY_FOR_SPORT_USAGE_IDENTIFIER = "g1_is_medical_article_only_for_sport_usage_identifier";
	public static final String G1_IS_MEDICAL_ARTICLE_ONLY_FOR_SPORT_USAGE_LABEL = "g1_is_medical_article_only_for_sport_usage_label";
	
    // Treatment common
    public static final String TREATMENT_BOOL_TRUE = "treatment_bool_true";
    public static final String TREATMENT_BOOL_FALSE = "treatment_bool_false";
    public static final String TREATMENT_BUTTON_SUBMIT_TITLE = "treatment_button_submit_title";

    // Supplier
    public static final String SUPPLIER_NAME_FIELD_LABEL ="supplier_name_field_label";
    public static final String SUPPLIER_NAME_FIELD_IDENTIFIER ="supplier_name_field_identifier";
    public static final String SUPPLIER_ADDRESS_FIELD_LABEL ="supplier_address_field_label";
    public static final String SUPPLIER_ADDRESS_FIELD_IDENTIFIER ="supplier_address_field_identifier";
    public static final String SUPPLIER_REGISTEREDNUMBER_FIELD_LABEL ="supplier_registerednumber_field_label";
    public static final String SUPPLIER_REGISTEREDNUMBER_FIELD_IDENTIFIER ="supplier_registerednumber_field_identifier";
    public static final String SUPPLIER_POSTALCODE_FIELD_LABEL ="supplier_postalcode_field_label";
    public static final String SUPPLIER_POSTALCODE_FIELD_IDENTIFIER ="supplier_postalcode_field_identifier";
    public static final String SUPPLIER_PHONENUMBER_FIELD_LABEL ="supplier_phonenumber_field_label";
    public static final String SUPPLIER_PHONENUMBER_FIELD_IDENTIFIER ="supplier_phonenumber_field_identifier";
    /**
     * A message IDENTIFIER and TEXT pair placed among the supplier field keys. It follows the
     * two-key message shape, not the FIELD_ pattern of its neighbours.
     */
    public static final String SUPPLIER_NAME_MESSAGE_IDENTIFIER = "supplier_name_message_identifier";
    public static final String SUPPLIER_NAME_MESSAGE_TEXT = "supplier_name_message_text";
    public static final String SUPPLIER_CITY_FIELD_LABEL ="supplier_city_field_label";
    public static final String SUPPLIER_CITY_FIELD_IDENTIFIER ="supplier_city_field_identifier";
    public static final String SUPPLIER_PROVINCE_FIELD_LABEL ="supplier_province_field_label";
    public static final String SUPPLIER_PROVINCE_FIELD_IDENTIFIER ="supplier_province_field_identifier";

    // Vision Care Treatment
    public static final String VC_TREATMENT_FIELD_IDENTIFIER = "vc_treatment_field_identifier";
    public static final String VC_TREATMENT_TOTAL_AMOUNT_REQUESTED_HEADER_IDENTIFIER = "vc_treatment_total_amount_requested_header_identifier";
    public static final String VC_TREATMENT_TOTAL_AMOUNT_REQUESTED_IDENTIFIER = "vc_treatment_total_amount_requested_identifier";
    public static final String VC_TREATMENT_TOTAL_AMOUNT_REQUESTED_LABEL = "vc_treatment_total_amount_requested_label";
    public static final String VC_TREATMENT_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER = "vc_treatment_total_amount_requested_placeholder";
    public static final String VC_TREATMENT_EYE_WEAR_TYPE_HEADER_IDENTIFIER = "vc_treatment_eye_wear_type_header_identifier";
    public static final String VC_TREATMENT_EYE_WEAR_TYPE_IDENTIFIER = "vc_treatment_eye_wear_type_identifier";
    public static final String VC_TREATMENT_EYE_WEAR_TYPE_LABEL = "vc_treatment_eye_wear_type_label";
    public static final String VC_TREATMENT_EYE_WEAR_TYPE_PLACEHOLDER = "vc_treatment_eye_wear_type_placeholder";
    public static final String VC_TREATMENT_PURCHASE_DATE_HEADER_IDENTIFIER = "vc_treatment_purchase_date_header_identifier";
    public static final String VC_TREATMENT_PURCHASE_DATE_IDENTIFIER = "vc_treatment_purchase_date_identifier";
    public static final String VC_TREATMENT_PURCHASE_DATE_LABEL = "vc_treatment_purchase_date_label";
    public static final String VC_TREATMENT_PURCHASE_DATE_PLACEHOLDER = "vc_treatment_purchase_date_placeholder";
    /**
     * TOTAL_AMOUNT_REQUESTED and AMOUNT_PAID_BY_ANOTHER_INSURER appear in all five of these
     * treatment groups under the same suffixes. Only the prefix of the name and value changes
     * between groups.
     */
    public static final String VC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_HEADER_IDENTIFIER = "vc_treatment_amount_paid_by_another_insurer_header_identifier";
    public static final String VC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_IDENTIFIER = "vc_treatment_amount_paid_by_another_insurer_identifier";
    public static final String VC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL = "vc_treatment_amount_paid_by_another_insurer_label";
    public static final String VC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER = "vc_treatment_amount_paid_by_another_insurer_placeholder";
    /**
     * This input is found only in the VC_ group. With it, that group has five full quartets plus
     * the acknowledgement below.
     */
    public static final String VC_TREATMENT_AMOUNT_PAID_BY_PUBLIC_PLAN_OR_GOVERNMENT_PROGRAM_HEADER_IDENTIFIER = "vc_treatment_amount_paid_by_public_plan_or_government_program_header_identifier";
    public static final String VC_TREATMENT_AMOUNT_PAID_BY_PUBLIC_PLAN_OR_GOVERNMENT_PROGRAM_IDENTIFIER = "vc_treatment_amount_paid_by_public_plan_or_government_program_identifier";
    public static final String VC_TREATMENT_AMOUNT_PAID_BY_PUBLIC_PLAN_OR_GOVERNMENT_PROGRAM_LABEL = "vc_treatment_amount_paid_by_public_plan_or_government_program_label";
    public static final String VC_TREATMENT_AMOUNT_PAID_BY_PUBLIC_PLAN_OR_GOVERNMENT_PROGRAM_PLACEHOLDER = "vc_treatment_amount_paid_by_public_plan_or_government_program_placeholder";
    /**
     * The acknowledgement input has HEADER_IDENTIFIER, IDENTIFIER and LABEL but no PLACEHOLDER. It
     * is the only input in these five groups that lacks one.
     */
    public static final String VC_TREATMENT_IS_EYE_WEAR_VISION_CORRECTION_ACKNOWLEDGEMENT_HEADER_IDENTIFIER = "vc_treatment_is_eye_wear_vision_correction_acknowledgement_header_identifier";
    public static final String VC_TREATMENT_IS_EYE_WEAR_VISION_CORRECTION_ACKNOWLEDGEMENT_IDENTIFIER = "vc_treatment_is_eye_wear_vision_correction_acknowledgement_identifier";
    public static final String VC_TREATMENT_IS_EYE_WEAR_VISION_CORRECTION_ACKNOWLEDGEMENT_LABEL = "vc_treatment_is_eye_wear_vision_correction_acknowledgement_label";
    /**
     * The button keys use VISION_CARE spelled out rather than the VC_ prefix. Searching for VC_
     * alone will not find them.
     */
    public static final String BUTTON_VISION_CARE_TREATMENT_IDENTIFIER = "button_vision_care_treatment_identifier";
    public static final String BUTTON_VISION_CARE_TREATMENT_TITLE = "button_vision_care_treatment_title";

    // Medical Article Treatment
    public static final String MA_TREATMENT_FIELD_IDENTIFIER = "ma_treatment_field_identifier";
    public static final String MA_TREATMENT_TOTAL_AMOUNT_REQUESTED_HEADER_IDENTIFIER = "ma_treatment_total_amount_requested_header_identifier";
    public static final String MA_TREATMENT_TOTAL_AMOUNT_REQUESTED_IDENTIFIER = "ma_treatment_total_amount_requested_identifier";
    public static final String MA_TREATMENT_TOTAL_AMOUNT_REQUESTED_LABEL = "ma_treatment_total_amount_requested_label";
    public static final String MA_TREATMENT_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER = "ma_treatment_total_amount_requested_placeholder";
    public static final String MA_TREATMENT_PICKUP_DATE_HEADER_IDENTIFIER = "ma_treatment_pickup_date_header_identifier";
    public static final String MA_TREATMENT_PICKUP_DATE_IDENTIFIER = "ma_treatment_pickup_date_identifier";
    public static final String MA_TREATMENT_PICKUP_DATE_LABEL = "ma_treatment_pickup_date_label";
    public static final String MA_TREATMENT_PICKUP_DATE_PLACEHOLDER = "ma_treatment_pickup_date_placeholder";
    /**
     * Quantity appears only in the MA_ group. No other treatment group has a quantity input.
     */
    public static final String MA_TREATMENT_QUANTITY_HEADER_IDENTIFIER = "ma_treatment_quantity_header_identifier";
    public static final String MA_TREATMENT_QUANTITY_IDENTIFIER = "ma_treatment_quantity_identifier";
    public static final String MA_TREATMENT_QUANTITY_LABEL = "ma_treatment_quantity_label";
    public static final String MA_TREATMENT_QUANTITY_PLACEHOLDER = "ma_treatment_quantity_placeholder";
    public static final String MA_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_HEADER_IDENTIFIER = "ma_treatment_amount_paid_by_another_insurer_header_identifier";
    public static final String MA_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_IDENTIFIER = "ma_treatment_amount_paid_by_another_insurer_identifier";
    public static final String MA_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL = "ma_treatment_amount_paid_by_another_insurer_label";
    public static final String MA_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER = "ma_treatment_amount_paid_by_another_insurer_placeholder";
    /**
     * The button pair for this group uses MEDICAL_ARTICLE, not the MA_ prefix.
     */
    public static final String BUTTON_MEDICAL_ARTICLE_TREATMENT_IDENTIFIER = "button_medical_article_treatment_identifier";
    public static final String BUTTON_MEDICAL_ARTICLE_TREATMENT_TITLE = "button_medical_article_treatment_title";

    // Orthodontics Treatment
    public static final String ORTHO_TREATMENT_FIELD_IDENTIFIER = "ortho_treatment_field_identifier";
    public static final String ORTHO_TREATMENT_TOTAL_AMOUNT_REQUESTED_HEADER_IDENTIFIER = "ortho_treatment_total_amount_requested_header_identifier";
    public static final String ORTHO_TREATMENT_TOTAL_AMOUNT_REQUESTED_IDENTIFIER = "ortho_treatment_total_amount_requested_identifier";
    public static final String ORTHO_TREATMENT_TOTAL_AMOUNT_REQUESTED_LABEL = "ortho_treatment_total_amount_requested_label";
    public static final String ORTHO_TREATMENT_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER = "ortho_treatment_total_amount_requested_placeholder";
    public static final String ORTHO_TREATMENT_PAYMENT_DATE_HEADER_IDENTIFIER = "ortho_treatment_payment_date_header_identifier";
    public static final String ORTHO_TREATMENT_PAYMENT_DATE_IDENTIFIER = "ortho_treatment_payment_date_identifier";
    public static final String ORTHO_TREATMENT_PAYMENT_DATE_LABEL = "ortho_treatment_payment_date_label";
    public static final String ORTHO_TREATMENT_PAYMENT_DATE_PLACEHOLDER = "ortho_treatment_payment_date_placeholder";
    public static final String ORTHO_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_HEADER_IDENTIFIER = "ortho_treatment_amount_paid_by_another_insurer_header_identifier";
    public static final String ORTHO_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_IDENTIFIER = "ortho_treatment_amount_paid_by_another_insurer_identifier";
    public static final String ORTHO_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL = "ortho_treatment_amount_paid_by_another_insurer_label";
    public static final String ORTHO_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER = "ortho_treatment_amount_paid_by_another_insurer_placeholder";
    /**
     * Here the button pair reuses ORTHO rather than a spelled-out name, unlike the other four
     * groups.
     */
    public static final String BUTTON_ORTHO_TREATMENT_IDENTIFIER = "button_ortho_treatment_identifier";
    public static final String BUTTON_ORTHO_TREATMENT_TITLE = "button_ortho_treatment_title";

    // Eyes exam treatment
    public static final String EE_TREATMENT_FIELD_IDENTIFIER = "ee_treatment_field_identifier";
    public static final String EE_TREATMENT_TOTAL_AMOUNT_REQUESTED_HEADER_IDENTIFIER = "ee_treatment_total_amount_requested_header_identifier";
    public static final String EE_TREATMENT_TOTAL_AMOUNT_REQUESTED_IDENTIFIER = "ee_treatment_total_amount_requested_identifier";
    public static final String EE_TREATMENT_TOTAL_AMOUNT_REQUESTED_LABEL = "ee_treatment_total_amount_requested_label";
    public static final String EE_TREATMENT_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER = "ee_treatment_total_amount_requested_placeholder";
    public static final String EE_TREATMENT_EXAM_DATE_HEADER_IDENTIFIER = "ee_treatment_exam_date_header_identifier";
    public static final String EE_TREATMENT_EXAM_DATE_IDENTIFIER = "ee_treatment_exam_date_identifier";
    public static final String EE_TREATMENT_EXAM_DATE_LABEL = "ee_treatment_exam_date_label";
    public static final String EE_TREATMENT_EXAM_DATE_PLACEHOLDER = "ee_treatment_exam_date_placeholder";
    public static final String EE_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_HEADER_IDENTIFIER = "ee_treatment_amount_paid_by_another_insurer_header_identifier";
    public static final String EE_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_IDENTIFIER = "ee_treatment_amount_paid_by_another_insurer_identifier";
    public static final String EE_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL = "ee_treatment_amount_paid_by_another_insurer_label";
    public static final String EE_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER = "ee_treatment_amount_paid_by_another_insurer_placeholder";
    public static final String BUTTON_EYES_EXAM_TREATMENT_IDENTIFIER = "button_eyes_exam_treatment_identifier";
    public static final String BUTTON_EYES_EXAM_TREATMENT_TITLE = "button_eyes_exam_treatment_title";

    // Health Care Treatment
    public static final String HC_TREATMENT_FIELD_IDENTIFIER = "hc_treatment_field_identifier";
    public static final String HC_TREATMENT_TOTAL_AMOUNT_REQUESTED_HEADER_IDENTIFIER = "hc_treatment_total_amount_requested_header_identifier";
    public static final String HC_TREATMENT_TOTAL_AMOUNT_REQUESTED_IDENTIFIER = "hc_treatment_total_amount_requested_identifier";
    public static final String HC_TREATMENT_TOTAL_AMOUNT_REQUESTED_LABEL = "hc_treatment_total_amount_requested_label";
    public static final String HC_TREATMENT_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER = "hc_treatment_total_amount_requested_placeholder";
    public static final String HC_TREATMENT_TYPE_HEADER_IDENTIFIER = "hc_treatment_type_header_identifier";
    public static final String HC_TREATMENT_TYPE_IDENTIFIER = "hc_treatment_type_identifier";
    public static final String HC_TREATMENT_TYPE_LABEL = "hc_treatment_type_label";
    public static final String HC_TREATMENT_TYPE_PLACEHOLDER = "hc_treatment_type_placeholder";
    public static final String HC_TREATMENT_DATE_HEADER_IDENTIFIER = "hc_treatment_date_header_identifier";
    public static final String HC_TREATMENT_DATE_IDENTIFIER = "hc_treatment_date_identifier";
    public static final String HC_TREATMENT_DATE_LABEL = "hc_treatment_date_label";
    public static final String HC_TREATMENT_DATE_PLACEHOLDER = "hc_treatment_date_placeholder";
    public static final String HC_TREATMENT_PROVINCE_HEADER_IDENTIFIER = "hc_treatment_province_header_identifier";
    public static final String HC_TREATMENT_PROVINCE_IDENTIFIER = "hc_treatment_province_identifier";
    public static final String HC_TREATMENT_PROVINCE_LABEL = "hc_treatment_province_label";
    public static final String HC_TREATMENT_PROVINCE_PLACEHOLDER = "hc_treatment_province_placeholder";
    public static final String HC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_HEADER_IDENTIFIER = "hc_treatment_amount_paid_by_another_insurer_header_identifier";
    public static final String HC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_IDENTIFIER = "hc_treatment_amount_paid_by_another_insurer_identifier";
    public static final String HC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL = "hc_treatment_amount_paid_by_another_insurer_label";
    public static final String HC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER = "hc_treatment_amount_paid_by_another_insurer_placeholder";
    /**
     * The button pair for this group spells out HEALTH_CARE.
     */
    public static final String BUTTON_HEALTH_CARE_TREATMENT_IDENTIFIER = "button_health_care_treatment_identifier";
    public static final String BUTTON_HEALTH_CARE_TREATMENT_TITLE = "button_health_care_treatment_title";

    // Health Account Treatment
    public static final String HA_SECTION_IDENTIFIER = "ha_section_identifier";
    public static final String HA_SECTION_TITLE = "ha_section_title";
    public static final String HA_TREATMENT_FIELD_IDENTIFIER = "ha_treatment_field_identifier";
    public static final String HA_TREATMENT_FIELD_PLACEHOLDER = "ha_treatment_field_placeholder";
    public static final String BUTTON_HEALTH_ACCOUNT_TREATMENT_IDENTIFIER = "button_health_account_treatment_identifier";
    public static final String BUTTON_HEALTH_ACCOUNT_TREATMENT_TITLE = "button_health_account_treatment_title";

    // Health Account Prescription Treatment
    public static final String HA_PRESCRIPTION_SECTION_IDENTIFIER = "ha_prescription_section_identifier";
    public static final String HA_PRESCRIPTION_SECTION_TITLE = "ha_prescription_section_title";
    public static final String HA_PRESCRIPTION_FIELD_IDENTIFIER = "ha_prescription_field_identifier";
    public static final String HA_PRESCRIPTION_FIELD_TITLE = "ha_prescription_field_title";
    public static final String HA_PRESCRIPTION_FIELD_PLACEHOLDER = "ha_prescription_field_placeholder";

    // General treatment
    public static final String LOADING_STRUCTURED_DENTAL_CARE_TREATMENT_IDENTIFIER = "loading_structured_dental_care_treatment_identifier";

    // Structured Dental Care Treatment
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_FIELD_IDENTIFIER = "structured_dental_care_treatment_field_identifier";
    public static final String BUTTON_STRUCTURED_DENTAL_CARE_TREATMENT_IDENTIFIER = "button_structured_dental_care_treatment_identifier";
    public static final String BUTTON_STRUCTURED_DENTAL_CARE_TREATMENT_TITLE = "button_structured_dental_care_treatment_title";

    /**
     * Each input here has HEADER_IDENTIFIER, IDENTIFIER, LABEL and PLACEHOLDER keys. From
     * procedure code through lab fees, each input also has a HELP_CONTENT key.
     */
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_SERVICE_DATE_HEADER_IDENTIFIER = "structured_dental_care_treatment_service_date_header_identifier";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_SERVICE_DATE_IDENTIFIER = "structured_dental_care_treatment_service_date_identifier";
    /**
     * This value stops at the field name with no _label suffix, for example
     * structured_dental_care_treatment_service_date. The LABEL constants of procedure code, teeth
     * code, teeth surface, dentist fees and lab fees do the same, so none of these values can be
     * rebuilt by lower-casing the constant name.
     */
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_SERVICE_DATE_LABEL = "structured_dental_care_treatment_service_date";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_SERVICE_DATE_PLACEHOLDER = "structured_dental_care_treatment_service_date_placeholder";

    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_PROCEDURE_CODE_HEADER_IDENTIFIER = "structured_dental_care_treatment_procedure_code_header_identifier";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_PROCEDURE_CODE_IDENTIFIER = "structured_dental_care_treatment_procedure_code_identifier";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_PROCEDURE_CODE_LABEL = "structured_dental_care_treatment_procedure_code";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_PROCEDURE_CODE_PLACEHOLDER = "structured_dental_care_treatment_procedure_code_placeholder";
    /**
     * HELP_CONTENT keys appear only in this group. Code that shows help text for other groups has
     * no key here to use.
     */
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_PROCEDURE_CODE_HELP_CONTENT = "structured_dental_care_treatment_procedure_code_help_content";

    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_CODE_HEADER_IDENTIFIER = "structured_dental_care_treatment_teeth_code_header_identifier";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_CODE_IDENTIFIER = "structured_dental_care_treatment_teeth_code_identifier";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_CODE_LABEL = "structured_dental_care_treatment_teeth_code";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_CODE_PLACEHOLDER = "structured_dental_care_treatment_teeth_code_placeholder";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_CODE_HELP_CONTENT = "structured_dental_care_treatment_teeth_code_help_content";

    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_SURFACE_HEADER_IDENTIFIER = "structured_dental_care_treatment_teeth_surface_header_identifier";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_SURFACE_IDENTIFIER = "structured_dental_care_treatment_teeth_surface_identifier";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_SURFACE_LABEL = "structured_dental_care_treatment_teeth_surface";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_SURFACE_PLACEHOLDER = "structured_dental_care_treatment_teeth_surface_placeholder";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_SURFACE_HELP_CONTENT = "structured_dental_care_treatment_teeth_surface_help_content";

    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_DENTIST_FEES_HEADER_IDENTIFIER = "structured_dental_care_treatment_dentist_fees_header_identifier";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_DENTIST_FEES_IDENTIFIER = "structured_dental_care_treatment_dentist_fees_identifier";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_DENTIST_FEES_LABEL = "structured_dental_care_treatment_dentist_fees";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_DENTIST_FEES_PLACEHOLDER = "structured_dental_care_treatment_dentist_fees_placeholder";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_DENTIST_FEES_HELP_CONTENT = "structured_dental_care_treatment_dentist_fees_help_content";

    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_LAB_FEES_HEADER_IDENTIFIER = "structured_dental_care_treatment_lab_fees_header_identifier";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_LAB_FEES_IDENTIFIER = "structured_dental_care_treatment_lab_fees_identifier";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_LAB_FEES_LABEL = "structured_dental_care_treatment_lab_fees";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_LAB_FEES_PLACEHOLDER = "structured_dental_care_treatment_lab_fees_placeholder";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_LAB_FEES_HELP_CONTENT = "structured_dental_care_treatment_lab_fees_help_content";

    /**
     * This input's LABEL value keeps the _label suffix, unlike the five labels above it in this
     * group. It has no HELP_CONTENT key.
     */
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_HEADER_IDENTIFIER = "structured_dental_care_treatment_amount_paid_by_another_insurer_header_identifier";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_IDENTIFIER = "structured_dental_care_treatment_amount_paid_by_another_insurer_identifier";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL = "structured_dental_care_treatment_amount_paid_by_another_insurer_label";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER = "structured_dental_care_treatment_amount_paid_by_another_insurer_placeholder";

    /**
     * Error keys for this group: one alert title and three message keys, which cover an unknown
     * error, a bad request and a procedure code that was not found.
     */
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_ALERT_ERROR_TITLE = "structured_dental_care_treatment_alert_error_title";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_ALERT_UNKNOWN_ERROR = "structured_dental_care_treatment_alert_unknown_error";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_ALERT_BAD_REQUEST_ERROR = "structured_dental_care_treatment_alert_bad_request_error";
    public static final String STRUCTURED_DENTAL_CARE_TREATMENT_PROCEDURE_CODE_NOT_FOUND = "structured_dental_care_treatment_procedure_code_not_found";

	// Claim simulation
	public static final String CLAIM_SIMULATION_PLAN_MEMBER_ID_TITLE = "claim_simulation_plan_member_id_title";
	public static final String CLAIM_SIMULATION_DEPENDENT_NAME_TITLE = "claim_simulation_dependent_name_title";
	public static final String CLAIM_SIMULATION_ELIGIBILITY_DATE_TITLE = "claim_simulation_eligibility_date_title";
	public static final String CLAIM_SIMULATION_ELIGIBILITY_NOTE_TITLE = "claim_simulation_eligibility_note_title";
	/**
	 * The simulation date input has the full HEADER_IDENTIFIER, IDENTIFIER, LABEL and PLACEHOLDER
	 * set used by the treatment inputs.
	 */
	public static final String CLAIM_SIMULATION_DATE_HEADER_IDENTIFIER = "claim_simulation_date_header_identifier";
	public static final String CLAIM_SIMULATION_DATE_IDENTIFIER = "claim_simulation_date_identifier";
	public static final String CLAIM_SIMULATION_DATE_LABEL = "claim_simulation_date_label";
	public static final String CLAIM_SIMULATION_DATE_PLACEHOLDER = "claim_simulation_date_placeholder";
    /**
     * These four keys are titles only, with no identifier, label or placeholder partners.
     */
    public static final String CLAIM_SIMULATION_SUBMIT_DATE_TITLE = "claim_simulation_submit_date_title";
    public static final String CLAIM_SIMULATION_SERVICE_DATE_TITLE = "claim_simulation_service_date_title";
    public static final String CLAIM_SIMULATION_SERVICE_DESCRIPTION_TITLE = "claim_simulation_service_description_title";
    public static final String CLAIM_SIMULATION_AMOUNT_REQUESTED_TITLE = "claim_simulation_amount_requested_title";
	/**
	 * A province quartet like the HC_ one, but under its own CLAIM_SIMULATION_ stem, so the two
	 * sets of values do not overlap.
	 */
	public static final String CLAIM_SIMULATION_PROVINCE_HEADER_IDENTIFIER = "claim_simulation_province_header_identifier";
	public static final String CLAIM_SIMULATION_PROVINCE_IDENTIFIER = "claim_simulation_province_identifier";
	public static final String CLAIM_SIMULATION_PROVINCE_LABEL = "claim_simulation_province_label";
	public static final String CLAIM_SIMULATION_PROVINCE_PLACEHOLDER = "claim_simulation_province_placeholder";
	/**
	 * A label key for the province on the result side. It stands alone, with no identifier or
	 * placeholder.
	 */
	public static final String CLAIM_SIMULATION_RESULT_PROVINCE_LABEL = "claim_simulation_result_province_label";
	public static final String CLAIM_SIMULATION_TOTAL_AMOUNT_REQUESTED_HEADER_IDENTIFIER = "claim_simulation_total_amount_requested_header_identifier";
	public static final String CLAIM_SIMULATION_TOTAL_AMOUNT_REQUESTED_IDENTIFIER = "claim_simulation_total_amount_requested_identifier";
	public static final String CLAIM_SIMULATION_TOTAL_AMOUNT_REQUESTED_LABEL = "claim_simulation_total_amount_requested_label";
	public static final String CLAIM_SIMULATION_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER = "claim_simulation_total_amount_requested_placeholder";
	/**
	 * The limitations button has an IDENTIFIER and TITLE pair, matching the shape of the treatment
	 * button pairs.
	 */
	public static final String CLAIM_SIMULATION_LIMITATIONS_BUTTON_IDENTIFIER = "claim_simulation_limitations_button_identifier";
	public static final String CLAIM_SIMULATION_LIMITATIONS_BUTTON_TITLE = "claim_simulation_limitations_button_title";
	/**
	 * Two disclaimer messages, each with an IDENTIFIER and a TEXT key. The RESULT_ pair is a
	 * separate set of keys, so changing one disclaimer's text does not change the other.
	 */
	public static final String CLAIM_SIMULATION_DISCLAIMER_MESSAGE_IDENTIFIER = "claim_simulation_disclaimer_message_identifier";
	public static final String CLAIM_SIMULATION_DISCLAIMER_MESSAGE_TEXT = "claim_simulation_disclaimer_message_text";
	public static final String CLAIM_SIMULATION_RESULT_DISCLAIMER_MESSAGE_IDENTIFIER = "claim_simulation_result_disclaimer_message_identifier";
	public static final String CLAIM_SIMULATION_RESULT_DISCLAIMER_MESSAGE_TEXT = "claim_simulation_result_disclaimer_message_text";

	/**
	 * Three amount title keys, each ending in AMOUNT_TITLE. They are titles only, with no
	 * identifier partner.
	 */
	public static final String CLAIM_SIMULATION_CO_PAYMENT_AMOUNT_TITLE = "claim_simulation_co_payment_amount_title";
	public static final String CLAIM_SIMULATION_DEDUCTIBLE_AMOUNT_TITLE = "claim_simulation_deductible_amount_title";
	public static final String CLAIM_SIMULATION_REFUNDED_AMOUNT_TITLE = "claim_simulation_refunded_amount_title";
}
