/*
 * Merges several child adapters into one list, with each section preceded by a header row drawn
 * from an ArrayAdapter of section names. Sections keep insertion order in a LinkedHashMap.
 * getView, getItem and getItemViewType all walk them the same way, subtracting each section's size
 * (its items plus one header) until the position falls inside a section.
 */
package com.calberel.appservicesmobiles.android.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import java.util.LinkedHashMap;

public class SectionableAdapter extends BaseAdapter {

  protected Context context = null;
  protected ArrayAdapter<String> headers = null;
  protected LinkedHashMap<String, Adapter> sections = new LinkedHashMap<String, Adapter>();
  protected int TYPE_SECTION_HEADER = 0;
  protected int sectionLayoutID = 0;

  public SectionableAdapter(Context context, int sectionLayoutID) {
    this.context = context;
    this.sectionLayoutID = sectionLayoutID;
    initialize();
  }

  protected void initialize() {
    headers = new ArrayAdapter<String>(context, sectionLayoutID);
  }


  /**
   * A repeated name replaces the earlier adapter in sections, while headers still gains another
   * entry.
   */
  public final SectionableAdapter addSection(String name, Adapter adapter) {
    headers.add(name);
    sections.put(name, adapter);
    return this;
  }

  /**
   * With sections of 2 and 3 items, position 4 passes the first section (size 3), becomes 1, and
   * maps to item 0 of the second. A position at or past getCount returns null.
   */
  public View getView(int pPosition, View pConvertView, ViewGroup pParent) {
    int position = pPosition;
    int sectionNum = 0;

    //If it's in the map and the position is at the 0, return the section view
    for (Object section : this.sections.keySet()) {
      Adapter adapter = sections.get(section);
      int size = adapter.getCount() + 1;

      if (position == 0) return headers.getView(sectionNum, pConvertView, pParent);
      if (position < size) return adapter.getView(position - 1, pConvertView, pParent);

      // otherwise jump into next section
      position -= size;
      sectionNum++;
    }
    return null;
  }

  public boolean areAllItemsSelectable() {
    return false;
  }

  /**
   * Every row, header or item, reports itself disabled.
   */
  public boolean isEnabled(int position) {
    return false;
  }

  public Object getItem(int pPosition) {
    int position = pPosition;
    for (Object section : this.sections.keySet()) {
      Adapter adapter = sections.get(section);
      int size = adapter.getCount() + 1;

      if (position == 0) return section;
      if (position < size) return adapter.getItem(position - 1);

      // otherwise jump into next section
      position -= size;
    }
    return null;
  }

  public final int getViewTypeCount() {
    int total = 1; // views + 1 type for header
    for (Adapter adapter : this.sections.values()) {
      total += adapter.getViewTypeCount();
    }
    return total;
  }

  /**
   * Type 0 is the header. Each section's item types are offset by 1 plus the type counts of the
   * earlier sections, so the second section's type 0 becomes 1 plus the first section's count.
   */
  public final int getItemViewType(int pPosition) {
    int position = pPosition;
    int type = 1;

    for (Object section : this.sections.keySet()) {
      Adapter adapter = sections.get(section);
      int size = adapter.getCount() + 1;
      if (position == 0) return TYPE_SECTION_HEADER;
      if (position < size) return type + adapter.getItemViewType(position - 1);

      // otherwise jump into next section
      position -= size;
      type += adapter.getViewTypeCount();
    }

    return -1;
  }

  @Override
  public long getItemId(int position) {
    // The flat position doubles as the id, so ids shift whenever sections before a row change.
    return position;
  }

  public int getCount() {
    int total = 0;
    for (Adapter adapter : this.sections.values())
      total += adapter.getCount() + 1;
    return total;
  }

  public boolean areAllItemsEnabled() {
    return false;
  }

}
