/*
 * Shows the locked-feature screen for one feature id and implements its navigation. The id travels
 * in the fragment arguments and is read back in onCreate. It is then attached to each outgoing
 * join-now, register or login intent. Injection wires a LockedFeaturesModule built with this
 * fragment as the navigation, so navigation requests end in the go-to and close methods here.
 */
package com.tortevo.mobile.guest_mode.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.guest_mode.ui.navigation.ILockedFeaturesNavigation;
import com.tortevo.mobile.guest_mode.ui.presenters.LockedFeaturesPresenter;
import com.tortevo.mobile.guest_mode.ui.view.BaseLockedFeaturesView;
import com.tortevo.mobile.inject.components.FragmentComponent;

public class LockedFeaturesFragment extends BaseFragment<BaseLockedFeaturesView, LockedFeaturesPresenter> implements ILockedFeaturesNavigation {

    /**
     * Arguments key for the feature id; fragment arguments are kept across recreation, so the id
     * survives configuration changes.
     */
    private static final String BUNDLE_ARGS_FEATURE_ID = "BUNDLE_ARGS_FEATURE_ID";

    /**
     * Tag the host activity passes when attaching this fragment.
     */
    public static final String FRAGMENT_TAG = "fragment_locked_feature";

    @Nullable
    private String lockedFeatureId;

    public static LockedFeaturesFragment newInstance(@Nullable String lockedFeatureId) {
        final LockedFeaturesFragment fragment = new LockedFeaturesFragment();

        final Bundle bundle = new Bundle();
        // A null id is stored as is and read back as null in onCreate.
        bundle.putString(BUNDLE_ARGS_FEATURE_ID, lockedFeatureId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to be made through newInstance, which is what sets the arguments
        // read here.
        lockedFeatureId = getArguments().getString(BUNDLE_ARGS_FEATURE_ID);
    }

    @Override
    protected void injectMVPComponents(FragmentComponent fragmentComponent) {
        fragmentComponent.addLockedFeaturesComponent(new LockedFeaturesModule(this)).inject(this);
    }

    private void goToFeature(@Nullable final Intent intent){
        // A null intent, when no destination can be built, makes the call do nothing.
        if (intent != null) {
            // Every destination gets the same extras: the locked-feature flag set to true and the
            // feature id, which may be null.
            Bundle bundle = AuthenticationBundleConfigurator.newIntance()
                    .setIsFromLockedFeature(true)
                    .setFeatureName(lockedFeatureId)
                    .getBundle();
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void goToJoinNow() {
        // The destination comes from a fixed feature key, not from lockedFeatureId; the id still
        // rides along in the extras.
        goToFeature(FeatureIntentHelper.getIntentByFeatureTypeOrId(getContext(), "joinNow"));
    }

    @Override
    public void goToCreateAccount() {
        goToFeature(AuthenticationIntentUtils.createRegisterIntent(getContext()));

    }

    @Override
    public void goToLogIn() {
        goToFeature(AuthenticationIntentUtils.createLoginIntent(getContext()));
    }

    @Override
    public void close() {
        // Finishes the host activity, not just this fragment.
        getActivity().finish();
    }
}
