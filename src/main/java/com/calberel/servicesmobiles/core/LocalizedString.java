/*
 * Maps each constant to a fixed lowercase lookup string and returns that string from key(), the
 * method it implements from LocalizedStringKey, so callers can pass a typed constant wherever such
 * a key is expected. The constructor stores the string and key() returns it unchanged; nothing
 * else in the enum reads or changes it. The nested Keys interface repeats the same strings as
 * compile-time String constants, which Java accepts in annotation values and switch case labels,
 * where a call to key() is not allowed. The two lists are edited together: a key added to only one
 * of them can be reached through only one style of reference.
 */
package com.calberel.servicesmobiles.core;

import com.dralanor.circumflex.LocalizedStringKey;

/**
 * List of all the localization string keys for this application.
 */
public enum LocalizedString implements LocalizedStringKey {
    /**
     * Constants whose names start with a letter and a digit, such as A0 and A1, keep that prefix
     * in their key strings. The prefix is part of the lookup string, so this key is
     * "a0_dental_accident_section_title" and not "dental_accident_section_title". Each constant
     * passes one literal to the constructor below, which is the only place the key is set.
     */
    A0_DENTAL_ACCIDENT_SECTION_TITLE("a0_dental_accident_section_title"),
    A1_HAD_DENTAL_ACCIDENT_LABEL("a1_had_dental_accident_label"),
    /**
     * The ACCOUNT_ prefix groups these constants by name only; each one is an independent value
     * with its own string. ordinal() follows declaration order, so inserting a constant here
     * shifts the ordinal of every constant after it, and so does the order that values() returns.
     */
    ACCOUNT_BALANCE_CHOICE_TITLE("account_balance_choice_title"),
    ACCOUNT_BALANCE_PSA_TITLE("account_balance_psa_title"),
    ACCOUNT_BALANCE_TITLE("account_balance_title"),
    ACCOUNT_EXPIRED("account_expired"),
    ACCOUNT_LOCKED("account_locked"),
    ACCOUNT_MIGRATION_TEXT("account_migration_text"),
    ACTION_EXPAND("action_expand"),
    /**
     * The _AXA_6 and _AXA_7 endings are copied into the key, so ACTIVITY_CARD_BACK_TEXT_AXA_6 maps
     * to "activity_card_back_text_axa_6". The digits are literal text; the enum computes no index
     * from them.
     */
    ACTIVITY_CARD_BACK_TEXT_AXA_6("activity_card_back_text_axa_6"),
    ACTIVITY_CARD_BACK_TEXT_AXA_7("activity_card_back_text_axa_7"),
    ACTIVITY_CLAIM_BAN_UNAUTHORIZED("activity_claim_ban_unauthorized"),
    /**
     * Constants in this list follow the order of their lowercase key strings, in which the
     * underscore (0x5F) sorts before lowercase letters. That is why "add_new_supplier" comes
     * before "added_treatment": '_' is below 'e' (0x65). The Keys interface below puts these two
     * the other way round, so a new entry may belong at different positions in the two lists.
     */
    ADD_NEW_SUPPLIER("add_new_supplier"),
    ADDED_TREATMENT("added_treatment"),
    /**
     * Several alert keys come as _TITLE and _MESSAGE pairs, such as
     * ALERT_EMAIL_NOT_CONFIGURED_TITLE and ALERT_EMAIL_NOT_CONFIGURED_MESSAGE. They are separate
     * constants with separate strings, and the enum does not link them, so code that shows both
     * pieces of text references both constants.
     */
    ALERT_CLOSE_CLAIM("alert_close_claim"),
    ALERT_CONFIRMATION_TREATMENT_FIELD_WILL_BE_WIPED_MESSAGE("alert_confirmation_treatment_field_will_be_wiped_message"),
    ALERT_CONFIRMATION_TREATMENT_FIELD_WILL_BE_WIPED_TITLE("alert_confirmation_treatment_field_will_be_wiped_title"),
    ALERT_DELETE_TREATMENT("alert_delete_treatment"),
    ALERT_EMAIL_NOT_CONFIGURED_MESSAGE("alert_email_not_configured_message"),
    ALERT_EMAIL_NOT_CONFIGURED_TITLE("alert_email_not_configured_title"),
    /**
     * French and English constant names sit side by side, for example ALERT_ERREUR_INCONNU here
     * and UNKNOWN_ERROR further down. Each has its own key, and the enum neither aliases one to
     * the other nor falls back from one to the other.
     */
    ALERT_ERREUR_INCONNU("alert_erreur_inconnu"),
    ALERT_RETRY_REQUIRED_OPERATIONS_FAILED_MESSAGE("alert_retry_required_operations_failed_message"),
    ALERT_RETRY_REQUIRED_OPERATIONS_FAILED_TITLE("alert_retry_required_operations_failed_title"),
    ALREADY_REGISTERED_ERROR("already_registered_error"),
    /**
     * The four ANNOUNCEMENT_COVID19_ keys differ only in their last word: ACTION, DISMISS, LINK or
     * MESSAGE. The digits 19 belong to both the constant name and the key string, so
     * "announcement_covid19_link" is the exact lookup text.
     */
    ANNOUNCEMENT_COVID19_ACTION("announcement_covid19_action"),
    ANNOUNCEMENT_COVID19_DISMISS("announcement_covid19_dismiss"),
    ANNOUNCEMENT_COVID19_LINK("announcement_covid19_link"),
    ANNOUNCEMENT_COVID19_MESSAGE("announcement_covid19_message"),
    /**
     * The APROPOS_ constants and the later COMPTE_A_PROPOS_ constants are unrelated keys despite
     * similar wording. "apropos_titre" and "compte_a_propos" are different strings and resolve
     * independently.
     */
    APROPOS_DRALANOR_SITE("apropos_dralanor_site"),
    APROPOS_SSQ_SERVICE_MOBILE("apropos_ssq_service_mobile"),
    APROPOS_SSQ_SITE("apropos_ssq_site"),
    APROPOS_TITRE("apropos_titre"),
    APROPOS_VERSION("apropos_version"),
    /**
     * The AUDIT_ constants cover confirmation, header and list keys. AUDIT_LIST_LOADING and the
     * two list titles below are independent values, so whoever references the enum chooses among
     * them; no state or count is kept here.
     */
    AUDIT_CONFIRMATION_HEADER_TITLE("audit_confirmation_header_title"),
    AUDIT_CONFIRMATION_TITLE("audit_confirmation_title"),
    AUDIT_HEADER_BEFORE("audit_header_before"),
    AUDIT_HEADER_SUBTITLE("audit_header_subtitle"),
    AUDIT_HEADER_TITLE("audit_header_title"),
    AUDIT_LIST_LOADING("audit_list_loading"),
    AUDIT_LIST_SUBTITLE("audit_list_subtitle"),
    /**
     * Singular and plural wording are split into _ONE and _MANY constants instead of one key that
     * takes a count. Nothing in this enum picks between them: showing a list of 1 item and a list
     * of 3 items takes two different constants, AUDIT_LIST_TITLE_ONE and AUDIT_LIST_TITLE_MANY.
     */
    AUDIT_LIST_TITLE_MANY("audit_list_title_many"),
    AUDIT_LIST_TITLE_ONE("audit_list_title_one"),
    AUDIT_TREATMENTS_SECTION_TITLE("audit_treatments_section_title"),
    /**
     * AUTHENTICATION_ERROR and AUTHENTICATION_FAILED have different strings,
     * "authentication_error" and "authentication_failed"; using one in place of the other looks up
     * a different entry.
     */
    AUTHENTICATION_ERROR("authentication_error"),
    AUTHENTICATION_FAILED("authentication_failed"),
    /**
     * The B-series runs B0 through B5 in both constant names and key strings. The letter-digit
     * prefix follows the same pattern as the A-series and is kept verbatim in each key.
     */
    B0_OTHER_CONTRACT_SECTION_TITLE("b0_other_contract_section_title"),
    B1_IS_COVERED_BY_ANOTHER_CONTRACT_LABEL("b1_is_covered_by_another_contract_label"),
    B2_IS_SSQ_THE_OTHER_INSURER_LABEL("b2_is_ssq_the_other_insurer_label"),
    B3_IS_APPLICATION_SUBMITTED_TO_ANOTHER_INSURANCE_CONTRACT_LABEL("b3_is_application_submitted_to_another_insurance_contract_label"),
    B4_IS_UNPAID_PORTION_SHALL_BE_SETTLED_BY_A_SECOND_SSQ_CONTRACT_LABEL("b4_is_unpaid_portion_shall_be_settled_by_a_second_ssq_contract_label"),
    /**
     * B5 is shared by a _LABEL constant and a _PLACEHOLDER constant, so the number alone does not
     * identify one key. The suffix is needed too: "b5_coordination_certificate_number_label" and
     * "b5_coordination_certificate_number_placeholder".
     */
    B5_COORDINATION_CERTIFICATE_NUMBER_LABEL("b5_coordination_certificate_number_label"),
    B5_COORDINATION_CERTIFICATE_NUMBER_PLACEHOLDER("b5_coordination_certificate_number_placeholder"),
    /**
     * BALANCE_ and BALANCE_PSA_ form parallel sets (FOOTER_SUBTITLE, FOOTER_TEXT, FOOTER_TITLE,
     * USE_BEFORE) whose keys differ only by the _psa infix, for example "balance_footer_text" and
     * "balance_psa_footer_text". The enum does not derive one set from the other; each string is
     * spelled out.
     */
    BALANCE_FOOTER_SUBTITLE("balance_footer_subtitle"),
    BALANCE_FOOTER_TEXT("balance_footer_text"),
    BALANCE_FOOTER_TITLE("balance_footer_title"),
    BALANCE_PSA_FOOTER_SUBTITLE("balance_psa_footer_subtitle"),
    BALANCE_PSA_FOOTER_TEXT("balance_psa_footer_text"),
    BALANCE_PSA_FOOTER_TITLE("balance_psa_footer_title"),
    BALANCE_PSA_USE_BEFORE("balance_psa_use_before"),
    BALANCE_USE_BEFORE("balance_use_before"),
    /**
     * The BIOMETRIC_DIALOG_ keys include a cancel action, a title, a success message, a usage
     * instruction and one key for each named unlock failure. BIOMETRIC_FEATURE_USAGE_REASON sits
     * outside the dialog prefix but is sorted next to it by its key.
     */
    BIOMETRIC_DIALOG_CANCEL_ACTION("biometric_dialog_cancel_action"),
    BIOMETRIC_DIALOG_TITLE("biometric_dialog_title"),
    /**
     * Each UNLOCK_FAILED_ constant carries its own key, from AUTH_START_FAILED to VENDOR. Turning
     * a failure reason into one of these constants takes an explicit choice by the referencing
     * code; the enum offers no lookup by reason.
     */
    BIOMETRIC_DIALOG_UNLOCK_FAILED_AUTH_START_FAILED("biometric_dialog_unlock_failed_auth_start_failed"),
    BIOMETRIC_DIALOG_UNLOCK_FAILED_HW_UNAVAILABLE("biometric_dialog_unlock_failed_hw_unavailable"),
    BIOMETRIC_DIALOG_UNLOCK_FAILED_IMAGER_DIRTY("biometric_dialog_unlock_failed_imager_dirty"),
    BIOMETRIC_DIALOG_UNLOCK_FAILED_INSUFFICIENT("biometric_dialog_unlock_failed_insufficient"),
    BIOMETRIC_DIALOG_UNLOCK_FAILED_LOCKOUT("biometric_dialog_unlock_failed_lockout"),
    /**
     * BIOMETRIC_DIALOG_UNLOCK_FAILED_LOCKOUT_PERMANENT is a separate key from the plain LOCKOUT
     * one. The enum never builds the longer string from the shorter, so both literals are needed
     * as written.
     */
    BIOMETRIC_DIALOG_UNLOCK_FAILED_LOCKOUT_PERMANENT("biometric_dialog_unlock_failed_lockout_permanent"),
    BIOMETRIC_DIALOG_UNLOCK_FAILED_NOT_RECOGNIZED("biometric_dialog_unlock_failed_not_recognized"),
    BIOMETRIC_DIALOG_UNLOCK_FAILED_PARTIAL("biometric_dialog_unlock_failed_partial"),
    BIOMETRIC_DIALOG_UNLOCK_FAILED_TIMEOUT("biometric_dialog_unlock_failed_timeout"),
    BIOMETRIC_DIALOG_UNLOCK_FAILED_TOO_FAST("biometric_dialog_unlock_failed_too_fast"),
    BIOMETRIC_DIALOG_UNLOCK_FAILED_TOO_SLOW("biometric_dialog_unlock_failed_too_slow"),
    BIOMETRIC_DIALOG_UNLOCK_FAILED_UNABLE_TO_PROCESS("biometric_dialog_unlock_failed_unable_to_process"),
    BIOMETRIC_DIALOG_UNLOCK_FAILED_UNKNOWN_ERROR("biometric_dialog_unlock_failed_unknown_error"),
    BIOMETRIC_DIALOG_UNLOCK_FAILED_VENDOR("biometric_dialog_unlock_failed_vendor"),
    BIOMETRIC_DIALOG_UNLOCK_SUCCESS("biometric_dialog_unlock_success"),
    BIOMETRIC_DIALOG_USAGE_INSTRUCTION("biometric_dialog_usage_instruction"),
    BIOMETRIC_FEATURE_USAGE_REASON("biometric_feature_usage_reason"),
    /**
     * BOUTON_ constants mostly use French words (ACCEPTER, ANNULER, CONTINUER...) and a few
     * English ones (CONFIRM, DELETE, DONE, LOGOUT, OK, RETRY, SKIP). In each of these the key is
     * the lowercase form of the name, so BOUTON_OK.key() returns "bouton_ok".
     */
    BOUTON_ACCEPTER("bouton_accepter"),
    BOUTON_ANNULER("bouton_annuler"),
    BOUTON_CONFIRM("bouton_confirm"),
    BOUTON_CONTINUER("bouton_continuer"),
    BOUTON_DELETE("bouton_delete"),
    BOUTON_DONE("bouton_done"),
    BOUTON_EFFACER("bouton_effacer"),
    BOUTON_FERMER("bouton_fermer"),
    BOUTON_LOGOUT("bouton_logout"),
    BOUTON_NON("bouton_non"),
    BOUTON_OK("bouton_ok"),
    BOUTON_OUI("bouton_oui"),
    BOUTON_POURSUIVRE("bouton_poursuivre"),
    BOUTON_QUITTER("bouton_quitter"),
    BOUTON_REFUSER("bouton_refuser"),
    BOUTON_RETOUR("bouton_retour"),
    BOUTON_RETRY("bouton_retry"),
    BOUTON_SAUVEGARDER("bouton_sauvegarder"),
    BOUTON_SKIP("bouton_skip"),
    BOUTON_TERMINER("bouton_terminer"),
    /**
     * BUTTON_ with the English spelling and BOUTON_ with the French spelling are separate prefixes
     * with separate keys. "button_add_title" and "bouton_ok" do not share a namespace here, and
     * sorting places the two groups apart.
     */
    BUTTON_ADD_TITLE("button_add_title"),
    BUTTON_EYES_EXAM_TREATMENT_TITLE("button_eyes_exam_treatment_title"),
    BUTTON_HEALTH_ACCOUNT_TREATMENT_TITLE("button_health_account_treatment_title"),
    BUTTON_HEALTH_CARE_TREATMENT_TITLE("button_health_care_treatment_title"),
    BUTTON_MEDICAL_ARTICLE_TREATMENT_TITLE("button_medical_article_treatment_title"),
    BUTTON_ORTHO_TREATMENT_TITLE("button_ortho_treatment_title"),
    BUTTON_STRUCTURED_DENTAL_CARE_TREATMENT_TITLE("button_structured_dental_care_treatment_title"),
    BUTTON_SUBMIT_TITLE("button_submit_title"),
    /**
     * BUTTON_SUBMIT_TITLE_PHOTO_CLAIM extends the name of BUTTON_SUBMIT_TITLE with a suffix, but
     * the enum treats them as unrelated values; neither falls back to the other.
     */
    BUTTON_SUBMIT_TITLE_PHOTO_CLAIM("button_submit_title_photo_claim"),
    BUTTON_VERIFY_TITLE("button_verify_title"),
    BUTTON_VISION_CARE_TREATMENT_TITLE("button_vision_care_treatment_title"),
    /**
     * The C-series keeps the letter-digit pattern of A and B. Like B5, C2 has both a _LABEL and a
     * _PLACEHOLDER constant under one number.
     */
    C0_CAR_ACCIDENT_SECTION_TITLE("c0_car_accident_section_title"),
    C1_IS_FROM_CAR_ACCIDENT_LABEL("c1_is_from_car_accident_label"),
    C2_CAR_ACCIDENT_DATE_LABEL("c2_car_accident_date_label"),
    C2_CAR_ACCIDENT_DATE_PLACEHOLDER("c2_car_accident_date_placeholder"),
    /**
     * CALL_EMAIL and CALL_EMAIL_ADDRESS each have a _HORS_QUEBEC variant. The suffix is copied
     * unchanged into the key, so "call_email_address_hors_quebec" is the exact lookup string.
     */
    CALL_EMAIL("call_email"),
    CALL_EMAIL_ADDRESS("call_email_address"),
    CALL_EMAIL_ADDRESS_HORS_QUEBEC("call_email_address_hors_quebec"),
    CALL_EMAIL_CONFIRMATION("call_email_confirmation"),
    CALL_EMAIL_HORS_QUEBEC("call_email_hors_quebec"),
    CALL_PHONE_CONFIRMATION("call_phone_confirmation"),
    CALL_PHONE_DEFAULT("call_phone_default"),
    /**
     * The travel phone keys form two parallel sets, CALL_PHONE_NUMBER_VOYAGE_* and
     * CALL_PHONE_VOYAGE_*. Each set crosses AMERIQUE/MONDE with ASS/VIE, which gives four
     * constants per set and eight in all. Every key is literal; no part of it is assembled at
     * runtime.
     */
    CALL_PHONE_NUMBER_VOYAGE_AMERIQUE_ASS("call_phone_number_voyage_amerique_ass"),
    CALL_PHONE_NUMBER_VOYAGE_AMERIQUE_VIE("call_phone_number_voyage_amerique_vie"),
    CALL_PHONE_NUMBER_VOYAGE_MONDE_ASS("call_phone_number_voyage_monde_ass"),
    CALL_PHONE_NUMBER_VOYAGE_MONDE_VIE("call_phone_number_voyage_monde_vie"),
    CALL_PHONE_VOYAGE_AMERIQUE_ASS("call_phone_voyage_amerique_ass"),
    CALL_PHONE_VOYAGE_AMERIQUE_VIE("call_phone_voyage_amerique_vie"),
    CALL_PHONE_VOYAGE_MONDE_ASS("call_phone_voyage_monde_ass"),
    CALL_PHONE_VOYAGE_MONDE_VIE("call_phone_voyage_monde_vie"),
    /**
     * Both CALL_WEB_ keys keep their last token unchanged in the key, for example "call_web_ssq".
     */
    CALL_WEB_DRALANOR("call_web_dralanor"),
    CALL_WEB_SSQ("call_web_ssq"),
    /**
     * CARD_BACK_TEXT_ names mix number forms such as 2_1, 2_2 and AXA_1_2. Each
     * underscore-separated number is literal text, so CARD_BACK_TEXT_AXA_1_2 maps to
     * "card_back_text_axa_1_2" and not to a computed position.
     */
    CARD_BACK_TEXT_2_1("card_back_text_2_1"),
    CARD_BACK_TEXT_2_2("card_back_text_2_2"),
    CARD_BACK_TEXT_AXA_1_2("card_back_text_axa_1_2"),
    CARD_BACK_TEXT_AXA_2("card_back_text_axa_2"),
    CARD_BACK_TEXT_AXA_4("card_back_text_axa_4"),
    CARD_BACK_TEXT_AXA_7("card_back_text_axa_7"),
    /**
     * The CARD_CAR_ keys cover a back side (BODY, FOOTER_PHONE_NUMBER, FOOTER_TEXT, HEADER,
     * SUBTITLE, TITLE) and front fields (date hint, effective and expiration dates, footer, legal
     * text, insured people and vehicles, next-card button, policy number).
     * CARD_NEXT_CAR_CARD_DIALOG_TITLE uses a different word order, which is why it sorts after
     * them.
     */
    CARD_CAR_BACK_BODY("card_car_back_body"),
    CARD_CAR_BACK_FOOTER_PHONE_NUMBER("card_car_back_footer_phone_number"),
    CARD_CAR_BACK_FOOTER_TEXT("card_car_back_footer_text"),
    CARD_CAR_BACK_HEADER("card_car_back_header"),
    CARD_CAR_BACK_SUBTITLE("card_car_back_subtitle"),
    CARD_CAR_BACK_TITLE("card_car_back_title"),
    CARD_CAR_DATE_HINT("card_car_date_hint"),
    CARD_CAR_EFFECTIVE_DATE_TITLE("card_car_effective_date_title"),
    CARD_CAR_EXPIRATION_DATE_TITLE("card_car_expiration_date_title"),
    CARD_CAR_FOOTER_HINT("card_car_footer_hint"),
    CARD_CAR_FOOTER_TITLE("card_car_footer_title"),
    CARD_CAR_FRONT_LEGAL_TEXT("card_car_front_legal_text"),
    CARD_CAR_HEADER_TITLE("card_car_header_title"),
    CARD_CAR_INSURED_PEOPLE_TITLE("card_car_insured_people_title"),
    CARD_CAR_INSURED_VEHICLES_HINT("card_car_insured_vehicles_hint"),
    CARD_CAR_INSURED_VEHICLES_TITLE("card_car_insured_vehicles_title"),
    CARD_CAR_NEXT_EFFECTIVE_CARD_BUTTON_LABEL("card_car_next_effective_card_button_label"),
    CARD_CAR_POLICY_NUMBER_TITLE("card_car_policy_number_title"),
    CARD_NEXT_CAR_CARD_DIALOG_TITLE("card_next_car_card_dialog_title"),
    /**
     * The French-named CARTE_ group is separate from the English CARD_ group. CARTE_DOS_ keys are
     * numbered 1 to 7, some with _AXA variants, and CARTE_DOS_8_AXA has no plain counterpart in
     * this list. A reference by number and variant therefore has to name one of the constants that
     * are listed.
     */
    CARTE_CARTE("carte_carte"),
    CARTE_CUSTOMER_SERVICE("carte_customer_service"),
    CARTE_CUSTOMER_SERVICE_PHONE("carte_customer_service_phone"),
    CARTE_DOS_1("carte_dos_1"),
    CARTE_DOS_2("carte_dos_2"),
    CARTE_DOS_2_AXA("carte_dos_2_axa"),
    CARTE_DOS_3("carte_dos_3"),
    CARTE_DOS_4("carte_dos_4"),
    CARTE_DOS_4_AXA("carte_dos_4_axa"),
    CARTE_DOS_5("carte_dos_5"),
    CARTE_DOS_6("carte_dos_6"),
    CARTE_DOS_6_AXA("carte_dos_6_axa"),
    CARTE_DOS_7("carte_dos_7"),
    CARTE_DOS_7_AXA("carte_dos_7_axa"),
    CARTE_DOS_8_AXA("carte_dos_8_axa"),
    CARTE_TITRE("carte_titre"),
    /**
     * CHAT_AUDIT_ keys (claim button, message, title, view button) sit next to CHAT_GREETINGS and
     * the CHAT_SECTION_ keys. Their link to the AUDIT_ group above is by name only.
     */
    CHAT_AUDIT_CLAIM_BUTTON("chat_audit_claim_button"),
    CHAT_AUDIT_MESSAGE("chat_audit_message"),
    CHAT_AUDIT_TITLE("chat_audit_title"),
    CHAT_AUDIT_VIEW_BUTTON("chat_audit_view_button"),
    CHAT_GREETINGS("chat_greetings"),
    CHAT_SECTION_LABEL("chat_section_label"),
    CHAT_SECTION_TITLE("chat_section_title"),
    /**
     * The CLAIM_ prefix covers 135 consecutive constants, up to CLAIM_VERIFICATION_TITLE. The
     * subgroups (CONFIRMATION, DASHBOARD, SELECT, SIMULATION, STEP, UNAVAILABLE, VERIFICATION) are
     * naming conventions only and give the enum no extra structure.
     */
    CLAIM_ALERT_HIDE("claim_alert_hide"),
    CLAIM_ALERT_TEXT("claim_alert_text"),
    CLAIM_CERTIFICATES("claim_certificates"),
    /**
     * CLAIM_CONFIRMATION_ keys include amounts (requested, refunded, other refunded, total
     * refunded, insured contribution), identifiers (certificate and form numbers, insured name),
     * section headers and three header titles: plain, COB and HCSA. The COB and HCSA tokens are
     * kept verbatim, as in "claim_confirmation_header_cob_title".
     */
    CLAIM_CONFIRMATION_AMOUNT_REQUESTED("claim_confirmation_amount_requested"),
    CLAIM_CONFIRMATION_AUDIT_ADD_PHOTOS_TEXT("claim_confirmation_audit_add_photos_text"),
    CLAIM_CONFIRMATION_AUDIT_ADD_PHOTOS_TITLE("claim_confirmation_audit_add_photos_title"),
    CLAIM_CONFIRMATION_CERTIFICATE_NUMBER("claim_confirmation_certificate_number"),
    CLAIM_CONFIRMATION_COBMESSAGE_SECTION_HEADER("claim_confirmation_cobmessage_section_header"),
    CLAIM_CONFIRMATION_FORM_NUMBER("claim_confirmation_form_number"),
    CLAIM_CONFIRMATION_HEADER_COB_TITLE("claim_confirmation_header_cob_title"),
    CLAIM_CONFIRMATION_HEADER_HCSA_TITLE("claim_confirmation_header_hcsa_title"),
    CLAIM_CONFIRMATION_HEADER_SUBTITLE("claim_confirmation_header_subtitle"),
    CLAIM_CONFIRMATION_HEADER_TITLE("claim_confirmation_header_title"),
    CLAIM_CONFIRMATION_INSURED_CONTRIBUTION("claim_confirmation_insured_contribution"),
    CLAIM_CONFIRMATION_INSURED_NAME("claim_confirmation_insured_name"),
    CLAIM_CONFIRMATION_LIMITATIONS_SECTION_HEADER("claim_confirmation_limitations_section_header"),
    CLAIM_CONFIRMATION_OTHER_REFUNDED_AMOUNT("claim_confirmation_other_refunded_amount"),
    CLAIM_CONFIRMATION_PHOTOS_SECTION_HEADER("claim_confirmation_photos_section_header"),
    CLAIM_CONFIRMATION_REFUNDED_AMOUNT("claim_confirmation_refunded_amount"),
    CLAIM_CONFIRMATION_SERVICE_DATE("claim_confirmation_service_date"),
    CLAIM_CONFIRMATION_SERVICE_SECTION_HEADER("claim_confirmation_service_section_header"),
    CLAIM_CONFIRMATION_TITLE("claim_confirmation_title"),
    CLAIM_CONFIRMATION_TOTAL_REFUNDED_AMOUNT("claim_confirmation_total_refunded_amount"),
    CLAIM_CONTINU_TITLE("claim_continu_title"),
    /**
     * The dashboard audit message has five constants (ERROR, LOADING, MANY, NONE, ONE), while the
     * dashboard audit title has only ONE and MANY. Only messages have a separate NONE constant; a
     * title with no matching constant cannot be looked up through this enum.
     */
    CLAIM_DASHBOARD_AUDIT_BUTTON_TITLE("claim_dashboard_audit_button_title"),
    CLAIM_DASHBOARD_AUDIT_MESSAGE_ERROR("claim_dashboard_audit_message_error"),
    CLAIM_DASHBOARD_AUDIT_MESSAGE_LOADING("claim_dashboard_audit_message_loading"),
    CLAIM_DASHBOARD_AUDIT_MESSAGE_MANY("claim_dashboard_audit_message_many"),
    CLAIM_DASHBOARD_AUDIT_MESSAGE_NONE("claim_dashboard_audit_message_none"),
    CLAIM_DASHBOARD_AUDIT_MESSAGE_ONE("claim_dashboard_audit_message_one"),
    CLAIM_DASHBOARD_AUDIT_TITLE_MANY("claim_dashboard_audit_title_many"),
    CLAIM_DASHBOARD_AUDIT_TITLE_ONE("claim_dashboard_audit_title_one"),
    CLAIM_DASHBOARD_TITLE("claim_dashboard_title"),
    CLAIM_DEPENDENTS("claim_dependents"),
    CLAIM_ERROR_RETRY_MESSAGE("claim_error_retry_message"),
    CLAIM_ERROR_RETRY_TITLE("claim_error_retry_title"),
    CLAIM_NO_INTERNET_CONNECTION_MESSAGE("claim_no_internet_connection_message"),
    CLAIM_OF("claim_of"),
    CLAIM_RESULT_COBMESSAGE_TITLE("claim_result_cobmessage_title"),
    CLAIM_RESULT_CONTRACT_LIMITATIONS_TITLE("claim_result_contract_limitations_title"),
    /**
     * CLAIM_SELECT_PARTICIPANT_ keys come in CLAIM and SIMULATION forms, each with a _MESSAGE and
     * a _TITLE, which makes four constants. CLAIM_SELECT_DEPENDENT_PLACEHOLDER stands apart.
     */
    CLAIM_SELECT_DEPENDENT_PLACEHOLDER("claim_select_dependent_placeholder"),
    CLAIM_SELECT_PARTICIPANT_CLAIM_MESSAGE("claim_select_participant_claim_message"),
    CLAIM_SELECT_PARTICIPANT_CLAIM_TITLE("claim_select_participant_claim_title"),
    CLAIM_SELECT_PARTICIPANT_SIMULATION_MESSAGE("claim_select_participant_simulation_message"),
    CLAIM_SELECT_PARTICIPANT_SIMULATION_TITLE("claim_select_participant_simulation_title"),
    /**
     * CLAIM_SIMULATION_ keys mix form labels, placeholders, amount titles and disclaimers. The
     * CLAIM_SIMULATION_DRUG_ subset sits inside this alphabetical run, which is why the
     * ELIGIBILITY_ keys come only after all the drug keys.
     */
    CLAIM_SIMULATION_AMOUNT_REQUESTED_TITLE("claim_simulation_amount_requested_title"),
    CLAIM_SIMULATION_CO_PAYMENT_AMOUNT_TITLE("claim_simulation_co_payment_amount_title"),
    CLAIM_SIMULATION_DATE_LABEL("claim_simulation_date_label"),
    CLAIM_SIMULATION_DATE_PLACEHOLDER("claim_simulation_date_placeholder"),
    CLAIM_SIMULATION_DEDUCTIBLE_AMOUNT_TITLE("claim_simulation_deductible_amount_title"),
    CLAIM_SIMULATION_DEPENDENT_NAME_TITLE("claim_simulation_dependent_name_title"),
    CLAIM_SIMULATION_DISCLAIMER_MESSAGE_TEXT("claim_simulation_disclaimer_message_text"),
    /**
     * DRUG_IMPORTANT_MESSAGE_1 to _3 and DRUG_SEARCH_IMPORTANT_TEXT_1 to _3 are two separate
     * numbered sets. Each number is its own constant, so three pieces of text need three
     * references, and the enum cannot iterate a set except by scanning values().
     */
    CLAIM_SIMULATION_DRUG_BENEFICIARY_NAME("claim_simulation_drug_beneficiary_name"),
    CLAIM_SIMULATION_DRUG_DATE("claim_simulation_drug_date"),
    CLAIM_SIMULATION_DRUG_DIN("claim_simulation_drug_din"),
    CLAIM_SIMULATION_DRUG_GENERIC("claim_simulation_drug_generic"),
    CLAIM_SIMULATION_DRUG_IMPORTANT_MESSAGE_1("claim_simulation_drug_important_message_1"),
    CLAIM_SIMULATION_DRUG_IMPORTANT_MESSAGE_2("claim_simulation_drug_important_message_2"),
    CLAIM_SIMULATION_DRUG_IMPORTANT_MESSAGE_3("claim_simulation_drug_important_message_3"),
    CLAIM_SIMULATION_DRUG_IMPORTANT_TITLE("claim_simulation_drug_important_title"),
    CLAIM_SIMULATION_DRUG_NEW_SEARCH("claim_simulation_drug_new_search"),
    CLAIM_SIMULATION_DRUG_SEARCH_CORRESPONDING_TO("claim_simulation_drug_search_corresponding_to"),
    CLAIM_SIMULATION_DRUG_SEARCH_EXPLANATION("claim_simulation_drug_search_explanation"),
    CLAIM_SIMULATION_DRUG_SEARCH_IMPORTANT_SECTION_TITLE("claim_simulation_drug_search_important_section_title"),
    CLAIM_SIMULATION_DRUG_SEARCH_IMPORTANT_TEXT_1("claim_simulation_drug_search_important_text_1"),
    CLAIM_SIMULATION_DRUG_SEARCH_IMPORTANT_TEXT_2("claim_simulation_drug_search_important_text_2"),
    CLAIM_SIMULATION_DRUG_SEARCH_IMPORTANT_TEXT_3("claim_simulation_drug_search_important_text_3"),
    /**
     * CLAIM_SIMULATION_DRUG_SEARCH_LENGTH_WARNING_MESSAGE is only a key; no length value is
     * defined in this enum.
     */
    CLAIM_SIMULATION_DRUG_SEARCH_LENGTH_WARNING_MESSAGE("claim_simulation_drug_search_length_warning_message"),
    /**
     * RESULT_FINER_SEARCH comes before the RESULTS_ constants because, in the key strings,
     * "result_" sorts before "results": '_' is 0x5F and 's' is 0x73. In Keys the order flips,
     * because uppercase 'S' (0x53) sorts before '_'.
     */
    CLAIM_SIMULATION_DRUG_SEARCH_RESULT_FINER_SEARCH("claim_simulation_drug_search_result_finer_search"),
    CLAIM_SIMULATION_DRUG_SEARCH_RESULTS_EMPTY_BUTTON("claim_simulation_drug_search_results_empty_button"),
    CLAIM_SIMULATION_DRUG_SEARCH_RESULTS_EMPTY_MESSAGE("claim_simulation_drug_search_results_empty_message"),
    CLAIM_SIMULATION_DRUG_SEARCH_RESULTS_EMPTY_TITLE("claim_simulation_drug_search_results_empty_title"),
    /**
     * Plural and singular are again separate keys, named _PLURAL and _SINGULAR here instead of
     * _MANY and _ONE. The enum has no shared suffix convention, so one form cannot be derived from
     * the other by swapping a suffix.
     */
    CLAIM_SIMULATION_DRUG_SEARCH_RESULTS_PLURAL("claim_simulation_drug_search_results_plural"),
    CLAIM_SIMULATION_DRUG_SEARCH_RESULTS_SINGULAR("claim_simulation_drug_search_results_singular"),
    CLAIM_SIMULATION_DRUG_SEARCH_TITLE("claim_simulation_drug_search_title"),
    CLAIM_SIMULATION_DRUG_SPECIAL_MESSAGE("claim_simulation_drug_special_message"),
    CLAIM_SIMULATION_DRUG_SPECIAL_TITLE("claim_simulation_drug_special_title"),
    /**
     * Drug status keys run from 01 to 07, each with a _MESSAGE and a _TITLE, fourteen constants in
     * all. The two-digit padding is part of the string: status 3 is
     * "claim_simulation_drug_status_03_title", and "claim_simulation_drug_status_3_title" matches
     * none of these keys.
     */
    CLAIM_SIMULATION_DRUG_STATUS_01_MESSAGE("claim_simulation_drug_status_01_message"),
    CLAIM_SIMULATION_DRUG_STATUS_01_TITLE("claim_simulation_drug_status_01_title"),
    CLAIM_SIMULATION_DRUG_STATUS_02_MESSAGE("claim_simulation_drug_status_02_message"),
    CLAIM_SIMULATION_DRUG_STATUS_02_TITLE("claim_simulation_drug_status_02_title"),
    CLAIM_SIMULATION_DRUG_STATUS_03_MESSAGE("claim_simulation_drug_status_03_message"),
    CLAIM_SIMULATION_DRUG_STATUS_03_TITLE("claim_simulation_drug_status_03_title"),
    CLAIM_SIMULATION_DRUG_STATUS_04_MESSAGE("claim_simulation_drug_status_04_message"),
    CLAIM_SIMULATION_DRUG_STATUS_04_TITLE("claim_simulation_drug_status_04_title"),
    CLAIM_SIMULATION_DRUG_STATUS_05_MESSAGE("claim_simulation_drug_status_05_message"),
    CLAIM_SIMULATION_DRUG_STATUS_05_TITLE("claim_simulation_drug_status_05_title"),
    CLAIM_SIMULATION_DRUG_STATUS_06_MESSAGE("claim_simulation_drug_status_06_message"),
    CLAIM_SIMULATION_DRUG_STATUS_06_TITLE("claim_simulation_drug_status_06_title"),
    CLAIM_SIMULATION_DRUG_STATUS_07_MESSAGE("claim_simulation_drug_status_07_message"),
    CLAIM_SIMULATION_DRUG_STATUS_07_TITLE("claim_simulation_drug_status_07_title"),
    CLAIM_SIMULATION_DRUG_TITLE("claim_simulation_drug_title"),
    CLAIM_SIMULATION_ELIGIBILITY_DATE_TITLE("claim_simulation_eligibility_date_title"),
    CLAIM_SIMULATION_ELIGIBILITY_NOTE_TITLE("claim_simulation_eligibility_note_title"),
    CLAIM_SIMULATION_FORM_TITLE("claim_simulation_form_title"),
    CLAIM_SIMULATION_INFO_TEXT("claim_simulation_info_text"),
    /**
     * CLAIM_SIMULATION_LIMITATION_TITLE (singular) and CLAIM_SIMULATION_LIMITATIONS_BUTTON_TITLE
     * (plural) differ by one letter in the key, and both strings are valid entries; mixing them up
     * looks up the wrong one without any error.
     */
    CLAIM_SIMULATION_LIMITATION_TITLE("claim_simulation_limitation_title"),
    CLAIM_SIMULATION_LIMITATIONS_BUTTON_TITLE("claim_simulation_limitations_button_title"),
    CLAIM_SIMULATION_PLAN_MEMBER_ID_TITLE("claim_simulation_plan_member_id_title"),
    CLAIM_SIMULATION_PROVINCE_LABEL("claim_simulation_province_label"),
    CLAIM_SIMULATION_PROVINCE_PLACEHOLDER("claim_simulation_province_placeholder"),
    CLAIM_SIMULATION_REFUNDED_AMOUNT_TITLE("claim_simulation_refunded_amount_title"),
    CLAIM_SIMULATION_RESULT_DISCLAIMER_MESSAGE_TEXT("claim_simulation_result_disclaimer_message_text"),
    /**
     * CLAIM_SIMULATION_RESULT_PROVINCE_LABEL and CLAIM_SIMULATION_PROVINCE_LABEL above are
     * separate keys; the RESULT_ infix is the only difference between their strings.
     */
    CLAIM_SIMULATION_RESULT_PROVINCE_LABEL("claim_simulation_result_province_label"),
    CLAIM_SIMULATION_RESULT_TITLE("claim_simulation_result_title"),
    CLAIM_SIMULATION_SERVICE_DATE_TITLE("claim_simulation_service_date_title"),
    CLAIM_SIMULATION_SERVICE_DESCRIPTION_TITLE("claim_simulation_service_description_title"),
    CLAIM_SIMULATION_SERVICE_LIST_MEDICATION("claim_simulation_service_list_medication"),
    CLAIM_SIMULATION_SERVICE_TYPE_TITLE("claim_simulation_service_type_title"),
    CLAIM_SIMULATION_START_BUTTON_TITLE("claim_simulation_start_button_title"),
    CLAIM_SIMULATION_SUBMIT_DATE_TITLE("claim_simulation_submit_date_title"),
    CLAIM_SIMULATION_TITLE("claim_simulation_title"),
    CLAIM_SIMULATION_TOTAL_AMOUNT_REQUESTED_LABEL("claim_simulation_total_amount_requested_label"),
    CLAIM_SIMULATION_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER("claim_simulation_total_amount_requested_placeholder"),
    /**
     * CLAIM_STEP is a complete key, "claim_step", not a prefix. The enum never joins strings, so
     * the CLAIM_STEP_2_, CLAIM_STEP_4_ and CLAIM_STEP_5_ keys below each carry their step number
     * as fixed text.
     */
    CLAIM_STEP("claim_step"),
    CLAIM_STEP_2_BTN_MODIFY("claim_step_2_btn_modify"),
    CLAIM_STEP_4_METHOD_FROM_CAMERA("claim_step_4_method_from_camera"),
    CLAIM_STEP_4_METHOD_FROM_GALLERY("claim_step_4_method_from_gallery"),
    CLAIM_STEP_4_PHOTO_REMOVE("claim_step_4_photo_remove"),
    CLAIM_STEP_4_PHOTO_SHOW("claim_step_4_photo_show"),
    CLAIM_STEP_5_COMPLETE_DIALOG_TITLE("claim_step_5_complete_dialog_title"),
    /**
     * CLAIM_TYPE_REGULAR comes before CLAIM_TYPES because "claim_type_" sorts before
     * "claim_types"; the Keys interface lists them in the opposite order.
     */
    CLAIM_TYPE_REGULAR("claim_type_regular"),
    CLAIM_TYPES("claim_types"),
    /**
     * The three CLAIM_UNAVAILABLE_ keys are a customer centre button, a message and a title; the
     * key uses the spelling "centre", and a lookup has to match it exactly.
     */
    CLAIM_UNAVAILABLE_CUSTOMER_CENTRE_BUTTON("claim_unavailable_customer_centre_button"),
    CLAIM_UNAVAILABLE_MESSAGE("claim_unavailable_message"),
    CLAIM_UNAVAILABLE_TITLE("claim_unavailable_title"),
    /**
     * CLAIM_VERIFICATION_ and CLAIM_VERIFICATION_RESULT_ both have INFO_TEXT and TITLE constants.
     * Only the RESULT_ infix separates "claim_verification_info_text" from
     * "claim_verification_result_info_text".
     */
    CLAIM_VERIFICATION_DISCLAIMER("claim_verification_disclaimer"),
    CLAIM_VERIFICATION_INCOMPLETE_HEADER("claim_verification_incomplete_header"),
    CLAIM_VERIFICATION_INFO_TEXT("claim_verification_info_text"),
    CLAIM_VERIFICATION_NOTES_HEADER("claim_verification_notes_header"),
    CLAIM_VERIFICATION_NOTES_PLACEHOLDER("claim_verification_notes_placeholder"),
    CLAIM_VERIFICATION_RESULT_INFO_TEXT("claim_verification_result_info_text"),
    CLAIM_VERIFICATION_RESULT_TITLE("claim_verification_result_title"),
    CLAIM_VERIFICATION_SUBMIT_BUTTON_TITLE("claim_verification_submit_button_title"),
    CLAIM_VERIFICATION_TITLE("claim_verification_title"),
    /**
     * COMPTE_PERSONES_A_CHARGE spells "persones" in both name and key, while the PAC_ group
     * further down spells "personne". Each constant returns exactly its own literal, so the two
     * spellings cannot be swapped.
     */
    COMPTE_A_PROPOS("compte_a_propos"),
    COMPTE_A_PROPOS_APPLICATION("compte_a_propos_application"),
    COMPTE_A_PROPOS_CONFIDENTIALITE("compte_a_propos_confidentialite"),
    COMPTE_ADHERENT("compte_adherent"),
    COMPTE_LANGUE("compte_langue"),
    COMPTE_MON_COMPTE("compte_mon_compte"),
    COMPTE_PERSONES_A_CHARGE("compte_persones_a_charge"),
    COMPTE_TITRE("compte_titre"),
    /**
     * CONFIDENTIALITE_ and CONTACT_US_ are small independent groups;
     * CONTACT_US_DEFAULT_PHONE_NUMBER names a key only, and no phone number is stored in this
     * file.
     */
    CONFIDENTIALITE_CONDITION("confidentialite_condition"),
    CONFIDENTIALITE_TITRE("confidentialite_titre"),
    CONTACT_US_DEFAULT_PHONE_NUMBER("contact_us_default_phone_number"),
    CONTACT_US_DEFAULT_SECTION_TITLE("contact_us_default_section_title"),
    CONTACT_US_TITLE("contact_us_title"),
    /**
     * Password-related keys are spread across the alphabet: CURRENT_PASSWORD_ATTRIBUTE_NOT_SET,
     * MIN_PASSWORD_LENGTH, OLD_PASSWORD_INCORRECT, PASSWORD_POLICY_USER_DATA_STORE_NOT_SATISFIED
     * and USER_PASSWORD_ATTRIBUTE_NOT_SET. Searching for "password" finds all of them; searching
     * by prefix does not.
     */
    CURRENT_PASSWORD_ATTRIBUTE_NOT_SET("current_password_attribute_not_set"),
    CUSTOMER_SERVICE_2("customer_service_2"),
    /**
     * The D-series follows the letter-digit pattern. D2 reads CAR_WORK in both name and key
     * ("d2_car_work_date_label"), and any reference uses that exact text.
     */
    D0_WORK_ACCIDENT_SECTION_TITLE("d0_work_accident_section_title"),
    D1_IS_FROM_WORK_ACCIDENT_LABEL("d1_is_from_work_accident_label"),
    D2_CAR_WORK_DATE_LABEL("d2_car_work_date_label"),
    D2_CAR_WORK_DATE_PLACEHOLDER("d2_car_work_date_placeholder"),
    D3_ORGANIZATION_FILE_NUMBER_LABEL("d3_organization_file_number_label"),
    D3_ORGANIZATION_FILE_NUMBER_PLACEHOLDER("d3_organization_file_number_placeholder"),
    /**
     * DATA_COLLECTION_USAGE_ALERT_ has two button keys, DONT_SEND and SEND, plus a message and a
     * title; "dont" has no apostrophe, because the keys here contain only lowercase letters,
     * digits and underscores.
     */
    DATA_COLLECTION_USAGE_ALERT_BUTTON_DONT_SEND("data_collection_usage_alert_button_dont_send"),
    DATA_COLLECTION_USAGE_ALERT_BUTTON_SEND("data_collection_usage_alert_button_send"),
    DATA_COLLECTION_USAGE_ALERT_MESSAGE("data_collection_usage_alert_message"),
    DATA_COLLECTION_USAGE_ALERT_TITLE("data_collection_usage_alert_title"),
    /**
     * DEPENDENT_BIRTHDATE_DATE_FORMAT, like GENERIC_CURRENCY_FORMAT and
     * LIMITATIONS_START_DATE_FORMAT, is a key whose name ends in FORMAT. key() returns only
     * "dependent_birthdate_date_format"; no pattern is stored or parsed in this type.
     */
    DEPENDENT_BIRTHDATE_DATE_FORMAT("dependent_birthdate_date_format"),
    DEPENDENT_BIRTHDATE_DATE_PLACEHOLDER("dependent_birthdate_date_placeholder"),
    DEPENDENT_STUDENT_RANGE_PLACEHOLDER("dependent_student_range_placeholder"),
    DOWNLOAD_BUTTON("download_button"),
    /**
     * DOWNLOAD_DOCUMENT_FILENAME_PREFIX is a lookup key like every entry, not the prefix text
     * itself; key() returns "download_document_filename_prefix".
     */
    DOWNLOAD_DOCUMENT_FILENAME_PREFIX("download_document_filename_prefix"),
    DOWNLOAD_ERROR("download_error"),
    DOWNLOAD_TO("download_to"),
    /**
     * E1 and E2 each appear with two different wordings: E1_ALREADY_PRESENTED_... and
     * E1_SUBMIT_..., and E2_DATE_WHEN_PRESENTED_... and E2_PRESCRIPTION_DATE_.... The letter-digit
     * prefix does not single out one field; the full name does.
     */
    E0_PRESCRIPTION_SECTION_TITLE("e0_prescription_section_title"),
    E1_ALREADY_PRESENTED_A_PRESCRIPTION_FROM_A_DOCTOR_LABEL("e1_already_presented_a_prescription_from_a_doctor_label"),
    E1_SUBMIT_A_PRESCRIPTION_FROM_A_DOCTOR_LABEL("e1_submit_a_prescription_from_a_doctor_label"),
    E2_DATE_WHEN_PRESENTED_LABEL("e2_date_when_presented_label"),
    E2_DATE_WHEN_PRESENTED_PLACEHOLDER("e2_date_when_presented_placeholder"),
    E2_PRESCRIPTION_DATE_LABEL("e2_prescription_date_label"),
    E2_PRESCRIPTION_DATE_PLACEHOLDER("e2_prescription_date_placeholder"),
    E3_DOCTOR_TYPE_LABEL("e3_doctor_type_label"),
    E3_DOCTOR_TYPE_PLACEHOLDER("e3_doctor_type_placeholder"),
    /**
     * EE_ is a two-letter prefix distinct from the E-series above: "ee_treatment_exam_date_label"
     * is unrelated to "e2_prescription_date_label". The EE_, HC_, MA_, ORTHO_,
     * STRUCTURED_DENTAL_CARE_ and VC_ groups each have an AMOUNT_PAID_BY_ANOTHER_INSURER_
     * LABEL/PLACEHOLDER pair, and all of them except STRUCTURED_DENTAL_CARE_ also have a
     * TOTAL_AMOUNT_REQUESTED_ pair.
     */
    EE_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL("ee_treatment_amount_paid_by_another_insurer_label"),
    EE_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER("ee_treatment_amount_paid_by_another_insurer_placeholder"),
    EE_TREATMENT_EXAM_DATE_LABEL("ee_treatment_exam_date_label"),
    EE_TREATMENT_EXAM_DATE_PLACEHOLDER("ee_treatment_exam_date_placeholder"),
    EE_TREATMENT_TOTAL_AMOUNT_REQUESTED_LABEL("ee_treatment_total_amount_requested_label"),
    EE_TREATMENT_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER("ee_treatment_total_amount_requested_placeholder"),
    /**
     * EMPTY_RECENT_SEARCH and EMPTY_RECENT_SUPPLIER differ only in their last word, and
     * RECENT_SUPPLIER further down is a third, separate key.
     */
    EMAIL_ADDRESS("email_address"),
    EMPTY_RECENT_SEARCH("empty_recent_search"),
    EMPTY_RECENT_SUPPLIER("empty_recent_supplier"),
    /**
     * ENVIRONMENT, PRODUCTION and QA are single-word constants. As with every entry, key() and
     * name() differ in case: QA.key() gives "qa", QA.name() gives "QA".
     */
    ENVIRONMENT("environment"),
    ERRORS_IN_FORM("errors_in_form"),
    EXCEPTION_INTERCEPTED("exception_intercepted"),
    /**
     * The F-series starts at F1, while A to E and G start at 0; the prefixes are literal, so no
     * "f0_" key exists here.
     */
    F1_HEALTH_ACCOUNT_SECTION_TITLE("f1_health_account_section_title"),
    F2_IS_USING_HEALTH_ACCOUNT_FOR_UNPAID_COST_CLAIMED_LABEL("f2_is_using_health_account_for_unpaid_cost_claimed_label"),
    FAILED_TO_SEND_EMAIL("failed_to_send_email"),
    FATAL_ERROR("fatal_error"),
    /**
     * FORM_ERROR_FIELD_ keys cover date after max and before min, invalid text, length equals, max
     * and min text, min value, required, treatment count above max or below min, and missing
     * treatment photo. No limit values are stored; only the keys are.
     */
    FORM_ERROR_FIELD_DATE_AFTER_MAX_DATE("form_error_field_date_after_max_date"),
    FORM_ERROR_FIELD_DATE_BEFORE_MIN_DATE("form_error_field_date_before_min_date"),
    FORM_ERROR_FIELD_INVALID_TEXT_FORMAT("form_error_field_invalid_text_format"),
    FORM_ERROR_FIELD_LENGTH_EQUALS_TEXT_FORMAT("form_error_field_length_equals_text_format"),
    FORM_ERROR_FIELD_MAX_TEXT_FORMAT("form_error_field_max_text_format"),
    FORM_ERROR_FIELD_MIN_TEXT_FORMAT("form_error_field_min_text_format"),
    FORM_ERROR_FIELD_MIN_VALUE_FORMAT("form_error_field_min_value_format"),
    FORM_ERROR_FIELD_REQUIRED("form_error_field_required"),
    FORM_ERROR_FIELD_TREATMENT_COUNT_HIGHER_THAN_MAX("form_error_field_treatment_count_higher_than_max"),
    FORM_ERROR_FIELD_TREATMENT_COUNT_SMALLER_THAN_MIN("form_error_field_treatment_count_smaller_than_min"),
    FORM_ERROR_FIELD_TREATMENT_PHOTO_MISSING("form_error_field_treatment_photo_missing"),
    /**
     * G0 and G1 continue the letter-digit pattern with one section title and one label.
     */
    G0_USAGE_SECTION_TITLE("g0_usage_section_title"),
    G1_IS_MEDICAL_ARTICLE_ONLY_FOR_SPORT_USAGE_LABEL("g1_is_medical_article_only_for_sport_usage_label"),
    GENERAL_BEGIN("general_begin"),
    /**
     * GENERIC_ keys (call, cancel, close, currency format, done, no-internet title, ok, retry)
     * overlap in wording with BOUTON_ keys, for example GENERIC_OK and BOUTON_OK. They are
     * distinct lookup strings, "generic_ok" and "bouton_ok".
     */
    GENERIC_CALL("generic_call"),
    GENERIC_CANCEL("generic_cancel"),
    GENERIC_CLOSE("generic_close"),
    GENERIC_CURRENCY_FORMAT("generic_currency_format"),
    GENERIC_DONE("generic_done"),
    GENERIC_NO_INTERNET_CONNECTION_TITLE("generic_no_internet_connection_title"),
    GENERIC_OK("generic_ok"),
    GENERIC_RETRY("generic_retry"),
    /**
     * HA_ and HC_ are separate two-letter prefixes. HA_ has prescription field keys and section
     * titles; HC_ has treatment field keys and its own pair of field-will-be-wiped alert keys,
     * apart from the ALERT_CONFIRMATION_TREATMENT_FIELD_WILL_BE_WIPED_ pair near the top.
     */
    HA_PRESCRIPTION_FIELD_PLACEHOLDER("ha_prescription_field_placeholder"),
    HA_PRESCRIPTION_FIELD_TITLE("ha_prescription_field_title"),
    HA_PRESCRIPTION_SECTION_TITLE("ha_prescription_section_title"),
    HA_SECTION_TITLE("ha_section_title"),
    HA_TREATMENT_FIELD_PLACEHOLDER("ha_treatment_field_placeholder"),
    HC_ALERT_TREATMENT_FIELD_WILL_BE_WIPED_MESSAGE("hc_alert_treatment_field_will_be_wiped_message"),
    HC_ALERT_TREATMENT_FIELD_WILL_BE_WIPED_TITLE("hc_alert_treatment_field_will_be_wiped_title"),
    HC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL("hc_treatment_amount_paid_by_another_insurer_label"),
    HC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER("hc_treatment_amount_paid_by_another_insurer_placeholder"),
    HC_TREATMENT_DATE_LABEL("hc_treatment_date_label"),
    HC_TREATMENT_DATE_PLACEHOLDER("hc_treatment_date_placeholder"),
    HC_TREATMENT_PROVINCE_LABEL("hc_treatment_province_label"),
    HC_TREATMENT_PROVINCE_PLACEHOLDER("hc_treatment_province_placeholder"),
    HC_TREATMENT_TOTAL_AMOUNT_REQUESTED_LABEL("hc_treatment_total_amount_requested_label"),
    HC_TREATMENT_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER("hc_treatment_total_amount_requested_placeholder"),
    HC_TREATMENT_TYPE_LABEL("hc_treatment_type_label"),
    HC_TREATMENT_TYPE_PLACEHOLDER("hc_treatment_type_placeholder"),
    /**
     * HEALTH_ACCOUNT_ keys come before HEALTH_ACCOUNTS_TITLE because "health_account_" sorts
     * before "health_accounts"; HEALTH_CARE follows them. WELLNESS_ACCOUNT_DESCRIPTION_ at the end
     * parallels the HEALTH_ACCOUNT_DESCRIPTION_ pair with different strings.
     */
    HEALTH_ACCOUNT_CERTIFICATE_TITLE("health_account_certificate_title"),
    HEALTH_ACCOUNT_DESCRIPTION_TEXT("health_account_description_text"),
    HEALTH_ACCOUNT_DESCRIPTION_TITLE("health_account_description_title"),
    HEALTH_ACCOUNT_ERROR_MESSAGE("health_account_error_message"),
    HEALTH_ACCOUNT_EXPIRATION_TITLE("health_account_expiration_title"),
    HEALTH_ACCOUNT_NO_ITEM_MESSAGE("health_account_no_item_message"),
    HEALTH_ACCOUNT_REMAINING_AMOUNT("health_account_remaining_amount"),
    HEALTH_ACCOUNT_TITLE("health_account_title"),
    HEALTH_ACCOUNT_TOTAL_AMOUNT("health_account_total_amount"),
    HEALTH_ACCOUNTS_TITLE("health_accounts_title"),
    HEALTH_CARE("health_care"),
    /**
     * INPUT_CODE_MISSING and INVALID_QUERY_FILTER are standalone keys with no related group.
     */
    INPUT_CODE_MISSING("input_code_missing"),
    INVALID_QUERY_FILTER("invalid_query_filter"),
    /**
     * JOINDRE_WORLD_PHONE and JOINDRE_WORLD_PHONE_AXA are separate keys; as elsewhere, the _AXA
     * suffix is literal text in the string, not a variant chosen by the enum.
     */
    JOINDRE_CANANDUS("joindre_canandus"),
    JOINDRE_HEADER("joindre_header"),
    JOINDRE_TITRE("joindre_titre"),
    JOINDRE_TRAVEL_ASSISTANCE("joindre_travel_assistance"),
    JOINDRE_WORLD("joindre_world"),
    JOINDRE_WORLD_PHONE("joindre_world_phone"),
    JOINDRE_WORLD_PHONE_AXA("joindre_world_phone_axa"),
    /**
     * LANGUE_ has three keys, ANGLAIS, FRANCAIS and INDEFINI. "langue_francais" has no accent, in
     * line with the lowercase letter, digit and underscore form of every key here.
     */
    LANGUE_ANGLAIS("langue_anglais"),
    LANGUE_FRANCAIS("langue_francais"),
    LANGUE_INDEFINI("langue_indefini"),
    /**
     * LEGAL_INFO_HTML and NEW_FEATURES_HTML end in HTML in both name and key; the enum holds no
     * markup, only the key strings.
     */
    LEGAL_INFO_HTML("legal_info_html"),
    LEGAL_INFO_TITLE("legal_info_title"),
    /**
     * LIMITATIONS_START_DATE and LIMITATIONS_START_DATE_FORMAT are separate keys, next to
     * APPLICABLE_TO, TITLE, UNITS_TO_DATE and USED_TO_DATE.
     */
    LIMITATIONS_APPLICABLE_TO("limitations_applicable_to"),
    LIMITATIONS_START_DATE("limitations_start_date"),
    LIMITATIONS_START_DATE_FORMAT("limitations_start_date_format"),
    LIMITATIONS_TITLE("limitations_title"),
    LIMITATIONS_UNITS_TO_DATE("limitations_units_to_date"),
    LIMITATIONS_USED_TO_DATE("limitations_used_to_date"),
    /**
     * LOCALE_IDENTIFIER is a key like any other; the enum reads no locale, and key() returns
     * "locale_identifier" in every language.
     */
    LOCALE_IDENTIFIER("locale_identifier"),
    /**
     * LOGIN_ACCESS_URL and LOGIN_FORGOT_PASSWORD_URL are key names ending in URL; no address is
     * stored here. LOGIN_PLACEHOLDERPASSWORD and LOGIN_PLACEHOLDERUSER have no underscore after
     * PLACEHOLDER, in either name or key.
     */
    LOGIN_ACCESS_URL("login_access_url"),
    LOGIN_CONNECT_BUTTON("login_connect_button"),
    LOGIN_FORGOT_PASSWORD_URL("login_forgot_password_url"),
    LOGIN_INFO("login_info"),
    LOGIN_INFO_UNDERLINE_VALUE("login_info_underline_value"),
    LOGIN_NOSESSION_TITLE("login_nosession_title"),
    LOGIN_PASSWORD_LOST("login_password_lost"),
    LOGIN_PLACEHOLDERPASSWORD("login_placeholderpassword"),
    LOGIN_PLACEHOLDERUSER("login_placeholderuser"),
    LOGS("logs"),
    /**
     * MA_ keys include QUANTITY_ and PICKUP_DATE_ pairs. They come before the MAD constants
     * because "ma_" sorts before "mad" in the key strings.
     */
    MA_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL("ma_treatment_amount_paid_by_another_insurer_label"),
    MA_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER("ma_treatment_amount_paid_by_another_insurer_placeholder"),
    MA_TREATMENT_PICKUP_DATE_LABEL("ma_treatment_pickup_date_label"),
    MA_TREATMENT_PICKUP_DATE_PLACEHOLDER("ma_treatment_pickup_date_placeholder"),
    MA_TREATMENT_QUANTITY_LABEL("ma_treatment_quantity_label"),
    MA_TREATMENT_QUANTITY_PLACEHOLDER("ma_treatment_quantity_placeholder"),
    MA_TREATMENT_TOTAL_AMOUNT_REQUESTED_LABEL("ma_treatment_total_amount_requested_label"),
    MA_TREATMENT_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER("ma_treatment_total_amount_requested_placeholder"),
    /**
     * MAD00001 through MAD00058 are 58 constants with five-digit zero-padded numbers, for example
     * MAD00007 returning "mad00007". The enum has no lookup by integer, so the number 7 matches a
     * key only once it is written as "mad00007".
     */
    MAD00001("mad00001"),
    MAD00002("mad00002"),
    MAD00003("mad00003"),
    MAD00004("mad00004"),
    MAD00005("mad00005"),
    MAD00006("mad00006"),
    MAD00007("mad00007"),
    MAD00008("mad00008"),
    MAD00009("mad00009"),
    MAD00010("mad00010"),
    MAD00011("mad00011"),
    MAD00012("mad00012"),
    MAD00013("mad00013"),
    MAD00014("mad00014"),
    MAD00015("mad00015"),
    MAD00016("mad00016"),
    MAD00017("mad00017"),
    MAD00018("mad00018"),
    MAD00019("mad00019"),
    MAD00020("mad00020"),
    MAD00021("mad00021"),
    MAD00022("mad00022"),
    MAD00023("mad00023"),
    MAD00024("mad00024"),
    MAD00025("mad00025"),
    MAD00026("mad00026"),
    MAD00027("mad00027"),
    MAD00028("mad00028"),
    MAD00029("mad00029"),
    MAD00030("mad00030"),
    MAD00031("mad00031"),
    MAD00032("mad00032"),
    MAD00033("mad00033"),
    MAD00034("mad00034"),
    MAD00035("mad00035"),
    MAD00036("mad00036"),
    MAD00037("mad00037"),
    MAD00038("mad00038"),
    MAD00039("mad00039"),
    MAD00040("mad00040"),
    MAD00041("mad00041"),
    MAD00042("mad00042"),
    MAD00043("mad00043"),
    MAD00044("mad00044"),
    MAD00045("mad00045"),
    MAD00046("mad00046"),
    MAD00047("mad00047"),
    MAD00048("mad00048"),
    MAD00049("mad00049"),
    MAD00050("mad00050"),
    MAD00051("mad00051"),
    MAD00052("mad00052"),
    MAD00053("mad00053"),
    MAD00054("mad00054"),
    MAD00055("mad00055"),
    MAD00056("mad00056"),
    MAD00057("mad00057"),
    MAD00058("mad00058"),
    /**
     * MAIL_SHOULD_NOT_BE_EMPTY follows the MAD run because "mai" sorts after "mad".
     */
    MAIL_SHOULD_NOT_BE_EMPTY("mail_should_not_be_empty"),
    /**
     * MESSAGE_ keys come as _TEXT and _TITLE pairs for naturopathy, podiatry and chiropody, and
     * psychology. MESSAGE_LEGAL_TEXT and
     * MESSAGE_STRUCTURED_DENTAL_CARE_REDIRECTION_PHOTO_CLAIM_TEXT have no matching _TITLE constant
     * in this list.
     */
    MESSAGE_LEGAL_TEXT("message_legal_text"),
    MESSAGE_NATUROPATHY_TEXT("message_naturopathy_text"),
    MESSAGE_NATUROPATHY_TITLE("message_naturopathy_title"),
    MESSAGE_PODIATRY_AND_CHIROPODY_TEXT("message_podiatry_and_chiropody_text"),
    MESSAGE_PODIATRY_AND_CHIROPODY_TITLE("message_podiatry_and_chiropody_title"),
    MESSAGE_PSYCHOLOGY_TEXT("message_psychology_text"),
    MESSAGE_PSYCHOLOGY_TITLE("message_psychology_title"),
    MESSAGE_STRUCTURED_DENTAL_CARE_REDIRECTION_PHOTO_CLAIM_TEXT("message_structured_dental_care_redirection_photo_claim_text"),
    /**
     * MIN_PASSWORD_LENGTH holds only the key "min_password_length"; no number is defined in this
     * enum.
     */
    MIN_PASSWORD_LENGTH("min_password_length"),
    /**
     * The MORE_ prefix covers 24 constants: account, biometry, cards, contact, CubicHealth,
     * dependent, dialogue, group insurance, logout, privacy, terms, title, version name, view
     * profile and welcome. They are grouped only by the sort order of their keys.
     */
    MORE_ACCOUNT_LABEL("more_account_label"),
    MORE_BIOMETRY_LABEL("more_biometry_label"),
    /**
     * MORE_CARDS_LABEL_MANY and MORE_CARDS_LABEL_ONE put the count suffix after LABEL, while the
     * audit keys put _ONE/_MANY after TITLE; the suffix position must be copied exactly for each
     * group.
     */
    MORE_CARDS_LABEL_MANY("more_cards_label_many"),
    MORE_CARDS_LABEL_ONE("more_cards_label_one"),
    MORE_CONTACT_BUTTON_TITLE("more_contact_button_title"),
    MORE_CUBICHEALTH_LABEL("more_cubichealth_label"),
    MORE_DEPENDENT_LABEL("more_dependent_label"),
    MORE_DIALOGUE_LABEL("more_dialogue_label"),
    /**
     * The four group-insurance labels use different word orders, for example
     * MORE_GROUP_CAR_INSURANCE_LABEL and MORE_GROUP_INSURANCE_CAR_CERTIFICATE_LABEL. Each is its
     * own key, and the order of words is part of the string.
     */
    MORE_GROUP_CAR_INSURANCE_LABEL("more_group_car_insurance_label"),
    MORE_GROUP_HEALTH_INSURANCE_LABEL("more_group_health_insurance_label"),
    MORE_GROUP_INSURANCE_CAR_CERTIFICATE_LABEL("more_group_insurance_car_certificate_label"),
    MORE_GROUP_INSURANCE_CERTIFICATE_LABEL("more_group_insurance_certificate_label"),
    MORE_GROUP_INSURANCE_HEALTH_CERTIFICATE_LABEL("more_group_insurance_health_certificate_label"),
    MORE_GROUP_INSURANCE_LABEL("more_group_insurance_label"),
    /**
     * The logout dialog uses three MORE_LOGOUT_DIALOG_ keys (confirm button, message, title).
     * MORE_LOGOUT_LABEL and BOUTON_LOGOUT are further, unrelated keys.
     */
    MORE_LOGOUT_DIALOG_CONFIRM_BUTTON("more_logout_dialog_confirm_button"),
    MORE_LOGOUT_DIALOG_MESSAGE("more_logout_dialog_message"),
    MORE_LOGOUT_DIALOG_TITLE("more_logout_dialog_title"),
    MORE_LOGOUT_LABEL("more_logout_label"),
    MORE_PRIVACY_LABEL("more_privacy_label"),
    MORE_TERMS_LABEL("more_terms_label"),
    MORE_TITLE("more_title"),
    MORE_VERSION_NAME("more_version_name"),
    MORE_VIEW_PROFILE_LABEL("more_view_profile_label"),
    MORE_WELCOME_LABEL("more_welcome_label"),
    NEW_CLAIM_BUTTON("new_claim_button"),
    NEW_FEATURES_HTML("new_features_html"),
    NEW_FEATURES_TITLE("new_features_title"),
    NEW_SUPPLIER("new_supplier"),
    /**
     * NON and OUI are among the shortest keys, "non" and "oui". BOUTON_NON and BOUTON_OUI are
     * different keys with similar names.
     */
    NON("non"),
    /**
     * The notifications alert has two complete variants, each with ACTIVATE, NO_THANKS, TEXT and
     * TITLE keys. The variant number is the last token, so "notifications_alert_title_variant_2"
     * belongs to the second set.
     */
    NOTIFICATIONS_ALERT_ACTIVATE_VARIANT_1("notifications_alert_activate_variant_1"),
    NOTIFICATIONS_ALERT_ACTIVATE_VARIANT_2("notifications_alert_activate_variant_2"),
    NOTIFICATIONS_ALERT_NO_THANKS_VARIANT_1("notifications_alert_no_thanks_variant_1"),
    NOTIFICATIONS_ALERT_NO_THANKS_VARIANT_2("notifications_alert_no_thanks_variant_2"),
    NOTIFICATIONS_ALERT_TEXT_VARIANT_1("notifications_alert_text_variant_1"),
    NOTIFICATIONS_ALERT_TEXT_VARIANT_2("notifications_alert_text_variant_2"),
    NOTIFICATIONS_ALERT_TITLE_VARIANT_1("notifications_alert_title_variant_1"),
    NOTIFICATIONS_ALERT_TITLE_VARIANT_2("notifications_alert_title_variant_2"),
    OLD_PASSWORD_INCORRECT("old_password_incorrect"),
    /**
     * ORTHO_ keys have a PAYMENT_DATE_ pair where the other treatment groups have exam, pickup,
     * purchase or service date pairs.
     */
    ORTHO_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL("ortho_treatment_amount_paid_by_another_insurer_label"),
    ORTHO_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER("ortho_treatment_amount_paid_by_another_insurer_placeholder"),
    ORTHO_TREATMENT_PAYMENT_DATE_LABEL("ortho_treatment_payment_date_label"),
    ORTHO_TREATMENT_PAYMENT_DATE_PLACEHOLDER("ortho_treatment_payment_date_placeholder"),
    ORTHO_TREATMENT_TOTAL_AMOUNT_REQUESTED_LABEL("ortho_treatment_total_amount_requested_label"),
    ORTHO_TREATMENT_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER("ortho_treatment_total_amount_requested_placeholder"),
    OUI("oui"),
    /**
     * PAC_ keys use French names. Compound words such as ANNEESCOLAIRE, DATENAISSANCE,
     * PERIODESCOLAIRE and TEMPSPLEIN are joined without underscores, in name and key alike.
     */
    PAC_AJOUTER("pac_ajouter"),
    PAC_ANNEESCOLAIRE("pac_anneescolaire"),
    PAC_AUCUNE_PERSONNE_A_CHARGE("pac_aucune_personne_a_charge"),
    PAC_CONJOINT("pac_conjoint"),
    PAC_DATENAISSANCE("pac_datenaissance"),
    PAC_ENFANT("pac_enfant"),
    PAC_ETABLISSEMENT("pac_etablissement"),
    PAC_ETUDIANT("pac_etudiant"),
    PAC_ETUDIANT_TEMPSPLEIN("pac_etudiant_tempsplein"),
    PAC_INDEFINI("pac_indefini"),
    PAC_MODIFIER("pac_modifier"),
    PAC_MOI("pac_moi"),
    PAC_PERIODESCOLAIRE("pac_periodescolaire"),
    PAC_PERSONNE_A_CHARGE("pac_personne_a_charge"),
    PAC_PRENOM("pac_prenom"),
    PAC_RELATION("pac_relation"),
    PAC_SELECTIONNER("pac_selectionner"),
    PAC_SELECTIONNER_BIRTHDATE("pac_selectionner_birthdate"),
    PAC_SELECTIONNER_TYPE("pac_selectionner_type"),
    /**
     * PAIEMENT_NOCONTRACT and PAIEMENT_NOCONTRACT_NA are separate keys, and so are
     * PAIEMENT_ZERO_MONTANT and PAIEMENT_ZERO_PERIODE; none is derived from another.
     */
    PAIEMENT_NOCONTRACT("paiement_nocontract"),
    PAIEMENT_NOCONTRACT_NA("paiement_nocontract_na"),
    PAIEMENT_TITRE("paiement_titre"),
    PAIEMENT_ZERO_MONTANT("paiement_zero_montant"),
    PAIEMENT_ZERO_PERIODE("paiement_zero_periode"),
    PASSWORD_POLICY_USER_DATA_STORE_NOT_SATISFIED("password_policy_user_data_store_not_satisfied"),
    PDF_ERROR("pdf_error"),
    PHOTO_BIBLIOTHEQUE("photo_bibliotheque"),
    PHOTO_CAMERA("photo_camera"),
    /**
     * PHOTO_CLAIM_SERVICE_ constants write PLACE_HOLDER with an underscore, giving keys such as
     * "photo_claim_service_date_place_holder", while most other groups write PLACEHOLDER as one
     * word. A key built with the other spelling matches nothing in this group.
     */
    PHOTO_CLAIM_SERVICE_AMOUNT_PAID_HEADER_NAME("photo_claim_service_amount_paid_header_name"),
    PHOTO_CLAIM_SERVICE_AMOUNT_PAID_OTHER_CARRIER_HEADER_NAME("photo_claim_service_amount_paid_other_carrier_header_name"),
    PHOTO_CLAIM_SERVICE_AMOUNT_PAID_OTHER_CARRIER_PLACE_HOLDER("photo_claim_service_amount_paid_other_carrier_place_holder"),
    PHOTO_CLAIM_SERVICE_AMOUNT_PAID_PLACE_HOLDER("photo_claim_service_amount_paid_place_holder"),
    PHOTO_CLAIM_SERVICE_DATE_HEADER_NAME("photo_claim_service_date_header_name"),
    PHOTO_CLAIM_SERVICE_DATE_PLACE_HOLDER("photo_claim_service_date_place_holder"),
    PHOTO_CLAIM_SERVICE_HEADER_NAME("photo_claim_service_header_name"),
    PHOTO_CLAIM_SERVICE_PROVIDER_HEADER_NAME("photo_claim_service_provider_header_name"),
    PHOTO_CLAIM_SERVICE_QUANTITY_HEADER_NAME("photo_claim_service_quantity_header_name"),
    PHOTO_CLAIM_SERVICE_QUANTITY_PLACE_HOLDER("photo_claim_service_quantity_place_holder"),
    PRODUCTION("production"),
    /**
     * Ten PROVINCE_ keys use two-letter codes, and the three TERRITORY_ keys further down use the
     * same scheme under another prefix. A full list of regions therefore needs both prefixes, in
     * the order AB, BC, MB, NB, NL, NS, ON, PE, QC, SK, then NT, NU, YT.
     */
    PROVINCE_AB("province_ab"),
    PROVINCE_BC("province_bc"),
    PROVINCE_MB("province_mb"),
    PROVINCE_NB("province_nb"),
    PROVINCE_NL("province_nl"),
    PROVINCE_NS("province_ns"),
    PROVINCE_ON("province_on"),
    PROVINCE_PE("province_pe"),
    PROVINCE_QC("province_qc"),
    PROVINCE_SK("province_sk"),
    QA("qa"),
    RECENT_SUPPLIER("recent_supplier"),
    /**
     * RECLAMATION_ is the largest French-named group, with 33 constants. Some names pack digits
     * into words, such as RECLAMATION_1PHOTO_PAR_CASE and RECLAMATION_ETAPE1BDE5; these are fixed
     * strings and are not assembled from step numbers.
     */
    RECLAMATION_1PHOTO_PAR_CASE("reclamation_1photo_par_case"),
    RECLAMATION_AJOUTER_PAC("reclamation_ajouter_pac"),
    RECLAMATION_AJOUTER_PHOTO("reclamation_ajouter_photo"),
    RECLAMATION_ATTENTE_SESSION("reclamation_attente_session"),
    RECLAMATION_AUCUNE_NOTES("reclamation_aucune_notes"),
    RECLAMATION_AUTHORISATION("reclamation_authorisation"),
    RECLAMATION_AUTHORISATION_CONTENT("reclamation_authorisation_content"),
    RECLAMATION_AUTHORISATION_MSG("reclamation_authorisation_msg"),
    RECLAMATION_AUTRE_ASSUREUR_INFO("reclamation_autre_assureur_info"),
    RECLAMATION_COMPLETER("reclamation_completer"),
    RECLAMATION_DONT_SHOW_AGAIN("reclamation_dont_show_again"),
    RECLAMATION_ENVOYER("reclamation_envoyer"),
    RECLAMATION_ETAPE1BDE5("reclamation_etape1bde5"),
    RECLAMATION_ETAPE2("reclamation_etape2"),
    RECLAMATION_ETAPE2PAC("reclamation_etape2pac"),
    RECLAMATION_ETAPE5DE5("reclamation_etape5de5"),
    /**
     * RECLAMATION_ETAPE_MASK is a key like the others; any placeholders its resolved text may hold
     * are not visible to or filled in by this enum.
     */
    RECLAMATION_ETAPE_MASK("reclamation_etape_mask"),
    RECLAMATION_FERMETURE("reclamation_fermeture"),
    RECLAMATION_MESSAGE_TUTORIEL("reclamation_message_tutoriel"),
    RECLAMATION_MODIFIER_PAC("reclamation_modifier_pac"),
    /**
     * Six RECLAMATION_NOTES keys cover plain, detailed, optional, placeholder, required
     * placeholder and required forms. RECLAMATION_NOTES_PLACEHOLDER_REQUIRED and
     * RECLAMATION_NOTES_REQUIRED are distinct strings.
     */
    RECLAMATION_NOTES("reclamation_notes"),
    RECLAMATION_NOTES_DETAILED("reclamation_notes_detailed"),
    RECLAMATION_NOTES_OPTIONAL("reclamation_notes_optional"),
    RECLAMATION_NOTES_PLACEHOLDER("reclamation_notes_placeholder"),
    RECLAMATION_NOTES_PLACEHOLDER_REQUIRED("reclamation_notes_placeholder_required"),
    RECLAMATION_NOTES_REQUIRED("reclamation_notes_required"),
    RECLAMATION_OUVERTURE("reclamation_ouverture"),
    RECLAMATION_PHOTOS("reclamation_photos"),
    RECLAMATION_RESUME("reclamation_resume"),
    RECLAMATION_RESUME_INFO("reclamation_resume_info"),
    RECLAMATION_TITRE("reclamation_titre"),
    RECLAMATION_TRANSFERT_PHOTOS("reclamation_transfert_photos"),
    RECLAMATION_TRANSMISSION("reclamation_transmission"),
    SAVE_PHOTO_GALLERY_MESSAGE("save_photo_gallery_message"),
    SEARCH_MENU_ITEM("search_menu_item"),
    /**
     * Search by complete name and search by phone number each have a label key and a _PLACEHOLDER
     * key; SEARCH_SUPPLIER_ERROR stands apart from both pairs.
     */
    SEARCH_SUPPLIER_BY_COMPLETE_NAME("search_supplier_by_complete_name"),
    SEARCH_SUPPLIER_BY_COMPLETE_NAME_PLACEHOLDER("search_supplier_by_complete_name_placeholder"),
    SEARCH_SUPPLIER_BY_PHONE_NUMBER("search_supplier_by_phone_number"),
    SEARCH_SUPPLIER_BY_PHONE_NUMBER_PLACEHOLDER("search_supplier_by_phone_number_placeholder"),
    SEARCH_SUPPLIER_ERROR("search_supplier_error"),
    /**
     * SERVICE_TYPE_EMPTY_SEARCH_MESSAGE comes before SERVICE_TYPES_TITLE, which comes before the
     * SERVICES_ keys, all by the underscore-first order of the key strings.
     */
    SELECT_TYPE_TITLE("select_type_title"),
    SERVICE_TYPE_EMPTY_SEARCH_MESSAGE("service_type_empty_search_message"),
    SERVICE_TYPES_TITLE("service_types_title"),
    SERVICES_SECTION_TITLE("services_section_title"),
    SERVICES_TITLE("services_title"),
    /**
     * SESSION_EXPIRED_DIALOG_ has a message key and a title key; SESSION_TIMED_OUT is a separate
     * key with its own string.
     */
    SESSION_EXPIRED_DIALOG_MESSAGE("session_expired_dialog_message"),
    SESSION_EXPIRED_DIALOG_TITLE("session_expired_dialog_title"),
    SESSION_TIMED_OUT("session_timed_out"),
    SHARE_CARD_TEXT("share_card_text"),
    SHARE_TO("share_to"),
    SPLASH_COPYRIGHT_INFO("splash_copyright_info"),
    /**
     * STRUCTURED_DENTAL_CARE_ is the longest prefix, covering 27 constants: dialog keys, alert
     * keys, an amount-paid pair, and for each treatment field (dentist fees, lab fees, procedure
     * code, teeth code, teeth surface) a base key, a _HELP_CONTENT key and a _PLACEHOLDER key.
     */
    STRUCTURED_DENTAL_CARE_DIALOG_ACCIDENT_CONTENT("structured_dental_care_dialog_accident_content"),
    STRUCTURED_DENTAL_CARE_DIALOG_ACCIDENT_TITLE("structured_dental_care_dialog_accident_title"),
    STRUCTURED_DENTAL_CARE_DIALOG_TREATMENT_REDIRECTION_CONTENT("structured_dental_care_dialog_treatment_redirection_content"),
    STRUCTURED_DENTAL_CARE_DIALOG_TREATMENT_REDIRECTION_TITLE("structured_dental_care_dialog_treatment_redirection_title"),
    STRUCTURED_DENTAL_CARE_TREATMENT_ALERT_BAD_REQUEST_ERROR("structured_dental_care_treatment_alert_bad_request_error"),
    STRUCTURED_DENTAL_CARE_TREATMENT_ALERT_ERROR_TITLE("structured_dental_care_treatment_alert_error_title"),
    STRUCTURED_DENTAL_CARE_TREATMENT_ALERT_UNKNOWN_ERROR("structured_dental_care_treatment_alert_unknown_error"),
    STRUCTURED_DENTAL_CARE_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL("structured_dental_care_treatment_amount_paid_by_another_insurer_label"),
    STRUCTURED_DENTAL_CARE_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER("structured_dental_care_treatment_amount_paid_by_another_insurer_placeholder"),
    STRUCTURED_DENTAL_CARE_TREATMENT_DENTIST_FEES("structured_dental_care_treatment_dentist_fees"),
    STRUCTURED_DENTAL_CARE_TREATMENT_DENTIST_FEES_HELP_CONTENT("structured_dental_care_treatment_dentist_fees_help_content"),
    STRUCTURED_DENTAL_CARE_TREATMENT_DENTIST_FEES_PLACEHOLDER("structured_dental_care_treatment_dentist_fees_placeholder"),
    STRUCTURED_DENTAL_CARE_TREATMENT_LAB_FEES("structured_dental_care_treatment_lab_fees"),
    STRUCTURED_DENTAL_CARE_TREATMENT_LAB_FEES_HELP_CONTENT("structured_dental_care_treatment_lab_fees_help_content"),
    STRUCTURED_DENTAL_CARE_TREATMENT_LAB_FEES_PLACEHOLDER("structured_dental_care_treatment_lab_fees_placeholder"),
    STRUCTURED_DENTAL_CARE_TREATMENT_PROCEDURE_CODE("structured_dental_care_treatment_procedure_code"),
    STRUCTURED_DENTAL_CARE_TREATMENT_PROCEDURE_CODE_HELP_CONTENT("structured_dental_care_treatment_procedure_code_help_content"),
    /**
     * PROCEDURE_CODE_NOT_FOUND is the only not-found key among the treatment fields; the other
     * four fields have none in this list.
     */
    STRUCTURED_DENTAL_CARE_TREATMENT_PROCEDURE_CODE_NOT_FOUND("structured_dental_care_treatment_procedure_code_not_found"),
    STRUCTURED_DENTAL_CARE_TREATMENT_PROCEDURE_CODE_PLACEHOLDER("structured_dental_care_treatment_procedure_code_placeholder"),
    STRUCTURED_DENTAL_CARE_TREATMENT_SERVICE_DATE("structured_dental_care_treatment_service_date"),
    STRUCTURED_DENTAL_CARE_TREATMENT_SERVICE_DATE_PLACEHOLDER("structured_dental_care_treatment_service_date_placeholder"),
    STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_CODE("structured_dental_care_treatment_teeth_code"),
    STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_CODE_HELP_CONTENT("structured_dental_care_treatment_teeth_code_help_content"),
    STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_CODE_PLACEHOLDER("structured_dental_care_treatment_teeth_code_placeholder"),
    STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_SURFACE("structured_dental_care_treatment_teeth_surface"),
    STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_SURFACE_HELP_CONTENT("structured_dental_care_treatment_teeth_surface_help_content"),
    STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_SURFACE_PLACEHOLDER("structured_dental_care_treatment_teeth_surface_placeholder"),
    /**
     * SUPPLIER_ field labels cover address, city, name, phone number, postal code, province and
     * registered number. PHONENUMBER, POSTALCODE and REGISTEREDNUMBER are joined without
     * underscores, in name and key alike.
     */
    SUPPLIER_ADD_BUTTON_TITLE("supplier_add_button_title"),
    SUPPLIER_ADDRESS_FIELD_LABEL("supplier_address_field_label"),
    SUPPLIER_CITY_FIELD_LABEL("supplier_city_field_label"),
    SUPPLIER_LIST_RECENT_HEADER("supplier_list_recent_header"),
    SUPPLIER_LIST_SEARCH_HEADER("supplier_list_search_header"),
    SUPPLIER_NAME_FIELD_LABEL("supplier_name_field_label"),
    SUPPLIER_NAME_MESSAGE_TEXT("supplier_name_message_text"),
    SUPPLIER_PHONENUMBER_FIELD_LABEL("supplier_phonenumber_field_label"),
    SUPPLIER_POSTALCODE_FIELD_LABEL("supplier_postalcode_field_label"),
    SUPPLIER_PROVINCE_FIELD_LABEL("supplier_province_field_label"),
    SUPPLIER_REGISTEREDNUMBER_FIELD_LABEL("supplier_registerednumber_field_label"),
    SUPPLIER_SEARCH_RESULT("supplier_search_result"),
    SUPPLIER_SKIP_BUTTON_TITLE("supplier_skip_button_title"),
    SUPPLIER_TITLE("supplier_title"),
    /**
     * TELEPHONY_FEATURE_NOT_AVAILABLE_MESSAGE is a standalone key with no title partner in this
     * list.
     */
    TELEPHONY_FEATURE_NOT_AVAILABLE_MESSAGE("telephony_feature_not_available_message"),
    TERRITORY_NT("territory_nt"),
    TERRITORY_NU("territory_nu"),
    TERRITORY_YT("territory_yt"),
    TOO_MUCH_SUPPLIERS("too_much_suppliers"),
    /**
     * TREATMENT is the bare key "treatment"; TREATMENT_BUTTON_SUBMIT_TITLE and ADDED_TREATMENT
     * near the top are separate entries.
     */
    TREATMENT("treatment"),
    TREATMENT_BUTTON_SUBMIT_TITLE("treatment_button_submit_title"),
    UNABLE_TO_FIND_ACCOUNT("unable_to_find_account"),
    UNCOVERED_BENEFITS_WARNING("uncovered_benefits_warning"),
    UNKNOWN_ERROR("unknown_error"),
    USER_PASSWORD_ATTRIBUTE_NOT_SET("user_password_attribute_not_set"),
    /**
     * The VC_ public-plan amount has three constants, LABEL, LABEL_SHORT and PLACEHOLDER, so that
     * field has two label strings of different lengths.
     * VC_TREATMENT_IS_EYE_WEAR_VISION_CORRECTION_ACKNOWLEDGEMENT_LABEL has no placeholder partner.
     */
    VC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL("vc_treatment_amount_paid_by_another_insurer_label"),
    VC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER("vc_treatment_amount_paid_by_another_insurer_placeholder"),
    VC_TREATMENT_AMOUNT_PAID_BY_PUBLIC_PLAN_OR_GOVERNMENT_PROGRAM_LABEL("vc_treatment_amount_paid_by_public_plan_or_government_program_label"),
    VC_TREATMENT_AMOUNT_PAID_BY_PUBLIC_PLAN_OR_GOVERNMENT_PROGRAM_LABEL_SHORT("vc_treatment_amount_paid_by_public_plan_or_government_program_label_short"),
    VC_TREATMENT_AMOUNT_PAID_BY_PUBLIC_PLAN_OR_GOVERNMENT_PROGRAM_PLACEHOLDER("vc_treatment_amount_paid_by_public_plan_or_government_program_placeholder"),
    VC_TREATMENT_EYE_WEAR_TYPE_LABEL("vc_treatment_eye_wear_type_label"),
    VC_TREATMENT_EYE_WEAR_TYPE_PLACEHOLDER("vc_treatment_eye_wear_type_placeholder"),
    VC_TREATMENT_IS_EYE_WEAR_VISION_CORRECTION_ACKNOWLEDGEMENT_LABEL("vc_treatment_is_eye_wear_vision_correction_acknowledgement_label"),
    VC_TREATMENT_PURCHASE_DATE_LABEL("vc_treatment_purchase_date_label"),
    VC_TREATMENT_PURCHASE_DATE_PLACEHOLDER("vc_treatment_purchase_date_placeholder"),
    VC_TREATMENT_TOTAL_AMOUNT_REQUESTED_LABEL("vc_treatment_total_amount_requested_label"),
    VC_TREATMENT_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER("vc_treatment_total_amount_requested_placeholder"),
    /**
     * WARNING and WEBBROWSER_FILE_PICKER_TITLE are standalone keys; the two
     * WELLNESS_ACCOUNT_DESCRIPTION_ keys close the list in sort order.
     */
    WARNING("warning"),
    WEBBROWSER_FILE_PICKER_TITLE("webbrowser_file_picker_title"),
    WELLNESS_ACCOUNT_DESCRIPTION_TEXT("wellness_account_description_text"),
    WELLNESS_ACCOUNT_DESCRIPTION_TITLE("wellness_account_description_title"),
    /**
     * The lone semicolon ends the constant list, whose trailing comma Java accepts. Without the
     * semicolon, the field and constructor below would not parse as enum members.
     */
    ;

