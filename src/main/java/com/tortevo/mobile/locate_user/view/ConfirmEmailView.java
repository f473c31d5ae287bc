/*
 * Extends the email input screen with two things: a toast saying a mail was sent, and a way to put
 * an email into the input field.
 */
package com.tortevo.mobile.locate_user.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.locate_user.IEmailInputActionListener;

public class ConfirmEmailView extends EmailInputView<IEmailInputActionListener> implements IConfirmEmailView {

    private EditText emailEditText;

    public ConfirmEmailView(@LayoutRes int viewLayoutId) {
        super(viewLayoutId);
    }

    @Override
    public void showMailSentMessage() {
        Toaster.show(R.string.email_sent_toast);
    }

    @Override
    public void initViewComponents(@NonNull View viewRoot) {
        super.initViewComponents(viewRoot);

        // Looks up the same et_email view that the parent's setup has already attached its text
        // watcher to.
        emailEditText = (EditText) viewRoot.findViewById(R.id.et_email);
    }

    @Override
    public void prefillEmail(String email) {
        emailEditText.append(email);
    }
}
