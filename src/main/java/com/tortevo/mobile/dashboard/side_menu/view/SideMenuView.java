/*
 * Shows the side menu as a ListView fed by an injected ListAdapter, and turns row taps into
 * onFeatureClicked calls on the actions listener. initViewComponents must run before the list
 * exists, and releaseViewComponents drops the reference to it again. The not-implemented message
 * appears as an error snackbar on the root view.
 */
package com.tortevo.mobile.dashboard.side_menu.view;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.util.SnackbarHelper;

public class SideMenuView extends BaseView<SideMenuActionListener> implements ISideMenuView {

    @NonNull
    private final ListAdapter adapter;

    private ListView listView;

    public SideMenuView(@NonNull ListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        listView = (ListView) rootView.findViewById(R.id.dashboard_side_menu);
        listView.setAdapter(adapter);
        // A tap is forwarded only when a listener is set and the tapped item is a Feature. Taps
        // that fail either check are ignored.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Object itemAtPosition = parent.getItemAtPosition(position);
            if (getActionsListener() != null && itemAtPosition instanceof Feature) {
                getActionsListener().onFeatureClicked((Feature) itemAtPosition);
            }
        });
    }

    @Override
    public void releaseViewComponents() {
        super.releaseViewComponents();
        // Clears the list reference so that calls between release and the next initViewComponents
        // find no list.
        listView = null;
    }

    @Override
    public void showNotImplementedMessage() {
        SnackbarHelper.showErrorSnackbar(getRootView(), R.string.not_implemented);
    }
}
