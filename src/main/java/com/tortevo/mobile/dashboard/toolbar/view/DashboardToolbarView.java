/*
 * Android view for the dashboard toolbar. It looks up four widgets in initViewComponents and wires
 * the drawer button there. Each later displayData call applies a view model: it shows or hides the
 * check-in button, the notification button and the unread badge, and wires their clicks. All
 * clicks are forwarded to the actions listener from the base class. initViewComponents must run
 * before displayData, and releaseViewComponents drops the widget references, so nothing may touch
 * them after release.
 */
package com.tortevo.mobile.dashboard.toolbar.view;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.inject.scopes.ActivityScope;

/**
 * One instance per activity scope, so the widget fields belong to that activity's layout.
 */
@ActivityScope
public class DashboardToolbarView
        extends BaseDataView2<DashboardToolbarViewModel, IToolbarActions>
        implements IDashboardToolbarView {

    private ImageButton openDrawerButton;
    private ImageButton openNotificationCenterButton;
    private TextView unreadNotificationsCounter;
    private ImageButton openCheckinButton;

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);

        // The casts assume these ids exist in the root layout with these widget types. A missing
        // id leaves the field null, and the first use then throws.
        openDrawerButton = (ImageButton) rootView.findViewById(R.id.btn_open_drawer);
        openNotificationCenterButton = (ImageButton) rootView.findViewById(R.id.btn_open_notification_center);
        unreadNotificationsCounter = (TextView) rootView.findViewById(R.id.unread_notifications_counter);
        openCheckinButton = (ImageButton) rootView.findViewById(R.id.btn_open_checkin);

        // The drawer button is wired once here. The other buttons depend on the view model, so
        // they are wired in displayData.
        initDrawerButton();
    }

    private void initDrawerButton() {
        openDrawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActionsListener().onSideMenuToggleClick();
            }
        });

        // Tints the icon with the action bar text color. The null check covers a button that has
        // no drawable set.
        if (openDrawerButton.getDrawable() != null) {
            openDrawerButton.getDrawable().setColorFilter(
                    getViewContext().getResources().getColor(R.color.actionbar_text), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Runs on every displayData call. Setting a listener replaces the previous one, so repeated
     * calls do not stack handlers.
     */
    private void initCheckin(boolean shouldDisplayCheckIn) {
        if (!shouldDisplayCheckIn) {
            openCheckinButton.setVisibility(View.GONE);
        } else {
            openCheckinButton.setVisibility(View.VISIBLE);
            openCheckinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActionsListener().onCheckInButtonClicked();
                }
            });
        }
    }

    private void initNotificationCenter(boolean isNotificationCenterEnabled, String notificationsCountText) {
        if (isNotificationCenterEnabled) {
            openNotificationCenterButton.setVisibility(View.VISIBLE);
            openNotificationCenterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActionsListener().onNotificationsButtonClicked();
                }
            });

            // The badge is updated only while the notification center is enabled. When it is
            // disabled, only the button is hidden and the badge keeps its previous visibility and
            // text.
            if (TextUtils.isEmpty(notificationsCountText)) {
                unreadNotificationsCounter.setVisibility(View.GONE);
            } else {
                unreadNotificationsCounter.setVisibility(View.VISIBLE);
                unreadNotificationsCounter.setText(notificationsCountText);
            }
        } else {
            openNotificationCenterButton.setVisibility(View.GONE);
        }

        // The tint is applied on every call, whether or not the button is visible.
        if (openNotificationCenterButton.getDrawable() != null) {
            openNotificationCenterButton.getDrawable().setColorFilter(
                    getViewContext().getResources().getColor(R.color.actionbar_text), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void releaseViewComponents() {
        super.releaseViewComponents();

        // After this, calling displayData or initDrawerButton would hit null fields until
        // initViewComponents runs again.
        openDrawerButton = null;
        openNotificationCenterButton = null;
        unreadNotificationsCounter = null;
        openCheckinButton = null;
    }

    @Override
    public void displayData(DashboardToolbarViewModel viewModel) {
        initCheckin(viewModel.shouldDisplayCheckIn());
        initNotificationCenter(viewModel.isNotificationCenterEnabled(), viewModel.notificationsCountText());
    }

    @Override
    public void setTransparentBackground() {
        // Looks the container up by id on each call and does nothing if the layout lacks it.
        View contentView = getRootView().findViewById(R.id.dashboard_toolbar);
        if (contentView != null) {
            contentView.setBackground(getViewContext().getResources().getDrawable(R.drawable.bg_transparent));
        }
    }
}
