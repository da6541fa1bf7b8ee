/*
 * Read-only profile view with helpers to find a contract by substring, to decide on the car
 * question and to split contracts at the first dash.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;

import java.io.Serializable;
import java.util.List;

public abstract class AuthenticationProfile implements Serializable {

    public abstract String claimBanId();
    public abstract String client();
    public abstract String clientType();
    public abstract List<String> contracts();
    public abstract boolean hasClaimAccess();
    public abstract boolean healthAccount();

    public String getContract(String contract) {
        for (String c : SCRATCHCollectionUtils.nullSafe(contracts())) {
            if (c.contains(contract)) {
                return c;
            }
        }
        return null;
    }

    public boolean shouldAskCarQuestion(boolean stateQuestionAsked) {
        // False only when the client is SSQASS and the state question was already asked.
        return !"SSQASS".equals(client()) || !stateQuestionAsked;
    }

    public static String getGroup(String contract) {
        // For "12-345" this gives "12"; without a dash, indexOf returns -1 and substring throws.
        return contract.substring(0, contract.indexOf("-"));
    }

    public static String getCertificate(String contract) {
        // For "12-345" this gives "345"; without a dash, the start becomes 0 and the whole string
        // comes back.
        return contract.substring(contract.indexOf("-") + 1);
    }
}
