package com.calberel.appservicesmobiles.android.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

/**
 * Binds the service type list onto ServiceTypesFragment. unbind nulls it and throws if it is
 * called twice.
 */
public class ServiceTypesFragment_ViewBinding implements Unbinder {
  private ServiceTypesFragment target;

  public ServiceTypesFragment_ViewBinding(ServiceTypesFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    ServiceTypesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
