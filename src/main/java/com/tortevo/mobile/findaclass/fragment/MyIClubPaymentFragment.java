package com.tortevo.mobile.findaclass.fragment;

import android.os.Bundle;

import com.tortevo.mobile.core.ui.fragment.WebViewFragment;

/**
 * The MYiCLUB web page where the member pays for and enrolls in a class.
 */
public class MyIClubPaymentFragment extends WebViewFragment {

    private static final String ARG_URL = "arg_url";

    /**
     * The url is kept in the arguments, so the page reloads the same address after re-creation.
     */
    public static MyIClubPaymentFragment newInstance(String url) {
        MyIClubPaymentFragment fragment = new MyIClubPaymentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLoadUrl() {
        return getArguments().getString(ARG_URL);
    }
}
