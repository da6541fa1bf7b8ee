// Stand-in for the Kotlin Android Extensions runtime (not served): view lookup for the synthetic accessors.
package kotlinx.android.synthetic;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Finds views for the {@code kotlinx.android.synthetic} accessors. The results are unannotated, so
 * Kotlin callers may use them with or without a null check, as with the accessors of the Kotlin
 * Android Extensions.
 */
public final class SyntheticViews {
    private SyntheticViews() {
    }

    /**
     * Returns the view of the given id in {@code root} or below it, or null if there is none.
     */
    public static <T extends View> T find(View root, int id) {
        return root.findViewById(id);
    }

    /**
     * Returns the view of the given id in the fragment's view, or null while the fragment has no
     * view.
     */
    public static <T extends View> T find(Fragment fragment, int id) {
        View root = fragment.getView();
        return root == null ? null : root.<T>findViewById(id);
    }
}
