// Stand-in for the maker's SCRATCH framework (not served): image keys to Android drawables.
package com.dralanor.scratch.viewmodel.android;

import com.dralanor.scratch.viewmodel.ImageResource;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the platform-neutral image keys of the view models to drawable resource ids. The binding
 * adapters use the mapper set with {@link #setDefault}.
 */
public class AndroidImageResourceMapper {
    private static volatile AndroidImageResourceMapper defaultMapper;

    private final Map<ImageResource, Integer> drawables;

    public AndroidImageResourceMapper(Map<? extends ImageResource, Integer> drawables) {
        this.drawables = new HashMap<>(drawables);
    }

    /**
     * The drawable resource id of the image, or 0 when it has none.
     */
    public int getDrawableResId(ImageResource imageResource) {
        Integer resId = imageResource == null ? null : drawables.get(imageResource);
        return resId == null ? 0 : resId;
    }

    /**
     * Sets the mapper the binding adapters use.
     */
    public static void setDefault(AndroidImageResourceMapper mapper) {
        defaultMapper = mapper;
    }

    /**
     * The mapper the binding adapters use; null until one is set.
     */
    public static AndroidImageResourceMapper getDefault() {
        return defaultMapper;
    }

    /**
     * The drawable resource id of the image through the default mapper, or 0.
     */
    static int resolve(ImageResource imageResource) {
        AndroidImageResourceMapper mapper = defaultMapper;
        return mapper == null ? 0 : mapper.getDrawableResId(imageResource);
    }
}
