/*
 * Single-field email form screen that forwards user actions to a listener of type L.
 * initViewComponents must run first. It finds the views, registers one text field under the key
 * "email" in fieldsForm, and wires the button to onSubmitEmail and each text change to
 * onFormFieldsChange with the current text. Later calls rely on that state: getFormData returns
 * the form's values, provideTitle looks fields up by key, and showFormErrors and
 * enableSubmitButton act on the views found there.
 */
package com.tortevo.mobile.locate_user.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.core.ui.field.AbstractField;
import com.tortevo.mobile.core.ui.field.TextField;
import com.tortevo.mobile.core.ui.form.FieldsForm;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.locate_user.FormValuesTextWatcher;
import com.tortevo.mobile.locate_user.IEmailInputActionListener;
import com.tortevo.mobile.locate_user.OnFormValueListener;

import java.util.Map;

public class EmailInputView<L extends IEmailInputActionListener> extends BaseComponentView<L> implements IEmailInputView {

    private TextInputLayout emailInputLayout;
    private Button button;
    private EditText emailEditText;
    /**
     * Created eagerly so getFormData and provideTitle always have a form to read, though it holds
     * no fields until initViewComponents adds one.
     */
    @NonNull
    private FieldsForm fieldsForm = new FieldsForm();


    public EmailInputView(@LayoutRes int viewLayoutId) {
        super(viewLayoutId);
    }

    @Override
    public String provideTitle(String fieldKey) {
        // Only the "email" key is registered, so that is the key a caller can expect to resolve.
        AbstractField field = fieldsForm.getFieldByKey(fieldKey);

        return field.getTitle();
    }

    @Override
    public void showFormErrors(@Nullable Map<String, ConstraintSatisfactionException> constraintSatisfactionExceptions) {
        // Any non-null map, even an empty one, shows the single invalid-email message; null clears
        // the error.
        emailInputLayout.setError(constraintSatisfactionExceptions == null ? null : getViewContext().getString(R.string.error_invalid_email));
    }

    @Override
    public Map<String, String> getFormData() {
        return fieldsForm.getFieldValues();
    }


    @Override
    public void initViewComponents(@NonNull View viewRoot) {
        super.initViewComponents(viewRoot);
        emailInputLayout = (TextInputLayout) viewRoot.findViewById(R.id.til_email);
        emailEditText = (EditText) viewRoot.findViewById(R.id.et_email);
        button = (Button) viewRoot.findViewById(R.id.bt_email);

        TextField lName = new TextField(getViewContext(), "email");
        lName.setEntryView(emailEditText).setTextInputLayout((TextInputLayout)viewRoot.findViewById(R.id.til_lastname))
                .setUseErrorViewFromTextInputLayout(true)
                .setTitle( getViewContext().getString(R.string.field_title_password_nocap));
        fieldsForm.addField(lName);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActionsListener().onSubmitEmail();
            }
        });

        emailEditText.addTextChangedListener(new FormValuesTextWatcher(new OnFormValueListener() {
            @Override
            public void onChange() {
                // Reads the text fresh on every change, so the listener gets the field's full
                // current content each time, not just the edited part.
                getActionsListener().onFormFieldsChange(emailEditText.getText().toString());
            }
        }));
    }

    @Override
    public void enableSubmitButton(boolean enabled) {
        button.setEnabled(enabled);
    }
}
