/*
 * Shows an activated guest pass: the user's barcode drawn in the barcodeView inherited from
 * BaseBarcodeFragment, the barcode text, a welcome line and the remaining days or visits. The
 * GuestPassConfig comes from the arguments set by newInstance and read in onCreate. The features
 * repository and the location permission use case are injected in onViewCreated, so they exist
 * only from then on. When the guestPass feature is present, it chooses the barcode format and
 * whether a check-in service starts. When it is absent, the default format is used and no service
 * starts. Tapping the barcode opens it full screen, using the same format rule.
 */
package com.tortevo.mobile.guest_pass.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.chekin.reward_service.CheckInRewardsService;
import com.tortevo.mobile.chekin.ui.FullScreenBarcodeActivity;
import com.tortevo.mobile.chekin.ui.fragment.BaseBarcodeFragment;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.features.GuestPassFeature;
import com.tortevo.mobile.core.permissions.PermissionUseCase;
import com.tortevo.mobile.core.permissions.qualifier.FineLocation;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.dynamic_features.model.IBarcodeFormat;
import com.tortevo.mobile.guest_pass.model.GuestPassConfig;
import com.tortevo.mobile.inject.modules.FragmentModule;

import javax.inject.Inject;

public class GuestPassActiveFragment extends BaseBarcodeFragment implements View.OnClickListener {

    public static final String FRAGMENT_TAG = GuestPassActiveFragment.class.getSimpleName();
    private static final String KEY_CONFIG = "KEY_CONFIG";

    /**
     * Filled by the injection in onViewCreated and null before it. onClick can use it only because
     * the click listener is attached after injection.
     */
    @Inject
    IFeaturesRepository featuresRepository;
    @Inject
    @FineLocation
    PermissionUseCase permissionUseCase;

    private GuestPassConfig config;

    public static GuestPassActiveFragment newInstance(GuestPassConfig config) {
        GuestPassActiveFragment fragment = new GuestPassActiveFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CONFIG, config);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = getArguments().getParcelable(KEY_CONFIG);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guest_pass_active, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection happens here rather than in onCreate. Nothing may read featuresRepository or
        // permissionUseCase before this call.
        TortevoApplication.getComponent()
                .addFragmentComponent(new FragmentModule(this))
                .inject(GuestPassActiveFragment.this);

        final TextView welcomeText = (TextView) view.findViewById(R.id.guest_pass_welcome_text);
        final TextView barcodeText = (TextView) view.findViewById(R.id.guest_pass_barcode_value);
        final TextView countText = (TextView) view.findViewById(R.id.guest_pass_days_number);

        UserCredentials credentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
        welcomeText.setText(getString(R.string.guest_pass_header_text, credentials.getFullName()));

        final String barcode = credentials.getBarcode();
        // The lookup may return null. Both uses below check for that, and the barcode format falls
        // back to IBarcodeFormat.DEFAULT_BARCODE_FORMAT.
        GuestPassFeature guestPassFeature = (GuestPassFeature) featuresRepository.findFeatureById("guestPass");
        barcodeView.setBarcodeFormat(guestPassFeature != null ? guestPassFeature.barcodeFormat() : IBarcodeFormat.DEFAULT_BARCODE_FORMAT);
        // The same barcode string feeds both the drawn barcode and the text label below it.
        barcodeView.setValue(barcode);
        barcodeView.setOnClickListener(this);
        barcodeText.setText(barcode);

        // Same plural rule as for the count, with the "left" wording: the remaining number both
        // picks the form and fills it.
        if (config.getPassType() == GuestPassConfig.PassType.DAYS) {
            countText.setText(getResources().getQuantityString(R.plurals.guest_pass_days_left_count, config.getRemain(), config.getRemain()));
        } else {
            countText.setText(getResources().getQuantityString(R.plurals.guest_pass_visits_left_count, config.getRemain(), config.getRemain()));
        }

        // The service starts only when all three hold: the feature exists, it asks for a check-in,
        // and fine location is granted. The null check comes first so that shouldSendCheckIn is
        // never called on a missing feature.
        if (guestPassFeature != null && guestPassFeature.shouldSendCheckIn() && permissionUseCase.isGranted()) {
            getActivity().startService(new Intent(getContext(), CheckInRewardsService.class));
        }
    }

    /**
     * Tells BaseBarcodeFragment which view holds the barcode. onClick matches this same id,
     * because the listener is set on barcodeView.
     */
    @Override
    protected int getBarcodeId() {
        return R.id.guest_pass_barcode;
    }

    /**
     * When the base class's render-failure dialog is dismissed, the whole host activity closes,
     * not only this fragment.
     */
    @Override
    protected void onFailedRenderDialogDismiss() {
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guest_pass_barcode:
                // The feature and the barcode are read again at click time rather than kept from
                // onViewCreated. The full-screen view therefore uses current values, with the same
                // default-format fallback.
                GuestPassFeature guestPassFeature = (GuestPassFeature) featuresRepository.findFeatureById("guestPass");
                startActivity(FullScreenBarcodeActivity.createIntent(
                        getActivity(),
                        TortevoApplication.getInstance().getLastUsedUserCredentials().getBarcode(),
                        guestPassFeature != null ? guestPassFeature.barcodeFormat() : IBarcodeFormat.DEFAULT_BARCODE_FORMAT
                ));
                break;
        }
    }
}
