// Stand-in for the maker's SCRATCH framework (not served): a RecyclerView adapter of view models.
package com.dralanor.scratch.viewmodel.android.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dralanor.scratch.viewmodel.ViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Shows a list of view models, each through the binding layout the layout mapper gives for it;
 * the view model is set on the binding's variable with the given BR id.
 */
public class ViewModelAdapter<VM extends ViewModel> extends ListAdapter<VM, ViewModelAdapter.ViewHolder> {
    private final int variableId;
    private final Function1<VM, Integer> layoutMapper;

    public ViewModelAdapter(int variableId, DiffUtil.ItemCallback<VM> diffCallback, Function1<VM, Integer> layoutMapper) {
        super(diffCallback);
        this.variableId = variableId;
        this.layoutMapper = layoutMapper;
    }

    /**
     * The item's layout id serves as its view type.
     */
    @Override
    public int getItemViewType(int position) {
        return layoutMapper.invoke(getItem(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setVariable(variableId, getItem(position));
        holder.binding.executePendingBindings();
    }

    /**
     * Holds the binding of one item's layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
