/*
 * Stand-in for the zxing camera scanner's BarcodeCaptureFragment, which no registry serves: a
 * camera device is not driven here, so the fragment shows an empty area and never reports a scan.
 * It has only the members the app calls.
 */
package com.google.zxing.client.android;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BarcodeCaptureFragment extends Fragment {

    private static final String ARG_SCAN_RATIO = "ARG_SCAN_RATIO";

    @Nullable
    private BarcodeScanResultListener barcodeScanResultListener;

    /**
     * @param scanRatio width divided by height of the scan window
     */
    public static BarcodeCaptureFragment newInstance(float scanRatio) {
        BarcodeCaptureFragment fragment = new BarcodeCaptureFragment();
        Bundle args = new Bundle();
        args.putFloat(ARG_SCAN_RATIO, scanRatio);
        fragment.setArguments(args);
        return fragment;
    }

    public void setBarcodeScanResultListener(@Nullable BarcodeScanResultListener listener) {
        this.barcodeScanResultListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /**
     * No key is used by the stand-in, so every key goes on to the activity.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
