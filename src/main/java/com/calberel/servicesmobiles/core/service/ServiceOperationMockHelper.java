/*
 * Builds a fixed JSON document describing service menus and returns it as one String from a single
 * static method that takes no input and keeps no state. The top-level object holds a "menus" array
 * of three menus, typed CLAIM, CONVERSATIONNAL and TRADITIONNAL. Each menu has "sections", and
 * each section has a displayOrder, a labels map keyed by fr_CA and en_CA, and an "interactions"
 * tree. Interactions nest through their own "interactions" arrays, and each "level" field equals
 * its depth under the section, from 1 down to 4. Every entry that carries an actionData object
 * with an actionId is a leaf of its tree.
 */
package com.calberel.servicesmobiles.core.service;

/**
 * The class is package-private and has only a static member, so only classes in this package can
 * reach the payload. The interaction types in the payload are INFORMATION, PHONE_NUMBER,
 * EXTERNAL_LINK, QUESTION and ANSWER. The single QUESTION has two ANSWER children, and each of
 * those leads to a level 3 INFORMATION and then a level 4 EXTERNAL_LINK. In this payload
 * responsiveTarget is true exactly on the EXTERNAL_LINK entries and false everywhere else. The
 * icon key appears only on level 1 entries of the CLAIM and TRADITIONNAL menus, never in
 * CONVERSATIONNAL.
 */
