/*
 * Binds the other_employee_lowlight_row layout to thirteen typed view fields plus a private
 * RelativeLayout root. Callers enter through inflate, which creates the tree, or through bind,
 * which checks the root tag of an existing tree. Both paths end in the constructor, which asks
 * mapBindings for a fourteen-slot array and casts each slot to its field. The static table decides
 * which view ID lands in which slot, so the constructor's indices and casts must match it. With no
 * layout variables, rebinding only clears a dirty flag, and this class writes nothing into the
 * views.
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

public class OtherEmployeeLowlightRowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatImageView acivOtherLowlightDelete;
    @NonNull
    public final CardView cvOtherLowlight;
    @NonNull
    public final FloatingActionButton fabOtherLowlightApprove;
    @NonNull
    public final FloatingActionButton fabOtherLowlightReject;
    @NonNull
    public final LinearLayout llOtherLowlightApproval;
    /**
     * Root of the layout in slot 0. It is private because only its tag is touched here.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvLowlightActionPlan;
    @NonNull
    public final TextView tvLowlightRemark;
    @NonNull
    public final TextView tvOtherLowlightAddedBy;
    @NonNull
    public final TextView tvOtherLowlightAddedTime;
    @NonNull
    public final TextView tvOtherLowlightApproedBy;
    @NonNull
    public final TextView tvOtherLowlightApprovedTime;
    @NonNull
    public final TextView tvOtherLowlightName;
    @NonNull
    public final TextView tvOtherLowlightStatus;
    /**
     * Dirty bits guarded by this object's lock. The value -1 marks everything dirty until
     * invalidateAll sets 1 and executeBindings sets 0.
     */
    private long mDirtyFlags;

    public OtherEmployeeLowlightRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fourteen slots: 0 for the root and 1 to 13 from sViewsWithIds. Raising the table's top
        // slot without raising this count would place that view outside the array.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Fields here are assigned alphabetically, not by slot, so each index must be read from
        // the static table. The delete icon takes slot 13, the last one.
        this.acivOtherLowlightDelete = (AppCompatImageView) bindings[13];
        this.cvOtherLowlight = (CardView) bindings[1];
        this.fabOtherLowlightApprove = (FloatingActionButton) bindings[11];
        this.fabOtherLowlightReject = (FloatingActionButton) bindings[12];
        this.llOtherLowlightApproval = (LinearLayout) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout tag once bind has matched it; setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.tvLowlightActionPlan = (TextView) bindings[9];
        this.tvLowlightRemark = (TextView) bindings[8];
        // Slots do not follow field order. Added-by is 3, approved-by 4, added time 5 and approved
        // time 6, matching the table rather than these names.
        this.tvOtherLowlightAddedBy = (TextView) bindings[3];
        this.tvOtherLowlightAddedTime = (TextView) bindings[5];
        this.tvOtherLowlightApproedBy = (TextView) bindings[4];
        this.tvOtherLowlightApprovedTime = (TextView) bindings[6];
        this.tvOtherLowlightName = (TextView) bindings[2];
        this.tvOtherLowlightStatus = (TextView) bindings[7];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, or from any invalidateAll, until executeBindings clears the
     * flags to 0.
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
     * No variables are declared, so every id is accepted and ignored, with true returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are bound here, and returning false requests no rebind for a change
     * notice.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; no view is written here.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OtherEmployeeLowlightRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtherEmployeeLowlightRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, layout parameters come from it, and attachToRoot true also adds the
        // new tree to that parent.
        return (OtherEmployeeLowlightRowBinding) DataBindingUtil.inflate(inflater, R.layout.other_employee_lowlight_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OtherEmployeeLowlightRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtherEmployeeLowlightRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.other_employee_lowlight_row, null, false), bindingComponent);
    }

    @NonNull
    public static OtherEmployeeLowlightRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtherEmployeeLowlightRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws. Passing a view from a different row layout
        // therefore fails here rather than at a cast.
        if ("layout/other_employee_lowlight_row_0".equals(view.getTag())) {
            return new OtherEmployeeLowlightRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows this table. Card is 1 and name 2; added-by, approved-by, the two
        // times and status take 3 to 7. Remark is 8 and action plan 9, the approval row and its
        // two buttons take 10 to 12, and delete is 13.
        sViewsWithIds.put(R.id.cv_other_lowlight, 1);
        sViewsWithIds.put(R.id.tv_other_lowlight_name, 2);
        sViewsWithIds.put(R.id.tv_other_lowlight_added_by, 3);
        sViewsWithIds.put(R.id.tv_other_lowlight_approed_by, 4);
        sViewsWithIds.put(R.id.tv_other_lowlight_added_time, 5);
        sViewsWithIds.put(R.id.tv_other_lowlight_approved_time, 6);
        sViewsWithIds.put(R.id.tv_other_lowlight_status, 7);
        sViewsWithIds.put(R.id.tv_lowlight_remark, 8);
        sViewsWithIds.put(R.id.tv_lowlight_action_plan, 9);
        sViewsWithIds.put(R.id.ll_other_lowlight_approval, 10);
        sViewsWithIds.put(R.id.fab_other_lowlight_approve, 11);
        sViewsWithIds.put(R.id.fab_other_lowlight_reject, 12);
        sViewsWithIds.put(R.id.aciv_other_lowlight_delete, 13);
    }
}
