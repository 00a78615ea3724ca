/*
 * Builds the fragment's view from a DataBindingConfig. View models are made in onCreate, the
 * layout is inflated and its variables set in onCreateView, and the binding is released in
 * onDestroyView. The binding therefore exists only between onCreateView and onDestroyView, so
 * getBinding() returns null outside that span.
 */
package com.ralvarel.schoolfun.base;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Fragment counterpart of DataBindingActivity; mActivity is the host, set on attach.
 */
public abstract class DataBindingFragment extends Fragment {
    public AppCompatActivity mActivity;
    private ViewDataBinding mBinding;

    public abstract void initViewModel();

    public abstract DataBindingConfig getDataBindingConfig();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DataBindingConfig config = getDataBindingConfig();
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, config.getLayout(), container, false);
        // Uses the view's lifecycle owner, not the fragment's, so observers stop when the view is
        // destroyed even while the fragment stays alive, as on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVariable(config.getVmVariableId(), config.getStateViewModel());
        SparseArray<Object> params = config.getBindingParams();
        for (int i = 0; i < params.size(); i++) {
            binding.setVariable(params.keyAt(i), params.valueAt(i));
        }
        mBinding = binding;
        return binding.getRoot();
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
    }
}
