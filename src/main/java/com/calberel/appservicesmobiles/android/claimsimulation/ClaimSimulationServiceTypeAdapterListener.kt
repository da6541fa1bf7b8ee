/*
 * Receives selections from the service type list: a regular service type arrives with its row
 * view, while a medicine row arrives with no arguments.
 */
package com.calberel.appservicesmobiles.android.claimsimulation

import android.view.View
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationServiceType

interface ClaimSimulationServiceTypeAdapterListener {
    fun onServiceTypeSelected(view: View, serviceType: ClaimSimulationServiceType)
    fun onMedicationSelected()
}
