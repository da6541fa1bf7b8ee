// Stand-in for the maker's SCRATCH framework (not served): binding adapters of list views.
package com.dralanor.scratch.viewmodel.android;

import androidx.recyclerview.widget.RecyclerView;

import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.android.adapter.ViewModelAdapter;

import java.util.List;

/**
 * Binding adapters for views showing lists of view models.
 */
public class BindingAdapterPropertyCustom {
    private BindingAdapterPropertyCustom() {
    }

    /**
     * Hands the items to the list's {@link ViewModelAdapter}; a list with another adapter, or none,
     * is left as it is. A null list empties the adapter.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void bindAdapter(RecyclerView recyclerView, List<? extends ViewModel> items) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof ViewModelAdapter) {
            ((ViewModelAdapter) adapter).submitList(items);
        }
    }
}
