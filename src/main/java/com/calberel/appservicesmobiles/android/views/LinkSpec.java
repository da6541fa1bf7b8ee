/*
 * Plain mutable holder pairing a url string with int start and end positions.
 */
package com.calberel.appservicesmobiles.android.views;

class LinkSpec {

  String url;

  int start;

  int end;
}
