package com.tortevo.mobile.webview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.interfaces.BackCallbacks;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;

/**
 * Screen showing one web view fragment. The fragment is created once and kept under its tag, so
 * a recreated activity reuses it; back first goes back inside the fragment.
 */
public abstract class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        // Some themes have no action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has restored the fragment under this tag. Adding
        // it again would put a second copy in the container.
        if (fragmentManager.findFragmentByTag(getFragmentTag()) == null) {
            fragmentManager.beginTransaction()
                    .add(R.id.fl_fragment_container, createFragment(), getFragmentTag())
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(getFragmentTag());
        // The fragment gets back first. True means it handled back itself, for example by going
        // back in its page history.
        if (fragment instanceof BackCallbacks && ((BackCallbacks) fragment).backButtonWasPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The tag the web view fragment is kept under.
     */
    protected abstract String getFragmentTag();

    /**
     * Called only when no fragment with the tag exists yet.
     */
    protected abstract WebViewFragment createFragment();
}
