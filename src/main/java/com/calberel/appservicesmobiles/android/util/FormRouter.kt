/*
 * Chooses the first form screen to show for a claim type. Most types map straight to one fragment
 * class. A photo claim picks one of three steps, based on whether the service type needs a
 * supplier and whether the user's authentication profile asks a car question. Claim types without
 * a mapping give null, so the caller must handle having no screen.
 */
package com.calberel.appservicesmobiles.android.util

import com.calberel.appservicesmobiles.android.fragment.DentalCareFormFragment
import com.calberel.appservicesmobiles.android.fragment.HealthAccountFormFragment
import com.calberel.appservicesmobiles.android.fragment.HealthCareFormFragment
import com.calberel.appservicesmobiles.android.fragment.MedicalSupplyFormFragment
import com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep1Fragment
import com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep3Fragment
import com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep4Fragment
import com.calberel.appservicesmobiles.android.fragment.StructuredDentalCareFormFragment
import com.calberel.appservicesmobiles.android.fragment.VisionCareFormFragment
import com.calberel.appservicesmobiles.android.fragment.VisionExamFormFragment
import com.calberel.appservicesmobiles.android.internal.BaseFragment
import com.calberel.servicesmobiles.core.controller.ClaimFormController
import com.calberel.servicesmobiles.core.controller.ClaimFormController.ClaimType.*
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo
import com.calberel.servicesmobiles.core.session.SessionManager

object FormRouter {
    /**
     * The xde, sessionManager and hasSpecializedGroupInsurance arguments are read only in the
     * PHOTO branch.
     */
    fun getNextFragment(claimType: ClaimFormController.ClaimType, xde: String, sessionManager: SessionManager?, hasSpecializedGroupInsurance: Boolean, serviceType: ServiceTypeInfo): BaseFragment? {
        var fragment: BaseFragment? = null

        when (claimType) {
            PROFESSIONAL -> fragment = HealthCareFormFragment()
            VISION_CARE -> fragment = VisionCareFormFragment()
            MEDICAL_SUPPLY -> fragment = MedicalSupplyFormFragment()
            VISION_EXAM -> fragment = VisionExamFormFragment()
            MONTHLY_DENTAL_CARE -> fragment = DentalCareFormFragment()
            HEALTH_ACCOUNT -> fragment = HealthAccountFormFragment()
            DENTAL_CARE -> fragment = StructuredDentalCareFormFragment()
            PHOTO -> {
                // The profile is looked up only when no supplier is required. A null
                // sessionManager or a missing profile leaves null here, which the checks below
                // treat the same as false.
                val shouldAskCarQuestion = if (!serviceType.isServiceSupplierRequired())
                    sessionManager?.getAuthenticationProfile(xde)?.shouldAskCarQuestion(hasSpecializedGroupInsurance)
                else
                    null

                // Example: supplier required gives step 4. No supplier and a car question of true
                // gives step 1. No supplier and false or null gives step 3.
                fragment = if (serviceType.isServiceSupplierRequired()) {
                    PhotoClaimStep4Fragment()
                } else if (shouldAskCarQuestion == true) {
                    PhotoClaimStep1Fragment()
                } else {
                    PhotoClaimStep3Fragment()
                }
            }
            else -> {
            }
        }
        // Null for any claim type not listed above.
        return fragment
    }
}
