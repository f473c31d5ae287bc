/*
 * Copies text to the system clipboard as a plain-text clip under a fixed label. Null or empty text
 * is ignored, leaving the current clipboard contents untouched.
 */
package com.tortevo.mobile.rate_club_visit.usecases;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

public class CopyMessageToClipboardUseCase implements ICopyMessageToClipboardUseCase {

    /**
     * ClipData label: a description of the clip, not its content.
     */
    private static final String CLIPBOARD_LABEL = "RATE_CLUB_VISIT_FEEDBACK_MESSAGE";
    @NonNull
    private Context context;

    public CopyMessageToClipboardUseCase(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void copyTextToClipboard(@Nullable String text) {
        // TextUtils.isEmpty treats null and "" alike, so neither one reaches the clipboard.
        if (!TextUtils.isEmpty(text)) {
            ClipboardManager clipboardManager =
                    (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(CLIPBOARD_LABEL, text);

            // Setting the primary clip replaces whatever the clipboard held before.
            clipboardManager.setPrimaryClip(clipData);
        }
    }
}
