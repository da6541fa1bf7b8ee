package com.calberel.appservicesmobiles.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeCategoryInfo;

import java.util.List;

/**
 * Lists service type categories by name, one row each, in the order given.
 */
public class ServiceTypeCategoryListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<ServiceTypeCategoryInfo> list;

    public ServiceTypeCategoryListAdapter(LayoutInflater inflater, List<ServiceTypeCategoryInfo> categories) {
        this.inflater = inflater;
        // Keeps the caller's list itself rather than a copy.
        this.list = categories;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ServiceTypeCategoryInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.service_type_item, parent, false);
        }
        ((TextView) view.findViewById(R.id.textView)).setText(getItem(position).getCategoryName());
        return view;
    }
}
