/*
 * Receives events from the drug search results; DrugSearchResultAdapter calls onDrugSelected when
 * a drug row is tapped.
 */
package com.calberel.appservicesmobiles.android.views

import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSearchResultDrug

interface DrugSearchResultAdapterListener {
    fun onDrugSelected(drugSearchResultDrug: DrugSearchResultDrug)
    fun onNewSearch()
}
