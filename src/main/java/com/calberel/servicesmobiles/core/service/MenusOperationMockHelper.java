/*
 * Builds one fixed JSON document of menus and profile data and returns it as a String, with no
 * input, state or parsing. The top-level object holds a menus array of four entries, typed CLAIM,
 * CONTACTUS, CONVERSATIONNAL and TRADITIONNAL. It also holds personalInfo, cardsRetrievalData, an
 * empty healthCareSpendingAccounts array, a configInfo object of localized links and boolean
 * flags, and a top-level messages array of two entries. Each menu holds sections, and each section
 * holds interactions that may nest further interactions. Every displayed text is a labels object
 * keyed by fr_CA and en_CA.
 */
package com.calberel.servicesmobiles.core.service;

/**
 * Has only a static method and no fields, so there is no instance state and repeated calls cannot
 * affect one another. With no declared constructor, Java supplies a public no-argument one, but
 * nothing in the class needs an instance.
 */
public class MenusOperationMockHelper {

    /**
     * Returns the text without checking it, so a syntax slip in the literal shows up only wherever
     * the text is later parsed. A section has displayOrder, labels, an optional icon and message,
     * and interactions. An interaction has level, displayOrder and a type: NATIVE_LINK,
     * EXTERNAL_LINK, INFORMATION, PHONE_NUMBER, QUESTION or ANSWER. It may also have labels,
     * responsiveTarget, an optional icon, actionData with an actionId and sometimes
     * navigationProperties, and child interactions. Level equals nesting depth: in the deepest
     * branches QUESTION is 1, ANSWER 2, INFORMATION 3, and NATIVE_LINK or PHONE_NUMBER 4.
     */
    public static String payload() {
        // Every piece is a string literal, so the whole + chain is one constant expression and
        // each call yields the same interned String. The trailing spaces only separate tokens,
        // which JSON ignores. Each \\\\n in source becomes \\n in the String, which JSON reads as
        // a backslash then n, not a line break. Array order and displayOrder often differ:
        // TRADITIONNAL sections run 10 then 1, its auto interactions 50, 100, 1. The
        // GIViewHealthExpensesCovered interaction has no labels object. Accented letters and the
        // curly apostrophe survive only if the source is read in its saved encoding.
        return "{ " +
                "\"menus\": [ " +
                "{ " +
                "\"type\": \"CLAIM\", " +
                "\"sections\": [ " +
                "{ " +
                "\"displayOrder\": 10, " +
                "\"labels\": { " +
                "\"fr_CA\": \"Assurance collective\", " +
                "\"en_CA\": \"Assurance collective (EN)\" " +
                "}, " +
                "\"icon\": \"SectionAssuranceCollective\", " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 1, " +
                "\"displayOrder\": 100, " +
                "\"type\": \"NATIVE_LINK\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Faire une réclamation\", " +
                "\"en_CA\": \"Faire une réclamation (EN)\" " +
                "}, " +
                "\"actionData\": { " +
                "\"actionId\": \"GIMakeAClaim\", " +
                "\"navigationProperties\": [ " +
                "{ " +
                "\"optionId\": \"3036250\", " +
                "\"holdingId\": \"3036250\", " +
                "\"holdingIdType\": \"CERT\", " +
                "\"userXad\": \"xab000001\", " +
                "\"certificateNumber\": \"3036250\" " +
                "} " +
                "] " +
                "}, " +
                "\"responsiveTarget\": false " +
                "}, " +
                "{ " +
                "\"level\": 1, " +
                "\"displayOrder\": 200, " +
                "\"type\": \"EXTERNAL_LINK\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Dernières réclamations\", " +
                "\"en_CA\": \"Dernières réclamations (EN)\" " +
                "}, " +
                "\"actionData\": { " +
                "\"actionId\": \"ECSViewSummary\" " +
                "}, " +
                "\"responsiveTarget\": true " +
                "}, " +
                "{ " +
                "\"level\": 1, " +
                "\"displayOrder\": 300, " +
                "\"type\": \"EXTERNAL_LINK\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Tous les relevés\", " +
                "\"en_CA\": \"Tous les relevés (EN)\" " +
                "}, " +
                "\"actionData\": { " +
                "\"actionId\": \"GIViewAllClaimStatements\", " +
                "\"navigationProperties\": [ " +
                "{ " +
                "\"optionId\": \"3036250\", " +
                "\"holdingId\": \"3036250\", " +
                "\"holdingIdType\": \"CERT\", " +
                "\"userXad\": \"xab000001\", " +
                "\"certificateNumber\": \"3036250\" " +
                "} " +
                "] " +
                "}, " +
                "\"responsiveTarget\": false " +
                "} " +
                "] " +
                "}, " +
                "{ " +
                "\"displayOrder\": 20, " +
                "\"labels\": { " +
                "\"fr_CA\": \"Assurance automobile\", " +
                "\"en_CA\": \"Assurance automobile (EN)\" " +
                "}, " +
                "\"icon\": \"SectionAuto\", " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 1, " +
                "\"displayOrder\": 10, " +
                "\"type\": \"INFORMATION\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Déclarer un sinistre\", " +
                "\"en_CA\": \"Déclarer un sinistre (EN)\" " +
                "}, " +
                "\"responsiveTarget\": false, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 2, " +
                "\"displayOrder\": 0, " +
                "\"type\": \"INFORMATION\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Appelez-nous pour faire une réclamation. L'un de nos experts se fera un plaisir de vous aider\", " +
                "\"en_CA\": \"Appelez-nous pour faire une réclamation. L'un de nos experts se fera un plaisir de vous aider (EN)\" " +
                "}, " +
                "\"responsiveTarget\": false, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 3, " +
                "\"displayOrder\": 0, " +
                "\"type\": \"PHONE_NUMBER\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"1-800-555-0100\", " +
                "\"en_CA\": \"1-800-555-0199\" " +
                "}, " +
                "\"responsiveTarget\": false " +
                "} " +
                "] " +
                "} " +
                "] " +
                "}, " +
                "{ " +
                "\"level\": 1, " +
                "\"displayOrder\": 100, " +
                "\"type\": \"EXTERNAL_LINK\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Historique\", " +
                "\"en_CA\": \"Historique (EN)\" " +
                "}, " +
                "\"actionData\": { " +
                "\"actionId\": \"PNCViewAllCarClaims\" " +
                "}, " +
                "\"responsiveTarget\": true " +
                "} " +
                "] " +
                "} " +
                "] " +
                "}, " +
                "{ " +
                "\"type\": \"CONTACTUS\", " +
                "\"sections\": [ " +
                "{ " +
                "\"displayOrder\": 10, " +
                "\"labels\": { " +
                "\"fr_CA\": \"Assurance collective\", " +
                "\"en_CA\": \"Assurance collective (EN)\" " +
                "}, " +
                "\"icon\": \"SectionAssuranceCollective\", " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 1, " +
                "\"displayOrder\": 10, " +
                "\"type\": \"PHONE_NUMBER\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"1 844 555-0101\", " +
                "\"en_CA\": \"1-844-555-0101\" " +
                "}, " +
                "\"responsiveTarget\": false " +
                "} " +
                "] " +
                "}, " +
                "{ " +
                "\"displayOrder\": 20, " +
                "\"labels\": { " +
                "\"fr_CA\": \"Assistance voyage\\\\nDU CANADA OU DES ÉTATS-UNIS\", " +
                "\"en_CA\": \"Assistance voyage\\\\nDU CANADA OU DES ÉTATS-UNIS (EN)\" " +
                "}, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 1, " +
                "\"displayOrder\": 20, " +
                "\"type\": \"PHONE_NUMBER\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"1 800 555-0102\", " +
                "\"en_CA\": \"1-800-555-0102\" " +
                "}, " +
                "\"responsiveTarget\": false " +
                "} " +
                "] " +
                "}, " +
                "{ " +
                "\"displayOrder\": 30, " +
                "\"labels\": { " +
                "\"fr_CA\": \"Ailleur dans le monde\\\\nÀ FRAIS VIRÉS\", " +
                "\"en_CA\": \"Ailleur dans le monde\\\\nÀ FRAIS VIRÉS (EN)\" " +
                "}, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 1, " +
                "\"displayOrder\": 30, " +
                "\"type\": \"PHONE_NUMBER\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"1 514 555-0103\", " +
                "\"en_CA\": \"1-514-555-0103\" " +
                "}, " +
                "\"responsiveTarget\": false " +
                "} " +
                "] " +
                "}, " +
                "{ " +
                "\"displayOrder\": 40, " +
                "\"labels\": { " +
                "\"fr_CA\": \"Assurance auto et habitation\", " +
                "\"en_CA\": \"Assurance auto et habitation (EN)\" " +
                "}, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 1, " +
                "\"displayOrder\": 60, " +
                "\"type\": \"PHONE_NUMBER\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"1 800 555-0100\", " +
                "\"en_CA\": \"1-800-555-0100\" " +
                "}, " +
                "\"responsiveTarget\": false " +
                "} " +
                "] " +
                "} " +
                "] " +
                "}, " +
                "{ " +
                "\"type\": \"CONVERSATIONNAL\", " +
                "\"sections\": [ " +
                "{ " +
                "\"displayOrder\": 30, " +
                "\"labels\": { " +
                "\"fr_CA\": \"Faire le suivi d'une réclamation\", " +
                "\"en_CA\": \"Faire le suivi d'une réclamation (EN)\" " +
                "}, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 1, " +
                "\"displayOrder\": 380, " +
                "\"type\": \"INFORMATION\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"D'accord. J'ai accès à vos réclamations les plus récentes. Voici où vous trouverez le détails de chacune d'elles.\", " +
                "\"en_CA\": \"D'accord. J'ai accès à vos réclamations les plus récentes. Voici où vous trouverez le détails de chacune d'elles. (EN)\" " +
                "}, " +
                "\"responsiveTarget\": false, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 2, " +
                "\"displayOrder\": 0, " +
                "\"type\": \"EXTERNAL_LINK\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Réclamations d'assurance collective\", " +
                "\"en_CA\": \"Réclamations d'assurance collective (EN)\" " +
                "}, " +
                "\"actionData\": { " +
                "\"actionId\": \"GIViewAllClaimStatements\", " +
                "\"navigationProperties\": [ " +
                "{ " +
                "\"optionId\": \"3036250\", " +
                "\"holdingId\": \"3036250\", " +
                "\"holdingIdType\": \"CERT\", " +
                "\"userXad\": \"xab000001\", " +
                "\"certificateNumber\": \"3036250\" " +
                "} " +
                "] " +
                "}, " +
                "\"responsiveTarget\": true " +
                "}, " +
                "{ " +
                "\"level\": 2, " +
                "\"displayOrder\": 1, " +
                "\"type\": \"EXTERNAL_LINK\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Réclamations auto\", " +
                "\"en_CA\": \"Réclamations auto (EN)\" " +
                "}, " +
                "\"actionData\": { " +
                "\"actionId\": \"PNCViewAllCarClaims\" " +
                "}, " +
                "\"responsiveTarget\": true " +
                "} " +
                "] " +
                "} " +
                "] " +
                "}, " +
                "{ " +
                "\"displayOrder\": 40, " +
                "\"labels\": { " +
                "\"fr_CA\": \"Obtenir une preuve d'assurance voyage?\", " +
                "\"en_CA\": \"Obtenir une preuve d'assurance voyage? (EN)\" " +
                "}, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 1, " +
                "\"displayOrder\": 100, " +
                "\"type\": \"INFORMATION\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Voici le lien pour consulter votre preuve d'assurance voyage\", " +
                "\"en_CA\": \"Voici le lien pour consulter votre preuve d'assurance voyage (EN)\" " +
                "}, " +
                "\"responsiveTarget\": false, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 2, " +
                "\"displayOrder\": 0, " +
                "\"type\": \"EXTERNAL_LINK\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Consulter ma preuve d'assurance voyage\", " +
                "\"en_CA\": \"Consulter ma preuve d'assurance voyage (EN)\" " +
                "}, " +
                "\"actionData\": { " +
                "\"actionId\": \"GIViewTravelInsuranceProof\", " +
                "\"navigationProperties\": [ " +
                "{ " +
                "\"optionId\": \"3036250\", " +
                "\"holdingId\": \"3036250\", " +
                "\"holdingIdType\": \"CERT\", " +
                "\"userXad\": \"xab000001\", " +
                "\"certificateNumber\": \"3036250\" " +
                "} " +
                "] " +
                "}, " +
                "\"responsiveTarget\": false " +
                "} " +
                "] " +
                "} " +
                "] " +
                "}, " +
                "{ " +
                "\"displayOrder\": 10, " +
                "\"labels\": { " +
                "\"fr_CA\": \"Faire une réclamation\", " +
                "\"en_CA\": \"Faire une réclamation (EN)\" " +
                "}, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 1, " +
                "\"displayOrder\": 75, " +
                "\"type\": \"QUESTION\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Est-ce une réclamation d’assurance collective?\", " +
                "\"en_CA\": \"Est-ce une réclamation d’assurance collective? (EN)\" " +
                "}, " +
                "\"responsiveTarget\": false, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 2, " +
                "\"displayOrder\": 1, " +
                "\"type\": \"ANSWER\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Oui\", " +
                "\"en_CA\": \"Oui (EN)\" " +
                "}, " +
                "\"responsiveTarget\": false, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 3, " +
                "\"displayOrder\": 0, " +
                "\"type\": \"INFORMATION\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Voici les formulaires pour faire une réclamation de soins de santé et de médicaments.\", " +
                "\"en_CA\": \"Voici les formulaires pour faire une réclamation de soins de santé et de médicaments. (EN)\" " +
                "}, " +
                "\"responsiveTarget\": false, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 4, " +
                "\"displayOrder\": 0, " +
                "\"type\": \"NATIVE_LINK\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Formulaires de réclamation\", " +
                "\"en_CA\": \"Formulaires de réclamation (EN)\" " +
                "}, " +
                "\"actionData\": { " +
                "\"actionId\": \"GIMakeAClaim\", " +
                "\"navigationProperties\": [ " +
                "{ " +
                "\"optionId\": \"3036250\", " +
                "\"holdingId\": \"3036250\", " +
                "\"holdingIdType\": \"CERT\", " +
                "\"userXad\": \"xab000001\", " +
                "\"certificateNumber\": \"3036250\" " +
                "} " +
                "] " +
                "}, " +
                "\"responsiveTarget\": false " +
                "} " +
                "] " +
                "} " +
                "] " +
                "}, " +
                "{ " +
                "\"level\": 2, " +
                "\"displayOrder\": 2, " +
                "\"type\": \"ANSWER\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Non\", " +
                "\"en_CA\": \"Non (EN)\" " +
                "}, " +
                "\"responsiveTarget\": false, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 3, " +
                "\"displayOrder\": 0, " +
                "\"type\": \"INFORMATION\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Appelez-nous pour faire une réclamation. L'un de nos experts se fera un plaisir de vous aider\", " +
                "\"en_CA\": \"Appelez-nous pour faire une réclamation. L'un de nos experts se fera un plaisir de vous aider (EN)\" " +
                "}, " +
                "\"responsiveTarget\": false, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 4, " +
                "\"displayOrder\": 0, " +
                "\"type\": \"PHONE_NUMBER\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"1-800-555-0100\", " +
                "\"en_CA\": \"1-800-555-0199\" " +
                "}, " +
                "\"responsiveTarget\": false " +
                "} " +
                "] " +
                "} " +
                "] " +
                "} " +
                "] " +
                "} " +
                "] " +
                "}, " +
                "{ " +
                "\"displayOrder\": 20, " +
                "\"labels\": { " +
                "\"fr_CA\": \"Vérifier si vous êtes couvert?\", " +
                "\"en_CA\": \"Vérifier si vous êtes couvert? (EN)\" " +
                "}, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 1, " +
                "\"displayOrder\": 50, " +
                "\"type\": \"QUESTION\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Je vois que vous avez plusieurs assurances avec nous. Voulez-vous vérifier si vous êtes couvert pour des soins de santé ou pour un médicament?\", " +
                "\"en_CA\": \"Je vois que vous avez plusieurs assurances avec nous. Voulez-vous vérifier si vous êtes couvert pour des soins de santé ou pour un médicament? (EN)\" " +
                "}, " +
                "\"responsiveTarget\": false, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 2, " +
                "\"displayOrder\": 1, " +
                "\"type\": \"ANSWER\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Oui\", " +
                "\"en_CA\": \"Oui (EN)\" " +
                "}, " +
                "\"responsiveTarget\": false, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 3, " +
                "\"displayOrder\": 0, " +
                "\"type\": \"QUESTION\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Pour quel type de frais voulez-vous vérifier si vous êtes couvert?\", " +
                "\"en_CA\": \"Pour quel type de frais voulez-vous vérifier si vous êtes couvert? (EN)\" " +
                "}, " +
                "\"responsiveTarget\": false, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 4, " +
                "\"displayOrder\": 1, " +
                "\"type\": \"NATIVE_LINK\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Soins de santé\", " +
                "\"en_CA\": \"Soins de santé (EN)\" " +
                "}, " +
                "\"actionData\": { " +
                "\"actionId\": \"GICheckClaimEligibility\" " +
                "}, " +
                "\"responsiveTarget\": false " +
                "}, " +
                "{ " +
                "\"level\": 4, " +
                "\"displayOrder\": 2, " +
                "\"type\": \"NATIVE_LINK\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Médicament\", " +
                "\"en_CA\": \"Médicament (EN)\" " +
                "}, " +
                "\"actionData\": { " +
                "\"actionId\": \"GICheckClaimEligibility\" " +
                "}, " +
                "\"responsiveTarget\": false " +
                "} " +
                "] " +
                "} " +
                "] " +
                "}, " +
                "{ " +
                "\"level\": 2, " +
                "\"displayOrder\": 2, " +
                "\"type\": \"ANSWER\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Non\", " +
                "\"en_CA\": \"Non (EN)\" " +
                "}, " +
                "\"responsiveTarget\": false, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 3, " +
                "\"displayOrder\": 0, " +
                "\"type\": \"INFORMATION\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Vous trouverez toutes ces informations dans votre Espace client, ainsi que votre contrat d'assurance auto.\", " +
                "\"en_CA\": \"Vous trouverez toutes ces informations dans votre Espace client, ainsi que votre contrat d'assurance auto. (EN)\" " +
                "}, " +
                "\"responsiveTarget\": false, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 4, " +
                "\"displayOrder\": 0, " +
                "\"type\": \"EXTERNAL_LINK\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Protections d'assurance auto\", " +
                "\"en_CA\": \"Protections d'assurance auto (EN)\" " +
                "}, " +
                "\"actionData\": { " +
                "\"actionId\": \"PNCViewCarCoverage\" " +
                "}, " +
                "\"responsiveTarget\": true " +
                "} " +
                "] " +
                "} " +
                "] " +
                "} " +
                "] " +
                "} " +
                "] " +
                "} " +
                "] " +
                "}, " +
                "{ " +
                "\"type\": \"TRADITIONNAL\", " +
                "\"sections\": [ " +
                "{ " +
                "\"displayOrder\": 10, " +
                "\"labels\": { " +
                "\"fr_CA\": \"Assurance collective\", " +
                "\"en_CA\": \"Assurance collective (EN)\" " +
                "}, " +
                "\"icon\": \"SectionAssuranceCollective\", " +
                "\"message\": { " +
                "\"displayOrder\": 20, " +
                "\"labels\": { " +
                "\"fr_CA\": \"Votre assurance entrera en vigueur le 22 mai 2019\", " +
                "\"en_CA\": \"Votre assurance entrera en vigueur le May 22, 2019 (EN) " +
                "Votre assurance entrera en vigueur le May 22, 2019 (EN) " +
                "Votre assurance entrera en vigueur le May 22, 2019 (EN) " +
                "Votre assurance entrera en vigueur le May 22, 2019 (EN) " +
                "Votre assurance entrera en vigueur le May 22, 2019 (EN) " +
                "Votre assurance entrera en vigueur le May 22, 2019 (EN) " +
                "Votre assurance entrera en vigueur le May 22, 2019 (EN) " +
                "Votre assurance entrera en vigueur le May 22, 2019 (EN)\" " +
                "} " +
                "}, " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 1, " +
                "\"displayOrder\": 50, " +
                "\"type\": \"EXTERNAL_LINK\", " +
                "\"actionData\": { " +
                "\"actionId\": \"GIViewHealthExpensesCovered\", " +
                "\"navigationProperties\": [ " +
                "{ " +
                "\"optionId\": \"3036250\", " +
                "\"holdingId\": \"3036250\", " +
                "\"holdingIdType\": \"CERT\", " +
                "\"userXad\": \"xab000001\", " +
                "\"certificateNumber\": \"3036250\" " +
                "} " +
                "] " +
                "}, " +
                "\"responsiveTarget\": false, " +
                "\"icon\": \"GIViewHealthCare\" " +
                "} " +
                "] " +
                "}, " +
                "{ " +
                "\"displayOrder\": 1, " +
                "\"labels\": { " +
                "\"fr_CA\": \"Assurance automobile\", " +
                "\"en_CA\": \"Assurance automobile (EN)\" " +
                "}, " +
                "\"icon\": \"SectionAuto\", " +
                "\"interactions\": [ " +
                "{ " +
                "\"level\": 1, " +
                "\"displayOrder\": 50, " +
                "\"type\": \"EXTERNAL_LINK\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Protections d'assurance auto\", " +
                "\"en_CA\": \"Protections d'assurance auto (EN)\" " +
                "}, " +
                "\"actionData\": { " +
                "\"actionId\": \"PNCViewCarCoverage\" " +
                "}, " +
                "\"responsiveTarget\": true, " +
                "\"icon\": \"PNCViewCoverage\" " +
                "}, " +
                "{ " +
                "\"level\": 1, " +
                "\"displayOrder\": 100, " +
                "\"type\": \"EXTERNAL_LINK\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Mon contrat\", " +
                "\"en_CA\": \"Mon contrat (EN)\" " +
                "}, " +
                "\"actionData\": { " +
                "\"actionId\": \"PNCViewCarContract\" " +
                "}, " +
                "\"responsiveTarget\": true, " +
                "\"icon\": \"PNCViewContract\" " +
                "}, " +
                "{ " +
                "\"level\": 1, " +
                "\"displayOrder\": 1, " +
                "\"type\": \"EXTERNAL_LINK\", " +
                "\"labels\": { " +
                "\"fr_CA\": \"Modalités de paiement\", " +
                "\"en_CA\": \"Modalités de paiement (EN)\" " +
                "}, " +
                "\"actionData\": { " +
                "\"actionId\": \"PNCViewCarPaymentTerms\" " +
                "}, " +
                "\"responsiveTarget\": true, " +
                "\"icon\": \"PNCViewPaymentTerms\" " +
                "} " +
                "] " +
                "} " +
                "] " +
                "} " +
                "], " +
                "\"personalInfo\": { " +
                "\"lastName\": \"Doe\", " +
                "\"firstName\": \"Jane\" " +
                "}, " +
                "\"cardsRetrievalData\": [ " +
                "{ " +
                "\"userXad\": \"xab000001\" " +
                "} " +
                "], " +
                "\"healthCareSpendingAccounts\": [], " +
                "\"configInfo\": { " +
                "\"termsOfUse\": { " +
                "\"fr_CA\": \"https://client-portal.example/inscriptiongroupe/#/conditions-utilisation\", " +
                "\"en_CA\": \"https://client-portal.example/inscriptiongroupe/#/conditions-utilisation\" " +
                "}, " +
                "\"privacy\": { " +
                "\"fr_CA\": \"https://insurer.example/fr/renseignements-clientele/vie-privee\", " +
                "\"en_CA\": \"https://insurer.example/en/information-customers/privacy\" " +
                "}, " +
                "\"ecsProfile\": { " +
                "\"fr_CA\": \"https://client-portal.example/espaceclient/#/profile\", " +
                "\"en_CA\": \"https://client-portal.example/espaceclient/#/profile\" " +
                "}, " +
                "\"forgottenPassword\": { " +
                "\"fr_CA\": \"https://client-portal.example/connexion/#/identification\", " +
                "\"en_CA\": \"https://client-portal.example/connexion/#/identification\" " +
                "}, " +
                "\"registration\": { " +
                "\"fr_CA\": \"https://client-portal.example/inscriptiongroupe/#/inscription-identification\", " +
                "\"en_CA\": \"https://client-portal.example/inscriptiongroupe/#/inscription-identification\" " +
                "}, " +
                "\"specializedGroupInsurance\": false, " +
                "\"cubichealthAccount\": false, " +
                "\"cubichealthLink\": { " +
                "\"fr_CA\": \"https://www.cubicformulary.ca/ExampleGroup\", " +
                "\"en_CA\": \"https://www.cubicformulary.ca/ExampleGroup\" " +
                "} " +
                "}, " +
                "\"messages\": [ " +
                "{ " +
                "\"displayOrder\": 20, " +
                "\"labels\": { " +
                "\"fr_CA\": \"Votre assurance entrera en vigueur le 22 mai 2019\", " +
                "\"en_CA\": \"Premier message : Votre assurance entrera en vigueur le May 22, 2019 (EN)\" " +
                "} " +
                "}, " +
                "{ " +
                "\"displayOrder\": 30, " +
                "\"labels\": { " +
                "\"fr_CA\": \"Votre assurance entrera en vigueur le 22 mai 2019\", " +
                "\"en_CA\": \"Deuxième message : Votre assurance entrera en vigueur le May 22, 2019 (EN)\" " +
                "} " +
                "} " +
                "] " +
                "}";
    }
}
