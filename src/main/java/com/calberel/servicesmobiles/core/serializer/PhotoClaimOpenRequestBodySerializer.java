/*
 * Builds the JSON body that opens a photo claim and returns it as bytes. getBody reads the
 * PhotoClaim and PhotosStorage given at construction and formats the service date with the
 * injected formatter. It writes one-element contract and beneficiary arrays, the care category and
 * type, the flags and the photo count. It then fills a missing supplier type code from the service
 * type before mapping the supplier. Each call rebuilds the body from the current state of the
 * claim and storage.
 */
package com.calberel.servicesmobiles.core.serializer;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.date.SCRATCHDateFormatter;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.calberel.servicesmobiles.core.claim.entity.PhotoClaim;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;
import com.calberel.servicesmobiles.core.storage.entity.PhotosStorage;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfo;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfoImpl;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfoMapper;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierType;

import java.util.List;

public class PhotoClaimOpenRequestBodySerializer {

    private SCRATCHJsonFactory jsonFactory;
    private PhotoClaim claim;
    private PhotosStorage photosStorage;
    private final SCRATCHDateFormatter serviceDateFormatter;

    public PhotoClaimOpenRequestBodySerializer(SCRATCHJsonFactory jsonFactory, PhotoClaim claim, PhotosStorage photosStorage,
                                               SCRATCHDateFormatter serviceDateFormatter) {
        this.jsonFactory = jsonFactory;
        this.claim = claim;
        this.photosStorage = photosStorage;
        this.serviceDateFormatter = serviceDateFormatter;
    }

    public byte[] getBody() {
        SCRATCHMutableJsonNode body = jsonFactory.newMutableJsonNode();
        body.setString("dateTraitement", claim.getServiceDate() != null ? serviceDateFormatter.format(claim.getServiceDate()) : null);
        body.setDouble("montantPaye", claim.getAmountPaid());
        body.setDouble("montantPayeAutreAssureur", claim.getOtherCarrierAmountPaid());
        body.setInt("quantite", claim.getQuantity());

        SCRATCHMutableJsonArray contractsJson = jsonFactory.newMutableJsonArray();
            contractsJson.addString(claim.getContract());
        body.setJsonArray("contrats", contractsJson);

        SCRATCHMutableJsonArray beneficiariesJson = jsonFactory.newMutableJsonArray();
        SCRATCHMutableJsonNode beneficiaryJson = jsonFactory.newMutableJsonNode();
        // Without a dependent, the three identifying fields are still written as explicit nulls,
        // so the keys are present either way.
        if (claim.getDependent() != null) {
            beneficiaryJson.setString("noPac", claim.getDependent().getDependentIdentifier());
            beneficiaryJson.setString("nomComplet", claim.getDependent().getFirstName() + " " + claim.getDependent().getLastName());
            // typePac is derived from the dependent identifier by generateTypePac, so that
            // identifier must be non-null here.
            beneficiaryJson.setString("typePac", generateTypePac(claim.getDependent().getDependentIdentifier()));
        } else {
            beneficiaryJson.setString("noPac", null);
            beneficiaryJson.setString("nomComplet", null);
            beneficiaryJson.setString("typePac", null);
        }
        // Fixed placeholder values for the remaining beneficiary fields.
        beneficiaryJson.setString("prenom", null);
        beneficiaryJson.setString("anneeScolaire", null);
        beneficiaryJson.setString("dtNaissance", "1900-01-01");
        beneficiaryJson.setString("etablissementScolaire", null);
        beneficiaryJson.setString("isEtudiant", null);

        beneficiariesJson.addNode(beneficiaryJson);
        body.setJsonArray("beneficiaires", beneficiariesJson);

        if (claim.getServiceTypeCategory() != null) {
            body.setString("categorieSoin", claim.getServiceTypeCategory().getCategoryName());
        } else {
            body.setString("categorieSoin", null);
        }

        // When a service type exists, both its id (turned into a string) and its name are written;
        // otherwise only typeSoin is written, as null, and idTypeSoin is not set.
        if (claim.getServiceType() != null) {
            body.setString("idTypeSoin", String.valueOf(claim.getServiceType().getUniqueId()));
            body.setString("typeSoin", claim.getServiceType().getServiceName());
        } else {
            body.setString("typeSoin", null);
        }

        body.setString("notes", claim.getNotes());
        body.setBoolean("couvertAutreAssurance", claim.isInsuredElsewhere());
        body.setBoolean("rembourserSante", claim.wantsExpenseHealth());
        // The count is read from storage at the moment getBody runs.
        body.setInt("nbPhotos", photosStorage.size());

        if (claim.getGscMember() != null) {
            body.setInt("typeCompteSante", claim.getGscMember().getHealthAccountType());
        } else {
            body.setInt("typeCompteSante", null);
        }

        SupplierInfo supplierInfo = claim.getSupplierInfo();
        ServiceTypeInfo serviceType = claim.getServiceType();
        // The supplier type code is filled in only when a supplier and a service type both exist
        // and the supplier's code is null or empty; an existing code is never replaced.
        if(supplierInfo != null && serviceType != null && SCRATCHStringUtils.isNullOrEmpty(supplierInfo.supplierTypeCode())){
            List<SupplierType> supplierTypes = serviceType.getSupplierTypeList();
            if(!SCRATCHCollectionUtils.isNullOrEmpty(supplierTypes)){
                // A copy of the supplier is built with the first supplier type code of the service
                // type; with codes A and B, A is used, and only the local variable takes the copy.
                supplierInfo = SupplierInfoImpl.builder(supplierInfo)
                        .supplierTypeCode(supplierTypes.get(0).getCode()).build();
            }
        }

        body.setJsonNode("fournisseur", SupplierInfoMapper.fromObject(supplierInfo));

        // String.getBytes with no charset argument encodes with the platform default charset.
        return body.toString().getBytes();
    }

    private String generateTypePac(String noPac) {
        // An identifier of exactly 00 gives 1; any single digit followed by 1, such as 01 or 71,
        // gives 2; anything else, such as 02 or 10, gives 3.
        return noPac.equals("00") ? "1" : noPac.matches("^[0-9]1$") ? "2" : "3";
    }


}
