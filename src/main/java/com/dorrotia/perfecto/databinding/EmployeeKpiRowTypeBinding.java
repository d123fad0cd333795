/*
 * Gives typed access to the employee_kpi_row_type layout, whose private root is a CardView holding
 * an ImageView, three TextViews, an EditText, a FloatingActionButton and an inner CardView. A
 * static table assigns each view id a slot. mapBindings fills an eight-element array from the
 * root, and the constructor casts each slot into a public field. The inflate overloads and bind
 * create instances, and bind rejects views lacking this layout's root tag. With no variables or
 * expressions, invalidateAll and executeBindings only set and clear the dirty marker.
 */
package com.dorrotia.perfecto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotia.perfecto.R;

/**
 * Binding for employee_kpi_row_type. It exposes the badge image, the kpi, target and achieved
 * texts, the target field, the add button and the highlight card. No variables are bound.
 */
public class EmployeeKpiRowTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cvHighlightLowlights;
    @NonNull
    public final EditText edTarget;
    @NonNull
    public final FloatingActionButton fabAddTargets;
    @NonNull
    public final ImageView imageView;
    /**
     * The root card is not exposed as a public field; the root view itself is available from
     * getRoot().
     */
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView tvAchievedCount;
    @NonNull
    public final TextView tvKpi;
    @NonNull
    public final TextView tvTargetCount;
    /**
     * Guarded by synchronized (this) everywhere it is touched: -1 in the constructor, 1 after
     * invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags;

    public EmployeeKpiRowTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 8 slots: index 0 is the root, 1 to 7 follow sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cvHighlightLowlights = (CardView) bindings[7];
        // edTarget is slot 5 and fabAddTargets is slot 6. Both casts rely on the layout's views
        // with those ids being an EditText and a FloatingActionButton.
        this.edTarget = (EditText) bindings[5];
        this.fabAddTargets = (FloatingActionButton) bindings[6];
        this.imageView = (ImageView) bindings[1];
        this.mboundView0 = (CardView) bindings[0];
        // Clearing the layout tag means a later direct bind() call on this root finds null and
        // throws.
        this.mboundView0.setTag(null);
        this.tvAchievedCount = (TextView) bindings[4];
        this.tvKpi = (TextView) bindings[2];
        this.tvTargetCount = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The marker is written under the lock; requestRebind is called after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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

    /**
     * Reports any id as handled without storing the value, because no variable field exists.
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
    public static EmployeeKpiRowTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmployeeKpiRowTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EmployeeKpiRowTypeBinding) DataBindingUtil.inflate(inflater, R.layout.employee_kpi_row_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EmployeeKpiRowTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmployeeKpiRowTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then relies on bind's tag check to
        // accept the result.
        return bind(inflater.inflate(R.layout.employee_kpi_row_type, null, false), bindingComponent);
    }

    @NonNull
    public static EmployeeKpiRowTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmployeeKpiRowTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view tagged "layout/employee_kpi_row_type_sales_0" fails here even though its layout
        // shares ids like image_view, because the tag must match exactly.
        if ("layout/employee_kpi_row_type_0".equals(view.getTag())) {
            return new EmployeeKpiRowTypeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.image_view also appears in other row bindings. Each class keeps its own static
        // table, so these slot numbers apply only to this layout.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.tv_kpi, 2);
        sViewsWithIds.put(R.id.tv_target_count, 3);
        sViewsWithIds.put(R.id.tv_achieved_count, 4);
        sViewsWithIds.put(R.id.ed_target, 5);
        sViewsWithIds.put(R.id.fab_add_targets, 6);
        // Highest slot is 7, so mapBindings is called with a count of 8 to include root slot 0.
        sViewsWithIds.put(R.id.cv_highlight_lowlights, 7);
    }
}
