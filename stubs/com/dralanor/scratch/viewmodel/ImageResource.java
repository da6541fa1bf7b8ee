// Stand-in for the maker's SCRATCH framework (not served): platform-neutral image key.
package com.dralanor.scratch.viewmodel;

/**
 * Names an image without naming a platform resource; each platform maps it to its own image.
 */
public interface ImageResource {
}
