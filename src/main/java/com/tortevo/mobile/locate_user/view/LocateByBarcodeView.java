/*
 * Two-field form for locating an account by barcode and last name, forwarding actions to an
 * ILocateByBarcodeActionListener. initViewComponents must run before anything else. It wires the
 * verify button, keeps the two input layouts, and registers the fields "barcode" and "lastname" in
 * fieldsForm. After that, every edit in either field reports both current values to the listener,
 * getFormData and provideTitle read the form, and showFormErrors marks invalid fields. A failed
 * locate appears as a dialog whose OK button reports back to the listener.
 */
package com.tortevo.mobile.locate_user.view;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.presentation.view.IFormView;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.core.ui.field.AbstractField;
import com.tortevo.mobile.core.ui.field.TextField;
import com.tortevo.mobile.core.ui.form.FieldsForm;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FailureInfo;
import com.tortevo.mobile.locate_user.FormValuesTextWatcher;
import com.tortevo.mobile.locate_user.OnFormValueListener;
import com.tortevo.mobile.locate_user.presenter.ILocateByBarcodeActionListener;

import java.util.Map;

public class LocateByBarcodeView extends BaseComponentView<ILocateByBarcodeActionListener> implements ValuesFormValidator.FieldTitleProvider, IFormView, ILocateByBarcodeView {

    private TextInputLayout barcodeInputLayout;
    private TextInputLayout lastNameInputLayout;
    private Button button;
    /**
     * Built at construction so it is never null, but it stays empty until initFormFields adds the
     * two fields.
     */
    @NonNull
    private FieldsForm fieldsForm = new FieldsForm();

    public LocateByBarcodeView() {
        super(R.layout.activity_locate);
    }

    @Override
    public void showFormErrors(
            @Nullable Map<String, ConstraintSatisfactionException> constraintSatisfactionExceptions) {
        // Null means the form is valid, so both layouts' errors are cleared directly.
        if (constraintSatisfactionExceptions == null) {
            barcodeInputLayout.setError(null);
            lastNameInputLayout.setError(null);
        } else {
            // Fields without an entry in the map keep any error they already show; only the keys
            // present are updated.
            boolean isFirstFieldWithError = true;

            for (String key : constraintSatisfactionExceptions.keySet()) {
                AbstractField field =  fieldsForm.getFieldByKey(key);
                field.setError(FailureInfo.getUserFriendlyMessage(
                        constraintSatisfactionExceptions.get(key), getViewContext()));

                // Focus goes to the first key met in the map's own iteration order: with keys
                // iterated as lastname then barcode, it lands on the last-name field.
                if (isFirstFieldWithError) {
                    field.requestFocus();
                    isFirstFieldWithError = false;
                }
            }
        }
    }

    @Override
    public Map<String, String> getFormData() {
        return fieldsForm.getFieldValues();
    }

    @Override
    public void initViewComponents(@NonNull View viewRoot) {
        super.initViewComponents(viewRoot);
        button = (Button) viewRoot.findViewById(R.id.bt_verify);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes no values; the form's contents are available separately through
                // getFormData.
                getActionsListener().verify();
            }
        });

        barcodeInputLayout = (TextInputLayout) viewRoot.findViewById(R.id.til_barcode);
        lastNameInputLayout = (TextInputLayout) viewRoot.findViewById(R.id.til_lastname);

        initFormFields(viewRoot);
    }

    @Override
    public String provideTitle(String fieldKey) {
        AbstractField field = fieldsForm.getFieldByKey(fieldKey);

        return field.getTitle();
    }

    /**
     * The keys "barcode" and "lastname" set here are the keys that showFormErrors and provideTitle
     * must receive to find these fields.
     */
    private void initFormFields(@NonNull View viewRoot) {
        final EditText barcodeEditText = (EditText) viewRoot.findViewById(R.id.et_barcode);

        TextField barcodeField = new TextField(getViewContext(), "barcode");
        barcodeField.setEntryView(barcodeEditText)
                .setTextInputLayout((TextInputLayout) viewRoot.findViewById(R.id.til_barcode))
                .setUseErrorViewFromTextInputLayout(true)
                .setTitle(getString(R.string.field_title_password_nocap));

        fieldsForm.addField(barcodeField);
        final EditText lastNameEditText = (EditText) viewRoot.findViewById(R.id.et_lastname);

        TextField lastNameField = new TextField(getViewContext(), "lastname");
        lastNameField.setEntryView(lastNameEditText).setTextInputLayout((TextInputLayout) viewRoot.findViewById(R.id.til_lastname))
                .setUseErrorViewFromTextInputLayout(true).setTitle(getString(R.string.field_title_password_nocap));
        fieldsForm.addField(lastNameField);

        // One watcher instance is shared by both edit texts, so a change in either sends both
        // current strings, e.g. ("123", "") after typing 123 into the barcode field while the last
        // name is empty.
        FormValuesTextWatcher formValuesTextWatcher = new FormValuesTextWatcher(new OnFormValueListener() {
            @Override
            public void onChange() {
                getActionsListener().onFormFieldsChange(barcodeEditText.getText().toString(),
                        lastNameEditText.getText().toString());
            }
        });

        barcodeEditText.addTextChangedListener(formValuesTextWatcher);
        lastNameEditText.addTextChangedListener(formValuesTextWatcher);
    }

    @Override
    public void showLocateFailDialog() {
        // Only the positive button is set; pressing it calls onFailedLocateFlowDialogAccepted on
        // the listener.
        AlertDialogHelper.create(getViewContext(), R.string.locate_flow_fail_dialog_message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActionsListener().onFailedLocateFlowDialogAccepted();
                    }
                })
                .show();
    }

    @Override
    public void enableSubmitButton(boolean enabled) {
        button.setEnabled(enabled);
    }
}
