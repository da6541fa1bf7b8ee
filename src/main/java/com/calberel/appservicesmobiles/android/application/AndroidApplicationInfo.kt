package com.calberel.appservicesmobiles.android.application

import com.calberel.servicesmobiles.core.application.ApplicationInfo

/**
 * Supplies the app version string to core code through ApplicationInfo.
 */
class AndroidApplicationInfo : ApplicationInfo {
    // QA builds append the build number to the version name
    override fun getVersion(): String =
        if ("production" != "qa") "3.4.1" else "3.4.1.4968000"
}
