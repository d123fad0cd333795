/*
 * Gives typed access to the employee_kra_row layout, whose root card is itself the public field
 * cvMyKra, beside an ImageView and two TextViews. A static table assigns slots to the child view
 * ids. mapBindings fills a four-element array, and the constructor casts the slots, with slot 0
 * being the root. Instances come from inflate or from bind, which accepts only a view tagged as
 * this layout's root. No expressions exist, so the rebind that invalidateAll requests just resets
 * the dirty marker.
 */
package com.dorrotia.perfecto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotia.perfecto.R;

/**
 * Binding for employee_kra_row. The root card is exposed as cvMyKra, beside the image and two text
 * views. No variables are bound.
 */
public class EmployeeKraRowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cvMyKra;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView tvKraText;
    @NonNull
    public final TextView tvWeightage;
    /**
     * Set to -1 at construction, then 1 by invalidateAll and 0 by executeBindings, each time under
     * the lock on this.
     */
    private long mDirtyFlags;

    public EmployeeKraRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 4 slots: index 0 is the root, 1 to 3 follow sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slot 0 is the root itself, so cvMyKra and getRoot() refer to the same card; there is no
        // separate private root field here.
        this.cvMyKra = (CardView) bindings[0];
        // Clearing the root's tag makes a repeated direct bind() on the same card throw, because
        // its tag is then null.
        this.cvMyKra.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.tvKraText = (TextView) bindings[2];
        this.tvWeightage = (TextView) bindings[3];
        // Stores this binding on the root view so the base class can retrieve it from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true while the marker is -1 or 1, that is, until executeBindings has run since the
     * last invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Every id is accepted and the value ignored, since the class holds no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EmployeeKraRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmployeeKraRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with R.layout.employee_kra_row and casts the result to this
        // class.
        return (EmployeeKraRowBinding) DataBindingUtil.inflate(inflater, R.layout.employee_kra_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EmployeeKraRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmployeeKraRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.employee_kra_row, null, false), bindingComponent);
    }

    @NonNull
    public static EmployeeKraRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmployeeKraRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag "layout/employee_kra_row_0" passes. Otherwise a RuntimeException
        // reports the tag found.
        if ("layout/employee_kra_row_0".equals(view.getTag())) {
            return new EmployeeKraRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.tv_kra_text, 2);
        // Slots 1 to 3 match the casts in the constructor, and 3 plus the root gives the count of
        // 4.
        sViewsWithIds.put(R.id.tv_weightage, 3);
    }
}
