/*
 * Hosts one profile settings fragment chosen by the Type extra that createIntent puts in the
 * intent. onCreate finishes the activity if the type is missing. Otherwise it builds a fragment
 * and title with initFragmentData and adds that fragment unless the FragmentManager already holds
 * one after a recreate. Back presses are forwarded to the hosted fragment when it implements
 * BackCallbacks, then handled as usual.
 */
package com.tortevo.mobile.settings.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.interfaces.BackCallbacks;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.BasePreferenceFragment;

import timber.log.Timber;

public class BasePreferencesActivity extends BaseActivity {
												 
	/**
	 * Extra key; its value is a Serializable Type enum constant.
	 */
	public static final String EXTRA_PREF_TYPE = "prefType";
	
	private Type preferenceActivityType;
	private BasePreferenceFragment fragment;
	private String title;

	public static Intent createIntent(Context packageContext, Type type){
		return new Intent(packageContext, BasePreferencesActivity.class).putExtra(EXTRA_PREF_TYPE, type);
	}	

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the field is already set while the base class's onCreate
        // runs.
        preferenceActivityType = (Type) getIntent().getSerializableExtra(EXTRA_PREF_TYPE);
        super.onCreate(savedInstanceState);
        if (preferenceActivityType == null) {
            Timber.e("preferenceActivityType == null in BasePreferencesActivity");
            finish();
        } else {
            setContentView(R.layout.single_fragment_container);
            FragmentManager fm = getFragmentManager();
            // On first creation this is null. After a recreate, it is the fragment the system
            // restored into the container.
            BasePreferenceFragment restored = (BasePreferenceFragment) isFragmentPresentInFragmentManager(fm);
            // initFragmentData also sets the title, so it runs after a recreate as well.
            initFragmentData();
            if (restored == null) {
                // The fragment is added with an empty tag; the lookup above finds it by its
                // container.
                fm.beginTransaction().add(R.id.fragmentContainer, fragment, "").commit();
            } else {
                fragment = restored;
            }
            getSupportActionBar().setTitle(title);
        }

    }
    /**
     * Checks four tags in order, then falls back to whatever fragment occupies the container. The
     * fallback is what finds fragments added with the empty tag.
     */
    private Fragment isFragmentPresentInFragmentManager(FragmentManager fm){
        if (fm.findFragmentByTag(EmailPreferencesFragment.FRAGMENT_TAG)!=null) {
            return  fm.findFragmentByTag(EmailPreferencesFragment.FRAGMENT_TAG);
        } else if (fm.findFragmentByTag("MyProfilePrefFragment")!=null) {
            return  fm.findFragmentByTag("MyProfilePrefFragment");
        } else if (fm.findFragmentByTag("PrivacyPrefFragment")!=null) {
            return  fm.findFragmentByTag("PrivacyPrefFragment");
        } else if (fm.findFragmentByTag("XIDPrefFragment")!=null) {
            return  fm.findFragmentByTag("XIDPrefFragment");
        }
        return fm.findFragmentById(R.id.fragmentContainer);
    }


	/**
	 * Always creates a new fragment instance; onCreate discards it when a restored one exists. The
	 * switch has no default, so callers must ensure preferenceActivityType is non-null, as
	 * onCreate does.
	 */
	public void initFragmentData(){
		Feature feature;
        switch (preferenceActivityType) {
            case Email:
                feature = TortevoApplication.getComponent().featureRepository().findFeatureById("emailPreferences");
                title = getTitle(feature, R.string.title_intent_emails);
                fragment = EmailPreferencesFragment.newInstance();
                break;
            case Privacy:
                feature = TortevoApplication.getComponent().featureRepository().findFeatureById("privacy");
                title = getTitle(feature, R.string.title_intent_privacy);
                fragment = PrivacyPreferencesFragment.newInstance();
                break;
            case XID:
                feature = TortevoApplication.getComponent().featureRepository().findFeatureById("xIDSettings");
                title = getTitle(feature, R.string.title_intent_xid);
                fragment = XIDPreferencesFragment.newInstance();
                break;
            case Profile:
                feature = TortevoApplication.getComponent().featureRepository().findFeatureById("myProfile");
                title = getTitle(feature, R.string.title_intent_my_profile);
                fragment = MyProfileFragment.newInstance();
                break;
        }
	}

    /**
     * A feature title wins only when the feature exists and its title is non-empty. A null feature
     * or an empty title falls back to the string resource.
     */
    private String getTitle(Feature feature, @StringRes int titleRes) {
        return (feature != null && !TextUtils.isEmpty(feature.title())) ? feature.title() : getString(titleRes);
    }

	@Override
	public void onBackPressed() {
		// The fragment field holds the shown fragment, also after a recreate.
		if (fragment != null && fragment instanceof BackCallbacks) {
			((BackCallbacks)fragment).backButtonWasPressed();
		}
		super.onBackPressed();
	}

    /**
     * Selects both the fragment class and the feature id used for the title.
     */
    public enum Type {
        Email, Profile, Privacy, XID
    }
}
