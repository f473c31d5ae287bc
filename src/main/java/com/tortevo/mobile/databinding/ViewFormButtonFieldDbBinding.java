/*
 * Binds a LabelViewModel to a form row made of a label TextView, a divider View and a Button
 * inside a root LinearLayout. A caller gets an instance through inflate or bind, then passes the
 * model with setViewModel or setVariable. Each of these sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits, then applies the model's label text
 * and its hint-or-label choice to the three views. Every read and write of mDirtyFlags happens
 * under the instance lock, so setters and the rebind pass see one consistent value.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.register.view.fieldsmodels.LabelViewModel;

public class ViewFormButtonFieldDbBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id table, every view below is located only by its layout
     * tag.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button btnHomeClub;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView label;
    /**
     * Value 1 means the view model changed and value 2 means a full refresh. The starting -1 sets
     * all bits, but the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private LabelViewModel mViewModel;

    public ViewFormButtonFieldDbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills four slots, one per bound view, with slot 0 the root LinearLayout; the
        // indexes read below must match that order.
        Object[] bindings = mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds);
        this.btnHomeClub = (Button) bindings[3];
        // Removes the layout tag that marked this view for mapping, which leaves the tag free for
        // other use.
        this.btnHomeClub.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Forces a first full bind so the views show the model state, or empty values, before any
        // variable is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 2 alone is enough because executeBindings tests mask 3,
            // which covers both bits.
            this.mDirtyFlags = 2;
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
        // Only variable id 6 is accepted, the same id setViewModel reports; any other id returns
        // false, and a value that is not a LabelViewModel throws ClassCastException.
        if (6 != variableId) {
            variableSet = false;
        } else {
            setViewModel((LabelViewModel) variable);
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LabelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of id 6 and then schedules executeBindings; several calls before that
        // pass runs only set the same bit again.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public LabelViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        CharSequence modelLabelString = null;
        int modelLabelVisibleInt = 0;
        boolean modelUseHintInsteadOfLabel = false;
        CharSequence modelLabelNPUIStringResStringJavaLangObject = null;
        synchronized (this) {
            // Taking a snapshot and zeroing the flags under the lock means a setter that runs
            // during this pass flags a new rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LabelViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 3) != 0) {
            // A null view model leaves the label text null and the flag false, so the label and
            // divider stay visible and the button hint is cleared.
            if (viewModel != null) {
                modelLabelString = viewModel.label();
                modelUseHintInsteadOfLabel = viewModel.useHintInsteadOfLabel();
            }
            if ((dirtyFlags & 3) != 0) {
                if (modelUseHintInsteadOfLabel) {
                    dirtyFlags |= 32;
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 16;
                    dirtyFlags |= 4;
                }
            }
            // Example: useHintInsteadOfLabel() true with label "Club" gives GONE here and a button
            // hint of "Club" below; false gives VISIBLE and a null hint, so the text shows only in
            // the label.
            modelLabelVisibleInt = !modelUseHintInsteadOfLabel ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3) != 0) {
            if (modelUseHintInsteadOfLabel) {
                modelLabelNPUIStringResStringJavaLangObject = modelLabelString;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.btnHomeClub.setHint(modelLabelNPUIStringResStringJavaLangObject);
            // The divider and the label share one visibility value, so they always appear or
            // disappear together.
            this.divider.setVisibility(modelLabelVisibleInt);
            TextViewBindingAdapter.setText(this.label, modelLabelString);
            this.label.setVisibility(modelLabelVisibleInt);
        }
    }

    public static ViewFormButtonFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFormButtonFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout under the optional parent and returns its
        // binding, which is cast to this type.
        return (ViewFormButtonFieldDbBinding) DataBindingUtil.inflate(inflater, R.layout.view_form_button_field_db, root, attachToRoot, bindingComponent);
    }

    public static ViewFormButtonFieldDbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFormButtonFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result; the tag check in bind rejects any other
        // layout.
        return bind(inflater.inflate(R.layout.view_form_button_field_db, null, false), bindingComponent);
    }

    public static ViewFormButtonFieldDbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFormButtonFieldDbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must name this layout; a view from another layout fails here with a
        // RuntimeException that shows its tag.
        if ("layout/view_form_button_field_db_0".equals(view.getTag())) {
            return new ViewFormButtonFieldDbBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
