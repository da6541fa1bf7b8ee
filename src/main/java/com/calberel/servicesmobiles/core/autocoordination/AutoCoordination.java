/*
 * Holds whether a service type is auto-coordinated, together with that service type's id, as a
 * serializable value that can be copied through its copy constructor or clone.
 */
package com.calberel.servicesmobiles.core.autocoordination;

import java.io.Serializable;

public class AutoCoordination implements Cloneable, Serializable {

    private boolean autoCoordinated;
    private String serviceTypeId;

    public AutoCoordination() {}

    /**
     * Copies both fields from the given instance through its getters; a null argument throws
     * NullPointerException.
     */
    public AutoCoordination(final AutoCoordination clone) {
        super();
        this.autoCoordinated = clone.isAutoCoordinated();
        this.serviceTypeId = clone.getServiceTypeId();
    }

    @Override
    public AutoCoordination clone() {
        // Delegates to the copy constructor instead of super.clone, so no
        // CloneNotSupportedException has to be handled.
        return new AutoCoordination(this);
    }

    public boolean isAutoCoordinated() {
        return autoCoordinated;
    }

    public void setAutoCoordinated(final boolean autoCoordinated) {
        this.autoCoordinated = autoCoordinated;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }
}
