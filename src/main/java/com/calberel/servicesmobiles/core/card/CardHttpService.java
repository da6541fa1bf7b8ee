/*
 * Declares operations for fetching health cards and a health card logo, both keyed by the xd and
 * lang arguments, and for fetching car cards, which takes no arguments. Callers get
 * SCRATCHOperation objects back instead of results.
 */
package com.calberel.servicesmobiles.core.card;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.calberel.servicesmobiles.core.card.entity.CarCard;
import com.calberel.servicesmobiles.core.card.entity.HealthCard;

import java.util.List;

public interface CardHttpService {

    SCRATCHOperation<List<HealthCard>> fetchHealthCardsOperation(String xd,
                                                                 String lang);

    SCRATCHOperation<byte[]> fetchHealthCardLogoOperation(String xd,
                                                          String lang,
                                                          String policyNumber);

    SCRATCHOperation<List<CarCard>> fetchCarCards();

}
