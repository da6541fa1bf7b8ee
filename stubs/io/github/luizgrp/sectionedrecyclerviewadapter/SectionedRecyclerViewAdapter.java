// Stand-in for SectionedRecyclerViewAdapter (not served): a RecyclerView adapter that lays sections one after the other.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the rows of its sections in the order they were added. Rows of the same kind (header,
 * item or footer) of sections of the same class share a view type, so their holders are recycled
 * between those sections. After changing the sections, callers notify the change themselves.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int KIND_HEADER = 0;
    private static final int KIND_ITEM = 1;
    private static final int KIND_FOOTER = 2;
    private static final int KIND_COUNT = 3;

    private final List<StatelessSection> sections = new ArrayList<>();
    private final List<Class<?>> sectionClasses = new ArrayList<>();
    private final Map<Integer, StatelessSection> viewTypeSections = new HashMap<>();

    /**
     * Appends a section after the current ones.
     */
    public void addSection(StatelessSection section) {
        sections.add(section);
    }

    public void removeAllSections() {
        sections.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (StatelessSection section : sections) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Row row = findRow(position);
        int classIndex = sectionClasses.indexOf(row.section.getClass());
        if (classIndex < 0) {
            sectionClasses.add(row.section.getClass());
            classIndex = sectionClasses.size() - 1;
        }
        int viewType = classIndex * KIND_COUNT + row.kind;
        // RecyclerView asks for the type of a position right before creating a holder for it.
        viewTypeSections.put(viewType, row.section);
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StatelessSection section = viewTypeSections.get(viewType);
        switch (viewType % KIND_COUNT) {
            case KIND_HEADER:
                return section.getHeaderViewHolder(inflate(section.parameters.headerResourceId, parent));
            case KIND_FOOTER:
                return section.getFooterViewHolder(inflate(section.parameters.footerResourceId, parent));
            default:
                return section.getItemViewHolder(inflate(section.parameters.itemResourceId, parent));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Row row = findRow(position);
        switch (row.kind) {
            case KIND_HEADER:
                row.section.onBindHeaderViewHolder(holder);
                break;
            case KIND_FOOTER:
                row.section.onBindFooterViewHolder(holder);
                break;
            default:
                row.section.onBindItemViewHolder(holder, row.index);
                break;
        }
    }

    private static View inflate(int layoutResourceId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, parent, false);
    }

    /**
     * Finds the section, the kind of row and, for an item, its index in the section.
     *
     * @throws IndexOutOfBoundsException if no section holds the position
     */
    private Row findRow(int position) {
        int start = 0;
        for (StatelessSection section : sections) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                int offset = position - start;
                if (section.hasHeader()) {
                    if (offset == 0) {
                        return new Row(section, KIND_HEADER, 0);
                    }
                    offset--;
                }
                if (offset < section.getContentItemsTotal()) {
                    return new Row(section, KIND_ITEM, offset);
                }
                return new Row(section, KIND_FOOTER, 0);
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("No row at position " + position);
    }

    private static final class Row {
        final StatelessSection section;
        final int kind;
        final int index;

        Row(StatelessSection section, int kind, int index) {
            this.section = section;
            this.kind = kind;
            this.index = index;
        }
    }
}
