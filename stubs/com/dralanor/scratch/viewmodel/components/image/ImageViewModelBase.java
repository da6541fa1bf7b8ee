// Stand-in for the maker's SCRATCH framework (not served): the Image view model.
package com.dralanor.scratch.viewmodel.components.image;

import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.ObservableViewModel;

/**
 * View model of an image, named by a platform-neutral resource; it keeps its values in observable fields.
 */
public class ImageViewModelBase extends ObservableViewModel implements ImageViewModel {
    @Override
    public ImageResource getImageResource() {
        return getField(ImageViewModelMeta.imageResource);
    }

    @Override
    public Boolean isHidden() {
        return getField(ImageViewModelMeta.isHidden);
    }

    public void setImageResource(ImageResource imageResource) {
        updateField(ImageViewModelMeta.imageResource, imageResource);
    }

    public void setIsHidden(Boolean isHidden) {
        updateField(ImageViewModelMeta.isHidden, isHidden);
    }

    /**
     * Defaults: isHidden false.
     */
    @Override
    public void applyDefaults(FieldsTransaction transaction) {
        putDefault(transaction, ImageViewModelMeta.isHidden, false);
    }

    /**
     * Sets the defaults on the fields left null.
     */
    public ImageViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends ObservableViewModel.Builder<ImageViewModelBase, Builder> {
        Builder() {
            super(new ImageViewModelBase());
        }

        public Builder imageResource(ImageResource imageResource) {
            return put(ImageViewModelMeta.imageResource, imageResource);
        }

        public Builder isHidden(Boolean isHidden) {
            return put(ImageViewModelMeta.isHidden, isHidden);
        }
    }
}
