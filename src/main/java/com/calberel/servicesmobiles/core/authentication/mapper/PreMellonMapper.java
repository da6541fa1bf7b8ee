/*
 * Reads an XML form response to collect the form's action and the values of the inputs named
 * SAMLResponse and RelayState. It returns a new payload built from the one given at construction
 * with this mellon information added.
 */
package com.calberel.servicesmobiles.core.authentication.mapper;

import com.dralanor.scratch.core.http.responsemapping.SCRATCHAbstractHttpXmlResponseMapper;
import com.dralanor.scratch.core.xml.SCRATCHXmlUtils;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationPayload;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationPayloadImpl;
import com.calberel.servicesmobiles.core.authentication.entity.MellonInformationImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PreMellonMapper extends SCRATCHAbstractHttpXmlResponseMapper<AuthenticationPayload> {

    private final AuthenticationPayload authenticationPayload;

    public PreMellonMapper(AuthenticationPayload authenticationPayload) {
        this.authenticationPayload = authenticationPayload;
    }

    @Override
    protected AuthenticationPayload mapDocument(Document document) {

        // Requires a form element with an action attribute; if either is absent, the chained calls
        // throw.
        MellonInformationImpl.Builder mellonInformationBuilder = MellonInformationImpl.builder()
                .action(SCRATCHXmlUtils.getNode(document, "form").getAttributes().getNamedItem("action").getNodeValue());

        for(Node node : SCRATCHXmlUtils.getNodeList(document, "input")){
            // Inputs without attributes or without a name attribute are skipped; matching inputs
            // must also carry a value attribute.
            if (node.hasAttributes() && node.getAttributes().getNamedItem("name") != null) {

                // Names match case-insensitively, so "samlresponse" counts too.
                if (node.getAttributes().getNamedItem("name").getNodeValue().equalsIgnoreCase("SAMLResponse")) {
                    mellonInformationBuilder = mellonInformationBuilder.SAMLResponse(node.getAttributes().getNamedItem("value").getNodeValue());
                }
                if (node.getAttributes().getNamedItem("name").getNodeValue().equalsIgnoreCase("RelayState")) {
                    mellonInformationBuilder = mellonInformationBuilder.relayState(node.getAttributes().getNamedItem("value").getNodeValue());
                }
            }
        }

        // The builder starts from the constructor's payload, so its other values carry over and
        // only the mellon information is set.
        return AuthenticationPayloadImpl.builder(authenticationPayload)
                .mellonInformation(mellonInformationBuilder.build())
                .build();
    }
}
