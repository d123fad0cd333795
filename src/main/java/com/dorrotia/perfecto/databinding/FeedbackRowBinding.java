/*
 * Wraps an inflated feedback_row view tree so callers get its eleven identified child views as
 * typed fields. The static table gives each view id a slot number, and the constructor reads those
 * slots from the array that ViewDataBinding.mapBindings fills. The bind factories and the inflate
 * overloads without a parent reach the constructor only after a check of the root tag. The
 * four-argument inflate passes the layout id to DataBindingUtil instead. No variables are bound,
 * so the dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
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

/**
 * Binding for feedback_row. It exposes the card, the approval row with approve and reject buttons,
 * the delete icon and six text views. No variables are bound.
 */
public class FeedbackRowBinding extends ViewDataBinding {
    /**
     * Stays null, so mapBindings is told there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the bindings array. Every slot must stay below the
     * count of 12 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatImageView acivFeedbackDelete;
    @NonNull
    public final CardView cvFeedBack;
    @NonNull
    public final FloatingActionButton fabFeedbackApprove;
    @NonNull
    public final FloatingActionButton fabFeedbackReject;
    @NonNull
    public final LinearLayout llFeedbackApproval;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvAddedBy;
    @NonNull
    public final TextView tvAddedTime;
    @NonNull
    public final TextView tvApproedBy;
    @NonNull
    public final TextView tvApprovedTime;
    @NonNull
    public final TextView tvFeedbackStatus;
    @NonNull
    public final TextView tvName;
    /**
     * Holds pending changes: 1 means a full rebind is queued and 0 means none. It is read and
     * written only inside synchronized (this) blocks.
     */
    private long mDirtyFlags;

    public FeedbackRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks everything dirty until the invalidateAll call at the end of the constructor
        // replaces it with 1.
        this.mDirtyFlags = -1;
        // 12 slots: index 0 is the root, 1 to 11 follow sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException. For example, slot 11 holds whichever view has aciv_feedback_delete
        // in the static table.
        this.acivFeedbackDelete = (AppCompatImageView) bindings[11];
        this.cvFeedBack = (CardView) bindings[1];
        this.fabFeedbackApprove = (FloatingActionButton) bindings[9];
        this.fabFeedbackReject = (FloatingActionButton) bindings[10];
        this.llFeedbackApproval = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the "layout/feedback_row_0" tag that bind checked, and setRootTag then links this
        // binding to the root. As a result, calling bind a second time on the same root fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.tvAddedBy = (TextView) bindings[3];
        this.tvAddedTime = (TextView) bindings[5];
        this.tvApproedBy = (TextView) bindings[4];
        this.tvApprovedTime = (TextView) bindings[6];
        this.tvFeedbackStatus = (TextView) bindings[7];
        this.tvName = (TextView) bindings[2];
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty and asks the base class to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings has run.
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
     * Returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The base constructor was given 0 observable fields, so no field is ever watched and this
     * always reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, the only work left is clearing the dirty flag.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FeedbackRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates feedback_row into root, attaches it only when attachToRoot is
        // true, and returns the binding for that layout id.
        return (FeedbackRowBinding) DataBindingUtil.inflate(inflater, R.layout.feedback_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeedbackRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.feedback_row, null, false), bindingComponent);
    }

    @NonNull
    public static FeedbackRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root inflated from feedback_row carries this tag. Any other view throws, and so
        // does a root whose tag an earlier binding cleared.
        if ("layout/feedback_row_0".equals(view.getTag())) {
            return new FeedbackRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        // Slots 1 to 11 follow the put calls below, and slot 0 is kept for the root. Adding one
        // view id means giving it slot 12 and raising the constructor's count to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_feed_back, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_added_by, 3);
        sViewsWithIds.put(R.id.tv_approed_by, 4);
        sViewsWithIds.put(R.id.tv_added_time, 5);
        sViewsWithIds.put(R.id.tv_approved_time, 6);
        sViewsWithIds.put(R.id.tv_feedback_status, 7);
        sViewsWithIds.put(R.id.ll_feedback_approval, 8);
        sViewsWithIds.put(R.id.fab_feedback_approve, 9);
        sViewsWithIds.put(R.id.fab_feedback_reject, 10);
        sViewsWithIds.put(R.id.aciv_feedback_delete, 11);
    }
}
