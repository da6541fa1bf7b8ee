/*
 * Pairs a wrapped service type with an ElementType tag, SERVICE or MEDICINE, which is fixed at
 * construction and exposed read-only through getElementType.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

public class ClaimSimulationServiceTypeMedicineDecorator
        extends ClaimSimulationServiceTypeDecorator {

    private final ElementType elementType;

    public ClaimSimulationServiceTypeMedicineDecorator(ClaimSimulationServiceType claimSimulationServiceType, ElementType elementType) {
        super(claimSimulationServiceType);
        this.elementType = elementType;
    }

    public ElementType getElementType() {
        return elementType;
    }

    public static enum ElementType {
        SERVICE,
        MEDICINE
    }

}
