/*
 * Hosts the club migration screen on the MVP activity base. Dagger fills in the view, presenter
 * and toolbar view through ClubMigrationModule, and this activity also acts as the module's
 * IClubMigrationNavigation. onCreate connects the toolbar to the presenter, and navigation
 * requests come back as calls such as goToMemberExpiredEmailScreen.
 */
package com.tortevo.mobile.migration.club_migration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.migration.club_migration.presenter.ClubMigrationPresenter;
import com.tortevo.mobile.migration.club_migration.view.ClubMigrationToolbarView;
import com.tortevo.mobile.migration.club_migration.view.ClubMigrationView;

public class ClubMigrationActivity extends
        MVPActivityBase<ClubMigrationView, ClubMigrationPresenter>
        implements IClubMigrationNavigation {

    public static Intent createIntent(Context context) {
        return new Intent(context, ClubMigrationActivity.class);
    }

    @javax.inject.Inject
    ClubMigrationToolbarView toolbarView;

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // Passing this into the module makes the activity the IClubMigrationNavigation that
        // dependents receive.
        activityComponent
                .addClubMigrationComponent(new ClubMigrationModule(this))
                .inject(this);
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // The window's decor view is passed so the toolbar view can find its widgets anywhere in
        // the window; toolbarView must already be injected.
        toolbarView.initViewComponents(getWindow().getDecorView());
    }

    @Override
    @Nullable
    public String getAnalyticsScreenName() {
        return "Club Migration";
    }

    @Override
    public void goToMemberExpiredEmailScreen(String userEmail) {
        // Opens a mail composer to the given address with a fixed subject and an empty body. If
        // sendEmail returns null, nothing is started.
        Intent intent = AppUtils.sendEmail(this, userEmail, getString(R.string.email_member_id_expired_subject), "");
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class's setup sees it; this screen sets up its own
        // toolbar below.
        setIsAutomaticallyToolbarSetup(false);
        super.onCreate(savedInstanceState);
        // Relies on toolbarView and presenter already being injected. The presenter receives
        // toolbar actions and also gets a reference back to the toolbar view.
        toolbarView.setActionsListener(presenter);
        toolbarView.setTitle(getTitle());
        toolbarView.setDisplayHomeAsUpEnabled();
        getPresenter().setToolbarView(toolbarView);
    }
}
