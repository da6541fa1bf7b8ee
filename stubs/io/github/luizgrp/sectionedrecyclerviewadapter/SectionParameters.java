// Stand-in for SectionedRecyclerViewAdapter (not served): the layouts of a section's rows.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import androidx.annotation.LayoutRes;

/**
 * The layout resources of a section's items, header and footer. A section without a header or
 * footer layout has no header or footer row.
 */
public final class SectionParameters {
    final Integer itemResourceId;
    final Integer headerResourceId;
    final Integer footerResourceId;

    private SectionParameters(Builder builder) {
        itemResourceId = builder.itemResourceId;
        headerResourceId = builder.headerResourceId;
        footerResourceId = builder.footerResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the layouts of a section.
     */
    public static final class Builder {
        private Integer itemResourceId;
        private Integer headerResourceId;
        private Integer footerResourceId;

        private Builder() {
        }

        public Builder itemResourceId(@LayoutRes int resourceId) {
            itemResourceId = resourceId;
            return this;
        }

        public Builder headerResourceId(@LayoutRes int resourceId) {
            headerResourceId = resourceId;
            return this;
        }

        public Builder footerResourceId(@LayoutRes int resourceId) {
            footerResourceId = resourceId;
            return this;
        }

        /**
         * @throws IllegalStateException if no item layout was given
         */
        public SectionParameters build() {
            if (itemResourceId == null) {
                throw new IllegalStateException("A section needs an item layout");
            }
            return new SectionParameters(this);
        }
    }
}
