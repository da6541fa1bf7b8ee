/*
 * Maps a claim result JSON node to ClaimResult, including its detail lines, contractual
 * limitations and COB info messages, through list mappers built once per instance; a null node
 * yields null.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResultDetail;
import com.calberel.servicesmobiles.core.contract.entity.ContractLimitation;

/**
 * Mapper for ClaimResult domain object
 */
public class ClaimResultMapper extends JsonMapper<ClaimResult> {

    /**
     * createListMapper turns each item mapper into a mapper for JSON arrays of that item.
     */
    private JsonListMapper<ClaimResultDetail> claimResultDetailListMapper = new ClaimResultDetailMapper().createListMapper();
    private JsonListMapper<ContractLimitation> contractLimitationListMapper = new ContractLimitationMapper().createListMapper();
    private StringListMapper stringListMapper = new StringListMapper();

    @Override
    public ClaimResult mapObject(SCRATCHJsonNode jsonNode) {
        ClaimResult claimResult = null;
        if (jsonNode != null) {
            claimResult = new ClaimResult();
            // Falls back to "id" when "idResultat" is absent
            long resultId = jsonNode.getLong("idResultat");
            // A value of 0 counts as absent: idResultat 7 gives 7, while idResultat 0 with id 42
            // gives 42, so an idResultat of 0 is always replaced by id.
            claimResult.setIdentifier(resultId == 0L ? jsonNode.getLong("id") : resultId);
            claimResult.setAudit(jsonNode.getBoolean("audite"));
            claimResult.setSubmissionDate(jsonNode.getDate("dateSoumission"));
            claimResult.setPaymentWaitingMessage(jsonNode.getString("messageAttentePaiement"));
            claimResult.setMarketingMessage(jsonNode.getString("messageMarketing"));
            // These details feed AuditInfoMapper's check, which drops a claim result whose detail
            // list is null or empty.
            claimResult.setDetails(claimResultDetailListMapper.mapObject(jsonNode.getJsonArray("detail")));
            claimResult.setContractLimitations(contractLimitationListMapper.mapObject(jsonNode.getJsonArray("limitationsContractuelles")));
            claimResult.setCobInfoMessage(stringListMapper.mapObject(jsonNode.getJsonArray("messageInfoCOB")));
            claimResult.setTotalAmountRefunded(jsonNode.getDouble("montantTotalRembourse"));
            claimResult.setResultType(jsonNode.getInt("idTypeResultat"));
        }
        return claimResult;
    }
}
