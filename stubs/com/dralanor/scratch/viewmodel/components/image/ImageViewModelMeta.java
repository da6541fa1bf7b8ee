// Stand-in for the maker's SCRATCH framework (not served): fields of the Image view model.
package com.dralanor.scratch.viewmodel.components.image;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The fields of ImageViewModelBase.
 */
public class ImageViewModelMeta extends SCRATCHBaseModelMeta<ImageViewModelBase> {
    public static final PropertyField<ImageResource> imageResource = new PropertyField<>("imageResource", "getImageResource", "setImageResource", ImageResource.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            imageResource, isHidden));

    public ImageViewModelMeta(ImageViewModelBase model, boolean isMutable, boolean nonnullCheckIsEnable) {
        super(model, isMutable, nonnullCheckIsEnable, propertyFields);
    }
}
