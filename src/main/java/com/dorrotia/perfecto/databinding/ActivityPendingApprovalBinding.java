/*
 * Ties the activity_pending_approval layout to a binding whose two public fields
 * PendingApprovalActivity reaches after DataBindingUtil.setContentView. The activity fills the
 * list and flips the list and the empty text between VISIBLE and GONE. The constructor maps views
 * into slots by id, tags the root with this binding and starts dirty, and executeBindings only
 * clears that flag.
 */
package com.dorrotia.perfecto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotia.perfecto.R;

/**
 * Binding for activity_pending_approval. It exposes the pending approval list and its empty text.
 * No variables are bound.
 */
public class ActivityPendingApprovalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index in the mapBindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rvPendingApproval;
    @NonNull
    public final TextView tvPendingApproval;
    /**
     * Guarded by synchronized(this); zero means nothing is pending.
     */
    private long mDirtyFlags;

    public ActivityPendingApprovalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit dirty until invalidateAll narrows it to 1.
        this.mDirtyFlags = -1;
        // 3 slots: index 0 is the root, 1 to 2 follow sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker tag after mapping.
        this.mboundView0.setTag(null);
        // rv_pending_approval was put at slot 1 and tv_pending_approval at 2. Swapping them in the
        // static block without swapping these casts fails with ClassCastException.
        this.rvPendingApproval = (RecyclerView) bindings[1];
        this.tvPendingApproval = (TextView) bindings[2];
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings for the next frame.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is accepted and ignored.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no change triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPendingApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPendingApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPendingApprovalBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pending_approval, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPendingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPendingApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.activity_pending_approval, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPendingApprovalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPendingApprovalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/activity_pending_approval_0. A second bind on the same
        // root throws, since the first cleared that tag.
        if ("layout/activity_pending_approval_0".equals(view.getTag())) {
            return new ActivityPendingApprovalBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        // Two ids get slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_pending_approval, 1);
        sViewsWithIds.put(R.id.tv_pending_approval, 2);
    }
}
