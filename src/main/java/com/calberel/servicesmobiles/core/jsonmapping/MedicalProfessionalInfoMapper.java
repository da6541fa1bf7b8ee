/*
 * Builds a MedicalProfessionalInfo from a JSON object, copying "id" into the identifier and
 * "libelle" into the text. A null node gives null, which JsonListMapper then leaves out of its
 * list.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.medicalprofessionals.entity.MedicalProfessionalInfo;

public class MedicalProfessionalInfoMapper extends JsonMapper<MedicalProfessionalInfo> {

    @Override
    public MedicalProfessionalInfo mapObject(SCRATCHJsonNode node) {
        MedicalProfessionalInfo medicalProfessionalInfo = null;

        if(node != null) {
            medicalProfessionalInfo = new MedicalProfessionalInfo();
            medicalProfessionalInfo.setIdentifier(node.getString("id"));
            medicalProfessionalInfo.setText(node.getString("libelle"));
        }

        return medicalProfessionalInfo;
    }
}
