/*
 * Text field with a suggestion dropdown. onCreateView inflates the layout, wraps the entry's focus
 * handling and applies any input type and id. It then sets the label or hint and fills an adapter
 * from the inherited entries list. On losing focus the text is trimmed if asked, validated and
 * sent to the value listener, in that order. Once the entry view exists, getValue reads its live
 * text rather than the stored value.
 */
package com.tortevo.mobile.core.ui.field;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.tortevo.mobile.R;

import java.util.ArrayList;

@Deprecated
public class AutoCompleteField extends SpinnerField {

    /**
     * Sentinel for no custom id, in which case the layout's id is kept.
     */
    private static final int VIEW_ID_UNDEFINED = -1;

    @IdRes
    private int entryViewId = VIEW_ID_UNDEFINED;
    private AutoCompleteTextView entryView;
    private ArrayAdapter<String> adapter;
    private int mInputType;
    private boolean trimAfterEntered;
    private boolean useHint;
    private AbstractField.OnValueChangedListener listener;

    public AutoCompleteField(Context context, @StringRes int key) {
        super(context, key);
    }

    public AutoCompleteField(Context context, String key) {
        super(context, key);
    }

    @Override
    public View onCreateView(ViewGroup formGroup) {
        view = LayoutInflater.from(context).inflate(getLayoutId(), formGroup, false);
        entryView = (AutoCompleteTextView) view.findViewById(R.id.entry);
        // Any focus listener the layout already attached is kept and called first, so its
        // behaviour survives this replacement.
        final View.OnFocusChangeListener floatingLabelFocusListener = entryView.getOnFocusChangeListener();
        entryView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (floatingLabelFocusListener != null) {
                    floatingLabelFocusListener.onFocusChange(v, hasFocus);
                }
                if (!hasFocus) {
                    // Trimming first means the validator and the listener both see the trimmed
                    // text.
                    trimValue();
                    checkWithValidator();
                    if(listener != null) {
                        listener.valueChanged(entryView.getText().toString());
                    }
                }
            }
        });
        if (entryViewId != VIEW_ID_UNDEFINED) {
            entryView.setId(entryViewId);
        }
        // TYPE_NULL is zero, so OR-ing leaves exactly mInputType; an input type is applied only
        // when one was set, otherwise the layout's own stays.
        int inputType = EditorInfo.TYPE_NULL;
        if (mInputType != 0) {
            inputType |= mInputType;
        }
        if (inputType != EditorInfo.TYPE_NULL) {
            entryView.setInputType(inputType);
        }
        setTitle();
        initAutocompleteDropdown();
        bindView(view);
        return view;
    }

    private void trimValue() {
        if (trimAfterEntered && entryView != null) {
            String value = getValue();
            // getValue reads the entry's text here, so it is non-null; setValue then writes the
            // trimmed text back through bindView.
            value = value.trim();
            setValue(value);
        }
    }

    @Override
    public void bindView(View view) {
        // A null value leaves whatever the entry already shows.
        if (value != null) {
            entryView.setText(value);
        }
    }

    /**
     * Needs view and entryView. In hint mode the label and any divider are hidden and the title
     * becomes the entry's hint; with no title the label is emptied.
     */
    private void setTitle() {
        String title = getTitle();
        TextView labelView = (TextView) view.findViewById(R.id.label);
        if (title != null) {
            if (!useHint) {
                labelView.setText(title);
            } else {
                labelView.setVisibility(View.GONE);
                entryView.setHint(title);
                View divider = view.findViewById(R.id.divider);
                if (divider != null) {
                    divider.setVisibility(View.GONE);
                }
            }
        } else {
            labelView.setText("");
        }
    }

    private void initAutocompleteDropdown() {
        if (entryView != null) {
            // Entries are read when the adapter is built, at view creation or in setEntryView; a
            // null list gives an empty dropdown.
            adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, getEntries() == null ? new
                    ArrayList<String>() : getEntries());
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            entryView.setAdapter(adapter);
        }
    }

    public AutoCompleteField setUseHintInsteadOfLabel(boolean useHint) {
        this.useHint = useHint;
        return this;
    }

    public AutoCompleteField setTrimAfterEntered() {
        this.trimAfterEntered = true;
        return this;
    }

    public AutoCompleteField setEntryViewId(@IdRes int entryViewId){
        this.entryViewId = entryViewId;
        return this;
    }

    /**
     * Lets a caller supply an entry view not built by onCreateView; its dropdown is built at once.
     */
    public AutoCompleteField setEntryView(AutoCompleteTextView autoCompleteTextView) {
        this.entryView = autoCompleteTextView;
        initAutocompleteDropdown();
        return this;
    }

    @Override
    public String getValue() {
        return entryView != null ? entryView.getText().toString() : super.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_form_autocomple_field;
    }

    @Override
    public void requestFocus() {
        entryView.requestFocus();
    }

    @Override
    public AbstractField setOnValueChangedListener(AbstractField.OnValueChangedListener listener) {
        // Kept here because the base class does not store the listener.
        super.setOnValueChangedListener(listener);
        this.listener = listener;
        return this;
    }

    public AutoCompleteField setInputType(int inputType) {
        this.mInputType = inputType;
        return this;
    }

    @Override
    public TextView getEntryView() {
        return entryView;
    }

    @Override
    public void setEnabled(boolean enabled) {
        entryView.setEnabled(enabled);
    }
}
