/*
 * Binds an InputFieldViewModel and an optional CharSequence label to a form row whose root
 * LinearLayout holds a hint TextView and a TextView called btnHomeClub, plus a divider and an
 * error text that are exposed but never updated here. setViewModel and setLabel each record their
 * own bit in mDirtyFlags and request a rebind. executeBindings then uses those bits to pick the
 * explicit label when one is set, or else the model's label, and writes it to both the btnHomeClub
 * hint and the hint view's text. It also paints the container background from the model's color.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

public class ViewFormButtonTextinputFieldDbBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the divider and error text ids to slots 3 and 4, so those two views are found by id,
     * not by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private CharSequence mLabel;
    /**
     * Bit 1 marks a model change, bit 2 a label change and bit 4 a full refresh; bits 8 and 16 are
     * only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView btnHomeClub;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView hint;
    @NonNull
    public final LinearLayout homeClubContainer;
    @Nullable
    private InputFieldViewModel mViewModel;

    static {
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.error_text, 4);
    }

    public ViewFormButtonTextinputFieldDbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the container, 1 the hint and 2 btnHomeClub, all found by tag, while 3
        // and 4 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds);
        this.btnHomeClub = (TextView) bindings[2];
        this.btnHomeClub.setTag(null);
        // There is no setTag(null) for these two views because they were located by id, so there
        // is no layout tag to clear.
        this.divider = (View) bindings[3];
        this.errorText = (TextView) bindings[4];
        this.hint = (TextView) bindings[1];
        this.hint.setTag(null);
        this.homeClubContainer = (LinearLayout) bindings[0];
        this.homeClubContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 4 falls inside both masks that executeBindings tests, 5 and 7, so the
            // background and the label are both rewritten.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 goes to setLabel and id 6 to setViewModel; each casts the argument, so a value of
        // the wrong type throws ClassCastException, and other ids return false.
        switch (variableId) {
            case 1:
                setLabel((CharSequence) variable);
                break;
            case 6:
                setViewModel((InputFieldViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable InputFieldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public InputFieldViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLabel(@Nullable CharSequence Label) {
        this.mLabel = Label;
        synchronized (this) {
            // Only bit 2 is set, so a change to the label alone skips the background step, which
            // is guarded by mask 5.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CharSequence getLabel() {
        return this.mLabel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        boolean labelFloatInsteadOfHintBoolean = false;
        long dirtyFlags;
        CharSequence labelLabelString = null;
        int modelBackgroundColorAndroidGraphicsColorInt = 0;
        CharSequence modelLabelString = null;
        CharSequence labelFloat = null;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a setter running during this
            // pass marks a fresh rebind instead of being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InputFieldViewModel viewModel = this.mViewModel;
        CharSequence mLabel = this.mLabel;
        // Mask 5 means the model changed or a full refresh is due; with a null model the color
        // stays 0.
        if ((dirtyFlags & 5) != 0) {
            if (viewModel != null) {
                modelBackgroundColorAndroidGraphicsColorInt = viewModel.backgroundColor();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // The explicit label wins whenever it is non-null, even if it is empty; only null
            // falls back to the model.
            labelFloatInsteadOfHintBoolean = mLabel == null;
            if ((dirtyFlags & 7) != 0) {
                if (labelFloatInsteadOfHintBoolean) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        }
        // Bit 16 is set just above only when the label is null, so viewModel.label() is called
        // only when its value will be used.
        if ((dirtyFlags & 16) != 0) {
            if (viewModel != null) {
                modelLabelString = viewModel.label();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // Example: after setLabel("Home club") both views get "Home club" whatever the model
            // says; with no label and a model whose label() returns "Club", both get "Club"; with
            // neither, both get null.
            labelFloat = labelFloatInsteadOfHintBoolean ? modelLabelString : mLabel;
            this.btnHomeClub.setHint(labelFloat);
            TextViewBindingAdapter.setText(this.hint, labelFloat);
        }
        if ((dirtyFlags & 5) != 0) {
            // Converters.convertColorToDrawable wraps the color int in a drawable before
            // ViewBindingAdapter sets it as the background.
            ViewBindingAdapter.setBackground(this.homeClubContainer, Converters.convertColorToDrawable(modelBackgroundColorAndroidGraphicsColorInt));
        }
    }

    @NonNull
    public static ViewFormButtonTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormButtonTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout under the optional parent and returns its
        // binding, cast to this type.
        return (ViewFormButtonTextinputFieldDbBinding) DataBindingUtil.inflate(inflater, R.layout.view_form_button_textinput_field_db, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewFormButtonTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormButtonTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result; the tag check in bind rejects any other
        // layout.
        return bind(inflater.inflate(R.layout.view_form_button_textinput_field_db, null, false), bindingComponent);
    }

    @NonNull
    public static ViewFormButtonTextinputFieldDbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormButtonTextinputFieldDbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must name this layout; otherwise a RuntimeException reports the tag
        // it found.
        if ("layout/view_form_button_textinput_field_db_0".equals(view.getTag())) {
            return new ViewFormButtonTextinputFieldDbBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