class ServiceOperationMockHelper {
    /**
     * Returns the same JSON text on every call. Every operand is a string literal, so the whole
     * concatenation is a constant expression and yields one interned String; nothing is rebuilt
     * per call. Each of the four actionId values appears in two menus: PNCViewAllClaimsCar,
     * PNCViewAllClaimsHome, PNCViewCarCoverage and PNCViewHomeCoverage. Editing one of those
     * entries may therefore need the matching edit in the other menu so both stay consistent.
     */
    static String payload() {
        // Array order does not follow displayOrder. The CONVERSATIONNAL sections are listed as 30,
        // 10, 20, and the two level 1 entries in each CLAIM section share displayOrder 100, so
        // array position and displayOrder are separate values. The en_CA labels repeat the French
        // text, most with a trailing (EN); both Assurance habitation section labels have none.
        // Each JSON quote is escaped as \" inside the Java literals, while apostrophes such as in
        // L'un need no escaping in either language. Accented characters are written directly, so
        // the source must be read in the encoding it was saved with.
        return "{" +
                "\"menus\":[" +
                    "{" +
                        "\"type\":\"CLAIM\"," +
                        "\"sections\":[" +
                          "{" +
                              "\"displayOrder\":10," +
                              "\"labels\":{" +
                                  "\"fr_CA\":\"Assurance automobile\"," +
                                  "\"en_CA\":\"Assurance automobile (EN)\"" +
                              "}," +
                              "\"interactions\":[" +
                              "{" +
                                  "\"level\":1," +
                                  "\"displayOrder\":100," +
                                  "\"type\":\"INFORMATION\"," +
                                  "\"labels\":{" +
                                      "\"fr_CA\":\"Déclarer un sinistre\"," +
                                      "\"en_CA\":\"Déclarer un sinistre (EN)\"" +
                                  "}," +
                                  "\"responsiveTarget\":false," +
                                  "\"icon\":\"ICONE_DECLARER_SINISTRE\"," +
                                  "\"interactions\":[" +
                                  "{" +
                                      "\"level\":2," +
                                      "\"displayOrder\":0," +
                                      "\"type\":\"INFORMATION\"," +
                                      "\"labels\":{" +
                                          "\"fr_CA\":\"Appelez-nous pour faire une réclamation. L'un de nos experts se fera un plaisir de vous aider\"," +
                                          "\"en_CA\":\"Appelez-nous pour faire une réclamation. L'un de nos experts se fera un plaisir de vous aider (EN)\"" +
                                      "}," +
                                      "\"responsiveTarget\":false," +
                                      "\"interactions\":[" +
                                      "{" +
                                          "\"level\":3," +
                                          "\"displayOrder\":0," +
                                          "\"type\":\"PHONE_NUMBER\"," +
                                          "\"labels\":{" +
                                              "\"fr_CA\":\"1 800 555-0123\"," +
                                              "\"en_CA\":\"1 800 555-0123 (EN)\"" +
                                          "}," +
                                          "\"responsiveTarget\":false" +
                                      "}" +
                                  "]" +
                    "}" +
                                  "]" +
                              "}," +
                              "{" +
                                  "\"level\":1," +
                                  "\"displayOrder\":100," +
                                  "\"type\":\"INFORMATION\"," +
                                  "\"labels\":{" +
                                      "\"fr_CA\":\"Historique\"," +
                                      "\"en_CA\":\"Historique (EN)\"" +
                                  "}," +
                                  "\"actionData\":{" +
                                      "\"actionId\":\"PNCViewAllClaimsCar\"" +
                                  "}," +
                                  "\"responsiveTarget\":false," +
                                  "\"icon\":\"ICONE_HISTORIQUE\"" +
                              "}" +
                              "]" +
                          "}," +
                          "{" +
                              "\"displayOrder\":20," +
                              "\"labels\":{" +
                                  "\"fr_CA\":\"Assurance habitation\"," +
                                  "\"en_CA\":\"Assurance habitation\"" +
                              "}," +
                              "\"interactions\":[" +
                              "{" +
                                  "\"level\":1," +
                                  "\"displayOrder\":100," +
                                  "\"type\":\"INFORMATION\"," +
                                  "\"labels\":{" +
                                      "\"fr_CA\":\"Déclarer un sinistre\"," +
                                      "\"en_CA\":\"Déclarer un sinistre (EN)\"" +
                                  "}," +
                                  "\"responsiveTarget\":false," +
                                  "\"icon\":\"ICONE_DECLARER_SINISTRE\"," +
                                  "\"interactions\":[" +
                                  "{" +
                                      "\"level\":2," +
                                      "\"displayOrder\":0," +
                                      "\"type\":\"INFORMATION\"," +
                                      "\"labels\":{" +
                                          "\"fr_CA\":\"Appelez-nous pour faire une réclamation. L'un de nos experts se fera un plaisir de vous aider\"," +
                                          "\"en_CA\":\"Appelez-nous pour faire une réclamation. L'un de nos experts se fera un plaisir de vous aider (EN)\"" +
                                      "}," +
                                      "\"responsiveTarget\":false," +
                                      "\"interactions\":[" +
                                      "{" +
                                          "\"level\":3," +
                                          "\"displayOrder\":0," +
                                          "\"type\":\"PHONE_NUMBER\"," +
                                          "\"labels\":{" +
                                              "\"fr_CA\":\"1 800 555-0123\"," +
                                              "\"en_CA\":\"1 800 555-0123 (EN)\"" +
                                          "}," +
                                          "\"responsiveTarget\":false" +
                                      "}" +
                                  "]" +
                              "}" +
                                  "]" +
                              "}," +
                              "{" +
                                  "\"level\":1," +
                                  "\"displayOrder\":100," +
                                  "\"type\":\"INFORMATION\"," +
                                  "\"labels\":{" +
                                      "\"fr_CA\":\"Historique\"," +
                                      "\"en_CA\":\"Historique (EN)\"" +
                                  "}," +
                                  "\"actionData\":{" +
                                      "\"actionId\":\"PNCViewAllClaimsHome\"" +
                                  "}," +
                                  "\"responsiveTarget\":false," +
                                  "\"icon\":\"ICONE_HISTORIQUE\"" +
                              "}" +
                              "]" +
                          "}" +
                        "]" +
                    "}," +
                    "{" +
                        "\"type\":\"CONVERSATIONNAL\"," +
                        "\"sections\":[" +
                        "{" +
                            "\"displayOrder\":30," +
                            "\"labels\":{" +
                                "\"fr_CA\":\"Faire le suivi d'une réclamation\"," +
                                "\"en_CA\":\"Faire le suivi d'une réclamation (EN)\"" +
                            "}," +
                            "\"interactions\":[" +
                              "{" +
                                  "\"level\":1," +
                                  "\"displayOrder\":90," +
                                  "\"type\":\"INFORMATION\"," +
                                  "\"labels\":{" +
                                      "\"fr_CA\":\"D'accord. J'ai accès à l'historique de vos réclamations des deux dernières années, y compris les plus récentes. Voici où vous trouverez le détails de chacune d'elle.\"," +
                                      "\"en_CA\":\"D'accord. J'ai accès à l'historique de vos réclamations des deux dernières années, y compris les plus récentes. Voici où vous trouverez le détails de chacune d'elle. (EN)\"" +
                                  "}," +
                                  "\"responsiveTarget\":false," +
                                  "\"interactions\":[" +
                                     "{" +
                                         "\"level\":2," +
                                         "\"displayOrder\":1," +
                                         "\"type\":\"EXTERNAL_LINK\"," +
                                         "\"labels\":{" +
                                             "\"fr_CA\":\"Réclamations auto\"," +
                                             "\"en_CA\":\"Réclamations auto (EN)\"" +
                                         "}," +
                                         "\"actionData\":{" +
                                             "\"actionId\":\"PNCViewAllClaimsCar\"" +
                                         "}," +
                                         "\"responsiveTarget\":true" +
                                     "}," +
                                     "{" +
                                         "\"level\":2," +
                                         "\"displayOrder\":2," +
                                         "\"type\":\"EXTERNAL_LINK\"," +
                                         "\"labels\":{" +
                                             "\"fr_CA\":\"Réclamations habitation\"," +
                                             "\"en_CA\":\"Réclamations habitation (EN)\"" +
                                         "}," +
                                         "\"actionData\":{" +
                                             "\"actionId\":\"PNCViewAllClaimsHome\"" +
                                         "}," +
                                         "\"responsiveTarget\":true" +
                                     "}" +
                                  "]" +
                              "}" +
                            "]" +
                        "}," +
                        "{" +
                            "\"displayOrder\":10," +
                            "\"labels\":{" +
                                "\"fr_CA\":\"Vérifier si vous êtes couvert?\"," +
                                "\"en_CA\":\"Vérifier si vous êtes couvert? (EN)\"" +
                            "}," +
                            "\"interactions\":[" +
                              "{" +
                                  "\"level\":1," +
                                  "\"displayOrder\":90," +
                                  "\"type\":\"QUESTION\"," +
                                  "\"labels\":{" +
                                      "\"fr_CA\":\"Pour quoi souhaitez-vous vérifier si vous être couvert?\"," +
                                      "\"en_CA\":\"Pour quoi souhaitez-vous vérifier si vous être couvert? (EN)\"" +
                                  "}," +
                                  "\"responsiveTarget\":false," +
                                  "\"interactions\":[" +
                                     "{" +
                                         "\"level\":2," +
                                         "\"displayOrder\":1," +
                                         "\"type\":\"ANSWER\"," +
                                         "\"labels\":{" +
                                             "\"fr_CA\":\"Votre véhicule\"," +
                                             "\"en_CA\":\"Votre véhicule (EN)\"" +
                                         "}," +
                                         "\"responsiveTarget\":false," +
                                         "\"interactions\":[" +
                                             "{" +
                                                 "\"level\":3," +
                                                 "\"displayOrder\":0," +
                                                 "\"type\":\"INFORMATION\"," +
                                                 "\"labels\":{" +
                                                     "\"fr_CA\":\"Vous trouverez toutes ces informations dans votre Espace client, ainsi que votre contrat d'assurance auto.\"," +
                                                     "\"en_CA\":\"Vous trouverez toutes ces informations dans votre Espace client, ainsi que votre contrat d'assurance auto. (EN)\"" +
                                                 "}," +
                                                 "\"responsiveTarget\":false," +
                                                 "\"interactions\":[" +
                                                     "{" +
                                                         "\"level\":4," +
                                                         "\"displayOrder\":0," +
                                                         "\"type\":\"EXTERNAL_LINK\"," +
                                                         "\"labels\":{" +
                                                             "\"fr_CA\":\"Protections d'assurance auto\"," +
                                                             "\"en_CA\":\"Protections d'assurance auto (EN)\"" +
                                                         "}," +
                                                         "\"actionData\":{" +
                                                             "\"actionId\":\"PNCViewCarCoverage\"" +
                                                         "}," +
                                                         "\"responsiveTarget\":true" +
                                                     "}"+
                                                 "]"+
                                             "}" +
                                         "]" +
                                     "},"+
                                     "{" +
                                         "\"level\":2," +
                                         "\"displayOrder\":2," +
                                         "\"type\":\"ANSWER\"," +
                                         "\"labels\":{" +
                                             "\"fr_CA\":\"Votre propriété\"," +
                                             "\"en_CA\":\"Votre propriété (EN)\"" +
                                         "}," +
                                         "\"responsiveTarget\":false," +
                                         "\"interactions\":[" +
                                             "{" +
                                                 "\"level\":3," +
                                                 "\"displayOrder\":0," +
                                                 "\"type\":\"INFORMATION\"," +
                                                 "\"labels\":{" +
                                                     "\"fr_CA\":\"Vous trouverez toutes ces informations dans votre Espace client, ainsi que votre contrat d'assurance habitation.\"," +
                                                     "\"en_CA\":\"Vous trouverez toutes ces informations dans votre Espace client, ainsi que votre contrat d'assurance habitation. (EN)\"" +
                                                 "}," +
                                                 "\"responsiveTarget\":false," +
                                                 "\"interactions\":[" +
                                                     "{" +
                                                         "\"level\":4," +
                                                         "\"displayOrder\":0," +
                                                         "\"type\":\"EXTERNAL_LINK\"," +
                                                         "\"labels\":{" +
                                                             "\"fr_CA\":\"Protections d'assurance habitation\"," +
                                                             "\"en_CA\":\"Protections d'assurance habitation (EN)\"" +
                                                         "}," +
                                                         "\"actionData\":{" +
                                                             "\"actionId\":\"PNCViewHomeCoverage\"" +
                                                         "}," +
                                                         "\"responsiveTarget\":true" +
                                                     "}"+
                                                 "]"+
                                             "}" +
                                         "]" +
                                     "}" +
                                  "]" +
                              "}" +
                            "]" +
                        "}," +
                        "{" +
                           "\"displayOrder\":20," +
                           "\"labels\":{" +
                               "\"fr_CA\":\"Faire une réclamation\"," +
                               "\"en_CA\":\"Faire une réclamation (EN)\"" +
                           "}," +
                           "\"interactions\":[" +
                             "{" +
                                 "\"level\":1," +
                                 "\"displayOrder\":100," +
                                 "\"type\":\"INFORMATION\"," +
                                 "\"labels\":{" +
                                     "\"fr_CA\":\"Appelez-nous pour faire une réclamation. L'un de nos experts se fera un plaisir de vous aider\"," +
                                     "\"en_CA\":\"Appelez-nous pour faire une réclamation. L'un de nos experts se fera un plaisir de vous aider (EN)\"" +
                                 "}," +
                                 "\"responsiveTarget\":false," +
                                 "\"interactions\":[" +
                                     "{" +
                                         "\"level\":2," +
                                         "\"displayOrder\":0," +
                                         "\"type\":\"PHONE_NUMBER\"," +
                                         "\"labels\":{" +
                                             "\"fr_CA\":\"1 800 555-0123\"," +
                                             "\"en_CA\":\"1 800 555-0123 (EN)\"" +
                                         "}," +
                                         "\"responsiveTarget\":false" +
                                     "}" +
                                 "]" +
                             "}" +
                           "]" +
                        "}" +
                        "]" +
                    "}," +
                    "{" +
                        "\"type\":\"TRADITIONNAL\"," +
                        "\"sections\":[" +
                        "{" +
                            "\"displayOrder\":10," +
                            "\"labels\":{" +
                                "\"fr_CA\":\"Assurance automobile\"," +
                                "\"en_CA\":\"Assurance automobile (EN)\"" +
                            "}," +
                            "\"interactions\":[" +
                            "{" +
                                "\"level\":1," +
                                "\"displayOrder\":100," +
                                "\"type\":\"EXTERNAL_LINK\"," +
                                "\"labels\":{" +
                                    "\"fr_CA\":\"Protections d'assurance auto\"," +
                                    "\"en_CA\":\"Protections d'assurance auto (EN)\"" +
                                "}," +
                                "\"actionData\":{" +
                                    "\"actionId\":\"PNCViewCarCoverage\"" +
                                "}," +
                                "\"responsiveTarget\":true," +
                                "\"icon\":\"ICONE_CAR\"" +
                            "}" +
                            "]" +
                        "}," +
                        "{" +
                            "\"displayOrder\":20," +
                            "\"labels\":{" +
                                "\"fr_CA\":\"Assurance habitation\"," +
                                "\"en_CA\":\"Assurance habitation\"" +
                            "}," +
                            "\"interactions\":[" +
                            "{" +
                                "\"level\":1," +
                                "\"displayOrder\":100," +
                                "\"type\":\"EXTERNAL_LINK\"," +
                                "\"labels\":{" +
                                    "\"fr_CA\":\"Protections d'assurance habitation\"," +
                                    "\"en_CA\":\"Protections d'assurance habitation (EN)\"" +
                                "}," +
                                "\"actionData\":{" +
                                    "\"actionId\":\"PNCViewHomeCoverage\"" +
                                "}," +
                                "\"responsiveTarget\":true," +
                                "\"icon\":\"ICONE_HABIT\"" +
                            "}" +
                            "]" +
                        "}" +
                        "]" +
                   "}" +
                  "]" +
                "}";
    }

}
