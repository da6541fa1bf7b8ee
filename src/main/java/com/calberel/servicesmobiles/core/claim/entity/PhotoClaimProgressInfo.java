/*
 * Pairs a progress value starting at 0 with a PhotoClaimStatusInfo that the constructor creates
 * with zero files received, zero files waited for, and no claim identifier.
 */
package com.calberel.servicesmobiles.core.claim.entity;

public class PhotoClaimProgressInfo
{
  private Float progress = new Float(0);
  private PhotoClaimStatusInfo photoStatus;

  public PhotoClaimProgressInfo()
  {
    photoStatus = new PhotoClaimStatusInfo();
    photoStatus.setFilesWaitingFor(0);
    photoStatus.setFilesReceived(0);
    photoStatus.setClaimIdentifier(null);
  }

  public PhotoClaimStatusInfo getPhotoStatus()
  {
    return photoStatus;
  }

  public void setPhotoStatus(PhotoClaimStatusInfo photoStatus)
  {
    this.photoStatus = photoStatus;
  }

  public Float getProgress()
  {
    return progress;
  }

  public void setProgress(Float progress)
  {
    this.progress = progress;
  }
}
