/*
 * Adds claim-treatment helpers to the form base, reading the current GscClaim from ClaimStorage.
 * The benefit list is captured once, in the constructor, from the current claim's service type.
 * Later changes to the stored claim do not update it.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.calberel.servicesmobiles.core.claim.entity.ClaimTreatment;
import com.calberel.servicesmobiles.core.claim.entity.GscClaim;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.fields.FieldSingleSelection;
import com.calberel.servicesmobiles.core.fields.FormItemButton;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.servicetype.entity.BenefitInfo;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.ArrayList;
import java.util.List;

public abstract class ClaimTreatmentFormController extends BaseFormControllerImpl {
    protected final List<BenefitInfo> benefitInfoList;
    protected final ClaimStorage claimStorage;

    public ClaimTreatmentFormController(OAuthTokenOperationFactory oAuthTokenOperationFactory,
                                 DateFormatterFactory dateFormatterFactory,
                                 OAuthTokenStorage oAuthTokenStorage,
                                 ClaimStorage claimStorage) {
        super(oAuthTokenOperationFactory, dateFormatterFactory, oAuthTokenStorage);
        this.claimStorage = claimStorage;
        // This runs during construction, before any subclass fields are set. The result is null
        // when there is no storage, claim or service type.
        this.benefitInfoList = getBenefitInfoList(claimStorage);
    }

    protected int findTreatmentIndex(List<? extends ClaimTreatment> treatmentList, ClaimTreatment treatment) {
        int selectedIndex = -1;
        for (int i = 0; i < treatmentList.size(); i++) {
            // The scan does not stop at a match, so duplicate identifiers give the last index. For
            // example, identifiers [A, B, A] searched for A give 2; no match gives -1.
            if (treatmentList.get(i).getIdentifier().equals(treatment.getIdentifier())) {
                selectedIndex = i;
            }
        }
        return selectedIndex;
    }

    protected List<BenefitInfo> getBenefitInfoList(ClaimStorage claimStorage){
        if (claimStorage != null) {
            // The stored claim is cast to GscClaim, so any other claim type held in storage fails
            // here.
            GscClaim currentClaim = (GscClaim) claimStorage.getCurrentClaim();
            if (currentClaim != null) {
                ServiceTypeInfo serviceTypeInfo = currentClaim.getServiceType();
                if (serviceTypeInfo != null) {
                    return serviceTypeInfo.getBenefitList();
                }
            }
        }
        return null;
    }


    protected void setBenefitInfoValuesInField(FieldSingleSelection benefitInfoField) {
        if (benefitInfoList != null) {
            List<String> benefitValueList = new ArrayList<>(benefitInfoList.size());
            for (BenefitInfo benefitInfo : benefitInfoList) {
                benefitValueList.add(benefitInfo.getBenefitName());
            }
            // Values keep the order of benefitInfoList, so a selected index maps back to the
            // BenefitInfo at the same position.
            benefitInfoField.setValues(benefitValueList);

            // A single benefit needs no choice: the field is hidden and pre-selected at index 0.
            // With a null list, the field is left untouched.
            if (benefitValueList.size() == 1) {
                benefitInfoField.setHidden(true);
                benefitInfoField.setSelectedIndex(0);
            }
        }
    }

    protected boolean getIsApplicationSubmittedToAnotherInsuranceContract() {
        if (claimStorage != null) {
            GscClaim currentClaim = (GscClaim) claimStorage.getCurrentClaim();
            if (currentClaim != null) {
                return currentClaim.isApplicationSubmittedToAnotherInsuranceContract();
            }
        }
        // Without storage or a current claim, the answer defaults to false.
        return false;
    }

    @Override
    protected FormItemButton create_SubmitButton() {
        // The parent's button is reused, keeping its identifier and replacing only the title.
        FormItemButton submitButton = super.create_SubmitButton();
        submitButton.setTitle("treatment_button_submit_title");
        return submitButton;
    }

}
