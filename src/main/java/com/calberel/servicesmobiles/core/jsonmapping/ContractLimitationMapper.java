/*
 * Maps a contractual limitation JSON node to ContractLimitation and discards entries whose trimmed
 * limitation description is empty or "0" by returning null for them.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.contract.entity.ContractLimitation;

/**
 * Mapper for ContractLimitation domain object
 */
public class ContractLimitationMapper extends JsonMapper<ContractLimitation> {

    @Override
    public ContractLimitation mapObject(SCRATCHJsonNode jsonNode) {
        ContractLimitation contractLimitation = null;
        if (jsonNode != null) {
            contractLimitation = new ContractLimitation();
            contractLimitation.setApplicableTo(jsonNode.getString("applicableA"));
            contractLimitation.setStartDate(jsonNode.getDate("dateDebutAccum"));
            // Trimming comes before validation, so "  0 " becomes "0" and is rejected, while " Max
            // 500 " is kept as "Max 500".
            contractLimitation.setLimitationDescription(jsonNode.getString("descriptionLimitation").trim());
            contractLimitation.setTreatmentDescription(jsonNode.getString("descriptionTraitement"));
            contractLimitation.setUsedAmount(jsonNode.getDouble("montantUtilise"));
            contractLimitation.setUsedTreatmentCount(jsonNode.getInt("nbTraitementsUtilises"));

            if (!isValid(contractLimitation)) {
                return null;
            }
        }
        return contractLimitation;
    }

    /**
     * Called only on a freshly built object, whose description is already trimmed; a null node
     * skips this check and yields null.
     */
    private boolean isValid(ContractLimitation contractLimitation) {
        return !contractLimitation.getLimitationDescription().isEmpty() && !contractLimitation.getLimitationDescription().equalsIgnoreCase("0");
    }
}
