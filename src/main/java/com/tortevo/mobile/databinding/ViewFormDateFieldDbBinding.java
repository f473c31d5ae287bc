/*
 * Binds a DateFieldViewModel to a form row made of a label TextView, a divider View and an entry
 * Button inside a root LinearLayout. setViewModel or setVariable stores the model, sets bit 1 of
 * mDirtyFlags and requests a rebind. executeBindings then clears the bits and writes the model's
 * label into the label view. The divider and the entry button are exposed for callers, but this
 * binding never writes to them.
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
import com.tortevo.mobile.register.view.fieldsmodels.DateFieldViewModel;

public class ViewFormDateFieldDbBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block so the divider and entry are found by id into slots 2 and 3,
     * while the label (slot 1) and root (slot 0) are found by their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final View divider;
    @NonNull
    public final Button entry;
    @NonNull
    public final TextView label;
    /**
     * Value 1 means the view model changed and value 2 means a full refresh; the starting -1 is
     * replaced with 2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private DateFieldViewModel mViewModel;

    static {
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.entry, 3);
    }

    public ViewFormDateFieldDbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds);
        this.divider = (View) bindings[2];
        // Views found by id keep their tags, unlike the label and root below, whose layout tags
        // are cleared.
        this.entry = (Button) bindings[3];
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the label is written even before any model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough because executeBindings tests mask 3, which covers both bits.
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
        // Only id 6 is accepted, the id setViewModel also reports; other ids return false, and a
        // value that is not a DateFieldViewModel throws ClassCastException.
        if (6 != variableId) {
            variableSet = false;
        } else {
            setViewModel((DateFieldViewModel) variable);
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DateFieldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of id 6 and schedules executeBindings; repeated calls before that
        // pass only set the same bit again.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public DateFieldViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        CharSequence modelLabelString = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so a model set during this pass triggers another
            // rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DateFieldViewModel viewModel = this.mViewModel;
        // A model change or a full refresh re-reads the label; with a null model the value stays
        // null, so the label text is cleared.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                modelLabelString = viewModel.label();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, modelLabelString);
        }
    }

    public static ViewFormDateFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFormDateFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout under the optional parent and returns its
        // binding, cast to this type.
        return (ViewFormDateFieldDbBinding) DataBindingUtil.inflate(inflater, R.layout.view_form_date_field_db, root, attachToRoot, bindingComponent);
    }

    public static ViewFormDateFieldDbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFormDateFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result; the tag check in bind rejects any other
        // layout.
        return bind(inflater.inflate(R.layout.view_form_date_field_db, null, false), bindingComponent);
    }

    public static ViewFormDateFieldDbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFormDateFieldDbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must name this layout; otherwise a RuntimeException reports the tag
        // it found.
        if ("layout/view_form_date_field_db_0".equals(view.getTag())) {
            return new ViewFormDateFieldDbBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
