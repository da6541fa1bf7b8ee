/*
 * Pairs a photo status with a progress value.
 */
package com.calberel.servicesmobiles.core.audit.entity;

public class ClaimAuditProgressInfo {

    private ClaimAuditStatusInfo photoStatus;
    private Float progress;

    /**
     * A new instance starts with progress 0 and a status of 0 files waiting, 0 received and no
     * audit identifier, so the counts are not null until a setter replaces them.
     */
    public ClaimAuditProgressInfo () {
        progress = new Float(0);
        photoStatus = new ClaimAuditStatusInfo();
        photoStatus.setFilesWaitingFor(0);
        photoStatus.setFilesReceived(0);
        photoStatus.setAuditIdentifier(null);
    }

    public ClaimAuditStatusInfo getPhotoStatus() {
        return photoStatus;
    }

    public void setPhotoStatus(ClaimAuditStatusInfo photoStatus) {
        this.photoStatus = photoStatus;
    }

    public Float getProgress() {
        return progress;
    }

    public void setProgress(Float progress) {
        this.progress = progress;
    }
}
