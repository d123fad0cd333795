/*
 * Binds the training_needs_row layout: a relative layout root holding a card, seven text views, a
 * linear layout, two floating action buttons and an image view. Each inflate or bind call ends in
 * the constructor, and paths through bind first check that the root's tag names this layout. The
 * constructor collects the views into an array by the slot numbers in sViewsWithIds, casts each
 * into a public field and marks the binding dirty. A rebind only clears the dirty flag, so caller
 * code fills the text, shows or hides controls and attaches click handling through the fields.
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

public class TrainingNeedsRowBinding extends ViewDataBinding {

    /**
     * Null: the layout maps no included layouts, so only the views in sViewsWithIds are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to array slot; slot 0 is the root relative layout and has no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The card cv_trainings is slot 1, not slot 0, because the root here is the relative
        // layout.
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
        // The highest slot is 12, which is why the constructor asks for an array of 13.
        sViewsWithIds.put(R.id.aciv_training_delete, 12);
    }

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
     * The relative layout root in slot 0, private because no caller field needs it.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    // views with ids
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
     * -1 sets every bit, so the binding is pending from construction; the constructor lowers it to
     * 1.
     */
    private long mDirtyFlags = -1;

    public TrainingNeedsRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array length 13: slot 0 for the root plus slots 1 through 12 from the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.acivTrainingDelete = (AppCompatImageView) bindings[12];
        // A cast fails if the view with this id in the layout is not a CardView, so layout and
        // field type must stay in step.
        this.cvTrainings = (CardView) bindings[1];
        this.fabApprove = (FloatingActionButton) bindings[10];
        this.fabReject = (FloatingActionButton) bindings[11];
        this.llApproval = (LinearLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain root tag that bind compared, once mapping is finished.
        this.mboundView0.setTag(null);
        this.tvTrainingAddedBy = (TextView) bindings[4];
        this.tvTrainingAddedTime = (TextView) bindings[5];
        this.tvTrainingApprovedBy = (TextView) bindings[6];
        this.tvTrainingApprovedTime = (TextView) bindings[7];
        this.tvTrainingName = (TextView) bindings[2];
        this.tvTrainingStatus = (TextView) bindings[8];
        this.tvTrainingType = (TextView) bindings[3];
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind.
        invalidateAll();
    }

    @NonNull
    public static TrainingNeedsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A given parent supplies layout params, and attachToRoot decides whether the view is added to
     * it.
     */
    @NonNull
    public static TrainingNeedsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TrainingNeedsRowBinding>inflate(inflater, R.layout.training_needs_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrainingNeedsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, then runs the tag check in bind.
     */
    @NonNull
    public static TrainingNeedsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.training_needs_row, null, false), bindingComponent);
    }

    @NonNull
    public static TrainingNeedsRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingNeedsRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // getTag() is null for an untagged view, and equals rejects null, so such a view throws
        // instead of binding.
        if (!"layout/training_needs_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainingNeedsRowBinding(bindingComponent, view);
    }

    /**
     * The flag write is locked so it cannot interleave with the read and clear in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean a rebind is due; only executeBindings sets them back to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both arguments are ignored and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this returns false and nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to 0 under the lock so hasPendingBindings turns false; no view is
        // updated afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
