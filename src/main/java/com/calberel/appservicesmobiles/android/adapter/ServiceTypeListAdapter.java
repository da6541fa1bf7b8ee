/*
 * Backs a ListView of ServiceTypeInfo entries using two row layouts. Plain rows show only the
 * service name; health-account rows also carry a description that can expand or collapse. The
 * adapter keeps no expansion state: it reads the ListView's checked state for the row position.
 * The row's click listeners flip that state and call notifyDataSetChanged so getView redraws the
 * arrow and description, which means the parent passed to getView must be a ListView.
 */
package com.calberel.appservicesmobiles.android.adapter;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.util.Fx;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;

import java.util.List;

public class ServiceTypeListAdapter extends BaseAdapter implements ListAdapter {

    private LayoutInflater inflater;
    /**
     * Positions given to getItem, getView and getItemViewType index straight into this list, so a
     * position out of range throws.
     */
    private List<ServiceTypeInfo> list;

    public ServiceTypeListAdapter(LayoutInflater inflater, List<ServiceTypeInfo> serviceTypes) {
        this.inflater = inflater;
        this.list = serviceTypes;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int i) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ServiceTypeInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // An id is just the position, so it changes when items shift; hasStableIds returns false
        // to match.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        ServiceTypeInfo item = list.get(position);
        if (item.isHealthAccount()) {
            if (view == null) {
                view = inflater.inflate(R.layout.service_type_detailled_item, parent, false);
            }
            ((TextView)view.findViewById(R.id.textView)).setText(item.getServiceName());
            ((TextView)view.findViewById(R.id.descriptionView)).setText(item.getDescription());

            final View descriptionContainer = view.findViewById(R.id.descriptionContainer);
            // Expanded means the ListView has this position checked. The state is applied on every
            // bind, because a recycled view may still show another row's expansion.
            boolean isExpanded = ((ListView) parent).isItemChecked(position);
            if (isExpanded) {
                Fx.slideDown(descriptionContainer);
            } else {
                Fx.slideUp(descriptionContainer);
            }

            // With a null or empty description, both the large touch zone and the arrow button are
            // hidden, so the row cannot be toggled.
            final boolean isDescriptionEmpty = SCRATCHStringUtils.isNullOrEmpty(item.getDescription());
            View toggleLargeTouchZone = view.findViewById(R.id.toggleLargeTouchZone);
            // New listeners are built on every bind so they capture this position; a recycled view
            // would otherwise toggle the row it showed before.
            toggleLargeTouchZone.setOnClickListener(createOnClickListener(position, parent));
            toggleLargeTouchZone.setVisibility(isDescriptionEmpty ? View.GONE : View.VISIBLE);

            ImageButton toggleButton = (ImageButton) view.findViewById(R.id.toggleButton);
            toggleButton.setImageResource(isExpanded ? R.drawable.icn_arrow_close : R.drawable.icn_arrow_open);
            toggleButton.setVisibility(isDescriptionEmpty ? View.GONE : View.VISIBLE);
            toggleButton.setOnClickListener(createOnClickListener(position, parent));

        } else {
           if (view == null) {
                view = inflater.inflate(R.layout.service_type_item, parent, false);
            }
            ((TextView)view.findViewById(R.id.textView)).setText(item.getServiceName());
        }

        return view;
    }

    @Override
    public int getItemViewType(int i) {
        // Returns 1 for health-account rows and 0 for others, matching getViewTypeCount of 2. This
        // keeps ListView from handing a plain row's view to a detailed row, since getView inflates
        // a view only when given null.
        return list.get(i).isHealthAccount() ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Inverse l'état coché de l'élément à la position donnée.
     */
    private View.OnClickListener createOnClickListener(final int position, final ViewGroup viewGroup) {
        // Example: clicking row 3 while it is unchecked checks it. The forced redraw then makes
        // getView call Fx.slideDown for row 3 and show icn_arrow_close.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ListView list = ((ListView) viewGroup);
                boolean isChecked = list.isItemChecked(position);
                list.setItemChecked(position, !isChecked);
                notifyDataSetChanged();
            }
        };
    }
}
