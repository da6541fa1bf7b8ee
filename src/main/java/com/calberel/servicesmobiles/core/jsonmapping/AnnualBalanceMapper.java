/*
 * Maps one JSON balance object with French keys onto an AnnualBalance. The year stays a string,
 * the three dates go through the node's date reading, and the initial, used and remaining amounts
 * are read as doubles; a null node gives null.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.solde.entity.AnnualBalance;

public class AnnualBalanceMapper extends JsonMapper<AnnualBalance> {
    @Override
    public AnnualBalance mapObject(SCRATCHJsonNode jsonNode) {
        AnnualBalance annualBalance = null;

        if (jsonNode != null) {
            annualBalance = new AnnualBalance();

            annualBalance.setAccountType(jsonNode.getString("typeCompte"));
            annualBalance.setName(jsonNode.getString("nom"));
            annualBalance.setYear(jsonNode.getString("annee"));
            annualBalance.setStartDate(jsonNode.getDate("dateDebut"));
            annualBalance.setEndDate(jsonNode.getDate("dateFin"));
            annualBalance.setInitialAmount(jsonNode.getDouble("montantInitial"));
            annualBalance.setSpentAmount(jsonNode.getDouble("montantUtilise"));
            // Each amount is read on its own; the remaining amount comes from the payload and is
            // not computed from initial minus used.
            annualBalance.setRemainingAmount(jsonNode.getDouble("montantRestant"));
            annualBalance.setUseBeforeDate(jsonNode.getDate("dateLimiteUtilisation"));
        }

        return annualBalance;
    }
}
