/*
 * Screen view for the dashboard that owns a side drawer, a content and empty panel pair, and two
 * dialogs. Its views are looked up in initViewComponents and the drawer references are cleared in
 * releaseViewComponents, so drawer toggling must happen between those two calls. Button presses in
 * the dialogs are forwarded to the IDashboardActionListener given to setDashboardActionListener,
 * which needs to be set before a dialog is shown because the button callbacks call it directly.
 */
package com.tortevo.mobile.dashboard.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.presenter.AuthorizationPresenter;
import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.SnackbarHelper;
import com.tortevo.mobile.dashboard.events.DrawerToggleEventsListener;
import com.tortevo.mobile.inject.qualifiers.Layout;
import com.tortevo.mobile.inject.scopes.ActivityScope;

@ActivityScope
public class DashboardView extends AuthorizationView<AuthorizationPresenter> implements DrawerToggleEventsListener, IDashboardView {

    private DrawerLayout drawerLayout;
    @Nullable
    private View content;
    @Nullable
    private View empty;
    private View drawerList;

    @Nullable
    private IDashboardActionListener dashboardActionListener;
    /**
     * Created on the first request and then reused, so later requests show the same dialog rather
     * than stacking new ones.
     */
    @Nullable private AlertDialog emptyConfigDialog;

    public DashboardView(@Layout @LayoutRes int layoutRes) {
        super(layoutRes);
    }

    public void setDashboardActionListener(@Nullable IDashboardActionListener dashboardActionListener) {
        this.dashboardActionListener = dashboardActionListener;
    }

    @Override
    public void initViewComponents(@NonNull View rootView) {
        super.initViewComponents(rootView);

        // find views
        drawerLayout = (DrawerLayout) rootView.findViewById(R.id.dashboard_drawer_layout);
        content = rootView.findViewById(R.id.content);
        empty = rootView.findViewById(R.id.empty);
        drawerList = rootView.findViewById(R.id.dashboard_side_menu);

        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
    }

    @Override
    public void releaseViewComponents() {
        super.releaseViewComponents();
        drawerLayout = null;
        drawerList = null;
    }

    @Override
    public void onToggleDrawer() {
        // Flips the drawer on each call, closing it when open and opening it otherwise;
        // drawerLayout and drawerList are null before initViewComponents and after
        // releaseViewComponents.
        if (drawerLayout.isDrawerOpen(drawerList)) {
            drawerLayout.closeDrawer(drawerList);
        } else {
            drawerLayout.openDrawer(drawerList);
        }
    }

    @Override
    public void setRefreshStarted() {
    }

    @Override
    public void setRefreshComplete() {
    }

    @Override
    public void showEmptyFeaturesDialog(@NonNull String supportEmail) {
        // The support address is formatted into the message only when the dialog is first built,
        // so a later call with a different address keeps the earlier text. Retry asks the listener
        // to retry, and the isShowing check stops a repeated call from showing it twice.
        if (emptyConfigDialog == null) {
            emptyConfigDialog = AlertDialogHelper.create(getViewContext(), getString(R.string.dashboard_empty_config_dialog_msg, supportEmail))
                    .setModal()
                    .setPositiveButton(R.string.title_retry, (dialogInterface, i) -> dashboardActionListener.retry());
        }
        if (!emptyConfigDialog.isShowing()) {
            emptyConfigDialog.show();
        }
    }

    @Override
    public void hideEmptyFeaturesDialog() {
        if (emptyConfigDialog != null && emptyConfigDialog.isShowing()) {
            emptyConfigDialog.hide();
        }
    }

    @Override
    public void showNotImplementedMessage() {
        SnackbarHelper.showErrorSnackbar(getRootView(), R.string.not_implemented);
    }

    @Override
    public void showSignOutConfirmationMessage() {
        // A new dialog is built on every call: No reports the dismissal to the listener and Yes
        // asks it to sign out.
        AlertDialogHelper dialog = AlertDialogHelper.create(
                getViewContext(),
                R.string.dialog_title_sign_out, R.string.dialog_message_sign_out);
        dialog.setNegativeButton(R.string.no, (dialogInterface, i) -> dashboardActionListener.onSignOutDismiss());
        dialog.setPositiveButton(R.string.yes, (dialogInterface, i) -> dashboardActionListener.signOut());
        dialog.show();
    }

    @Override
    public void displayDataState() {
        content.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
    }

    @Override
    public void displayEmptyState() {
        content.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isDisplayingDataState() {
        // Judges the data state from the empty-config dialog alone, not from which panel is
        // visible: true until that dialog has been created, and afterwards whenever it is not
        // showing.
        return emptyConfigDialog == null || !emptyConfigDialog.isShowing();
    }

}
