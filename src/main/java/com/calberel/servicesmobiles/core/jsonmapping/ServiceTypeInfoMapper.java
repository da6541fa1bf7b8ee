/*
 * Maps a service type JSON object into a ServiceTypeInfo. Scalar fields are read directly from the
 * node, while the "benefits" and "typesFournisseur" arrays go to list mappers built from
 * BenefitInfoMapper and SupplierTypeMapper. A null node returns null, which lets an enclosing list
 * mapper drop it.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.servicetype.entity.BenefitInfo;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierType;

public class ServiceTypeInfoMapper extends JsonMapper<ServiceTypeInfo> {

    /**
     * Both list mappers are created once for each ServiceTypeInfoMapper instance and reused for
     * every node it maps.
     */
    private JsonListMapper<BenefitInfo> benefitInfoListMapper = new BenefitInfoMapper().createListMapper();
    private JsonListMapper<SupplierType> supplierTypeListMapper = new SupplierTypeMapper().createListMapper();

    @Override
    public ServiceTypeInfo mapObject(SCRATCHJsonNode jsonNode) {
        ServiceTypeInfo serviceTypeInfo = null;
        if(jsonNode != null) {
            serviceTypeInfo = new ServiceTypeInfo();
            serviceTypeInfo.setUniqueId(jsonNode.getInt("id"));
            serviceTypeInfo.setServiceName(jsonNode.getString("libelle"));
            serviceTypeInfo.setGscId(jsonNode.getString("idGSC"));
            serviceTypeInfo.setFormId(jsonNode.getString("idFormulaire"));
            // A null nested array gives an empty list here, because JsonListMapper returns an
            // empty list for null input.
            serviceTypeInfo.setBenefitList(benefitInfoListMapper.mapObject(jsonNode.getJsonArray("benefits")));
            serviceTypeInfo.setSupplierTypeList(supplierTypeListMapper.mapObject(jsonNode.getJsonArray("typesFournisseur")));
            serviceTypeInfo.setServiceDateRequired(jsonNode.getBoolean("reclamationPhotoDateTraitementRequise"));
            serviceTypeInfo.setServiceQuantityRequired(jsonNode.getBoolean("reclamationPhotoQuantiteRequise"));
            serviceTypeInfo.setServiceAmountRequired(jsonNode.getBoolean("reclamationPhotoMontantPayeRequis"));
            serviceTypeInfo.setServiceOtherCarrierAmountRequired(jsonNode.getBoolean("reclamationPhotoMontantPayeAutreAssureurRequis"));
            serviceTypeInfo.setServiceRecentSupplierRequired(jsonNode.getBoolean("reclamationPhotoRechercheFournisseurRecentRequise"));
            // Read with getNullableString, unlike the other string fields, which use getString.
            serviceTypeInfo.setPhotoGscId(jsonNode.getNullableString("reclamationPhotoIdGSC"));
        }

        return serviceTypeInfo;
    }

}
