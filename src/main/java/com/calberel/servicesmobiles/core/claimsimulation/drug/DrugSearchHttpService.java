/*
 * Drug lookups by name or by din, each returning a SCRATCHOperation that yields a
 * DrugSearchResult.
 */
package com.calberel.servicesmobiles.core.claimsimulation.drug;

import com.dralanor.scratch.core.operation.SCRATCHOperation;

public interface DrugSearchHttpService {

    SCRATCHOperation<DrugSearchResult> searchByName(String xde, String name);

    SCRATCHOperation<DrugSearchResult> searchByDin(String xde, String din);
}
