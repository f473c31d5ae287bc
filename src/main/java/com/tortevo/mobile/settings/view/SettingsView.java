/*
 * Settings screen view that inflates its layout through data binding and gives the bound
 * RecyclerView the adapter and layout manager passed to the constructor. The three-argument
 * initViewComponents must run first: it creates the binding and then calls the one-argument
 * overload, which reads binding to set up the list.
 */
package com.tortevo.mobile.settings.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.databinding.ActivitySettingsBinding;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.settings.listeners.ISettingsActionsListener;

@ActivityScope
public class SettingsView extends BaseView<ISettingsActionsListener> implements ISettingsView {

    /**
     * Null until the three-argument initViewComponents has inflated the layout, and the
     * one-argument overload dereferences it without a check.
     */
    private ActivitySettingsBinding binding;

    @NonNull
    private final RecyclerView.Adapter adapter;
    @NonNull
    private final RecyclerView.LayoutManager layoutManager;

    public SettingsView(@NonNull RecyclerView.Adapter adapter,
                        @NonNull RecyclerView.LayoutManager layoutManager) {
        super(R.layout.activity_settings);

        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void initViewComponents(Context context, ViewGroup container, boolean attachRoot) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), container, true);
        initViewComponents(binding.getRoot());
    }

    @Override
    public void initViewComponents(View view) {
        // The base setup runs first, and only then does the list get its adapter, layout manager
        // and visibility.
        super.initViewComponents(view);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }
}
