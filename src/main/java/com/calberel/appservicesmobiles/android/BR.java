package com.calberel.appservicesmobiles.android;

/**
 * Same ids as com.dralanor.scratchviewmodel.BR: _all 0, announcementViewModel 1, buttonViewModel 2,
 * viewModel 3.
 */
public class BR {
  public static final int _all = 0;

  public static final int announcementViewModel = 1;

  public static final int buttonViewModel = 2;

  public static final int viewModel = 3;
}
