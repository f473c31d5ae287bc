/*
 * Field shown as a clickable TextView whose text is the field value; what a click does is left to
 * the caller through setOnClickListener. onCreateView inflates the chosen layout, runs an optional
 * ViewBinder on it and validates on focus loss. It sets the title as the label or, in hint mode,
 * as the button's hint. setValueWithCustomText stores a value while showing different text.
 */
package com.tortevo.mobile.core.ui.field;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;

@Deprecated
public class ButtonField extends AbstractField {

    public interface ViewBinder {
        void initView(View view);
    }

    /**
     * Default layout; setLayoutId replaces it and takes effect only if called before onCreateView.
     */
    private int layoutId = R.layout.view_form_button_field;
    private ViewBinder extraBinder;
    private TextView buttonView;
    private boolean useHint;

    public ButtonField(Context context, int key) {
        super(context, key);
    }

    public ButtonField(Context context, String key) {
        super(context, key);
    }

    @Override
    public View onCreateView(ViewGroup formGroup) {
        view = LayoutInflater.from(context).inflate(getLayoutId(), formGroup, false);
        buttonView = (TextView) view.findViewById(R.id.btn_home_club);
        // The binder runs before the label is set and the value bound, so it can adjust the
        // inflated view first.
        if (extraBinder != null) {
            extraBinder.initView(view);
        }
        buttonView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    checkWithValidator();
                }
            }
        });
        String title = getTitle();
        if (title != null) {
            TextView labelView = (TextView) view.findViewById(R.id.label);
            if (!useHint) {
                labelView.setText(title);
            } else {
                setHint(title);
            }
        } else {
            // With no title the button text is cleared before bindView writes any stored value.
            buttonView.setText("");
        }
        bindView(view);
        return view;
    }

    /**
     * Needs view and buttonView; hides the label and any divider.
     */
    private void setHint(@NonNull String title) {
        TextView labelView = (TextView) view.findViewById(R.id.label);
        labelView.setVisibility(View.GONE);
        buttonView.setHint(title);
        View divider = view.findViewById(R.id.divider);
        if (divider != null) {
            divider.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestFocus() {
        // temporarily allow focus in touch mode so the request takes effect, then restore the original setting
        boolean original = buttonView.isFocusableInTouchMode();
        buttonView.setFocusableInTouchMode(true);
        buttonView.requestFocus();
        buttonView.setFocusableInTouchMode(original);
    }

    @Override
    public void bindView(View view) {
        if (value != null && buttonView != null) {
            buttonView.setText(value);
        }
        // In hint mode every bind hides the label and sets the title as hint; with a null
        // title the hint is cleared.
        if (useHint) {
            setHint(getTitle());
        }
    }

    /**
     * bindView is not called, so the shown text can differ from what getValue returns; a null
     * customText leaves the old text.
     */
    public void setValueWithCustomText(String value, String customText) {
        this.value = value;
        if (customText != null && buttonView != null) {
            buttonView.setText(customText);
        }
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public ButtonField setLayoutId(int layoutId) {
        // This also clears any extra binder set earlier.
        return setLayoutId(layoutId, null);
    }

    public ButtonField setLayoutId(int layoutId, ViewBinder extraBinder) {
        this.layoutId = layoutId;
        this.extraBinder = extraBinder;
        return this;
    }

    public ButtonField setUseHintInsteadOfLabel(boolean useHint) {
        this.useHint = useHint;
        return this;
    }

    /**
     * buttonView exists only after onCreateView or setEntryView, so this must follow one of them.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        buttonView.setOnClickListener(listener);
    }

    public void setEntryView(TextView entryView) {
        buttonView = entryView;
    }

    @Override
    protected TextView getEntryView() {
        return buttonView;
    }
}
