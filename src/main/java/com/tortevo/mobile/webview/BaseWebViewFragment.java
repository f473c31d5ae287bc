package com.tortevo.mobile.webview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortevo.mobile.core.ui.fragment.WebViewFragment;

/**
 * Web view fragment that loads the URL given in its arguments ("LOAD_URL"); an optional
 * "EMPTY_TEXT_RES_ID" string resource replaces the text shown when nothing can be loaded.
 */
public class BaseWebViewFragment extends WebViewFragment {

    protected static final String ARG_LOAD_URL = "LOAD_URL";
    protected static final String ARG_EMPTY_TEXT_RES_ID = "EMPTY_TEXT_RES_ID";

    /** The "EMPTY_TEXT_RES_ID" argument, 0 when none was given; read in onViewCreated. */
    protected int emptyTextResId;

    /**
     * Sets no empty text; only a caller that adds ARG_EMPTY_TEXT_RES_ID gets one.
     */
    public static BaseWebViewFragment newInstance(String loadUrl) {
        BaseWebViewFragment fragment = new BaseWebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LOAD_URL, loadUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 0 means none because 0 is never a valid resource id. Missing arguments count as none
        // too.
        emptyTextResId = getArguments() != null ? getArguments().getInt(ARG_EMPTY_TEXT_RES_ID, 0) : 0;
        if (emptyTextResId != 0) {
            setEmptyText(emptyTextResId);
        }
    }

    @Override
    protected String getLoadUrl() {
        // Null when the fragment was created without arguments.
        return getArguments() != null ? getArguments().getString(ARG_LOAD_URL) : null;
    }
}
