/*
 * Gives typed access to the twelve views of the employee_lowlight_row layout: a card, an approval
 * LinearLayout, a delete icon and eight TextViews, all under a private RelativeLayout root. The
 * static block numbers each view id. mapBindings collects the views into a twelve-element array,
 * and the constructor casts every slot into its field. Instances are created by the inflate
 * overloads or by bind, which throws for a view not tagged as this layout's root. With nothing
 * bound, the dirty marker only tracks whether the rebind requested by invalidateAll has run.
 */
package com.dorrotia.perfecto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotia.perfecto.R;

/**
 * Binding for employee_lowlight_row. It exposes the card, the approval row, the delete icon and
 * eight text views. No variables are bound.
 */
public class EmployeeLowlightRowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatImageView acivLowlightDelete;
    @NonNull
    public final CardView cvLowlight;
    @NonNull
    public final LinearLayout llLowlightApproval;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvLowlightActionPlan;
    @NonNull
    public final TextView tvLowlightAddedBy;
    @NonNull
    public final TextView tvLowlightAddedTime;
    /**
     * Holds slot 4, mapped from R.id.tv_lowlight_approed_by.
     */
    @NonNull
    public final TextView tvLowlightApproedBy;
    @NonNull
    public final TextView tvLowlightApprovedTime;
    @NonNull
    public final TextView tvLowlightName;
    @NonNull
    public final TextView tvLowlightRemark;
    @NonNull
    public final TextView tvLowlightStatus;
    /**
     * Dirty marker, touched only inside synchronized (this): -1 at construction, 1 after
     * invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags;

    public EmployeeLowlightRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 12 slots: index 0 is the root, 1 to 11 follow sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Assignment order is alphabetical, not by slot, so match each cast against the static
        // block: acivLowlightDelete is slot 11, llLowlightApproval slot 10, cvLowlight slot 1.
        this.acivLowlightDelete = (AppCompatImageView) bindings[11];
        this.cvLowlight = (CardView) bindings[1];
        this.llLowlightApproval = (LinearLayout) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Once the layout tag is cleared, calling bind() directly on this root again fails the tag
        // check and throws.
        this.mboundView0.setTag(null);
        this.tvLowlightActionPlan = (TextView) bindings[9];
        this.tvLowlightAddedBy = (TextView) bindings[3];
        this.tvLowlightAddedTime = (TextView) bindings[5];
        this.tvLowlightApproedBy = (TextView) bindings[4];
        this.tvLowlightApprovedTime = (TextView) bindings[6];
        this.tvLowlightName = (TextView) bindings[2];
        this.tvLowlightRemark = (TextView) bindings[8];
        this.tvLowlightStatus = (TextView) bindings[7];
        setRootTag(root);
        // Sets the marker to 1 and requests the first rebind, so hasPendingBindings is true until
        // that rebind runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero marker counts as pending, so the constructor's -1 and invalidateAll's 1
            // both return true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields were registered (count 0 in the constructor), so every change notice is
     * declined.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions to evaluate, so the bindings step only resets the marker to 0 under the lock.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EmployeeLowlightRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmployeeLowlightRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EmployeeLowlightRowBinding) DataBindingUtil.inflate(inflater, R.layout.employee_lowlight_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EmployeeLowlightRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmployeeLowlightRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind decides by tag whether the result belongs to
        // this layout.
        return bind(inflater.inflate(R.layout.employee_lowlight_row, null, false), bindingComponent);
    }

    @NonNull
    public static EmployeeLowlightRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmployeeLowlightRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the exact tag "layout/employee_lowlight_row_0". The highlight row's tag or a
        // null tag reaches the throw.
        if ("layout/employee_lowlight_row_0".equals(view.getTag())) {
            return new EmployeeLowlightRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_lowlight, 1);
        sViewsWithIds.put(R.id.tv_lowlight_name, 2);
        sViewsWithIds.put(R.id.tv_lowlight_added_by, 3);
        sViewsWithIds.put(R.id.tv_lowlight_approed_by, 4);
        sViewsWithIds.put(R.id.tv_lowlight_added_time, 5);
        sViewsWithIds.put(R.id.tv_lowlight_approved_time, 6);
        sViewsWithIds.put(R.id.tv_lowlight_status, 7);
        sViewsWithIds.put(R.id.tv_lowlight_remark, 8);
        sViewsWithIds.put(R.id.tv_lowlight_action_plan, 9);
        sViewsWithIds.put(R.id.ll_lowlight_approval, 10);
        // Slots 1 to 11 are contiguous. Adding a view needs slot 12, a new cast in the constructor
        // and a count of 13 in mapBindings.
        sViewsWithIds.put(R.id.aciv_lowlight_delete, 11);
    }
}
