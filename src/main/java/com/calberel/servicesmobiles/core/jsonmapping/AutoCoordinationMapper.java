/*
 * Maps an auto coordination JSON node to AutoCoordination, reading the autoCoordonne flag and the
 * typeSoin service type id; a null node gives null.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.autocoordination.AutoCoordination;

/**
 * Map all information about auto coordination from json to AutoCoordination.
 */
public class AutoCoordinationMapper extends JsonMapper<AutoCoordination> {

    @Override
    public AutoCoordination mapObject(SCRATCHJsonNode jsonNode) {
        AutoCoordination autoCoordination = null;
        if (jsonNode != null) {
            // Values are copied as the JSON node returns them, with no defaults or checks.
            autoCoordination = new AutoCoordination();
            autoCoordination.setAutoCoordinated(jsonNode.getBoolean("autoCoordonne"));
            autoCoordination.setServiceTypeId(jsonNode.getString("typeSoin"));
        }
        return autoCoordination;
    }
}
