/*
 * Builds an AuthenticationProfile from the login JSON and keeps the raw JSON text alongside the
 * individual fields. French keys map to English setters, the contract list comes through a
 * string-list mapper, and a null node gives null.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;

public class AuthenticationProfileMapper extends JsonMapper<AuthenticationProfile> {
    /**
     * One string-list mapper per instance, reused for every profile this mapper builds.
     */
    private StringListMapper stringListMapper = new StringListMapper();

    @Override
    public AuthenticationProfile mapObject(SCRATCHJsonNode jsonNode) {
        AuthenticationProfile authenticationProfile = null;

        if (jsonNode != null) {

            // The profile is constructed with the node's full JSON text, so the original payload
            // stays available next to the parsed fields.
            authenticationProfile = new AuthenticationProfile(jsonNode.toString());

            // The "contrats" array becomes a list of strings.
            authenticationProfile.setContracts(stringListMapper.mapObject(jsonNode.getJsonArray("contrats")));
            authenticationProfile.setIsOutsideQuebec(jsonNode.getBoolean("horsQuebec"));
            authenticationProfile.setFirstName(jsonNode.getString("prenom"));
            authenticationProfile.setLastName(jsonNode.getString("nom"));
            authenticationProfile.setHasClaimAccess(jsonNode.getBoolean("hasAccesReclamation"));
            // The key is read with its spelling exactly as it stands; any change here must match
            // the payload character for character.
            authenticationProfile.setClaimBanId(jsonNode.getString("cdRaisonExlusionReclamation"));
            authenticationProfile.setClient(jsonNode.getString("client"));
            authenticationProfile.setUsername(jsonNode.getString("username"));
            authenticationProfile.setClientType(jsonNode.getString("clientType"));
            authenticationProfile.setHealthAccount(jsonNode.getBoolean("compteSante"));
            authenticationProfile.setTravelInsurance(jsonNode.getString("assuranceVoyage"));
            // French and English variants of the phone and address come from keys ending in Fr and
            // An.
            authenticationProfile.setPhoneFr(jsonNode.getString("telephoneFr"));
            authenticationProfile.setPhoneEn(jsonNode.getString("telephoneAn"));
            authenticationProfile.setAddressFr(jsonNode.getString("adresseFr"));
            authenticationProfile.setAddressEn(jsonNode.getString("adresseAn"));
        }

        return authenticationProfile;
    }
}
