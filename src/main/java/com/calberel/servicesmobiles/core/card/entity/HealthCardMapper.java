/*
 * Converts health cards between SCRATCH JSON nodes and HealthCard objects, in both directions,
 * singly and as lists. toObject reads each JSON key into the matching HealthCardImpl builder call
 * and fromObject writes the same keys back, so the two key lists must stay matched. The instance
 * methods and ListMapper plug these static routines into the HTTP mapper base class.
 */
package com.calberel.servicesmobiles.core.card.entity;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HealthCardMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<HealthCard> {

    @Override
    public HealthCard mapObject(SCRATCHJsonRootNode value) {
        return toObject(value.getObject());
    }

    @Override
    public String objectToString(HealthCard object) {
        // A null card makes fromObject return null, so toString then throws NullPointerException.
        return fromObject(object).toString();
    }

    public static HealthCard toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        // JSON keys differ from field names: noPolice is policyNo, showLogoESI is the logo flag
        // and typeVerso is versoType. Only the flag is read with getBoolean rather than a nullable
        // getter.
        return HealthCardImpl.builder()
                .z1Field(node.getNullableString("z1"))
                .z5Field(node.getNullableString("z5"))
                .z6Field(node.getNullableString("z6"))
                .policyNo(node.getNullableString("noPolice"))
                .isShowESILogo(node.getBoolean("showLogoESI"))
                .versoType(node.getNullableString("typeVerso"))
                .logo(node.getNullableString("logo"))
                .name(node.getNullableString("name"))
                .build();
    }

    public static List<HealthCard> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        // Entries keep array order; the result is wrapped read-only, so callers cannot add or
        // remove cards.
        List<HealthCard> result = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            result.add(toObject(array.getNode(i)));
        }

        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(HealthCard object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(HealthCard object, SCRATCHMutableJsonNode destination) {
        // Checked before the null-object test, so a null destination fails even when object is
        // null.
        Validate.notNull(destination);

        if (object == null) {
            return null;
        }

        // Writes the same eight keys that toObject reads.
        destination.setString("z1", object.getZ1Field());

        destination.setString("z5", object.getZ5Field());

        destination.setString("z6", object.getZ6Field());

        destination.setString("noPolice", object.getPolicyNo());

        destination.setBoolean("showLogoESI", object.isShowESILogo());

        destination.setString("typeVerso", object.getVersoType());

        destination.setString("logo", object.getLogo());

        destination.setString("name", object.getName());

        return destination;
    }

    public static SCRATCHJsonArray fromList(List<HealthCard> list) {
        if (list == null) {
            return null;
        }

        // Each card gets a freshly created node from the one-argument fromObject, appended in list
        // order.
        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (HealthCard object : list) {
            result.addNode(fromObject(object));
        }

        return result;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<HealthCard>> {

        @Override
        public List<HealthCard> mapObject(SCRATCHJsonRootNode value) {
            return HealthCardMapper.toList(value.getArray());
        }

        @Override
        public String objectToString(List<HealthCard> object) {
            // A null list makes fromList return null, so toString throws NullPointerException.
            return HealthCardMapper.fromList(object).toString();
        }

    }

}
