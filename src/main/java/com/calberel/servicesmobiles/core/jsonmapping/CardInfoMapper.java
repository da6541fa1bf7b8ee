/*
 * Maps a card JSON object onto CardInfo: the policy number, the logo version, eleven numbered text
 * zones z1 to z11, a logo flag and the back-side type. The logo version may arrive either as text
 * or as a number, and both forms are accepted; a null node gives null.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.card.entity.CardInfo;

public class CardInfoMapper extends JsonMapper<CardInfo> {
    @Override
    public CardInfo mapObject(SCRATCHJsonNode jsonNode) {
        CardInfo cardInfo = null;

        if (jsonNode != null) {
            cardInfo = new CardInfo();

            cardInfo.setPolicyNo(jsonNode.getString("noPolice"));
            // The string form is tried first; the catch expects the node to throw
            // UnsupportedOperationException when the value is not a string.
            try {
                cardInfo.setLogoVersion(jsonNode.getString("versionLogo"));
            }
            catch (UnsupportedOperationException e) {
                // Fallback for a numeric versionLogo, e.g. 3 instead of "3", which is handed to
                // the setter as a long.
                cardInfo.setLogoVersion(jsonNode.getLong("versionLogo"));
            }
            cardInfo.setZ1Field(jsonNode.getString("z1"));
            cardInfo.setZ2Field(jsonNode.getString("z2"));
            cardInfo.setZ3Field(jsonNode.getString("z3"));
            cardInfo.setZ4Field(jsonNode.getString("z4"));
            cardInfo.setZ5Field(jsonNode.getString("z5"));
            cardInfo.setZ6Field(jsonNode.getString("z6"));
            cardInfo.setZ7Field(jsonNode.getString("z7"));
            cardInfo.setZ8Field(jsonNode.getString("z8"));
            cardInfo.setZ9Field(jsonNode.getString("z9"));
            cardInfo.setZ10Field(jsonNode.getString("z10"));
            cardInfo.setZ11Field(jsonNode.getString("z11"));
            cardInfo.setShowESILogo(jsonNode.getBoolean("showLogoESI"));
            cardInfo.setVersoType(jsonNode.getString("typeVerso"));
        }

        return cardInfo;
    }
}
