// Stand-in for the maker's SCRATCH framework (not served): view model of an image, named by a platform-neutral resource.
package com.dralanor.scratch.viewmodel.components.image;

import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.components.ComponentViewModel;

/**
 * View model of an image, named by a platform-neutral resource.
 */
public interface ImageViewModel extends ComponentViewModel {
    ImageResource getImageResource();
}
