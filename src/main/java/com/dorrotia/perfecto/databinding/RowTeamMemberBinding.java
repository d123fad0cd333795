/*
 * Binds the row_team_member layout: a card root holding an image view and a text view, all three
 * exposed as public fields. Views arrive through the inflate and bind overloads. Every path ends
 * in the constructor, and paths through bind first check that the root is tagged for this layout.
 * The constructor fills the fields from the array mapBindings builds by the slot numbers in
 * sViewsWithIds. Rebinding only clears the dirty flag, so the image and name are set by callers.
 */
package com.dorrotia.perfecto.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrotia.perfecto.R;

public class RowTeamMemberBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to array slot; slot 0 is the root and has no entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These slots must match the constructor's casts: image_view fills bindings[1],
        // tv_emp_name fills bindings[2].
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.tv_emp_name, 2);
    }

    /**
     * Unlike the other row bindings, the root card is public, so callers can reach it directly.
     */
    @NonNull
    public final android.support.v7.widget.CardView cvEmpTeam;
    @NonNull
    public final android.widget.ImageView imageView;
    // views with ids
    @NonNull
    public final android.widget.TextView tvEmpName;

    /**
     * -1 has every bit set, so the binding counts as pending from the start; the constructor
     * resets it to 1.
     */
    private long mDirtyFlags = -1;

    public RowTeamMemberBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Array length 3 covers slots 0 to 2: the root and the two mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cvEmpTeam = (android.support.v7.widget.CardView) bindings[0];
        // Clears the plain tag on the root, the same tag bind compares, once mapping is done.
        this.cvEmpTeam.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.tvEmpName = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind.
        invalidateAll();
    }

    @NonNull
    public static RowTeamMemberBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowTeamMemberBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, layout params come from it, and the view is added only if attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<RowTeamMemberBinding>inflate(inflater, R.layout.row_team_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowTeamMemberBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowTeamMemberBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then passes the result through bind.
        return bind(inflater.inflate(R.layout.row_team_member, null, false), bindingComponent);
    }

    @NonNull
    public static RowTeamMemberBinding bind(@NonNull final android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowTeamMemberBinding bind(@NonNull final android.view.View view, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // A null tag fails equals, so this throws for any view whose tag does not name this
        // layout.
        if (!"layout/row_team_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowTeamMemberBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered against the read and clear in executeBindings.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while the flags are nonzero, meaning executeBindings has not run since the last
        // invalidation.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The value is always true, so every variable id is reported as set even though nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags atomically under the lock; no view is touched afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
