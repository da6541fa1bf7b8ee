/*
 * Template for claim request bodies. getJsonBody fills the fields shared by all claim types, and
 * subclasses override it, calling super first, to append their own. getBody turns whatever
 * getJsonBody returns into bytes. Optional accident and coordination fields are left out when
 * absent, and a supplier lacking a type code is given one from the service type before being
 * written.
 */
package com.calberel.servicesmobiles.core.serializer;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.calberel.servicesmobiles.core.claim.entity.GscClaim;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfo;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfoImpl;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfoMapper;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierType;

import java.util.List;

public abstract class GscClaimSerializer implements HttpBodySerializer {
    protected final SCRATCHJsonFactory jsonFactory;
    protected final GscClaim claim;

    public GscClaimSerializer(SCRATCHJsonFactory jsonFactory, GscClaim claim) {
        this.jsonFactory = jsonFactory;
        this.claim = claim;
    }

    /**
     * The final typeSoin field always dereferences the service type, and the supplier fallback may
     * too, so the claim must carry one.
     */
    protected SCRATCHMutableJsonNode getJsonBody() {
        SCRATCHMutableJsonNode jsonBody = jsonFactory.newMutableJsonNode();

        jsonBody.setBoolean("accidentRoutier", claim.isFromCarAccidentField());

        if (claim.getCarAccidentDate() != null) {
            jsonBody.setDate("dateAccidentRoutier", claim.getCarAccidentDate());
        }

        jsonBody.setBoolean("accidentTravail", claim.isFromWorkAccidentField());

        if (claim.getWorkAccidentDate() != null) {
            jsonBody.setDate("dateAccidentTravail", claim.getWorkAccidentDate());
        }

        // A file number of zero is treated as absent, and the field is omitted.
        if (claim.getOrganizationFileNumber() != 0) {
            jsonBody.setInt("numeroCasAccidentTravail", claim.getOrganizationFileNumber());
        }

        if (claim.getCoordinationCertificateNumber() != null) {
            jsonBody.setString("autreAssuranceCertificat", claim.getCoordinationCertificateNumber());
        }

        SupplierInfo supplierInfo = claim.getSupplierInfo();
        ServiceTypeInfo serviceType = claim.getServiceType();

        // When the supplier has no type code, a copy is built with the code of the service type's
        // first supplier type. The claim's own supplier is left untouched, and if the service type
        // lists none, the supplier is written as is.
        if (supplierInfo != null) {
            if (SCRATCHStringUtils.isNullOrEmpty(supplierInfo.supplierTypeCode())) {
                List<SupplierType> supplierTypeList = serviceType.getSupplierTypeList();
                if (!SCRATCHCollectionUtils.isNullOrEmpty(supplierTypeList)) {
                    supplierInfo = SupplierInfoImpl.builder(supplierInfo).supplierTypeCode(supplierTypeList.get(0).getCode()).build();
                }
            }
        }

        boolean usingHealthAccountForUnpaidCostsClaimedField = claim.isUsingHealthAccountForUnpaidCostsClaimedField();
        // Equivalent to health account OR auto-coordinated: true and false gives true, false and
        // true gives true, false and false gives false.
        boolean isAutoCoordinated = usingHealthAccountForUnpaidCostsClaimedField ? usingHealthAccountForUnpaidCostsClaimedField : claim.isAutoCoordinated();
        jsonBody.setBoolean("autoCoordonnee", isAutoCoordinated);
        jsonBody.setBoolean("doubleAssurance", claim.isCoveredByAnotherContract());
        jsonBody.setBoolean("doubleAssuranceSSQ", claim.isSSQTheOtherInsurer());
        jsonBody.setBoolean("doubleAssuranceSoumis", claim.isApplicationSubmittedToAnotherInsuranceContract());
        jsonBody.setBoolean("balanceAutreAssuranceSSQ", claim.isUnpaidPortionShallBeSettledByASecondSSQContract());
        jsonBody.setJsonNode("fournisseur", SupplierInfoMapper.fromObject(supplierInfo));
        jsonBody.setLong("planMemberId", claim.getPlanMemberID());
        jsonBody.setString("numeroParticipant", claim.getDependent().getDependentIdentifier());
        jsonBody.setString("contrat", claim.getContract());

        // Carries the same health account flag that forces autoCoordonnee to true.
        jsonBody.setBoolean("reclamationSante", claim.isUsingHealthAccountForUnpaidCostsClaimedField());
        jsonBody.setInt("typeCompteSante", claim.getGscMember().getHealthAccountType());
        jsonBody.setString("typeSoin", serviceType.getGscId());
        return jsonBody;
    }

    /**
     * Calls the overridable getJsonBody, so subclass fields are included; bytes use the platform
     * default charset.
     */
    @Override
    public byte[] getBody() {
        return getJsonBody().toString().getBytes();
    }
}
