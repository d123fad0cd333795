/*
 * Binds the pending_approval_row layout: a card root holding five text views and two buttons. The
 * inflate overloads either go through DataBindingUtil or inflate the layout directly and hand the
 * view to bind, which checks the root's tag before calling the constructor. The constructor uses
 * the index table in sViewsWithIds to collect the views into an array, copies them into public
 * fields and marks the binding dirty. Rebinding only clears the dirty flag, so callers fill the
 * views and wire the buttons themselves.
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
import android.widget.Button;
import android.widget.TextView;

import com.dorrotia.perfecto.R;

public class PendingApprovalRowBinding extends ViewDataBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings collects only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns; slot 0 is the root and is
     * not listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7 must match the casts in the constructor; a changed number would put the
        // wrong view in a field or fail its cast.
        sViewsWithIds.put(R.id.tv_approval_type, 1);
        sViewsWithIds.put(R.id.tv_approval_title, 2);
        sViewsWithIds.put(R.id.tv_approval_added_by, 3);
        sViewsWithIds.put(R.id.tv_approval_added_date, 4);
        sViewsWithIds.put(R.id.tv_kra_type, 5);
        sViewsWithIds.put(R.id.btn_reject, 6);
        sViewsWithIds.put(R.id.btn_approve, 7);
    }

    @NonNull
    public final Button btnApprove;
    @NonNull
    public final Button btnReject;
    /**
     * The root card in slot 0, kept private because no caller field needs it.
     */
    @NonNull
    private final CardView mboundView0;
    // views with ids
    @NonNull
    public final TextView tvApprovalAddedBy;
    @NonNull
    public final TextView tvApprovalAddedDate;
    @NonNull
    public final TextView tvApprovalTitle;
    @NonNull
    public final TextView tvApprovalType;
    @NonNull
    public final TextView tvKraType;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending from construction; any
     * nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1;

    public PendingApprovalRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 8 is one past the highest slot, 7, so every mapped index fits in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnApprove = (Button) bindings[7];
        this.btnReject = (Button) bindings[6];
        this.mboundView0 = (CardView) bindings[0];
        // Clears the plain tag that bind checked, once mapping has used it.
        this.mboundView0.setTag(null);
        this.tvApprovalAddedBy = (TextView) bindings[3];
        this.tvApprovalAddedDate = (TextView) bindings[4];
        this.tvApprovalTitle = (TextView) bindings[2];
        this.tvApprovalType = (TextView) bindings[1];
        this.tvKraType = (TextView) bindings[5];
        setRootTag(root);
        // Sets the flags to 1 and schedules executeBindings.
        invalidateAll();
    }

    @NonNull
    public static PendingApprovalRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Given a parent, the root gets layout params from it, and it is attached only when
     * attachToRoot is true.
     */
    @NonNull
    public static PendingApprovalRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PendingApprovalRowBinding>inflate(inflater, R.layout.pending_approval_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PendingApprovalRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, then goes through bind's tag check.
     */
    @NonNull
    public static PendingApprovalRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pending_approval_row, null, false), bindingComponent);
    }

    @NonNull
    public static PendingApprovalRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PendingApprovalRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag is null, which fails equals, so a view not inflated from this layout
        // throws here.
        if (!"layout/pending_approval_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PendingApprovalRowBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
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
        // No observable fields are tracked, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the same lock that invalidateAll uses; no view is
        // written afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
