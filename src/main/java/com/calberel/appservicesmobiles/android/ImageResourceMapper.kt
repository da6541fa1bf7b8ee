/*
 * Gives the shared Android image mapper its table of app icons, pairing each image key from the
 * core resources with a drawable from this app's resources. The keys come from two sets: general
 * icons and claim dashboard icons.
 */
package com.calberel.appservicesmobiles.android

import com.dralanor.scratch.viewmodel.android.AndroidImageResourceMapper
import com.calberel.servicesmobiles.core.resources.ClaimDashboardImageResources
import com.calberel.servicesmobiles.core.resources.ImageResources

/**
 * All the wiring sits in the constructor argument, so a new image key needs a matching entry here
 * before the base mapper can resolve it to a drawable. If a key appeared twice, mapOf would keep
 * the last pair.
 */
class ImageResourceMapper : AndroidImageResourceMapper(
    mapOf(
        ImageResources.DOLLAR_SIGN_ICON to R.drawable.ic_dollar_sign,
        ImageResources.HEALTH_ACCOUNT_ICON to R.drawable.ic_health_account,
        ImageResources.MORE_ACCOUNT to R.drawable.ic_account,
        ImageResources.MORE_CARDS to R.drawable.ic_more_card,
        ImageResources.MORE_DISCLOSURE to R.drawable.ic_more_disclosure,
        ImageResources.MORE_LOGOUT to R.drawable.ic_logout,
        ImageResources.MORE_VIEW_PROFILE to R.drawable.ic_view_profile,
        ImageResources.PASSWORD_DONT_SHOW to R.drawable.ic_password_dont_show,
        ImageResources.PASSWORD_SHOW to R.drawable.ic_password_show,
        ImageResources.HELP_INFO to R.drawable.ic_help_info,
        ClaimDashboardImageResources.CALL_FOR_CLAIM_DIALOG_ICON to R.drawable.icn_claim_call,

        ClaimDashboardImageResources.GROUP_INSURANCE to R.drawable.icn_claim_group,
        ClaimDashboardImageResources.HOME_INSURANCE to R.drawable.icn_claim_home,
        ClaimDashboardImageResources.AUTO_INSURANCE to R.drawable.icn_claim_auto
    )
)
