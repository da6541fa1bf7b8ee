/*
 * Four public static final int ids, 0 through 3, and nothing else.
 */
package com.dralanor.scratchviewmodel;

public class BR {
  public static final int _all = 0;

  public static final int announcementViewModel = 1;

  public static final int buttonViewModel = 2;

  public static final int viewModel = 3;
}
