/*
 * Binds one inflated other_employee_kpi_row_type layout, whose root is a CardView, and exposes
 * nine id-bearing views as typed fields: two LinearLayouts, an ImageView, three TextViews, an
 * EditText, a FloatingActionButton and a nested CardView. The constructor walks the view tree once
 * with mapBindings and assigns each view from the slot that the static table gives its id.
 * Instances come from the inflate overloads or from bind after a layout-tag check. No variables
 * are bound and nothing is observed, so mDirtyFlags only tracks whether a rebind pass is pending,
 * and that pass changes no view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotia.perfecto.R;

public class OtherEmployeeKpiRowTypeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Fixes each id's slot in the bindings array; for example, ed_other_target is slot 7, and
     * bindings[7] is cast to EditText in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_other_kpi_name, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.tv_other_kpi, 3);
        sViewsWithIds.put(R.id.ll_other_targets, 4);
        sViewsWithIds.put(R.id.tv_other_target_count, 5);
        sViewsWithIds.put(R.id.tv_other_achieved_count, 6);
        sViewsWithIds.put(R.id.ed_other_target, 7);
        sViewsWithIds.put(R.id.fab_other_add_targets, 8);
        sViewsWithIds.put(R.id.cv_other_highlight_lowlights, 9);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final CardView cvOtherHighlightLowlights;
    /**
     * The binding does not observe this field's text, so any input must be read from the view
     * directly.
     */
    @NonNull
    public final EditText edOtherTarget;
    @NonNull
    public final FloatingActionButton fabOtherAddTargets;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout llOtherKpiName;
    @NonNull
    public final LinearLayout llOtherTargets;
    /**
     * Root CardView at slot 0, distinct from the nested cvOtherHighlightLowlights at slot 9; it is
     * used here only to clear its tag.
     */
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView tvOtherAchievedCount;
    @NonNull
    public final TextView tvOtherKpi;
    @NonNull
    public final TextView tvOtherTargetCount;

    public OtherEmployeeKpiRowTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size of 10 covers the nine mapped ids plus the root; a view of the wrong class at a
        // mapped id fails its cast with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cvOtherHighlightLowlights = (CardView) bindings[9];
        this.edOtherTarget = (EditText) bindings[7];
        this.fabOtherAddTargets = (FloatingActionButton) bindings[8];
        this.imageView = (ImageView) bindings[2];
        this.llOtherKpiName = (LinearLayout) bindings[1];
        this.llOtherTargets = (LinearLayout) bindings[4];
        this.mboundView0 = (CardView) bindings[0];
        // Removes the layout tag string once bind has matched it.
        this.mboundView0.setTag(null);
        this.tvOtherAchievedCount = (TextView) bindings[6];
        this.tvOtherKpi = (TextView) bindings[3];
        this.tvOtherTargetCount = (TextView) bindings[5];
        // Associates this binding with the root view for later lookup from the view.
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; writing it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Scheduled only after the flag is written, so the pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist; any id and value are accepted and discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never signals a change, because the superclass was told there are zero observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock so a later hasPendingBindings returns false; no view is
     * written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static OtherEmployeeKpiRowTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OtherEmployeeKpiRowTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OtherEmployeeKpiRowTypeBinding>inflate(inflater, R.layout.other_employee_kpi_row_type, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent using the default component, then goes through bind.
     */
    @NonNull
    public static OtherEmployeeKpiRowTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OtherEmployeeKpiRowTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.other_employee_kpi_row_type, null, false), bindingComponent);
    }
    @NonNull
    public static OtherEmployeeKpiRowTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view not tagged with this layout's string, throwing with whatever tag was found,
     * or null.
     */
    @NonNull
    public static OtherEmployeeKpiRowTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/other_employee_kpi_row_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OtherEmployeeKpiRowTypeBinding(bindingComponent, view);
    }
}
