/*
 * Binds the other_training_row layout to twelve public view fields and a private RelativeLayout
 * root. Static inflate methods create the row, and bind methods accept an existing tree after
 * checking its root tag. Both paths construct the binding, which fills a thirteen-slot array from
 * mapBindings and casts slots to fields. The static table maps view IDs to slots 1 to 12, with
 * slot 0 for the root. Changing a view therefore means changing the table, the array size and the
 * constructor index together. The layout has no variables, so the dirty-flag cycle is the only
 * state.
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

public class OtherTrainingRowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatImageView acivTrainingDelete;
    @NonNull
    public final CardView cvTrainings;
    @NonNull
    public final FloatingActionButton fabApprove;
    @NonNull
    public final FloatingActionButton fabReject;
    @NonNull
    public final LinearLayout llApproval;
    /**
     * Root view at slot 0. Only its tag is handled, so it stays private.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvTrainingAddedBy;
    @NonNull
    public final TextView tvTrainingAddedTime;
    @NonNull
    public final TextView tvTrainingApprovedBy;
    @NonNull
    public final TextView tvTrainingApprovedTime;
    @NonNull
    public final TextView tvTrainingName;
    @NonNull
    public final TextView tvTrainingStatus;
    @NonNull
    public final TextView tvTrainingType;
    /**
     * Dirty state under this object's lock: -1 before invalidateAll, 1 while a rebind is pending,
     * and 0 after executeBindings.
     */
    private long mDirtyFlags;

    public OtherTrainingRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Thirteen slots: the root plus twelve table entries. The delete icon at slot 12 is the
        // highest index read.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.acivTrainingDelete = (AppCompatImageView) bindings[12];
        // Here slots follow the row's reading order. Card is 1, name 2 and type 3; added-by is 4
        // with its time at 5, and approved-by is 6 with its time at 7. Status is 8, and the
        // approval row and its two buttons take 9 to 11.
        this.cvTrainings = (CardView) bindings[1];
        this.fabApprove = (FloatingActionButton) bindings[10];
        this.fabReject = (FloatingActionButton) bindings[11];
        this.llApproval = (LinearLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind just matched; setRootTag then ties the binding to the
        // root.
        this.mboundView0.setTag(null);
        this.tvTrainingAddedBy = (TextView) bindings[4];
        this.tvTrainingAddedTime = (TextView) bindings[5];
        this.tvTrainingApprovedBy = (TextView) bindings[6];
        this.tvTrainingApprovedTime = (TextView) bindings[7];
        this.tvTrainingName = (TextView) bindings[2];
        this.tvTrainingStatus = (TextView) bindings[8];
        this.tvTrainingType = (TextView) bindings[3];
        setRootTag(root);
        // Starts the first rebind request, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Narrows the flags to a single bit. The rebind request happens outside the lock.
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
     * No variables to store, so the value is dropped and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, and returning false requests no rebind for a change notice.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; no view is written by this binding.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OtherTrainingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtherTrainingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies layout parameters, and attachToRoot decides whether the row is
        // added to it.
        return (OtherTrainingRowBinding) DataBindingUtil.inflate(inflater, R.layout.other_training_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OtherTrainingRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtherTrainingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.other_training_row, null, false), bindingComponent);
    }

    @NonNull
    public static OtherTrainingRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtherTrainingRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag from another layout, or no tag, throws with the tag in the message, for example
        // "view tag isn't correct on view:null".
        if ("layout/other_training_row_0".equals(view.getTag())) {
            return new OtherTrainingRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view ID with the slot the constructor casts. The order of the puts has
        // no effect; only the slot numbers matter.
        sViewsWithIds.put(R.id.cv_trainings, 1);
        sViewsWithIds.put(R.id.tv_training_name, 2);
        sViewsWithIds.put(R.id.tv_training_type, 3);
        sViewsWithIds.put(R.id.tv_training_added_by, 4);
        sViewsWithIds.put(R.id.tv_training_added_time, 5);
        sViewsWithIds.put(R.id.tv_training_approved_by, 6);
        sViewsWithIds.put(R.id.tv_training_approved_time, 7);
        sViewsWithIds.put(R.id.tv_training_status, 8);
        sViewsWithIds.put(R.id.ll_approval, 9);
        sViewsWithIds.put(R.id.fab_approve, 10);
        sViewsWithIds.put(R.id.fab_reject, 11);
        sViewsWithIds.put(R.id.aciv_training_delete, 12);
    }
}
