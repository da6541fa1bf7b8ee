/*
 * Turns a JSON object whose keys are contract identifiers into a map from each key to the list of
 * payments under it. For example, {"C1":[p1,p2]} maps C1 to two PaymentInfo entries; a null node
 * gives an empty map, not null.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.payment.entity.PaymentInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PaymentInfoListByContractMapper extends JsonMapper<Map<String, List<PaymentInfo>>> {
    private JsonListMapper<PaymentInfo> paymentInfoListMapper = new PaymentInfoMapper().createListMapper();

    @Override
    public Map<String, List<PaymentInfo>> mapObject(SCRATCHJsonNode jsonNode) {
        // Created before the null check, so callers get an empty map rather than null.
        Map<String, List<PaymentInfo>> paymentInfoListByContract = new HashMap<>();

        if (jsonNode != null) {
            // Every top-level key is treated as a contract, and its value is read as an array of
            // payments; the HashMap keeps no key order.
            Set<String> contracts = jsonNode.keySet();
            for (String contract : contracts) {
                List<PaymentInfo> paymentInfoList = paymentInfoListMapper.mapObject(jsonNode.getJsonArray(contract));
                paymentInfoListByContract.put(contract, paymentInfoList);
            }
        }

        return paymentInfoListByContract;
    }
}
