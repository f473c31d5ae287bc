package com.tortevo.mobile.findaclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.interfaces.BackCallbacks;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.findaclass.adapter.GroupExBottomBar;
import com.tortevo.mobile.findaclass.model.Schedule;
import com.tortevo.mobile.legacy.ui.BottomBarManager;

/**
 * Base of the find-a-class screens: one content fragment above a bottom bar whose tabs (home
 * club, favorites, search, MYiCLUB sign in) switch between these screens. The MYiCLUB tab is
 * offered only where the schedule comes from MYiCLUB.
 */
public abstract class GroupExActivity extends BaseActivity implements BottomBarManager {

    private static final String EXTRA_CURRENT_TAB = "EXTRA_GROUP_EX_CURRENT_TAB";
    private static final String EXTRA_GROUP_EX_CLASS_TYPE = "EXTRA_GROUP_EX_CLASS_TYPE";
    private static final String EXTRA_GROUP_EX_IS_PERSONAL = "EXTRA_GROUP_EX_IS_PERSONAL";

    protected String classType;
    protected boolean isPersonal;

    private int currentTab;
    private GroupExBottomBar bottomBar;
    private RadioGroup bottomBarRadios;

    /**
     * @param currentTab the bottom bar tab this screen belongs to, one of GroupExBottomBar.SELECT_*
     */
    public static Intent createIntent(Context context, int currentTab, Class<? extends GroupExActivity> activityClass,
                                      String classType, boolean isPersonal) {
        // The extras are read back by readExtras. A missing tab becomes SELECT_HOME_CLUB and a
        // missing isPersonal becomes false.
        return new Intent(context, activityClass)
                .putExtra(EXTRA_CURRENT_TAB, currentTab)
                .putExtra(EXTRA_GROUP_EX_CLASS_TYPE, classType)
                .putExtra(EXTRA_GROUP_EX_IS_PERSONAL, isPersonal);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_ex);
        // The extras are read before the bottom bar is built, so the first updateBottomBar uses
        // this intent's tab, class type and personal flag.
        readExtras(getIntent());

        bottomBar = new GroupExBottomBar();
        bottomBar.attachBottomBar(this, (ViewGroup) findViewById(R.id.fl_group_ex_bottom_bar), true);
        bottomBarRadios = (RadioGroup) findViewById(R.id.rg_find_class_bottom_bar);
        // The current tab is checked before the listener is set, so this first check starts no
        // screen.
        updateBottomBar();
        bottomBarRadios.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The map goes from tab to radio id, so its inverse gives the tab for a radio id.
                // It is null for ids that are not in the map.
                Integer tab = bottomBar.getBottomButtonsMap().inverse().get(checkedId);
                // Checking the tab already shown, for example from updateBottomBar, starts
                // nothing. Only a different tab opens another screen.
                if (tab != null && tab != currentTab) {
                    bottomBar.startActivityForTab(GroupExActivity.this, tab);
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaced so that a later getIntent returns this intent. readExtras then overwrites the
        // tab, the class type and the personal flag.
        setIntent(intent);
        readExtras(intent);
        updateBottomBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tab of this screen is checked again when coming back to it from another tab.
        updateBottomBar();
    }

    @Override
    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * The source of the schedule shown; null when it is not known (yet).
     */
    @Nullable
    protected Schedule.Source getScheduleSource() {
        // Subclasses that do not override this get null, which keeps the MYiCLUB login tab
        // disabled.
        return null;
    }

    /**
     * Lets the content fragment handle back first (e.g. to close a filter).
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // If the fragment reports that it handled back, the activity does not close.
        if (fragment instanceof BackCallbacks && ((BackCallbacks) fragment).backButtonWasPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Shows or hides the MYiCLUB tab as the schedule source is known.
     */
    protected void updateBottomBar() {
        // Until onCreate has built the bar, a call does nothing.
        if (bottomBar == null) {
            return;
        }
        bottomBar.setClassType(classType);
        bottomBar.setIsPersonal(isPersonal);
        // The login tab is enabled only for the DATATRACK source. A null source disables it.
        bottomBar.setLoginTabEnable(getScheduleSource() == Schedule.Source.DATATRACK);
        Integer radioId = bottomBar.getBottomButtonsMap().get(currentTab);
        // The radio is checked only when it differs from the one already checked, so the listener
        // does not fire for nothing.
        if (radioId != null && bottomBarRadios.getCheckedRadioButtonId() != radioId) {
            bottomBarRadios.check(radioId);
        }
    }

    private void readExtras(Intent intent) {
        currentTab = intent.getIntExtra(EXTRA_CURRENT_TAB, GroupExBottomBar.SELECT_HOME_CLUB);
        classType = intent.getStringExtra(EXTRA_GROUP_EX_CLASS_TYPE);
        isPersonal = intent.getBooleanExtra(EXTRA_GROUP_EX_IS_PERSONAL, false);
    }
}
