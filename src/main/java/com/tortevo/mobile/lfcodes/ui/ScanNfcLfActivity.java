/*
 * Screen that takes NFC tags and hands the first URI found in a tag's NDEF message to
 * handleConsoleUrl with the NFC source. onCreate looks up the device adapter once. When there is
 * no adapter, a result dialog is shown and every later NFC call is skipped. Between onResume and
 * onPause, foreground dispatch sends tag intents back to this same activity through a SINGLE_TOP
 * pending intent, so they arrive in onNewIntent. The launch intent is read only on first creation
 * and not after a restore, so a recreated screen does not resolve the same tag twice.
 */
package com.tortevo.mobile.lfcodes.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.lfcodes.task.ConsoleUrlTask;

import timber.log.Timber;

/**
 * Waits for the NFC tag of a fitness console to be touched and resolves the URL it holds. While the
 * screen is in front, tags are delivered to it rather than to other apps.
 */
public class ScanNfcLfActivity extends LfConsoleActivity {

    /**
     * Null when the device has no NFC adapter; each use below checks for null first.
     */
    @Nullable
    private NfcAdapter nfcAdapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, ScanNfcLfActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Scan NFC";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_nfc_lf);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            // Without an adapter only the dialog is shown, and the launch intent is never read.
            showResultDialog(R.string.lfcodes_nfc_unavailable);
        } else if (savedInstanceState == null) {
            // Started by a tag, for example through an intent filter.
            handleTagIntent(getIntent());
        }
    }

    @Override
    protected void injectComponents() {
        TortevoApplication.getComponent()
                .addActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // The pending intent reopens this class with SINGLE_TOP, so a tag reaches the running
            // screen through onNewIntent. FLAG_MUTABLE lets the system fill the tag extras into
            // it. Null filters and tech lists dispatch every tag here.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // Dispatch has to be released before the activity leaves the foreground; each onResume
            // enables it again.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Every tag dispatched while this screen is on top arrives here.
        handleTagIntent(intent);
    }

    /**
     * Reads the first URI record of the tag's NDEF message; a tag without one is ignored.
     */
    private void handleTagIntent(Intent intent) {
        String url = null;
        // Null when the intent carries no NDEF messages; url then stays null.
        Parcelable[] messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (messages != null) {
            for (Parcelable message : messages) {
                // Messages are scanned in order, and the records within each. The first record
                // whose toUri is non-null wins: a text record followed by a URI record yields the
                // URI record. Both breaks stop at that first hit.
                for (NdefRecord record : ((NdefMessage) message).getRecords()) {
                    Uri uri = record.toUri();
                    if (uri != null) {
                        url = uri.toString();
                        break;
                    }
                }
                if (url != null) {
                    break;
                }
            }
        }

        // When no URL is found, only tag actions are logged; a plain launch intent without a tag
        // falls through silently.
        if (url != null) {
            handleConsoleUrl(url, ConsoleUrlTask.Source.NFC);
        } else if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            Timber.e("[ScanNfcLfActivity] tag without a URL");
        }
    }
}
