/*
 * Gives typed access to the employee_kpi_row_type_sales layout: an ImageView, a TextView and an
 * inner CardView inside a private CardView root. A static table links each view id to a slot.
 * mapBindings fills a four-element array from the root, and the constructor casts the slots into
 * fields. Instances come from the inflate overloads or from bind, which throws unless the view
 * carries this layout's root tag. No values are bound, so the rebind requested at construction
 * only clears the dirty marker.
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
 * Binding for employee_kpi_row_type_sales. It exposes the badge image, the kpi name and the
 * highlight card. No variables are bound.
 */
public class EmployeeKpiRowTypeSalesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cvHighlightLowlights;
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView tvKpiName;
    /**
     * Dirty marker accessed only under the lock on this. A nonzero value makes hasPendingBindings
     * return true.
     */
    private long mDirtyFlags;

    public EmployeeKpiRowTypeSalesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 4 slots: index 0 is the root, 1 to 3 follow sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // cvHighlightLowlights is slot 3 here, not 7 as in the kpi row binding, because each
        // layout's table numbers its own views.
        this.cvHighlightLowlights = (CardView) bindings[3];
        this.imageView = (ImageView) bindings[1];
        this.mboundView0 = (CardView) bindings[0];
        // With the root's layout tag cleared, a second direct bind() on this view hits the throw.
        this.mboundView0.setTag(null);
        this.tvKpiName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks the base class to rebind after the marker is set to 1. The rebind ends in
        // executeBindings.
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
     * Accepts any id and discards the value, returning true because there is no variable to
     * reject.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to evaluate, so only the marker is reset to 0.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EmployeeKpiRowTypeSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmployeeKpiRowTypeSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EmployeeKpiRowTypeSalesBinding) DataBindingUtil.inflate(inflater, R.layout.employee_kpi_row_type_sales, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EmployeeKpiRowTypeSalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmployeeKpiRowTypeSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The inflated root has no parent, so acceptance depends entirely on the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.employee_kpi_row_type_sales, null, false), bindingComponent);
    }

    @NonNull
    public static EmployeeKpiRowTypeSalesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmployeeKpiRowTypeSalesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Exact match on "layout/employee_kpi_row_type_sales_0". A null tag fails and the message
        // shows "null".
        if ("layout/employee_kpi_row_type_sales_0".equals(view.getTag())) {
            return new EmployeeKpiRowTypeSalesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.tv_kpi_name, 2);
        // Three mapped views plus root slot 0 give the count of 4 used in the constructor.
        sViewsWithIds.put(R.id.cv_highlight_lowlights, 3);
    }
}
