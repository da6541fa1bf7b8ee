/*
 * Drug match list with a boxed Boolean moreResults flag, possibly null.
 */
package com.calberel.servicesmobiles.core.claimsimulation.drug;

import java.util.List;

public interface DrugSearchResult {
    List<DrugSearchResultDrug> results();

    Boolean moreResults();
}
