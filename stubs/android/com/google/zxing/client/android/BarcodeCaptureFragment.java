/*
 * Stand-in for the zxing camera scanner's BarcodeCaptureFragment, which no registry serves: a
 * camera device is not driven here, so in place of the camera preview the fragment shows a field
 * for the code and a Scan button, which hands the code, parsed as zxing parses a decoded code, to
 * the result listener (an empty field is a scan that read nothing). It has only the members the
 * app calls.
 */
package com.google.zxing.client.android;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;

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
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        final EditText code = new EditText(inflater.getContext());
        code.setHint("Code");
        code.setTextColor(0xFF212121);
        Button scan = new Button(inflater.getContext());
        scan.setText("Scan");
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = code.getText().toString().trim();
                if (barcodeScanResultListener != null) {
                    // With no barcode format given, zxing's product and ISBN parsers skip the
                    // code, so such codes come back as plain text.
                    barcodeScanResultListener.onBarcodeScanFinished(TextUtils.isEmpty(text)
                            ? null : ResultParser.parseResult(new Result(text, null, null, null)));
                }
            }
        });
        layout.addView(code);
        layout.addView(scan);
        return layout;
    }

    /**
     * No key is used by the stand-in, so every key goes on to the activity.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
