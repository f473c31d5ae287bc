/*
 * Builds a single-line form entry from an inflated layout. The setters record options, and
 * onCreateView applies them to the EditText found at R.id.entry: input type, password masking,
 * length and alphanumeric filters, id, and title or hint. It then copies the stored value into
 * that entry. Once the view exists, getValue reads the live text rather than the stored value.
 * Trimming, validation and the value-changed callback run when the entry loses focus, after any
 * focus listener the layout already set. View options are read only in onCreateView, while
 * setTitle and setOnValueChangedListener also update an existing view.
 */
package com.tortevo.mobile.core.ui.field;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tortevo.mobile.R;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TextField extends AbstractField {

    /**
     * Receives the freshly inflated view of a custom layout before input type, filters and title
     * are applied, so it can set up extra child views.
     */
    public interface ViewBinder {

        void initView(View view);
    }

    /**
     * Sentinel for no id override, so the entry keeps the id given in the layout.
     */
    private static final int VIEW_ID_UNDEFINED = -1;

    /**
     * NUMERIC switches the entry to number input, ALPHANUMERIC adds a filter that drops other
     * characters, and DEFAULT changes neither.
     */
    public enum InputFormat {DEFAULT, NUMERIC, ALPHANUMERIC}

    private EditText entryView;
    private InputFormat inputFormat = InputFormat.DEFAULT;
    private TextInputLayout textInputLayout;
    /**
     * When true and a TextInputLayout was supplied, errors go to that layout instead of the
     * EditText itself.
     */
    private boolean useErrorViewFromTextInputLayout;

    /**
     * -1 means no limit; any other value installs a LengthFilter of that size.
     */
    private int max_length = -1;
    private int layoutId = R.layout.view_form_field;
    private ViewBinder extraBinder;
    private int backgroundRes = R.color.form_item_background_color;
    private boolean password = false;
    private boolean trimAfterEntered;
    private boolean useHint;
    @IdRes
    private int entryViewId = VIEW_ID_UNDEFINED;
    /**
     * Extra InputType flags ORed onto the type chosen by the input format; 0 means none.
     */
    private int mInputType;

    public TextField(Context context, int keyResourceId) {
        super(context, keyResourceId);
    }

    public TextField(Context context, String key) {
        super(context, key);
    }

    @Override
    public View onCreateView(ViewGroup formGroup) {
        view = LayoutInflater.from(context).inflate(getLayoutId(), formGroup, false);
        view.setBackgroundResource(backgroundRes);
        entryView = (EditText) view.findViewById(R.id.entry);
        if (extraBinder != null) {
            extraBinder.initView(view);
        }
        // For example, NUMERIC plus TYPE_NUMBER_FLAG_DECIMAL gives TYPE_CLASS_NUMBER |
        // TYPE_NUMBER_FLAG_DECIMAL. If both parts are 0, the input type from the layout is left
        // untouched.
        int inputType = 0;
        if (inputFormat == InputFormat.NUMERIC) {
            inputType = InputType.TYPE_CLASS_NUMBER;
        }
        if (mInputType != 0) {
            inputType |= mInputType;
        }
        if (inputType != 0) {
            entryView.setInputType(inputType);
        }

        if (password) {
            entryView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // setFilters replaces any filters declared in the layout, so it is called only when at
        // least one filter is needed.
        List<InputFilter> inputFilters = new ArrayList<>();
        if (max_length != -1) {
            inputFilters.add(new InputFilter.LengthFilter(max_length));
        }
        if (inputFormat == InputFormat.ALPHANUMERIC) {
            inputFilters.add(new AlphaNumericInputFilter());
        }
        if (!inputFilters.isEmpty()) {
            entryView.setFilters(inputFilters.toArray(new InputFilter[0]));
        }
        // Runs after inflation so it can wrap whatever focus listener the layout has already
        // installed.
        setOnValueChangedListener();
        if (entryViewId != VIEW_ID_UNDEFINED) {
            entryView.setId(entryViewId);
        }
        setTitle();
        bindView(view);
        return view;
    }

    /**
     * Only active after setTrimAfterEntered and once the view exists; for example, "  ab " is
     * passed back to setValue as "ab".
     */
    private void trimValue() {
        if (trimAfterEntered && entryView != null) {
            String value = getValue();
            value = value.trim();
            setValue(value);
        }
    }

    /**
     * Input filter that keeps only letter and digit characters
     * of the entered text.
     */

    public static class AlphaNumericInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Keeps only letters and digits from source[start, end), so typing "a-b1" yields
            // "ab1", which replaces the inserted text.
            StringBuilder result = new StringBuilder();
            for (int i = start; i < end; i++) {
                if (Character.isLetterOrDigit(source.charAt(i))) {
                    result.append(source.charAt(i));
                }
            }
            CharSequence res = null;
            // Spans covering source positions start to start + result.length() are copied onto the
            // filtered text at offset 0, so styled input stays Spanned.
            if (source instanceof Spanned) {
                SpannableString sp = new SpannableString(result.toString());
                res = sp;
                android.text.TextUtils.copySpansFrom((Spanned) source, start, start + result.length(), null, sp, 0);
            } else {
                res = result.toString();
            }

            return res;
        }
    }

    /**
     * Before the view exists, only the stored title changes and onCreateView applies it later.
     */
    @Override
    public AbstractField setTitle(String title) {
        AbstractField abstractField = super.setTitle(title);

        if (view != null) {
            setTitle();
        }

        return abstractField;
    }

    /**
     * A null title empties the label; otherwise the title goes either to the label or, with
     * useHint, into the entry's hint.
     */
    private void setTitle() {
        String title = getTitle();
        TextView labelView = (TextView) view.findViewById(R.id.label);

        if (title != null) {
            if (!useHint) {
                labelView.setText(title);
            } else {
                setHint(labelView, title);
            }
        } else {
            labelView.setText("");
        }
    }

    /**
     * Hides the label, and the divider when the layout has one, so the hint is the only caption.
     */
    private void setHint(TextView labelView,@NonNull  String title) {
        labelView.setVisibility(View.GONE);
        entryView.setHint(title);
        View divider = view.findViewById(R.id.divider);
        if (divider != null) {
            divider.setVisibility(View.GONE);
        }

    }

    @Override
    public void setError(String errorMessage) {

        // Falls back to the EditText's own error when no TextInputLayout was supplied, even if the
        // flag is set.
        if (useErrorViewFromTextInputLayout && textInputLayout != null) {
            textInputLayout.setError(errorMessage);
        } else {
            entryView.setError(errorMessage);
        }
    }

    @Override
    public void requestFocus() {
        // Turns on focusable-in-touch-mode only for the request so focus can land in touch mode,
        // then restores the previous setting.
        boolean original = entryView.isFocusableInTouchMode();
        entryView.setFocusableInTouchMode(true);
        entryView.requestFocus();
        entryView.setFocusableInTouchMode(original);
    }

    @Override
    public void bindView(View view) {
        // Ignores the view argument and writes the stored value into the entry; a null value
        // leaves the layout's text as it is.
        if (value != null && entryView != null) {
            entryView.setText(value);
        }
    }

    @Override
    public String getValue() {
        // The live text wins once an entry exists; before that the stored value is returned.
        return entryView != null ? entryView.getText().toString() : super.getValue();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public TextField setLayoutId(int layoutId) {
        return setLayoutId(layoutId, null);
    }

    /**
     * Replaces any earlier binder; the one-argument form clears it by passing null.
     */
    public TextField setLayoutId(int layoutId, ViewBinder viewBinder) {
        this.layoutId = layoutId;
        this.extraBinder = viewBinder;
        return this;
    }

    public TextField setInputFormat(InputFormat inputFormat) {
        // A null format is ignored and the previous one is kept.
        if (inputFormat != null) {
            this.inputFormat = inputFormat;
        }
        return this;
    }

    public TextField setNumeric() {
        setInputFormat(InputFormat.NUMERIC);
        return this;
    }

    public TextField setAlphaNumeric() {
        setInputFormat(InputFormat.ALPHANUMERIC);
        return this;
    }

    public TextField setInputType(int inputType) {
        mInputType = inputType;
        return this;
    }

    public TextField setPassword() {
        password = true;
        return this;
    }

    public TextField setMaxLength(int length) {
        max_length = length;
        return this;
    }

    public TextField setUseHintInsteadOfLabel(boolean useHint) {
        this.useHint = useHint;
        return this;
    }

    /**
     * Empties the text in place; before the view exists it does nothing.
     */
    public void clear() {
        if (entryView != null) {
            entryView.getText().clear();
        }
    }

    public TextField setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
        return this;
    }

    /**
     * onCreateView reassigns this from R.id.entry, so a view set here is used only until then.
     */
    public TextField setEntryView(EditText entryView) {
        this.entryView = entryView;
        return this;
    }

    public TextField setTrimAfterEntered() {
        this.trimAfterEntered = true;
        return this;
    }

    public TextField setEntryViewId(@IdRes int entryViewId) {
        this.entryViewId = entryViewId;
        return this;
    }

    /**
     * Kept here because the focus wrapper reads it on every blur.
     */
    private AbstractField.OnValueChangedListener listener;

    @Override
    public TextField setOnValueChangedListener(AbstractField.OnValueChangedListener listener) {
        super.setOnValueChangedListener(listener);
        this.listener = listener;
        // Once the view exists, the entry gets a new focus wrapper; without a view, onCreateView
        // installs it.
        if (entryView != null) {
            setOnValueChangedListener();
        }

        return this;
    }

    private void setOnValueChangedListener() {
        // Captures the listener currently on the entry, such as one from a floating-label layout,
        // and calls it first so its behaviour is kept.
        final View.OnFocusChangeListener floatingLabelFocusListener = entryView.getOnFocusChangeListener();
        entryView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (floatingLabelFocusListener != null) {
                    floatingLabelFocusListener.onFocusChange(v, hasFocus);
                }
                // On blur the text is trimmed before validation and notification, so both see the
                // trimmed value.
                if (!hasFocus) {
                    trimValue();
                    checkWithValidator();
                    if (listener != null) {
                        listener.valueChanged(entryView.getText().toString());
                    }
                }
            }
        });
    }

    @Override
    public TextView getEntryView() {
        return entryView;
    }

    public TextField setUseErrorViewFromTextInputLayout(boolean useErrorViewFromTextInputLayout) {
        this.useErrorViewFromTextInputLayout = useErrorViewFromTextInputLayout;
        return this;
    }

    public TextField setTextInputLayout(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        return this;
    }

}