    /**
     * Holds the lookup string given to this constant. Only the constructor writes it and only
     * key() reads it, so each constant keeps the same key for the life of the program.
     */
    private String key;

    /**
     * Enum constructors are implicitly private and run once per constant during class
     * initialisation, in declaration order. Each constant above calls this one with its literal,
     * for example CLAIM_STEP passing "claim_step". The string is stored as given, with no case
     * change or check, so the literal in the list is exactly what key() returns.
     */
    LocalizedString(String key) {
        this.key = key;
    }

    /**
     * Returns the stored string unchanged. The key is separate from name() and valueOf(), which
     * work with the constant name: LocalizedString.valueOf("CLAIM_STEP") finds the constant, but
     * valueOf("claim_step") throws IllegalArgumentException. The enum offers no reverse lookup
     * from key string to constant.
     */
    @Override
    public String key() {
        return key;
    }

    /**
     * Repeats the key strings as interface fields, which are implicitly public, static and final.
     * Because they are set from literals they are compile-time constants, so they can appear in
     * annotation values and switch case labels, where LocalizedString.X.key() cannot. A member
     * interface is implicitly static, so the static modifier here changes nothing. Both this
     * interface and the enum above hold 743 entries.
     */
    public static interface Keys {
        /**
         * Compile-time constants are copied into each class that uses them. If a string here
         * changes, those classes keep the old value until they are recompiled, while references
         * through the enum pick up the new value at once.
         */
        String A0_DENTAL_ACCIDENT_SECTION_TITLE = "a0_dental_accident_section_title";
        String A1_HAD_DENTAL_ACCIDENT_LABEL = "a1_had_dental_accident_label";
        String ACCOUNT_BALANCE_CHOICE_TITLE = "account_balance_choice_title";
        String ACCOUNT_BALANCE_PSA_TITLE = "account_balance_psa_title";
        String ACCOUNT_BALANCE_TITLE = "account_balance_title";
        String ACCOUNT_EXPIRED = "account_expired";
        String ACCOUNT_LOCKED = "account_locked";
        String ACCOUNT_MIGRATION_TEXT = "account_migration_text";
        String ACTION_EXPAND = "action_expand";
        String ACTIVITY_CARD_BACK_TEXT_AXA_6 = "activity_card_back_text_axa_6";
        String ACTIVITY_CARD_BACK_TEXT_AXA_7 = "activity_card_back_text_axa_7";
        String ACTIVITY_CLAIM_BAN_UNAUTHORIZED = "activity_claim_ban_unauthorized";
        /**
         * Entries in this interface follow the uppercase constant names, where '_' (0x5F) sorts
         * after the capital letters. So ADDED_TREATMENT comes before ADD_NEW_SUPPLIER, the reverse
         * of the enum list, and an entry here is matched to its enum constant by name, not by
         * position.
         */
        String ADDED_TREATMENT = "added_treatment";
        String ADD_NEW_SUPPLIER = "add_new_supplier";
        String ALERT_CLOSE_CLAIM = "alert_close_claim";
        String ALERT_CONFIRMATION_TREATMENT_FIELD_WILL_BE_WIPED_MESSAGE = "alert_confirmation_treatment_field_will_be_wiped_message";
        String ALERT_CONFIRMATION_TREATMENT_FIELD_WILL_BE_WIPED_TITLE = "alert_confirmation_treatment_field_will_be_wiped_title";
        String ALERT_DELETE_TREATMENT = "alert_delete_treatment";
        String ALERT_EMAIL_NOT_CONFIGURED_MESSAGE = "alert_email_not_configured_message";
        String ALERT_EMAIL_NOT_CONFIGURED_TITLE = "alert_email_not_configured_title";
        String ALERT_ERREUR_INCONNU = "alert_erreur_inconnu";
        String ALERT_RETRY_REQUIRED_OPERATIONS_FAILED_MESSAGE = "alert_retry_required_operations_failed_message";
        String ALERT_RETRY_REQUIRED_OPERATIONS_FAILED_TITLE = "alert_retry_required_operations_failed_title";
        String ALREADY_REGISTERED_ERROR = "already_registered_error";
        String ANNOUNCEMENT_COVID19_ACTION = "announcement_covid19_action";
        String ANNOUNCEMENT_COVID19_DISMISS = "announcement_covid19_dismiss";
        String ANNOUNCEMENT_COVID19_LINK = "announcement_covid19_link";
        String ANNOUNCEMENT_COVID19_MESSAGE = "announcement_covid19_message";
        String APROPOS_DRALANOR_SITE = "apropos_dralanor_site";
        String APROPOS_SSQ_SERVICE_MOBILE = "apropos_ssq_service_mobile";
        String APROPOS_SSQ_SITE = "apropos_ssq_site";
        String APROPOS_TITRE = "apropos_titre";
        String APROPOS_VERSION = "apropos_version";
        String AUDIT_CONFIRMATION_HEADER_TITLE = "audit_confirmation_header_title";
        String AUDIT_CONFIRMATION_TITLE = "audit_confirmation_title";
        String AUDIT_HEADER_BEFORE = "audit_header_before";
        String AUDIT_HEADER_SUBTITLE = "audit_header_subtitle";
        String AUDIT_HEADER_TITLE = "audit_header_title";
        String AUDIT_LIST_LOADING = "audit_list_loading";
        String AUDIT_LIST_SUBTITLE = "audit_list_subtitle";
        String AUDIT_LIST_TITLE_MANY = "audit_list_title_many";
        String AUDIT_LIST_TITLE_ONE = "audit_list_title_one";
        String AUDIT_TREATMENTS_SECTION_TITLE = "audit_treatments_section_title";
        String AUTHENTICATION_ERROR = "authentication_error";
        String AUTHENTICATION_FAILED = "authentication_failed";
        String B0_OTHER_CONTRACT_SECTION_TITLE = "b0_other_contract_section_title";
        String B1_IS_COVERED_BY_ANOTHER_CONTRACT_LABEL = "b1_is_covered_by_another_contract_label";
        String B2_IS_SSQ_THE_OTHER_INSURER_LABEL = "b2_is_ssq_the_other_insurer_label";
        String B3_IS_APPLICATION_SUBMITTED_TO_ANOTHER_INSURANCE_CONTRACT_LABEL = "b3_is_application_submitted_to_another_insurance_contract_label";
        String B4_IS_UNPAID_PORTION_SHALL_BE_SETTLED_BY_A_SECOND_SSQ_CONTRACT_LABEL = "b4_is_unpaid_portion_shall_be_settled_by_a_second_ssq_contract_label";
        String B5_COORDINATION_CERTIFICATE_NUMBER_LABEL = "b5_coordination_certificate_number_label";
        String B5_COORDINATION_CERTIFICATE_NUMBER_PLACEHOLDER = "b5_coordination_certificate_number_placeholder";
        String BALANCE_FOOTER_SUBTITLE = "balance_footer_subtitle";
        String BALANCE_FOOTER_TEXT = "balance_footer_text";
        String BALANCE_FOOTER_TITLE = "balance_footer_title";
        String BALANCE_PSA_FOOTER_SUBTITLE = "balance_psa_footer_subtitle";
        String BALANCE_PSA_FOOTER_TEXT = "balance_psa_footer_text";
        String BALANCE_PSA_FOOTER_TITLE = "balance_psa_footer_title";
        String BALANCE_PSA_USE_BEFORE = "balance_psa_use_before";
        String BALANCE_USE_BEFORE = "balance_use_before";
        String BIOMETRIC_DIALOG_CANCEL_ACTION = "biometric_dialog_cancel_action";
        String BIOMETRIC_DIALOG_TITLE = "biometric_dialog_title";
        String BIOMETRIC_DIALOG_UNLOCK_FAILED_AUTH_START_FAILED = "biometric_dialog_unlock_failed_auth_start_failed";
        String BIOMETRIC_DIALOG_UNLOCK_FAILED_HW_UNAVAILABLE = "biometric_dialog_unlock_failed_hw_unavailable";
        String BIOMETRIC_DIALOG_UNLOCK_FAILED_IMAGER_DIRTY = "biometric_dialog_unlock_failed_imager_dirty";
        String BIOMETRIC_DIALOG_UNLOCK_FAILED_INSUFFICIENT = "biometric_dialog_unlock_failed_insufficient";
        String BIOMETRIC_DIALOG_UNLOCK_FAILED_LOCKOUT = "biometric_dialog_unlock_failed_lockout";
        String BIOMETRIC_DIALOG_UNLOCK_FAILED_LOCKOUT_PERMANENT = "biometric_dialog_unlock_failed_lockout_permanent";
        String BIOMETRIC_DIALOG_UNLOCK_FAILED_NOT_RECOGNIZED = "biometric_dialog_unlock_failed_not_recognized";
        String BIOMETRIC_DIALOG_UNLOCK_FAILED_PARTIAL = "biometric_dialog_unlock_failed_partial";
        String BIOMETRIC_DIALOG_UNLOCK_FAILED_TIMEOUT = "biometric_dialog_unlock_failed_timeout";
        String BIOMETRIC_DIALOG_UNLOCK_FAILED_TOO_FAST = "biometric_dialog_unlock_failed_too_fast";
        String BIOMETRIC_DIALOG_UNLOCK_FAILED_TOO_SLOW = "biometric_dialog_unlock_failed_too_slow";
        String BIOMETRIC_DIALOG_UNLOCK_FAILED_UNABLE_TO_PROCESS = "biometric_dialog_unlock_failed_unable_to_process";
        String BIOMETRIC_DIALOG_UNLOCK_FAILED_UNKNOWN_ERROR = "biometric_dialog_unlock_failed_unknown_error";
        String BIOMETRIC_DIALOG_UNLOCK_FAILED_VENDOR = "biometric_dialog_unlock_failed_vendor";
        String BIOMETRIC_DIALOG_UNLOCK_SUCCESS = "biometric_dialog_unlock_success";
        String BIOMETRIC_DIALOG_USAGE_INSTRUCTION = "biometric_dialog_usage_instruction";
        String BIOMETRIC_FEATURE_USAGE_REASON = "biometric_feature_usage_reason";
        /**
         * Keys.BOUTON_OK and LocalizedString.BOUTON_OK share a simple name but differ in type: the
         * first is a String, the second is a LocalizedString. Only the enum constant is a
         * LocalizedStringKey, so code that takes that type cannot be handed the Keys field.
         */
        String BOUTON_ACCEPTER = "bouton_accepter";
        String BOUTON_ANNULER = "bouton_annuler";
        String BOUTON_CONFIRM = "bouton_confirm";
        String BOUTON_CONTINUER = "bouton_continuer";
        String BOUTON_DELETE = "bouton_delete";
        String BOUTON_DONE = "bouton_done";
        String BOUTON_EFFACER = "bouton_effacer";
        String BOUTON_FERMER = "bouton_fermer";
        String BOUTON_LOGOUT = "bouton_logout";
        String BOUTON_NON = "bouton_non";
        String BOUTON_OK = "bouton_ok";
        String BOUTON_OUI = "bouton_oui";
        String BOUTON_POURSUIVRE = "bouton_poursuivre";
        String BOUTON_QUITTER = "bouton_quitter";
        String BOUTON_REFUSER = "bouton_refuser";
        String BOUTON_RETOUR = "bouton_retour";
        String BOUTON_RETRY = "bouton_retry";
        String BOUTON_SAUVEGARDER = "bouton_sauvegarder";
        String BOUTON_SKIP = "bouton_skip";
        String BOUTON_TERMINER = "bouton_terminer";
        String BUTTON_ADD_TITLE = "button_add_title";
        String BUTTON_EYES_EXAM_TREATMENT_TITLE = "button_eyes_exam_treatment_title";
        String BUTTON_HEALTH_ACCOUNT_TREATMENT_TITLE = "button_health_account_treatment_title";
        String BUTTON_HEALTH_CARE_TREATMENT_TITLE = "button_health_care_treatment_title";
        String BUTTON_MEDICAL_ARTICLE_TREATMENT_TITLE = "button_medical_article_treatment_title";
        String BUTTON_ORTHO_TREATMENT_TITLE = "button_ortho_treatment_title";
        String BUTTON_STRUCTURED_DENTAL_CARE_TREATMENT_TITLE = "button_structured_dental_care_treatment_title";
        String BUTTON_SUBMIT_TITLE = "button_submit_title";
        String BUTTON_SUBMIT_TITLE_PHOTO_CLAIM = "button_submit_title_photo_claim";
        String BUTTON_VERIFY_TITLE = "button_verify_title";
        String BUTTON_VISION_CARE_TREATMENT_TITLE = "button_vision_care_treatment_title";
        String C0_CAR_ACCIDENT_SECTION_TITLE = "c0_car_accident_section_title";
        String C1_IS_FROM_CAR_ACCIDENT_LABEL = "c1_is_from_car_accident_label";
        String C2_CAR_ACCIDENT_DATE_LABEL = "c2_car_accident_date_label";
        String C2_CAR_ACCIDENT_DATE_PLACEHOLDER = "c2_car_accident_date_placeholder";
        String CALL_EMAIL = "call_email";
        String CALL_EMAIL_ADDRESS = "call_email_address";
        String CALL_EMAIL_ADDRESS_HORS_QUEBEC = "call_email_address_hors_quebec";
        String CALL_EMAIL_CONFIRMATION = "call_email_confirmation";
        String CALL_EMAIL_HORS_QUEBEC = "call_email_hors_quebec";
        String CALL_PHONE_CONFIRMATION = "call_phone_confirmation";
        String CALL_PHONE_DEFAULT = "call_phone_default";
        String CALL_PHONE_NUMBER_VOYAGE_AMERIQUE_ASS = "call_phone_number_voyage_amerique_ass";
        String CALL_PHONE_NUMBER_VOYAGE_AMERIQUE_VIE = "call_phone_number_voyage_amerique_vie";
        String CALL_PHONE_NUMBER_VOYAGE_MONDE_ASS = "call_phone_number_voyage_monde_ass";
        String CALL_PHONE_NUMBER_VOYAGE_MONDE_VIE = "call_phone_number_voyage_monde_vie";
        String CALL_PHONE_VOYAGE_AMERIQUE_ASS = "call_phone_voyage_amerique_ass";
        String CALL_PHONE_VOYAGE_AMERIQUE_VIE = "call_phone_voyage_amerique_vie";
        String CALL_PHONE_VOYAGE_MONDE_ASS = "call_phone_voyage_monde_ass";
        String CALL_PHONE_VOYAGE_MONDE_VIE = "call_phone_voyage_monde_vie";
        String CALL_WEB_DRALANOR = "call_web_dralanor";
        String CALL_WEB_SSQ = "call_web_ssq";
        String CARD_BACK_TEXT_2_1 = "card_back_text_2_1";
        String CARD_BACK_TEXT_2_2 = "card_back_text_2_2";
        String CARD_BACK_TEXT_AXA_1_2 = "card_back_text_axa_1_2";
        String CARD_BACK_TEXT_AXA_2 = "card_back_text_axa_2";
        String CARD_BACK_TEXT_AXA_4 = "card_back_text_axa_4";
        String CARD_BACK_TEXT_AXA_7 = "card_back_text_axa_7";
        String CARD_CAR_BACK_BODY = "card_car_back_body";
        String CARD_CAR_BACK_FOOTER_PHONE_NUMBER = "card_car_back_footer_phone_number";
        String CARD_CAR_BACK_FOOTER_TEXT = "card_car_back_footer_text";
        String CARD_CAR_BACK_HEADER = "card_car_back_header";
        String CARD_CAR_BACK_SUBTITLE = "card_car_back_subtitle";
        String CARD_CAR_BACK_TITLE = "card_car_back_title";
        String CARD_CAR_DATE_HINT = "card_car_date_hint";
        String CARD_CAR_EFFECTIVE_DATE_TITLE = "card_car_effective_date_title";
        String CARD_CAR_EXPIRATION_DATE_TITLE = "card_car_expiration_date_title";
        String CARD_CAR_FOOTER_HINT = "card_car_footer_hint";
        String CARD_CAR_FOOTER_TITLE = "card_car_footer_title";
        String CARD_CAR_FRONT_LEGAL_TEXT = "card_car_front_legal_text";
        String CARD_CAR_HEADER_TITLE = "card_car_header_title";
        String CARD_CAR_INSURED_PEOPLE_TITLE = "card_car_insured_people_title";
        String CARD_CAR_INSURED_VEHICLES_HINT = "card_car_insured_vehicles_hint";
        String CARD_CAR_INSURED_VEHICLES_TITLE = "card_car_insured_vehicles_title";
        String CARD_CAR_NEXT_EFFECTIVE_CARD_BUTTON_LABEL = "card_car_next_effective_card_button_label";
        String CARD_CAR_POLICY_NUMBER_TITLE = "card_car_policy_number_title";
        String CARD_NEXT_CAR_CARD_DIALOG_TITLE = "card_next_car_card_dialog_title";
        String CARTE_CARTE = "carte_carte";
        String CARTE_CUSTOMER_SERVICE = "carte_customer_service";
        String CARTE_CUSTOMER_SERVICE_PHONE = "carte_customer_service_phone";
        String CARTE_DOS_1 = "carte_dos_1";
        String CARTE_DOS_2 = "carte_dos_2";
        String CARTE_DOS_2_AXA = "carte_dos_2_axa";
        String CARTE_DOS_3 = "carte_dos_3";
        String CARTE_DOS_4 = "carte_dos_4";
        String CARTE_DOS_4_AXA = "carte_dos_4_axa";
        String CARTE_DOS_5 = "carte_dos_5";
        String CARTE_DOS_6 = "carte_dos_6";
        String CARTE_DOS_6_AXA = "carte_dos_6_axa";
        String CARTE_DOS_7 = "carte_dos_7";
        String CARTE_DOS_7_AXA = "carte_dos_7_axa";
        String CARTE_DOS_8_AXA = "carte_dos_8_axa";
        String CARTE_TITRE = "carte_titre";
        String CHAT_AUDIT_CLAIM_BUTTON = "chat_audit_claim_button";
        String CHAT_AUDIT_MESSAGE = "chat_audit_message";
        String CHAT_AUDIT_TITLE = "chat_audit_title";
        String CHAT_AUDIT_VIEW_BUTTON = "chat_audit_view_button";
        String CHAT_GREETINGS = "chat_greetings";
        String CHAT_SECTION_LABEL = "chat_section_label";
        String CHAT_SECTION_TITLE = "chat_section_title";
        String CLAIM_ALERT_HIDE = "claim_alert_hide";
        String CLAIM_ALERT_TEXT = "claim_alert_text";
        String CLAIM_CERTIFICATES = "claim_certificates";
        String CLAIM_CONFIRMATION_AMOUNT_REQUESTED = "claim_confirmation_amount_requested";
        String CLAIM_CONFIRMATION_AUDIT_ADD_PHOTOS_TEXT = "claim_confirmation_audit_add_photos_text";
        String CLAIM_CONFIRMATION_AUDIT_ADD_PHOTOS_TITLE = "claim_confirmation_audit_add_photos_title";
        String CLAIM_CONFIRMATION_CERTIFICATE_NUMBER = "claim_confirmation_certificate_number";
        String CLAIM_CONFIRMATION_COBMESSAGE_SECTION_HEADER = "claim_confirmation_cobmessage_section_header";
        String CLAIM_CONFIRMATION_FORM_NUMBER = "claim_confirmation_form_number";
        String CLAIM_CONFIRMATION_HEADER_COB_TITLE = "claim_confirmation_header_cob_title";
        String CLAIM_CONFIRMATION_HEADER_HCSA_TITLE = "claim_confirmation_header_hcsa_title";
        String CLAIM_CONFIRMATION_HEADER_SUBTITLE = "claim_confirmation_header_subtitle";
        String CLAIM_CONFIRMATION_HEADER_TITLE = "claim_confirmation_header_title";
        String CLAIM_CONFIRMATION_INSURED_CONTRIBUTION = "claim_confirmation_insured_contribution";
        String CLAIM_CONFIRMATION_INSURED_NAME = "claim_confirmation_insured_name";
        String CLAIM_CONFIRMATION_LIMITATIONS_SECTION_HEADER = "claim_confirmation_limitations_section_header";
        String CLAIM_CONFIRMATION_OTHER_REFUNDED_AMOUNT = "claim_confirmation_other_refunded_amount";
        String CLAIM_CONFIRMATION_PHOTOS_SECTION_HEADER = "claim_confirmation_photos_section_header";
        String CLAIM_CONFIRMATION_REFUNDED_AMOUNT = "claim_confirmation_refunded_amount";
        String CLAIM_CONFIRMATION_SERVICE_DATE = "claim_confirmation_service_date";
        String CLAIM_CONFIRMATION_SERVICE_SECTION_HEADER = "claim_confirmation_service_section_header";
        String CLAIM_CONFIRMATION_TITLE = "claim_confirmation_title";
        String CLAIM_CONFIRMATION_TOTAL_REFUNDED_AMOUNT = "claim_confirmation_total_refunded_amount";
        String CLAIM_CONTINU_TITLE = "claim_continu_title";
        String CLAIM_DASHBOARD_AUDIT_BUTTON_TITLE = "claim_dashboard_audit_button_title";
        String CLAIM_DASHBOARD_AUDIT_MESSAGE_ERROR = "claim_dashboard_audit_message_error";
        String CLAIM_DASHBOARD_AUDIT_MESSAGE_LOADING = "claim_dashboard_audit_message_loading";
        String CLAIM_DASHBOARD_AUDIT_MESSAGE_MANY = "claim_dashboard_audit_message_many";
        String CLAIM_DASHBOARD_AUDIT_MESSAGE_NONE = "claim_dashboard_audit_message_none";
        String CLAIM_DASHBOARD_AUDIT_MESSAGE_ONE = "claim_dashboard_audit_message_one";
        String CLAIM_DASHBOARD_AUDIT_TITLE_MANY = "claim_dashboard_audit_title_many";
        String CLAIM_DASHBOARD_AUDIT_TITLE_ONE = "claim_dashboard_audit_title_one";
        String CLAIM_DASHBOARD_TITLE = "claim_dashboard_title";
        String CLAIM_DEPENDENTS = "claim_dependents";
        String CLAIM_ERROR_RETRY_MESSAGE = "claim_error_retry_message";
        String CLAIM_ERROR_RETRY_TITLE = "claim_error_retry_title";
        String CLAIM_NO_INTERNET_CONNECTION_MESSAGE = "claim_no_internet_connection_message";
        String CLAIM_OF = "claim_of";
        String CLAIM_RESULT_COBMESSAGE_TITLE = "claim_result_cobmessage_title";
        String CLAIM_RESULT_CONTRACT_LIMITATIONS_TITLE = "claim_result_contract_limitations_title";
        String CLAIM_SELECT_DEPENDENT_PLACEHOLDER = "claim_select_dependent_placeholder";
        String CLAIM_SELECT_PARTICIPANT_CLAIM_MESSAGE = "claim_select_participant_claim_message";
        String CLAIM_SELECT_PARTICIPANT_CLAIM_TITLE = "claim_select_participant_claim_title";
        String CLAIM_SELECT_PARTICIPANT_SIMULATION_MESSAGE = "claim_select_participant_simulation_message";
        String CLAIM_SELECT_PARTICIPANT_SIMULATION_TITLE = "claim_select_participant_simulation_title";
        String CLAIM_SIMULATION_AMOUNT_REQUESTED_TITLE = "claim_simulation_amount_requested_title";
        String CLAIM_SIMULATION_CO_PAYMENT_AMOUNT_TITLE = "claim_simulation_co_payment_amount_title";
        String CLAIM_SIMULATION_DATE_LABEL = "claim_simulation_date_label";
        String CLAIM_SIMULATION_DATE_PLACEHOLDER = "claim_simulation_date_placeholder";
        String CLAIM_SIMULATION_DEDUCTIBLE_AMOUNT_TITLE = "claim_simulation_deductible_amount_title";
        String CLAIM_SIMULATION_DEPENDENT_NAME_TITLE = "claim_simulation_dependent_name_title";
        String CLAIM_SIMULATION_DISCLAIMER_MESSAGE_TEXT = "claim_simulation_disclaimer_message_text";
        String CLAIM_SIMULATION_DRUG_BENEFICIARY_NAME = "claim_simulation_drug_beneficiary_name";
        String CLAIM_SIMULATION_DRUG_DATE = "claim_simulation_drug_date";
        String CLAIM_SIMULATION_DRUG_DIN = "claim_simulation_drug_din";
        String CLAIM_SIMULATION_DRUG_GENERIC = "claim_simulation_drug_generic";
        String CLAIM_SIMULATION_DRUG_IMPORTANT_MESSAGE_1 = "claim_simulation_drug_important_message_1";
        String CLAIM_SIMULATION_DRUG_IMPORTANT_MESSAGE_2 = "claim_simulation_drug_important_message_2";
        String CLAIM_SIMULATION_DRUG_IMPORTANT_MESSAGE_3 = "claim_simulation_drug_important_message_3";
        String CLAIM_SIMULATION_DRUG_IMPORTANT_TITLE = "claim_simulation_drug_important_title";
        String CLAIM_SIMULATION_DRUG_NEW_SEARCH = "claim_simulation_drug_new_search";
        String CLAIM_SIMULATION_DRUG_SEARCH_CORRESPONDING_TO = "claim_simulation_drug_search_corresponding_to";
        String CLAIM_SIMULATION_DRUG_SEARCH_EXPLANATION = "claim_simulation_drug_search_explanation";
        String CLAIM_SIMULATION_DRUG_SEARCH_IMPORTANT_SECTION_TITLE = "claim_simulation_drug_search_important_section_title";
        String CLAIM_SIMULATION_DRUG_SEARCH_IMPORTANT_TEXT_1 = "claim_simulation_drug_search_important_text_1";
        String CLAIM_SIMULATION_DRUG_SEARCH_IMPORTANT_TEXT_2 = "claim_simulation_drug_search_important_text_2";
        String CLAIM_SIMULATION_DRUG_SEARCH_IMPORTANT_TEXT_3 = "claim_simulation_drug_search_important_text_3";
        String CLAIM_SIMULATION_DRUG_SEARCH_LENGTH_WARNING_MESSAGE = "claim_simulation_drug_search_length_warning_message";
        String CLAIM_SIMULATION_DRUG_SEARCH_RESULTS_EMPTY_BUTTON = "claim_simulation_drug_search_results_empty_button";
        String CLAIM_SIMULATION_DRUG_SEARCH_RESULTS_EMPTY_MESSAGE = "claim_simulation_drug_search_results_empty_message";
        String CLAIM_SIMULATION_DRUG_SEARCH_RESULTS_EMPTY_TITLE = "claim_simulation_drug_search_results_empty_title";
        String CLAIM_SIMULATION_DRUG_SEARCH_RESULTS_PLURAL = "claim_simulation_drug_search_results_plural";
        String CLAIM_SIMULATION_DRUG_SEARCH_RESULTS_SINGULAR = "claim_simulation_drug_search_results_singular";
        /**
         * The same underscore rule puts the _RESULTS_ fields above _RESULT_FINER_SEARCH here,
         * because 'S' (0x53) sorts before '_' (0x5F).
         */
        String CLAIM_SIMULATION_DRUG_SEARCH_RESULT_FINER_SEARCH = "claim_simulation_drug_search_result_finer_search";
        String CLAIM_SIMULATION_DRUG_SEARCH_TITLE = "claim_simulation_drug_search_title";
        String CLAIM_SIMULATION_DRUG_SPECIAL_MESSAGE = "claim_simulation_drug_special_message";
        String CLAIM_SIMULATION_DRUG_SPECIAL_TITLE = "claim_simulation_drug_special_title";
        /**
         * Being constants, these fields can label switch cases, so case
         * Keys.CLAIM_SIMULATION_DRUG_STATUS_01_TITLE compiles where
         * CLAIM_SIMULATION_DRUG_STATUS_01_TITLE.key() would be rejected. A switch on a String
         * compares with equals(), so a key read at runtime still matches.
         */
        String CLAIM_SIMULATION_DRUG_STATUS_01_MESSAGE = "claim_simulation_drug_status_01_message";
        String CLAIM_SIMULATION_DRUG_STATUS_01_TITLE = "claim_simulation_drug_status_01_title";
        String CLAIM_SIMULATION_DRUG_STATUS_02_MESSAGE = "claim_simulation_drug_status_02_message";
        String CLAIM_SIMULATION_DRUG_STATUS_02_TITLE = "claim_simulation_drug_status_02_title";
        String CLAIM_SIMULATION_DRUG_STATUS_03_MESSAGE = "claim_simulation_drug_status_03_message";
        String CLAIM_SIMULATION_DRUG_STATUS_03_TITLE = "claim_simulation_drug_status_03_title";
        String CLAIM_SIMULATION_DRUG_STATUS_04_MESSAGE = "claim_simulation_drug_status_04_message";
        String CLAIM_SIMULATION_DRUG_STATUS_04_TITLE = "claim_simulation_drug_status_04_title";
        String CLAIM_SIMULATION_DRUG_STATUS_05_MESSAGE = "claim_simulation_drug_status_05_message";
        String CLAIM_SIMULATION_DRUG_STATUS_05_TITLE = "claim_simulation_drug_status_05_title";
        String CLAIM_SIMULATION_DRUG_STATUS_06_MESSAGE = "claim_simulation_drug_status_06_message";
        String CLAIM_SIMULATION_DRUG_STATUS_06_TITLE = "claim_simulation_drug_status_06_title";
        String CLAIM_SIMULATION_DRUG_STATUS_07_MESSAGE = "claim_simulation_drug_status_07_message";
        String CLAIM_SIMULATION_DRUG_STATUS_07_TITLE = "claim_simulation_drug_status_07_title";
        String CLAIM_SIMULATION_DRUG_TITLE = "claim_simulation_drug_title";
        String CLAIM_SIMULATION_ELIGIBILITY_DATE_TITLE = "claim_simulation_eligibility_date_title";
        String CLAIM_SIMULATION_ELIGIBILITY_NOTE_TITLE = "claim_simulation_eligibility_note_title";
        String CLAIM_SIMULATION_FORM_TITLE = "claim_simulation_form_title";
        String CLAIM_SIMULATION_INFO_TEXT = "claim_simulation_info_text";
        String CLAIM_SIMULATION_LIMITATION_TITLE = "claim_simulation_limitation_title";
        String CLAIM_SIMULATION_LIMITATIONS_BUTTON_TITLE = "claim_simulation_limitations_button_title";
        String CLAIM_SIMULATION_PLAN_MEMBER_ID_TITLE = "claim_simulation_plan_member_id_title";
        String CLAIM_SIMULATION_PROVINCE_LABEL = "claim_simulation_province_label";
        String CLAIM_SIMULATION_PROVINCE_PLACEHOLDER = "claim_simulation_province_placeholder";
        String CLAIM_SIMULATION_REFUNDED_AMOUNT_TITLE = "claim_simulation_refunded_amount_title";
        String CLAIM_SIMULATION_RESULT_DISCLAIMER_MESSAGE_TEXT = "claim_simulation_result_disclaimer_message_text";
        String CLAIM_SIMULATION_RESULT_PROVINCE_LABEL = "claim_simulation_result_province_label";
        String CLAIM_SIMULATION_RESULT_TITLE = "claim_simulation_result_title";
        String CLAIM_SIMULATION_SERVICE_DATE_TITLE = "claim_simulation_service_date_title";
        String CLAIM_SIMULATION_SERVICE_DESCRIPTION_TITLE = "claim_simulation_service_description_title";
        String CLAIM_SIMULATION_SERVICE_LIST_MEDICATION = "claim_simulation_service_list_medication";
        String CLAIM_SIMULATION_SERVICE_TYPE_TITLE = "claim_simulation_service_type_title";
        String CLAIM_SIMULATION_START_BUTTON_TITLE = "claim_simulation_start_button_title";
        String CLAIM_SIMULATION_SUBMIT_DATE_TITLE = "claim_simulation_submit_date_title";
        String CLAIM_SIMULATION_TITLE = "claim_simulation_title";
        String CLAIM_SIMULATION_TOTAL_AMOUNT_REQUESTED_LABEL = "claim_simulation_total_amount_requested_label";
        String CLAIM_SIMULATION_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER = "claim_simulation_total_amount_requested_placeholder";
        String CLAIM_STEP = "claim_step";
        String CLAIM_STEP_2_BTN_MODIFY = "claim_step_2_btn_modify";
        String CLAIM_STEP_4_METHOD_FROM_CAMERA = "claim_step_4_method_from_camera";
        String CLAIM_STEP_4_METHOD_FROM_GALLERY = "claim_step_4_method_from_gallery";
        String CLAIM_STEP_4_PHOTO_REMOVE = "claim_step_4_photo_remove";
        String CLAIM_STEP_4_PHOTO_SHOW = "claim_step_4_photo_show";
        String CLAIM_STEP_5_COMPLETE_DIALOG_TITLE = "claim_step_5_complete_dialog_title";
        /**
         * CLAIM_TYPES sits before CLAIM_TYPE_REGULAR here, the reverse of the enum, because 'S'
         * sorts before '_'.
         */
        String CLAIM_TYPES = "claim_types";
        String CLAIM_TYPE_REGULAR = "claim_type_regular";
        String CLAIM_UNAVAILABLE_CUSTOMER_CENTRE_BUTTON = "claim_unavailable_customer_centre_button";
        String CLAIM_UNAVAILABLE_MESSAGE = "claim_unavailable_message";
        String CLAIM_UNAVAILABLE_TITLE = "claim_unavailable_title";
        String CLAIM_VERIFICATION_DISCLAIMER = "claim_verification_disclaimer";
        String CLAIM_VERIFICATION_INCOMPLETE_HEADER = "claim_verification_incomplete_header";
        String CLAIM_VERIFICATION_INFO_TEXT = "claim_verification_info_text";
        String CLAIM_VERIFICATION_NOTES_HEADER = "claim_verification_notes_header";
        String CLAIM_VERIFICATION_NOTES_PLACEHOLDER = "claim_verification_notes_placeholder";
        String CLAIM_VERIFICATION_RESULT_INFO_TEXT = "claim_verification_result_info_text";
        String CLAIM_VERIFICATION_RESULT_TITLE = "claim_verification_result_title";
        String CLAIM_VERIFICATION_SUBMIT_BUTTON_TITLE = "claim_verification_submit_button_title";
        String CLAIM_VERIFICATION_TITLE = "claim_verification_title";
        /**
         * COMPTE_ADHERENT leads the COMPTE_ fields here, since 'D' sorts before '_'; in the enum
         * it comes after the three COMPTE_A_PROPOS entries.
         */
        String COMPTE_ADHERENT = "compte_adherent";
        String COMPTE_A_PROPOS = "compte_a_propos";
        String COMPTE_A_PROPOS_APPLICATION = "compte_a_propos_application";
        String COMPTE_A_PROPOS_CONFIDENTIALITE = "compte_a_propos_confidentialite";
        String COMPTE_LANGUE = "compte_langue";
        String COMPTE_MON_COMPTE = "compte_mon_compte";
        String COMPTE_PERSONES_A_CHARGE = "compte_persones_a_charge";
        String COMPTE_TITRE = "compte_titre";
        String CONFIDENTIALITE_CONDITION = "confidentialite_condition";
        String CONFIDENTIALITE_TITRE = "confidentialite_titre";
        String CONTACT_US_DEFAULT_PHONE_NUMBER = "contact_us_default_phone_number";
        String CONTACT_US_DEFAULT_SECTION_TITLE = "contact_us_default_section_title";
        String CONTACT_US_TITLE = "contact_us_title";
        String CURRENT_PASSWORD_ATTRIBUTE_NOT_SET = "current_password_attribute_not_set";
        String CUSTOMER_SERVICE_2 = "customer_service_2";
        String D0_WORK_ACCIDENT_SECTION_TITLE = "d0_work_accident_section_title";
        String D1_IS_FROM_WORK_ACCIDENT_LABEL = "d1_is_from_work_accident_label";
        String D2_CAR_WORK_DATE_LABEL = "d2_car_work_date_label";
        String D2_CAR_WORK_DATE_PLACEHOLDER = "d2_car_work_date_placeholder";
        String D3_ORGANIZATION_FILE_NUMBER_LABEL = "d3_organization_file_number_label";
        String D3_ORGANIZATION_FILE_NUMBER_PLACEHOLDER = "d3_organization_file_number_placeholder";
        String DATA_COLLECTION_USAGE_ALERT_BUTTON_DONT_SEND = "data_collection_usage_alert_button_dont_send";
        String DATA_COLLECTION_USAGE_ALERT_BUTTON_SEND = "data_collection_usage_alert_button_send";
        String DATA_COLLECTION_USAGE_ALERT_MESSAGE = "data_collection_usage_alert_message";
        String DATA_COLLECTION_USAGE_ALERT_TITLE = "data_collection_usage_alert_title";
        String DEPENDENT_BIRTHDATE_DATE_FORMAT = "dependent_birthdate_date_format";
        String DEPENDENT_BIRTHDATE_DATE_PLACEHOLDER = "dependent_birthdate_date_placeholder";
        String DEPENDENT_STUDENT_RANGE_PLACEHOLDER = "dependent_student_range_placeholder";
        String DOWNLOAD_BUTTON = "download_button";
        String DOWNLOAD_DOCUMENT_FILENAME_PREFIX = "download_document_filename_prefix";
        String DOWNLOAD_ERROR = "download_error";
        String DOWNLOAD_TO = "download_to";
        String E0_PRESCRIPTION_SECTION_TITLE = "e0_prescription_section_title";
        String E1_ALREADY_PRESENTED_A_PRESCRIPTION_FROM_A_DOCTOR_LABEL = "e1_already_presented_a_prescription_from_a_doctor_label";
        String E1_SUBMIT_A_PRESCRIPTION_FROM_A_DOCTOR_LABEL = "e1_submit_a_prescription_from_a_doctor_label";
        String E2_DATE_WHEN_PRESENTED_LABEL = "e2_date_when_presented_label";
        String E2_DATE_WHEN_PRESENTED_PLACEHOLDER = "e2_date_when_presented_placeholder";
        String E2_PRESCRIPTION_DATE_LABEL = "e2_prescription_date_label";
        String E2_PRESCRIPTION_DATE_PLACEHOLDER = "e2_prescription_date_placeholder";
        String E3_DOCTOR_TYPE_LABEL = "e3_doctor_type_label";
        String E3_DOCTOR_TYPE_PLACEHOLDER = "e3_doctor_type_placeholder";
        String EE_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL = "ee_treatment_amount_paid_by_another_insurer_label";
        String EE_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER = "ee_treatment_amount_paid_by_another_insurer_placeholder";
        String EE_TREATMENT_EXAM_DATE_LABEL = "ee_treatment_exam_date_label";
        String EE_TREATMENT_EXAM_DATE_PLACEHOLDER = "ee_treatment_exam_date_placeholder";
        String EE_TREATMENT_TOTAL_AMOUNT_REQUESTED_LABEL = "ee_treatment_total_amount_requested_label";
        String EE_TREATMENT_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER = "ee_treatment_total_amount_requested_placeholder";
        String EMAIL_ADDRESS = "email_address";
        String EMPTY_RECENT_SEARCH = "empty_recent_search";
        String EMPTY_RECENT_SUPPLIER = "empty_recent_supplier";
        String ENVIRONMENT = "environment";
        String ERRORS_IN_FORM = "errors_in_form";
        String EXCEPTION_INTERCEPTED = "exception_intercepted";
        String F1_HEALTH_ACCOUNT_SECTION_TITLE = "f1_health_account_section_title";
        String F2_IS_USING_HEALTH_ACCOUNT_FOR_UNPAID_COST_CLAIMED_LABEL = "f2_is_using_health_account_for_unpaid_cost_claimed_label";
        String FAILED_TO_SEND_EMAIL = "failed_to_send_email";
        String FATAL_ERROR = "fatal_error";
        String FORM_ERROR_FIELD_DATE_AFTER_MAX_DATE = "form_error_field_date_after_max_date";
        String FORM_ERROR_FIELD_DATE_BEFORE_MIN_DATE = "form_error_field_date_before_min_date";
        String FORM_ERROR_FIELD_INVALID_TEXT_FORMAT = "form_error_field_invalid_text_format";
        String FORM_ERROR_FIELD_LENGTH_EQUALS_TEXT_FORMAT = "form_error_field_length_equals_text_format";
        String FORM_ERROR_FIELD_MAX_TEXT_FORMAT = "form_error_field_max_text_format";
        String FORM_ERROR_FIELD_MIN_TEXT_FORMAT = "form_error_field_min_text_format";
        String FORM_ERROR_FIELD_MIN_VALUE_FORMAT = "form_error_field_min_value_format";
        String FORM_ERROR_FIELD_REQUIRED = "form_error_field_required";
        String FORM_ERROR_FIELD_TREATMENT_COUNT_HIGHER_THAN_MAX = "form_error_field_treatment_count_higher_than_max";
        String FORM_ERROR_FIELD_TREATMENT_COUNT_SMALLER_THAN_MIN = "form_error_field_treatment_count_smaller_than_min";
        String FORM_ERROR_FIELD_TREATMENT_PHOTO_MISSING = "form_error_field_treatment_photo_missing";
        String G0_USAGE_SECTION_TITLE = "g0_usage_section_title";
        String G1_IS_MEDICAL_ARTICLE_ONLY_FOR_SPORT_USAGE_LABEL = "g1_is_medical_article_only_for_sport_usage_label";
        String GENERAL_BEGIN = "general_begin";
        String GENERIC_CALL = "generic_call";
        String GENERIC_CANCEL = "generic_cancel";
        String GENERIC_CLOSE = "generic_close";
        String GENERIC_CURRENCY_FORMAT = "generic_currency_format";
        String GENERIC_DONE = "generic_done";
        String GENERIC_NO_INTERNET_CONNECTION_TITLE = "generic_no_internet_connection_title";
        String GENERIC_OK = "generic_ok";
        String GENERIC_RETRY = "generic_retry";
        String HA_PRESCRIPTION_FIELD_PLACEHOLDER = "ha_prescription_field_placeholder";
        String HA_PRESCRIPTION_FIELD_TITLE = "ha_prescription_field_title";
        String HA_PRESCRIPTION_SECTION_TITLE = "ha_prescription_section_title";
        String HA_SECTION_TITLE = "ha_section_title";
        String HA_TREATMENT_FIELD_PLACEHOLDER = "ha_treatment_field_placeholder";
        String HC_ALERT_TREATMENT_FIELD_WILL_BE_WIPED_MESSAGE = "hc_alert_treatment_field_will_be_wiped_message";
        String HC_ALERT_TREATMENT_FIELD_WILL_BE_WIPED_TITLE = "hc_alert_treatment_field_will_be_wiped_title";
        String HC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL = "hc_treatment_amount_paid_by_another_insurer_label";
        String HC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER = "hc_treatment_amount_paid_by_another_insurer_placeholder";
        String HC_TREATMENT_DATE_LABEL = "hc_treatment_date_label";
        String HC_TREATMENT_DATE_PLACEHOLDER = "hc_treatment_date_placeholder";
        String HC_TREATMENT_PROVINCE_LABEL = "hc_treatment_province_label";
        String HC_TREATMENT_PROVINCE_PLACEHOLDER = "hc_treatment_province_placeholder";
        String HC_TREATMENT_TOTAL_AMOUNT_REQUESTED_LABEL = "hc_treatment_total_amount_requested_label";
        String HC_TREATMENT_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER = "hc_treatment_total_amount_requested_placeholder";
        String HC_TREATMENT_TYPE_LABEL = "hc_treatment_type_label";
        String HC_TREATMENT_TYPE_PLACEHOLDER = "hc_treatment_type_placeholder";
        /**
         * HEALTH_ACCOUNTS_TITLE precedes the HEALTH_ACCOUNT_ fields in this interface and follows
         * them in the enum, by the same ordering difference.
         */
        String HEALTH_ACCOUNTS_TITLE = "health_accounts_title";
        String HEALTH_ACCOUNT_CERTIFICATE_TITLE = "health_account_certificate_title";
        String HEALTH_ACCOUNT_DESCRIPTION_TEXT = "health_account_description_text";
        String HEALTH_ACCOUNT_DESCRIPTION_TITLE = "health_account_description_title";
        String HEALTH_ACCOUNT_ERROR_MESSAGE = "health_account_error_message";
        String HEALTH_ACCOUNT_EXPIRATION_TITLE = "health_account_expiration_title";
        String HEALTH_ACCOUNT_NO_ITEM_MESSAGE = "health_account_no_item_message";
        String HEALTH_ACCOUNT_REMAINING_AMOUNT = "health_account_remaining_amount";
        String HEALTH_ACCOUNT_TITLE = "health_account_title";
        String HEALTH_ACCOUNT_TOTAL_AMOUNT = "health_account_total_amount";
        String HEALTH_CARE = "health_care";
        String INPUT_CODE_MISSING = "input_code_missing";
        String INVALID_QUERY_FILTER = "invalid_query_filter";
        String JOINDRE_CANANDUS = "joindre_canandus";
        String JOINDRE_HEADER = "joindre_header";
        String JOINDRE_TITRE = "joindre_titre";
        String JOINDRE_TRAVEL_ASSISTANCE = "joindre_travel_assistance";
        String JOINDRE_WORLD = "joindre_world";
        String JOINDRE_WORLD_PHONE = "joindre_world_phone";
        String JOINDRE_WORLD_PHONE_AXA = "joindre_world_phone_axa";
        String LANGUE_ANGLAIS = "langue_anglais";
        String LANGUE_FRANCAIS = "langue_francais";
        String LANGUE_INDEFINI = "langue_indefini";
        String LEGAL_INFO_HTML = "legal_info_html";
        String LEGAL_INFO_TITLE = "legal_info_title";
        String LIMITATIONS_APPLICABLE_TO = "limitations_applicable_to";
        String LIMITATIONS_START_DATE = "limitations_start_date";
        String LIMITATIONS_START_DATE_FORMAT = "limitations_start_date_format";
        String LIMITATIONS_TITLE = "limitations_title";
        String LIMITATIONS_UNITS_TO_DATE = "limitations_units_to_date";
        String LIMITATIONS_USED_TO_DATE = "limitations_used_to_date";
        String LOCALE_IDENTIFIER = "locale_identifier";
        String LOGIN_ACCESS_URL = "login_access_url";
        String LOGIN_CONNECT_BUTTON = "login_connect_button";
        String LOGIN_FORGOT_PASSWORD_URL = "login_forgot_password_url";
        String LOGIN_INFO = "login_info";
        String LOGIN_INFO_UNDERLINE_VALUE = "login_info_underline_value";
        String LOGIN_NOSESSION_TITLE = "login_nosession_title";
        String LOGIN_PASSWORD_LOST = "login_password_lost";
        String LOGIN_PLACEHOLDERPASSWORD = "login_placeholderpassword";
        String LOGIN_PLACEHOLDERUSER = "login_placeholderuser";
        String LOGS = "logs";
        /**
         * Here the MAD fields come before MAIL_SHOULD_NOT_BE_EMPTY and the MA_ group, because 'D'
         * and 'I' sort before '_'; in the enum the MA_ group comes first.
         */
        String MAD00001 = "mad00001";
        String MAD00002 = "mad00002";
        String MAD00003 = "mad00003";
        String MAD00004 = "mad00004";
        String MAD00005 = "mad00005";
        String MAD00006 = "mad00006";
        String MAD00007 = "mad00007";
        String MAD00008 = "mad00008";
        String MAD00009 = "mad00009";
        String MAD00010 = "mad00010";
        String MAD00011 = "mad00011";
        String MAD00012 = "mad00012";
        String MAD00013 = "mad00013";
        String MAD00014 = "mad00014";
        String MAD00015 = "mad00015";
        String MAD00016 = "mad00016";
        String MAD00017 = "mad00017";
        String MAD00018 = "mad00018";
        String MAD00019 = "mad00019";
        String MAD00020 = "mad00020";
        String MAD00021 = "mad00021";
        String MAD00022 = "mad00022";
        String MAD00023 = "mad00023";
        String MAD00024 = "mad00024";
        String MAD00025 = "mad00025";
        String MAD00026 = "mad00026";
        String MAD00027 = "mad00027";
        String MAD00028 = "mad00028";
        String MAD00029 = "mad00029";
        String MAD00030 = "mad00030";
        String MAD00031 = "mad00031";
        String MAD00032 = "mad00032";
        String MAD00033 = "mad00033";
        String MAD00034 = "mad00034";
        String MAD00035 = "mad00035";
        String MAD00036 = "mad00036";
        String MAD00037 = "mad00037";
        String MAD00038 = "mad00038";
        String MAD00039 = "mad00039";
        String MAD00040 = "mad00040";
        String MAD00041 = "mad00041";
        String MAD00042 = "mad00042";
        String MAD00043 = "mad00043";
        String MAD00044 = "mad00044";
        String MAD00045 = "mad00045";
        String MAD00046 = "mad00046";
        String MAD00047 = "mad00047";
        String MAD00048 = "mad00048";
        String MAD00049 = "mad00049";
        String MAD00050 = "mad00050";
        String MAD00051 = "mad00051";
        String MAD00052 = "mad00052";
        String MAD00053 = "mad00053";
        String MAD00054 = "mad00054";
        String MAD00055 = "mad00055";
        String MAD00056 = "mad00056";
        String MAD00057 = "mad00057";
        String MAD00058 = "mad00058";
        String MAIL_SHOULD_NOT_BE_EMPTY = "mail_should_not_be_empty";
        String MA_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL = "ma_treatment_amount_paid_by_another_insurer_label";
        String MA_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER = "ma_treatment_amount_paid_by_another_insurer_placeholder";
        String MA_TREATMENT_PICKUP_DATE_LABEL = "ma_treatment_pickup_date_label";
        String MA_TREATMENT_PICKUP_DATE_PLACEHOLDER = "ma_treatment_pickup_date_placeholder";
        String MA_TREATMENT_QUANTITY_LABEL = "ma_treatment_quantity_label";
        String MA_TREATMENT_QUANTITY_PLACEHOLDER = "ma_treatment_quantity_placeholder";
        String MA_TREATMENT_TOTAL_AMOUNT_REQUESTED_LABEL = "ma_treatment_total_amount_requested_label";
        String MA_TREATMENT_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER = "ma_treatment_total_amount_requested_placeholder";
        String MESSAGE_LEGAL_TEXT = "message_legal_text";
        String MESSAGE_NATUROPATHY_TEXT = "message_naturopathy_text";
        String MESSAGE_NATUROPATHY_TITLE = "message_naturopathy_title";
        String MESSAGE_PODIATRY_AND_CHIROPODY_TEXT = "message_podiatry_and_chiropody_text";
        String MESSAGE_PODIATRY_AND_CHIROPODY_TITLE = "message_podiatry_and_chiropody_title";
        String MESSAGE_PSYCHOLOGY_TEXT = "message_psychology_text";
        String MESSAGE_PSYCHOLOGY_TITLE = "message_psychology_title";
        String MESSAGE_STRUCTURED_DENTAL_CARE_REDIRECTION_PHOTO_CLAIM_TEXT = "message_structured_dental_care_redirection_photo_claim_text";
        String MIN_PASSWORD_LENGTH = "min_password_length";
        String MORE_ACCOUNT_LABEL = "more_account_label";
        String MORE_BIOMETRY_LABEL = "more_biometry_label";
        String MORE_CARDS_LABEL_MANY = "more_cards_label_many";
        String MORE_CARDS_LABEL_ONE = "more_cards_label_one";
        String MORE_CONTACT_BUTTON_TITLE = "more_contact_button_title";
        String MORE_CUBICHEALTH_LABEL = "more_cubichealth_label";
        String MORE_DEPENDENT_LABEL = "more_dependent_label";
        String MORE_DIALOGUE_LABEL = "more_dialogue_label";
        String MORE_GROUP_CAR_INSURANCE_LABEL = "more_group_car_insurance_label";
        String MORE_GROUP_HEALTH_INSURANCE_LABEL = "more_group_health_insurance_label";
        String MORE_GROUP_INSURANCE_CAR_CERTIFICATE_LABEL = "more_group_insurance_car_certificate_label";
        String MORE_GROUP_INSURANCE_CERTIFICATE_LABEL = "more_group_insurance_certificate_label";
        String MORE_GROUP_INSURANCE_HEALTH_CERTIFICATE_LABEL = "more_group_insurance_health_certificate_label";
        String MORE_GROUP_INSURANCE_LABEL = "more_group_insurance_label";
        String MORE_LOGOUT_DIALOG_CONFIRM_BUTTON = "more_logout_dialog_confirm_button";
        String MORE_LOGOUT_DIALOG_MESSAGE = "more_logout_dialog_message";
        String MORE_LOGOUT_DIALOG_TITLE = "more_logout_dialog_title";
        String MORE_LOGOUT_LABEL = "more_logout_label";
        String MORE_PRIVACY_LABEL = "more_privacy_label";
        String MORE_TERMS_LABEL = "more_terms_label";
        String MORE_TITLE = "more_title";
        String MORE_VERSION_NAME = "more_version_name";
        String MORE_VIEW_PROFILE_LABEL = "more_view_profile_label";
        String MORE_WELCOME_LABEL = "more_welcome_label";
        String NEW_CLAIM_BUTTON = "new_claim_button";
        String NEW_FEATURES_HTML = "new_features_html";
        String NEW_FEATURES_TITLE = "new_features_title";
        String NEW_SUPPLIER = "new_supplier";
        String NON = "non";
        String NOTIFICATIONS_ALERT_ACTIVATE_VARIANT_1 = "notifications_alert_activate_variant_1";
        String NOTIFICATIONS_ALERT_ACTIVATE_VARIANT_2 = "notifications_alert_activate_variant_2";
        String NOTIFICATIONS_ALERT_NO_THANKS_VARIANT_1 = "notifications_alert_no_thanks_variant_1";
        String NOTIFICATIONS_ALERT_NO_THANKS_VARIANT_2 = "notifications_alert_no_thanks_variant_2";
        String NOTIFICATIONS_ALERT_TEXT_VARIANT_1 = "notifications_alert_text_variant_1";
        String NOTIFICATIONS_ALERT_TEXT_VARIANT_2 = "notifications_alert_text_variant_2";
        String NOTIFICATIONS_ALERT_TITLE_VARIANT_1 = "notifications_alert_title_variant_1";
        String NOTIFICATIONS_ALERT_TITLE_VARIANT_2 = "notifications_alert_title_variant_2";
        String OLD_PASSWORD_INCORRECT = "old_password_incorrect";
        String ORTHO_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL = "ortho_treatment_amount_paid_by_another_insurer_label";
        String ORTHO_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER = "ortho_treatment_amount_paid_by_another_insurer_placeholder";
        String ORTHO_TREATMENT_PAYMENT_DATE_LABEL = "ortho_treatment_payment_date_label";
        String ORTHO_TREATMENT_PAYMENT_DATE_PLACEHOLDER = "ortho_treatment_payment_date_placeholder";
        String ORTHO_TREATMENT_TOTAL_AMOUNT_REQUESTED_LABEL = "ortho_treatment_total_amount_requested_label";
        String ORTHO_TREATMENT_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER = "ortho_treatment_total_amount_requested_placeholder";
        String OUI = "oui";
        String PAC_AJOUTER = "pac_ajouter";
        String PAC_ANNEESCOLAIRE = "pac_anneescolaire";
        String PAC_AUCUNE_PERSONNE_A_CHARGE = "pac_aucune_personne_a_charge";
        String PAC_CONJOINT = "pac_conjoint";
        String PAC_DATENAISSANCE = "pac_datenaissance";
        String PAC_ENFANT = "pac_enfant";
        String PAC_ETABLISSEMENT = "pac_etablissement";
        String PAC_ETUDIANT = "pac_etudiant";
        String PAC_ETUDIANT_TEMPSPLEIN = "pac_etudiant_tempsplein";
        String PAC_INDEFINI = "pac_indefini";
        String PAC_MODIFIER = "pac_modifier";
        String PAC_MOI = "pac_moi";
        String PAC_PERIODESCOLAIRE = "pac_periodescolaire";
        String PAC_PERSONNE_A_CHARGE = "pac_personne_a_charge";
        String PAC_PRENOM = "pac_prenom";
        String PAC_RELATION = "pac_relation";
        String PAC_SELECTIONNER = "pac_selectionner";
        String PAC_SELECTIONNER_BIRTHDATE = "pac_selectionner_birthdate";
        String PAC_SELECTIONNER_TYPE = "pac_selectionner_type";
        String PAIEMENT_NOCONTRACT = "paiement_nocontract";
        String PAIEMENT_NOCONTRACT_NA = "paiement_nocontract_na";
        String PAIEMENT_TITRE = "paiement_titre";
        String PAIEMENT_ZERO_MONTANT = "paiement_zero_montant";
        String PAIEMENT_ZERO_PERIODE = "paiement_zero_periode";
        String PASSWORD_POLICY_USER_DATA_STORE_NOT_SATISFIED = "password_policy_user_data_store_not_satisfied";
        String PDF_ERROR = "pdf_error";
        String PHOTO_BIBLIOTHEQUE = "photo_bibliotheque";
        String PHOTO_CAMERA = "photo_camera";
        String PHOTO_CLAIM_SERVICE_AMOUNT_PAID_HEADER_NAME = "photo_claim_service_amount_paid_header_name";
        String PHOTO_CLAIM_SERVICE_AMOUNT_PAID_OTHER_CARRIER_HEADER_NAME = "photo_claim_service_amount_paid_other_carrier_header_name";
        String PHOTO_CLAIM_SERVICE_AMOUNT_PAID_OTHER_CARRIER_PLACE_HOLDER = "photo_claim_service_amount_paid_other_carrier_place_holder";
        String PHOTO_CLAIM_SERVICE_AMOUNT_PAID_PLACE_HOLDER = "photo_claim_service_amount_paid_place_holder";
        String PHOTO_CLAIM_SERVICE_DATE_HEADER_NAME = "photo_claim_service_date_header_name";
        String PHOTO_CLAIM_SERVICE_DATE_PLACE_HOLDER = "photo_claim_service_date_place_holder";
        String PHOTO_CLAIM_SERVICE_HEADER_NAME = "photo_claim_service_header_name";
        String PHOTO_CLAIM_SERVICE_PROVIDER_HEADER_NAME = "photo_claim_service_provider_header_name";
        String PHOTO_CLAIM_SERVICE_QUANTITY_HEADER_NAME = "photo_claim_service_quantity_header_name";
        String PHOTO_CLAIM_SERVICE_QUANTITY_PLACE_HOLDER = "photo_claim_service_quantity_place_holder";
        String PRODUCTION = "production";
        /**
         * Outside a switch, compare a runtime string with these fields using equals(). The
         * literals are interned, but a string read from input or built at runtime generally is
         * not, so == can fail even when the text matches, for example against Keys.PROVINCE_QC.
         */
        String PROVINCE_AB = "province_ab";
        String PROVINCE_BC = "province_bc";
        String PROVINCE_MB = "province_mb";
        String PROVINCE_NB = "province_nb";
        String PROVINCE_NL = "province_nl";
        String PROVINCE_NS = "province_ns";
        String PROVINCE_ON = "province_on";
        String PROVINCE_PE = "province_pe";
        String PROVINCE_QC = "province_qc";
        String PROVINCE_SK = "province_sk";
        String QA = "qa";
        String RECENT_SUPPLIER = "recent_supplier";
        String RECLAMATION_1PHOTO_PAR_CASE = "reclamation_1photo_par_case";
        String RECLAMATION_AJOUTER_PAC = "reclamation_ajouter_pac";
        String RECLAMATION_AJOUTER_PHOTO = "reclamation_ajouter_photo";
        String RECLAMATION_ATTENTE_SESSION = "reclamation_attente_session";
        String RECLAMATION_AUCUNE_NOTES = "reclamation_aucune_notes";
        String RECLAMATION_AUTHORISATION = "reclamation_authorisation";
        String RECLAMATION_AUTHORISATION_CONTENT = "reclamation_authorisation_content";
        String RECLAMATION_AUTHORISATION_MSG = "reclamation_authorisation_msg";
        String RECLAMATION_AUTRE_ASSUREUR_INFO = "reclamation_autre_assureur_info";
        String RECLAMATION_COMPLETER = "reclamation_completer";
        String RECLAMATION_DONT_SHOW_AGAIN = "reclamation_dont_show_again";
        String RECLAMATION_ENVOYER = "reclamation_envoyer";
        String RECLAMATION_ETAPE1BDE5 = "reclamation_etape1bde5";
        String RECLAMATION_ETAPE2 = "reclamation_etape2";
        String RECLAMATION_ETAPE2PAC = "reclamation_etape2pac";
        String RECLAMATION_ETAPE5DE5 = "reclamation_etape5de5";
        String RECLAMATION_ETAPE_MASK = "reclamation_etape_mask";
        String RECLAMATION_FERMETURE = "reclamation_fermeture";
        String RECLAMATION_MESSAGE_TUTORIEL = "reclamation_message_tutoriel";
        String RECLAMATION_MODIFIER_PAC = "reclamation_modifier_pac";
        String RECLAMATION_NOTES = "reclamation_notes";
        String RECLAMATION_NOTES_DETAILED = "reclamation_notes_detailed";
        String RECLAMATION_NOTES_OPTIONAL = "reclamation_notes_optional";
        String RECLAMATION_NOTES_PLACEHOLDER = "reclamation_notes_placeholder";
        String RECLAMATION_NOTES_PLACEHOLDER_REQUIRED = "reclamation_notes_placeholder_required";
        String RECLAMATION_NOTES_REQUIRED = "reclamation_notes_required";
        String RECLAMATION_OUVERTURE = "reclamation_ouverture";
        String RECLAMATION_PHOTOS = "reclamation_photos";
        String RECLAMATION_RESUME = "reclamation_resume";
        String RECLAMATION_RESUME_INFO = "reclamation_resume_info";
        String RECLAMATION_TITRE = "reclamation_titre";
        String RECLAMATION_TRANSFERT_PHOTOS = "reclamation_transfert_photos";
        String RECLAMATION_TRANSMISSION = "reclamation_transmission";
        String SAVE_PHOTO_GALLERY_MESSAGE = "save_photo_gallery_message";
        String SEARCH_MENU_ITEM = "search_menu_item";
        String SEARCH_SUPPLIER_BY_COMPLETE_NAME = "search_supplier_by_complete_name";
        String SEARCH_SUPPLIER_BY_COMPLETE_NAME_PLACEHOLDER = "search_supplier_by_complete_name_placeholder";
        String SEARCH_SUPPLIER_BY_PHONE_NUMBER = "search_supplier_by_phone_number";
        String SEARCH_SUPPLIER_BY_PHONE_NUMBER_PLACEHOLDER = "search_supplier_by_phone_number_placeholder";
        String SEARCH_SUPPLIER_ERROR = "search_supplier_error";
        String SELECT_TYPE_TITLE = "select_type_title";
        /**
         * SERVICES_ fields lead here, followed by SERVICE_TYPES_TITLE and then
         * SERVICE_TYPE_EMPTY_SEARCH_MESSAGE, which exactly reverses the order of these four in the
         * enum.
         */
        String SERVICES_SECTION_TITLE = "services_section_title";
        String SERVICES_TITLE = "services_title";
        String SERVICE_TYPES_TITLE = "service_types_title";
        String SERVICE_TYPE_EMPTY_SEARCH_MESSAGE = "service_type_empty_search_message";
        String SESSION_EXPIRED_DIALOG_MESSAGE = "session_expired_dialog_message";
        String SESSION_EXPIRED_DIALOG_TITLE = "session_expired_dialog_title";
        String SESSION_TIMED_OUT = "session_timed_out";
        String SHARE_CARD_TEXT = "share_card_text";
        String SHARE_TO = "share_to";
        String SPLASH_COPYRIGHT_INFO = "splash_copyright_info";
        String STRUCTURED_DENTAL_CARE_DIALOG_ACCIDENT_CONTENT = "structured_dental_care_dialog_accident_content";
        String STRUCTURED_DENTAL_CARE_DIALOG_ACCIDENT_TITLE = "structured_dental_care_dialog_accident_title";
        String STRUCTURED_DENTAL_CARE_DIALOG_TREATMENT_REDIRECTION_CONTENT = "structured_dental_care_dialog_treatment_redirection_content";
        String STRUCTURED_DENTAL_CARE_DIALOG_TREATMENT_REDIRECTION_TITLE = "structured_dental_care_dialog_treatment_redirection_title";
        String STRUCTURED_DENTAL_CARE_TREATMENT_ALERT_BAD_REQUEST_ERROR = "structured_dental_care_treatment_alert_bad_request_error";
        String STRUCTURED_DENTAL_CARE_TREATMENT_ALERT_ERROR_TITLE = "structured_dental_care_treatment_alert_error_title";
        String STRUCTURED_DENTAL_CARE_TREATMENT_ALERT_UNKNOWN_ERROR = "structured_dental_care_treatment_alert_unknown_error";
        String STRUCTURED_DENTAL_CARE_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL = "structured_dental_care_treatment_amount_paid_by_another_insurer_label";
        String STRUCTURED_DENTAL_CARE_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER = "structured_dental_care_treatment_amount_paid_by_another_insurer_placeholder";
        String STRUCTURED_DENTAL_CARE_TREATMENT_DENTIST_FEES = "structured_dental_care_treatment_dentist_fees";
        String STRUCTURED_DENTAL_CARE_TREATMENT_DENTIST_FEES_HELP_CONTENT = "structured_dental_care_treatment_dentist_fees_help_content";
        String STRUCTURED_DENTAL_CARE_TREATMENT_DENTIST_FEES_PLACEHOLDER = "structured_dental_care_treatment_dentist_fees_placeholder";
        String STRUCTURED_DENTAL_CARE_TREATMENT_LAB_FEES = "structured_dental_care_treatment_lab_fees";
        String STRUCTURED_DENTAL_CARE_TREATMENT_LAB_FEES_HELP_CONTENT = "structured_dental_care_treatment_lab_fees_help_content";
        String STRUCTURED_DENTAL_CARE_TREATMENT_LAB_FEES_PLACEHOLDER = "structured_dental_care_treatment_lab_fees_placeholder";
        String STRUCTURED_DENTAL_CARE_TREATMENT_PROCEDURE_CODE = "structured_dental_care_treatment_procedure_code";
        String STRUCTURED_DENTAL_CARE_TREATMENT_PROCEDURE_CODE_HELP_CONTENT = "structured_dental_care_treatment_procedure_code_help_content";
        String STRUCTURED_DENTAL_CARE_TREATMENT_PROCEDURE_CODE_NOT_FOUND = "structured_dental_care_treatment_procedure_code_not_found";
        String STRUCTURED_DENTAL_CARE_TREATMENT_PROCEDURE_CODE_PLACEHOLDER = "structured_dental_care_treatment_procedure_code_placeholder";
        String STRUCTURED_DENTAL_CARE_TREATMENT_SERVICE_DATE = "structured_dental_care_treatment_service_date";
        String STRUCTURED_DENTAL_CARE_TREATMENT_SERVICE_DATE_PLACEHOLDER = "structured_dental_care_treatment_service_date_placeholder";
        String STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_CODE = "structured_dental_care_treatment_teeth_code";
        String STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_CODE_HELP_CONTENT = "structured_dental_care_treatment_teeth_code_help_content";
        String STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_CODE_PLACEHOLDER = "structured_dental_care_treatment_teeth_code_placeholder";
        String STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_SURFACE = "structured_dental_care_treatment_teeth_surface";
        String STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_SURFACE_HELP_CONTENT = "structured_dental_care_treatment_teeth_surface_help_content";
        String STRUCTURED_DENTAL_CARE_TREATMENT_TEETH_SURFACE_PLACEHOLDER = "structured_dental_care_treatment_teeth_surface_placeholder";
        /**
         * SUPPLIER_ADDRESS_FIELD_LABEL comes before SUPPLIER_ADD_BUTTON_TITLE here because 'R'
         * sorts before '_'; the enum has them the other way round.
         */
        String SUPPLIER_ADDRESS_FIELD_LABEL = "supplier_address_field_label";
        String SUPPLIER_ADD_BUTTON_TITLE = "supplier_add_button_title";
        String SUPPLIER_CITY_FIELD_LABEL = "supplier_city_field_label";
        String SUPPLIER_LIST_RECENT_HEADER = "supplier_list_recent_header";
        String SUPPLIER_LIST_SEARCH_HEADER = "supplier_list_search_header";
        String SUPPLIER_NAME_FIELD_LABEL = "supplier_name_field_label";
        String SUPPLIER_NAME_MESSAGE_TEXT = "supplier_name_message_text";
        String SUPPLIER_PHONENUMBER_FIELD_LABEL = "supplier_phonenumber_field_label";
        String SUPPLIER_POSTALCODE_FIELD_LABEL = "supplier_postalcode_field_label";
        String SUPPLIER_PROVINCE_FIELD_LABEL = "supplier_province_field_label";
        String SUPPLIER_REGISTEREDNUMBER_FIELD_LABEL = "supplier_registerednumber_field_label";
        String SUPPLIER_SEARCH_RESULT = "supplier_search_result";
        String SUPPLIER_SKIP_BUTTON_TITLE = "supplier_skip_button_title";
        String SUPPLIER_TITLE = "supplier_title";
        String TELEPHONY_FEATURE_NOT_AVAILABLE_MESSAGE = "telephony_feature_not_available_message";
        String TERRITORY_NT = "territory_nt";
        String TERRITORY_NU = "territory_nu";
        String TERRITORY_YT = "territory_yt";
        String TOO_MUCH_SUPPLIERS = "too_much_suppliers";
        String TREATMENT = "treatment";
        String TREATMENT_BUTTON_SUBMIT_TITLE = "treatment_button_submit_title";
        String UNABLE_TO_FIND_ACCOUNT = "unable_to_find_account";
        String UNCOVERED_BENEFITS_WARNING = "uncovered_benefits_warning";
        String UNKNOWN_ERROR = "unknown_error";
        String USER_PASSWORD_ATTRIBUTE_NOT_SET = "user_password_attribute_not_set";
        String VC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL = "vc_treatment_amount_paid_by_another_insurer_label";
        String VC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER = "vc_treatment_amount_paid_by_another_insurer_placeholder";
        String VC_TREATMENT_AMOUNT_PAID_BY_PUBLIC_PLAN_OR_GOVERNMENT_PROGRAM_LABEL = "vc_treatment_amount_paid_by_public_plan_or_government_program_label";
        String VC_TREATMENT_AMOUNT_PAID_BY_PUBLIC_PLAN_OR_GOVERNMENT_PROGRAM_LABEL_SHORT = "vc_treatment_amount_paid_by_public_plan_or_government_program_label_short";
        String VC_TREATMENT_AMOUNT_PAID_BY_PUBLIC_PLAN_OR_GOVERNMENT_PROGRAM_PLACEHOLDER = "vc_treatment_amount_paid_by_public_plan_or_government_program_placeholder";
        String VC_TREATMENT_EYE_WEAR_TYPE_LABEL = "vc_treatment_eye_wear_type_label";
        String VC_TREATMENT_EYE_WEAR_TYPE_PLACEHOLDER = "vc_treatment_eye_wear_type_placeholder";
        String VC_TREATMENT_IS_EYE_WEAR_VISION_CORRECTION_ACKNOWLEDGEMENT_LABEL = "vc_treatment_is_eye_wear_vision_correction_acknowledgement_label";
        String VC_TREATMENT_PURCHASE_DATE_LABEL = "vc_treatment_purchase_date_label";
        String VC_TREATMENT_PURCHASE_DATE_PLACEHOLDER = "vc_treatment_purchase_date_placeholder";
        String VC_TREATMENT_TOTAL_AMOUNT_REQUESTED_LABEL = "vc_treatment_total_amount_requested_label";
        String VC_TREATMENT_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER = "vc_treatment_total_amount_requested_placeholder";
        /**
         * A new key goes in both places with the same name and the same string: in the enum by the
         * order of its key string, and in this interface by the order of its uppercase name.
         * Placing it by position alone can put the two entries out of line.
         */
        String WARNING = "warning";
        String WEBBROWSER_FILE_PICKER_TITLE = "webbrowser_file_picker_title";
        String WELLNESS_ACCOUNT_DESCRIPTION_TEXT = "wellness_account_description_text";
        String WELLNESS_ACCOUNT_DESCRIPTION_TITLE = "wellness_account_description_title";
    }
}
