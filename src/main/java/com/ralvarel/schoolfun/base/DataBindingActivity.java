/*
 * Sets up a page during onCreate in a fixed order: the view models first, then the config, then
 * the inflated layout and its variables. The binding is released again on destroy. The config is
 * read once, so changes made to it later never reach the binding.
 */
package com.ralvarel.schoolfun.base;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the page's layout: the subclass creates its view models, names its layout and variables in
 * getDataBindingConfig(), and reads the binding through getBinding().
 */
public abstract class DataBindingActivity extends AppCompatActivity {
    public AppCompatActivity mContext;
    private ViewDataBinding mBinding;

    public abstract void initViewModel();

    public abstract DataBindingConfig getDataBindingConfig();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // This runs before getDataBindingConfig(), so the config can hand over view models that
        // already exist.
        initViewModel();
        DataBindingConfig config = getDataBindingConfig();
        ViewDataBinding binding = DataBindingUtil.setContentView(this, config.getLayout());
        // Lets LiveData bound in the layout follow this page's lifecycle.
        binding.setLifecycleOwner(this);
        binding.setVariable(config.getVmVariableId(), config.getStateViewModel());
        SparseArray<Object> params = config.getBindingParams();
        for (int i = 0; i < params.size(); i++) {
            binding.setVariable(params.keyAt(i), params.valueAt(i));
        }
        mBinding = binding;
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            mBinding.unbind();
            // Cleared so that getBinding() returns null after destroy.
            mBinding = null;
        }
    }
}
