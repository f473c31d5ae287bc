package com.tortevo.mobile.about.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.util.IdentityProvider;

/**
 * Web screen for the terms of use of the identity provider the user signed in with; it shows the
 * terms named by the given TermsOfUse, under their label.
 */
public class IdentityProviderTermsUseActivity extends TermsUseActivity {

    /**
     * The label resource id travels as an int extra, so labelResId must be set: it is unboxed here
     * and a null label throws.
     */
    private static final String EXTRA_TERMS_URL = "EXTRA_TERMS_URL";
    private static final String EXTRA_TERMS_LABEL = "EXTRA_TERMS_LABEL";

    public static Intent createIntent(Context context, @NonNull IdentityProvider.TermsOfUse termsOfUse) {
        return new Intent(context, IdentityProviderTermsUseActivity.class)
                .putExtra(EXTRA_TERMS_URL, termsOfUse.url)
                .putExtra(EXTRA_TERMS_LABEL, termsOfUse.labelResId.intValue());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is the default when the extra is missing, and no resource id is 0, so the title is
        // only set when a label was passed.
        int label = getIntent().getIntExtra(EXTRA_TERMS_LABEL, 0);
        if (label != 0) {
            setTitle(label);
        }
    }

    @Override
    protected String getTermsUrl() {
        return getIntent().getStringExtra(EXTRA_TERMS_URL);
    }
}
