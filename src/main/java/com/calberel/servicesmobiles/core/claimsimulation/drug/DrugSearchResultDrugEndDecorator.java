/*
 * Wraps a drug by passing it to DrugSearchResultDrugDecorator and tags it with a fixed
 * ElementType, DRUG or END, that callers read through getElementType.
 */
package com.calberel.servicesmobiles.core.claimsimulation.drug;

public class DrugSearchResultDrugEndDecorator extends DrugSearchResultDrugDecorator {
    public enum ElementType {
        DRUG,
        END
    }

    private final ElementType elementType;

    public DrugSearchResultDrugEndDecorator(DrugSearchResultDrug drug, ElementType elementType) {
        super(drug);

        this.elementType = elementType;
    }

    public ElementType getElementType() {
        return elementType;
    }
}
