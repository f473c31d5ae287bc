/*
 * Base for form fields: holds a key, title, raw string value, optional flag and validator, and
 * leaves inflating and binding to subclasses. setValue stores the value and, once a view exists,
 * rebinds it through bindView. checkWithValidator runs the validator on the current title and
 * value. It then shows or clears the error, inline when the entry view is a TextView and as a
 * toast otherwise.
 */
package com.tortevo.mobile.core.ui.field;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FailureInfo;
import com.tortevo.mobile.core.util.FieldValidator;

@Deprecated
public abstract class AbstractField {

    public interface OnValueChangedListener {
        void valueChanged(Object newValue);
    }

    private FieldValidator validator;
    private String title;
    private boolean optional;
    protected View view;
    private final String key;
    protected String value;
    protected final Context context;

    public AbstractField(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    /**
     * The string resource is resolved once, at construction, and used as the key.
     */
    public AbstractField(Context context, @StringRes int key) {
        this(context, context.getString(key));
    }

    public abstract View onCreateView(ViewGroup formGroup);

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public FieldValidator getValidator() {
        return validator;
    }

    public View getView() {
        return view;
    }

    public abstract void bindView(View view);

    public abstract int getLayoutId();

    public AbstractField setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Before onCreateView sets view the value is only stored; the subclass's bindView reads it
     * when the view is built.
     */
    public AbstractField setValue(String value) {
        this.value = value;
        if (view != null) {
            bindView(view);
        }
        return this;
    }

    public AbstractField setValidator(FieldValidator validator) {
        this.validator = validator;
        return this;
    }

    /**
     * Returns true when no validator is set or the check passes. On a
     * ConstraintSatisfactionException the message is made user-facing, shown, and false is
     * returned. getTitle and getValue are called through overrides, so a subclass may supply the
     * value from its widget.
     */
    public boolean checkWithValidator() {
        FieldValidator validator = getValidator();
        if (validator != null) {
            String value = getValue();

            try {
                validator.check(getTitle(), value);
                setError(null);
            } catch (ConstraintSatisfactionException e) {
                String error = FailureInfo.getUserFriendlyMessage(e, context);
                setError(error);
                return false;
            }
        }
        return true;
    }

    /**
     * A null error clears an inline error; without a TextView entry view a null error shows
     * nothing.
     */
    public void setError(String error) {
        if(getEntryView() != null && getEntryView() instanceof TextView) {
            ((TextView) getEntryView()).setError(error);
        } else if(error != null) {
            Toast.makeText(context, error, Toast.LENGTH_LONG).show();
        }
    }

    public void requestFocus() {    }

    /**
     * view is dereferenced directly, so onCreateView must have run first.
     */
    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * The default of no entry view makes errors fall back to a toast.
     */
    protected View getEntryView() {
        return null;
    }

    public boolean isOptional() {
        return optional;
    }

    public AbstractField setOptional(boolean optional) {
        this.optional = optional;
        return this;
    }

    /**
     * The base class keeps no listener; AutoCompleteField and DateField override this to store
     * one.
     */
    public AbstractField setOnValueChangedListener(OnValueChangedListener listener) {
        return this;
    }

    public AbstractField setActionClickListener(View.OnClickListener listener) {
        return this;
    }
}
