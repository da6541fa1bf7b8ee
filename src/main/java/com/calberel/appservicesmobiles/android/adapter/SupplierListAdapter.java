/*
 * Keeps its own list of supplier entries, which swapItems replaces as a whole, and shows each
 * entry in the platform's two-line row layout. Each ViewHolder is an inner class, so it can reach
 * the adapter's click listener. A tap looks up the holder's current position and forwards it, and
 * getItem turns that position back into an entry.
 */
package com.calberel.appservicesmobiles.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists suppliers, each as its name over its address, and reports a tapped row by position.
 */
public class SupplierListAdapter extends RecyclerView.Adapter<SupplierListAdapter.ViewHolder> {

    /**
     * Receives the position of the tapped row, an index into the last list swapped in.
     */
    public interface ClickListener {
        void onClick(int position);
    }

    private final ClickListener clickListener;
    /**
     * Filled by addAll, so later changes to the caller's list do not show until swapItems is
     * called again.
     */
    private final List<SupplierInfo> items = new ArrayList<>();

    public SupplierListAdapter(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Replaces all rows; null shows an empty list.
     */
    public void swapItems(List<SupplierInfo> supplierInfoList) {
        items.clear();
        if (supplierInfoList != null) {
            items.addAll(supplierInfoList);
        }
        // No diff is computed, so every visible row is rebound and no item animations run.
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException outside 0 to getItemCount() - 1, for example at position 3
     * when three entries are held.
     */
    public SupplierInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // simple_list_item_2 supplies the text1 and text2 views that the ViewHolder looks up, and
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SupplierInfo supplierInfo = items.get(position);
        holder.name.setText(supplierInfo.getFormattedName());
        holder.address.setText(supplierInfo.getFormattedAddress());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView address;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
            address = itemView.findViewById(android.R.id.text2);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // NO_POSITION comes back while the row is being removed or the data has changed
                // before the next layout, so such taps are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    clickListener.onClick(position);
                }
            });
        }
    }
}
