/*
 * Wraps an inflated manager_department_reports_row view tree and exposes its image and name views
 * as typed fields. The static table maps the two child view ids to slots 1 and 2, and the
 * constructor reads them from the array filled by ViewDataBinding.mapBindings. The bind factories
 * and the parentless inflate overloads reach the constructor only after checking the root's layout
 * tag. With no variables, the dirty flag is the only state: it is set on construction and cleared
 * when executeBindings runs.
 */
package com.dorrotia.perfecto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotia.perfecto.R;

/**
 * Binding for manager_department_reports_row. It exposes the round image and the user name. No
 * variables are bound.
 */
public class ManagerDepartmentReportsRowBinding extends ViewDataBinding {
    /**
     * Stays null, so no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slot 1 to iv_dept_name and slot 2 to tv_user_name. Both slots must stay below the
     * count of 3 given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivDeptName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvUserName;
    /**
     * Holds 1 while a rebind is pending and 0 after executeBindings has run. It is touched only
     * under synchronized (this).
     */
    private long mDirtyFlags;

    public ManagerDepartmentReportsRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks everything dirty until invalidateAll replaces it with 1.
        this.mDirtyFlags = -1;
        // 3 slots: index 0 is the root, 1 to 2 follow sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The casts must match the layout's view classes, or construction throws
        // ClassCastException.
        this.ivDeptName = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind checked, so binding the same root again throws.
        this.mboundView0.setTag(null);
        this.tvUserName = (TextView) bindings[2];
        setRootTag(root);
        // Comes after every field is set, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has cleared the flag.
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
     * Accepts any id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No fields are observed, because the base constructor was given 0.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, since there are no expressions to evaluate.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ManagerDepartmentReportsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ManagerDepartmentReportsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaches it only if attachToRoot is true,
        // and returns the binding for that layout id.
        return (ManagerDepartmentReportsRowBinding) DataBindingUtil.inflate(inflater, R.layout.manager_department_reports_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ManagerDepartmentReportsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ManagerDepartmentReportsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.manager_department_reports_row, null, false), bindingComponent);
    }

    @NonNull
    public static ManagerDepartmentReportsRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ManagerDepartmentReportsRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string, so a view from any other layout throws.
        if ("layout/manager_department_reports_row_0".equals(view.getTag())) {
            return new ManagerDepartmentReportsRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        // Insertion order sets the slots. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dept_name, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
    }
}
