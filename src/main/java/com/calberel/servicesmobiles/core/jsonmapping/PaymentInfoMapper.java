/*
 * Maps one payment JSON object to a PaymentInfo, with the amount as a double and the payment date
 * as the raw string; a null node gives null.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.payment.entity.PaymentInfo;

public class PaymentInfoMapper extends JsonMapper<PaymentInfo> {

    @Override
    public PaymentInfo mapObject(SCRATCHJsonNode jsonNode) {
        PaymentInfo paymentInfo = null;

        if (jsonNode != null) {
            paymentInfo = new PaymentInfo();
            paymentInfo.setAmount(jsonNode.getDouble("montant"));
            // The date is not parsed here, unlike in the mappers that call getDate.
            paymentInfo.setPaymentDate(jsonNode.getString("datePaiement"));
        }

        return paymentInfo;
    }
}
