/*
 * Tracks how many files have been received and how many are still awaited for a claim identifier;
 * the no-argument constructor leaves all three null.
 */
package com.calberel.servicesmobiles.core.claim.entity;

public class PhotoClaimStatusInfo implements Cloneable
{
  private Integer filesReceived;
  private Integer filesWaitingFor;
  private String claimIdentifier;

  public PhotoClaimStatusInfo()
  {
    super();
  }

  public PhotoClaimStatusInfo(PhotoClaimStatusInfo source)
  {
    this.filesReceived = source.filesReceived;
    this.filesWaitingFor = source.filesWaitingFor;
    this.claimIdentifier = source.claimIdentifier;
  }

  /**
   * Builds the copy with the copy constructor instead of Object.clone, so no
   * CloneNotSupportedException is involved. Integer and String are immutable, so the copy is fully
   * independent.
   */
  @Override
  public PhotoClaimStatusInfo clone()
  {
    return new PhotoClaimStatusInfo(this);
  }

  public Integer getFilesReceived()
  {
    return filesReceived;
  }

  public void setFilesReceived(Integer filesReceived)
  {
    this.filesReceived = filesReceived;
  }

  public Integer getFilesWaitingFor()
  {
    return filesWaitingFor;
  }

  public void setFilesWaitingFor(Integer filesWaitingFor)
  {
    this.filesWaitingFor = filesWaitingFor;
  }

  public String getClaimIdentifier()
  {
    return claimIdentifier;
  }

  public void setClaimIdentifier(String claimIdentifier)
  {
    this.claimIdentifier = claimIdentifier;
  }
}
