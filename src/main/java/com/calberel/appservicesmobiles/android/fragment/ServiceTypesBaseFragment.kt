/*
 * Provides service type screens with a check that adds service type redirections to a category,
 * but only when the current claim is a dental care claim.
 */
package com.calberel.appservicesmobiles.android.fragment

import com.dralanor.itch.core.ItchInjectable
import com.calberel.appservicesmobiles.android.internal.BaseFragment
import com.calberel.servicesmobiles.core.controller.ClaimFormController
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeCategoryInfo

@ItchInjectable
open class ServiceTypesBaseFragment : BaseFragment() {

    lateinit var claimFormController: ClaimFormController

    /**
     * Only the first matching entry is passed on; other claim types, or a category without that
     * entry, leave the category untouched.
     */
    protected fun checkServiceRedirection(categoryInfo: ServiceTypeCategoryInfo) {
        if (claimFormController.getCurrentClaimType(claimFormController.currentClaim) ==
            ClaimFormController.ClaimType.DENTAL_CARE) {
            // For dental care claims, the service type with id 75 gets its redirections added
            categoryInfo.serviceTypeList
                .firstOrNull { serviceTypeInfo ->
                    serviceTypeInfo.uniqueId == 75
                }?.let {
                claimFormController.addServiceTypeRedirections(
                    categoryInfo,
                    it)
            }
        }
    }
}
