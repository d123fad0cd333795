/*
 * Binds one inflated other_employee_hightlight_row layout and exposes its thirteen id-bearing
 * views as typed final fields: a CardView, eight TextViews, a LinearLayout, two
 * FloatingActionButtons and an AppCompatImageView. The constructor fills them in a single pass of
 * mapBindings over the view tree, guided by the static id-to-slot table, with the root
 * RelativeLayout at slot 0. Callers obtain instances through the inflate overloads or through
 * bind, and bind rejects any view whose tag does not name this layout. No variables exist, so the
 * only state is a pending-rebind flag that invalidateAll raises and executeBindings lowers without
 * touching any view.
 */
package com.dorrotia.perfecto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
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

public class OtherEmployeeHightlightRowBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here decide which bindings entry each field receives; for example,
     * tv_highlight_remark maps to 8, and the constructor casts bindings[8] to TextView, so editing
     * one side without the other mismatches fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_other_highlight, 1);
        sViewsWithIds.put(R.id.tv_other_highlight_name, 2);
        sViewsWithIds.put(R.id.tv_other_highlight_added_by, 3);
        sViewsWithIds.put(R.id.tv_other_highlight_approed_by, 4);
        sViewsWithIds.put(R.id.tv_other_highlight_added_time, 5);
        sViewsWithIds.put(R.id.tv_other_highlight_approved_time, 6);
        sViewsWithIds.put(R.id.tv_other_highlight_status, 7);
        sViewsWithIds.put(R.id.tv_highlight_remark, 8);
        sViewsWithIds.put(R.id.tv_highlight_action_plan, 9);
        sViewsWithIds.put(R.id.ll_other_highlight_approval, 10);
        sViewsWithIds.put(R.id.fab_other_highlight_approve, 11);
        sViewsWithIds.put(R.id.fab_other_highlight_reject, 12);
        sViewsWithIds.put(R.id.aciv_other_highlight_delete, 13);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final AppCompatImageView acivOtherHighlightDelete;
    @NonNull
    public final CardView cvOtherHighlight;
    @NonNull
    public final FloatingActionButton fabOtherHighlightApprove;
    @NonNull
    public final FloatingActionButton fabOtherHighlightReject;
    @NonNull
    public final LinearLayout llOtherHighlightApproval;
    /**
     * Root of the layout, private and used here only to clear its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvHighlightActionPlan;
    @NonNull
    public final TextView tvHighlightRemark;
    @NonNull
    public final TextView tvOtherHighlightAddedBy;
    @NonNull
    public final TextView tvOtherHighlightAddedTime;
    @NonNull
    public final TextView tvOtherHighlightApproedBy;
    @NonNull
    public final TextView tvOtherHighlightApprovedTime;
    @NonNull
    public final TextView tvOtherHighlightName;
    @NonNull
    public final TextView tvOtherHighlightStatus;

    public OtherEmployeeHightlightRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests 14 slots, the thirteen ids above plus the root; a view at a mapped id that is
        // not of the cast type throws ClassCastException in the lines below.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.acivOtherHighlightDelete = (AppCompatImageView) bindings[13];
        this.cvOtherHighlight = (CardView) bindings[1];
        this.fabOtherHighlightApprove = (FloatingActionButton) bindings[11];
        this.fabOtherHighlightReject = (FloatingActionButton) bindings[12];
        this.llOtherHighlightApproval = (LinearLayout) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout tag string that bind verified; it served only to identify the layout.
        this.mboundView0.setTag(null);
        this.tvHighlightActionPlan = (TextView) bindings[9];
        this.tvHighlightRemark = (TextView) bindings[8];
        this.tvOtherHighlightAddedBy = (TextView) bindings[3];
        this.tvOtherHighlightAddedTime = (TextView) bindings[5];
        this.tvOtherHighlightApproedBy = (TextView) bindings[4];
        this.tvOtherHighlightApprovedTime = (TextView) bindings[6];
        this.tvOtherHighlightName = (TextView) bindings[2];
        this.tvOtherHighlightStatus = (TextView) bindings[7];
        // Links this binding to the root so it can later be looked up from that view.
        setRootTag(root);
        // Leaves a rebind pending right after construction, which is what hasPendingBindings
        // reports until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with bit 0, the single flag this binding
                // uses for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set under the lock, so the rebind it schedules finds work
        // pending.
        requestRebind();
    }

    /**
     * Only mDirtyFlags decides the answer, read under the same lock that invalidateAll and
     * executeBindings use.
     */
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
     * Accepts any variable id and value, including null, and keeps none of them, since the class
     * has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Matches the zero observed-field count given to the superclass: nothing is observed, so false
     * is returned for every call.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to zero inside the lock so hasPendingBindings turns false; the copied value
     * feeds no view update because there are no bound expressions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Fills in the default DataBindingComponent and defers to the overload that takes one.
     */
    @NonNull
    public static OtherEmployeeHightlightRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout resource, optionally adding it to root, and returns the
     * matching binding.
     */
    @NonNull
    public static OtherEmployeeHightlightRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OtherEmployeeHightlightRowBinding>inflate(inflater, R.layout.other_employee_hightlight_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OtherEmployeeHightlightRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the view is built standalone and then checked and wrapped by bind.
     */
    @NonNull
    public static OtherEmployeeHightlightRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.other_employee_hightlight_row, null, false), bindingComponent);
    }
    @NonNull
    public static OtherEmployeeHightlightRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view's tag is exactly this layout's string; an untagged
     * view throws with "null" in the message.
     */
    @NonNull
    public static OtherEmployeeHightlightRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/other_employee_hightlight_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OtherEmployeeHightlightRowBinding(bindingComponent, view);
    }
}
