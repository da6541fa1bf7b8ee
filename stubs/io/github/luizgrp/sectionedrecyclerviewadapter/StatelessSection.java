// Stand-in for SectionedRecyclerViewAdapter (not served): a section of rows, with an optional header and footer.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A group of rows in a {@link SectionedRecyclerViewAdapter}: an optional header, the content items
 * and an optional footer. The adapter inflates each row from the section's layouts and hands the
 * row view to the matching {@code get...ViewHolder} method.
 */
public abstract class StatelessSection {
    final SectionParameters parameters;
    private boolean hasHeader;
    private boolean hasFooter;

    public StatelessSection(SectionParameters parameters) {
        this.parameters = parameters;
        hasHeader = parameters.headerResourceId != null;
        hasFooter = parameters.footerResourceId != null;
    }

    /**
     * Shows or hides the footer row; a section without a footer layout never shows one.
     */
    public final void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter && parameters.footerResourceId != null;
    }

    final boolean hasHeader() {
        return hasHeader;
    }

    final boolean hasFooter() {
        return hasFooter;
    }

    /**
     * Number of rows of this section, header and footer included.
     */
    final int getSectionItemsTotal() {
        return (hasHeader ? 1 : 0) + getContentItemsTotal() + (hasFooter ? 1 : 0);
    }

    /**
     * Number of content items, header and footer excluded.
     */
    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    /**
     * Binds the content item at {@code position}, counted from 0 within this section.
     */
    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Returns the holder of the header row; by default a holder that shows the layout as it is.
     */
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new PlainViewHolder(view);
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    /**
     * Returns the holder of the footer row; by default a holder that shows the layout as it is.
     */
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return new PlainViewHolder(view);
    }

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
    }

    private static final class PlainViewHolder extends RecyclerView.ViewHolder {
        PlainViewHolder(View itemView) {
            super(itemView);
        }
    }
}
