/*
 * Gives typed access to the team-member screen, whose only looked-up child is one recycler view
 * under a RelativeLayout root. The bind and inflate overloads all end in the constructor, either
 * directly or through DataBindingUtil, after checking or choosing the layout. The constructor maps
 * views once, then marks the binding dirty; executeBindings later clears that mark under the same
 * lock that invalidateAll and hasPendingBindings use.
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

import com.dorrotia.perfecto.R;

public class ActivityMyTeamMemberBinding extends ViewDataBinding {

    /**
     * Stays null since no layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the single id this binding looks up, placed in slot 1 because slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_team_member, 1);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rvTeamMember;
    /**
     * Pending-rebind state shared by invalidateAll, hasPendingBindings and executeBindings, always
     * read and written under this object's lock.
     */
    private long mDirtyFlags;

    public ActivityMyTeamMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observable fields, so no field listeners are set up for this layout.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Array of 2: bindings[0] is the RelativeLayout root and bindings[1] is rv_team_member.
        Object[] bindings = ActivityMyTeamMemberBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root; bind must therefore see the tag before this
        // constructor runs.
        this.rootLayout.setTag(null);
        this.rvTeamMember = (RecyclerView) bindings[1];
        this.setRootTag(root);
        // Replaces the temporary -1 with 1 and asks for a rebind.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityMyTeamMemberBinding bind(@NonNull View view) {
        return ActivityMyTeamMemberBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyTeamMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // A view whose tag is not exactly this string, including a null tag, makes this throw
        // instead of building a binding over the wrong hierarchy.
        if (!"layout/activity_my_team_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyTeamMemberBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityMyTeamMemberBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ActivityMyTeamMemberBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyTeamMemberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Uses a null parent with attach false, so the root is returned unattached and its tag is
        // checked in bind.
        return ActivityMyTeamMemberBinding.bind(layoutInflater.inflate(R.layout.activity_my_team_member, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityMyTeamMemberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ActivityMyTeamMemberBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyTeamMemberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // Lets DataBindingUtil inflate activity_my_team_member under the given parent and return
        // the binding for it.
        return (ActivityMyTeamMemberBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_my_team_member, viewGroup, attachToParent, dataBindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing in the layout is bound separately.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After construction the flags hold 1, so this returns true until the first
            // executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing the value, since the layout has no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
