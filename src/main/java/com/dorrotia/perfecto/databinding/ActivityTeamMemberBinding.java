/*
 * Wraps the activity_team_member layout in a holder whose only public view is the RecyclerView,
 * located through a static table that maps view ids to slots. Callers get an instance from an
 * inflate overload or from bind. The static bind accepts a view only when its tag names this
 * layout's root. The constructor fills its fields from those slots and then calls invalidateAll,
 * which marks the binding dirty and requests a rebind. Because nothing is bound, executeBindings
 * only clears that mark.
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

/**
 * Binding for activity_team_member. It exposes only the team member RecyclerView. No variables are
 * bound.
 */
public class ActivityTeamMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rvTeamMember;
    /**
     * Pending-work marker, read and written only inside synchronized (this). It is -1 during
     * construction, 1 after invalidateAll and 0 once executeBindings has run.
     */
    private long mDirtyFlags;

    public ActivityTeamMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 2 slots: index 0 is the root, 1 to 1 follow sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The layout tag is cleared after mapping. A later direct bind() call on this same root
        // therefore sees a null tag and throws.
        this.mboundView0.setTag(null);
        this.rvTeamMember = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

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
     * Accepts any variable id, ignores the value and reports success, since this class has no
     * variable fields to store it in.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTeamMemberBinding) DataBindingUtil.inflate(inflater, R.layout.activity_team_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind, so the
        // layout's root must carry the expected tag or bind throws.
        return bind(inflater.inflate(R.layout.activity_team_member, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTeamMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Exact string match: a null tag or another layout's tag such as
        // "layout/activity_training_0" fails and reaches the throw, whose message includes that
        // tag.
        if ("layout/activity_team_member_0".equals(view.getTag())) {
            return new ActivityTeamMemberBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.rv_team_member gets slot 1, which the constructor casts to rvTeamMember. The count
        // of 2 given to mapBindings must stay one above the highest slot here.
        sViewsWithIds.put(R.id.rv_team_member, 1);
    }
}
