/*
 * Inflates the find-a-class bottom bar and turns a selected tab position into an activity launch.
 * attachBottomBar must run before setLoginTabEnable, because it is the only place that sets
 * loginTab. classType and isPersonal are stored through the setters and forwarded with every
 * intent that startActivityForTab builds. getBottomButtonsMap links each tab constant to its radio
 * button id in both directions.
 */
package com.tortevo.mobile.findaclass.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.ImmutableBiMap;
import com.tortevo.mobile.R;
import com.tortevo.mobile.findaclass.CompanyListActivity;
import com.tortevo.mobile.findaclass.FavoriteClubsActivity;
import com.tortevo.mobile.findaclass.HomeClubActivity;
import com.tortevo.mobile.findaclass.MyIClubAuthActivity;

public class GroupExBottomBar {
    public static final int SELECT_HOME_CLUB = 0;
    public static final int SELECT_FAVORITES = 1;
    public static final int SELECT_SEARCH = 2;
    public static final int SELECT_LOGIN = 3;
    /**
     * Stays null until attachBottomBar runs.
     */
    private View loginTab;
    private String classType;
    private boolean isLoginEnabled;
    private boolean isPersonal;

    public View attachBottomBar(Context context, ViewGroup rootView, boolean attachTorootView){
        View view = LayoutInflater.from(context).inflate(R.layout.view_find_class_bottom_bar, rootView, attachTorootView);
        loginTab = view.findViewById(R.id.radio_login);
        // Re-applies the stored flag to the new view. The flag is false unless setLoginTabEnable
        // was called on an earlier attach.
        setLoginTabEnable(isLoginEnabled);
        return view;
    }

    public void setLoginTabEnable(boolean isEnabled) {
        isLoginEnabled = isEnabled;
        // GONE removes the login tab from the layout, so the remaining tabs take up its space.
        loginTab.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setIsPersonal(boolean isPersonal) {
        this.isPersonal = isPersonal;
    }

    /**
     * Builds an intent for the chosen tab's activity and starts it. An unknown position returns
     * without starting anything.
     */
    public void startActivityForTab(Context context, int currentTabPos) {
        Intent intent;
        switch (currentTabPos) {
            case SELECT_HOME_CLUB:
                intent = HomeClubActivity.createIntent(context, true, classType,isPersonal);
                break;
            case SELECT_FAVORITES:
                intent = FavoriteClubsActivity.createIntent(context, true, classType,isPersonal);
                break;
            case SELECT_SEARCH:
                intent = CompanyListActivity.createIntent(context, true, classType,isPersonal);
                break;
            case SELECT_LOGIN:
                intent = MyIClubAuthActivity.createIntent(context, false, true, classType,isPersonal);
                break;
            default:
                return;
        }
        // REORDER_TO_FRONT brings an already running instance of the target activity forward
        // instead of stacking a new one. NO_ANIMATION makes switching tabs look instant.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * The bimap lets callers map a tab constant to its radio id, and use inverse() to map a
     * checked radio id back to a tab constant. The builder would reject duplicate ids.
     */
    public ImmutableBiMap<Integer, Integer> getBottomButtonsMap() {
        return new ImmutableBiMap.Builder<Integer, Integer>()
                .put(SELECT_HOME_CLUB, R.id.radio_home_club)
                .put(SELECT_FAVORITES, R.id.radio_favorites)
                .put(SELECT_SEARCH, R.id.radio_search)
                .put(SELECT_LOGIN, R.id.radio_login)
                .build();
    }

    public void refresh(View view) {

    }
}
