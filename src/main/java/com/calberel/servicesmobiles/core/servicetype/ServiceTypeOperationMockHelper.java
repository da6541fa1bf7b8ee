package com.calberel.servicesmobiles.core.servicetype;

/**
 * Holds the fixed JSON document that the MOCK environment serves for the service-type categories,
 * in the shape of the live "menuassurance" response: categories with a "libelle" and a "types"
 * array, each type with its ids, benefits, supplier types and photo-claim requirements.
 */
class ServiceTypeOperationMockHelper {
    static String payload() {
        return "[" +
                "{" +
                    "\"libelle\":\"Soins de santé\"," +
                    "\"types\":[" +
                        "{" +
                            "\"id\":12," +
                            "\"libelle\":\"Massothérapie\"," +
                            "\"idGSC\":\"12\"," +
                            "\"idFormulaire\":\"HC\"," +
                            "\"benefits\":[{\"code\":\"MAS\",\"libelle\":\"Massothérapie\"}]," +
                            "\"typesFournisseur\":[{\"code\":\"5004\"}]," +
                            "\"reclamationPhotoDateTraitementRequise\":true," +
                            "\"reclamationPhotoQuantiteRequise\":false," +
                            "\"reclamationPhotoMontantPayeRequis\":true," +
                            "\"reclamationPhotoMontantPayeAutreAssureurRequis\":false," +
                            "\"reclamationPhotoRechercheFournisseurRecentRequise\":true," +
                            "\"reclamationPhotoIdGSC\":\"12\"" +
                        "}" +
                    "]" +
                "}" +
            "]";
    }
}
