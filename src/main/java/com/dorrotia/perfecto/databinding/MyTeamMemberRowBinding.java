/*
 * Wraps an inflated my_team_member_row view tree and keeps only its CardView root. No child ids
 * are mapped, so mapBindings fills a single slot. The bind factories and the parentless inflate
 * overloads build the binding only after the root tag matches the layout's marker. The dirty flag,
 * set on construction and cleared by executeBindings, is its only state.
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

import com.dorrotia.perfecto.R;

/**
 * Binding for my_team_member_row. Nothing in the app uses this layout, so only its root is bound.
 * No variables are bound.
 */
public class MyTeamMemberRowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no child views are looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    /**
     * Holds 1 while a rebind is pending and 0 after executeBindings. It is read and written under
     * synchronized (this).
     */
    private long mDirtyFlags;

    public MyTeamMemberRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks everything dirty until invalidateAll sets it to 1.
        this.mDirtyFlags = -1;
        // 1 slot: index 0 is the root.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // Throws ClassCastException if the layout's root is not a CardView.
        this.mboundView0 = (CardView) bindings[0];
        // Removes the marker tag once checked, so binding the same root again throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed last so the rebind request follows full setup.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has reset the flag.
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
     * Returns true for any id without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions, so only the flag is cleared.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MyTeamMemberRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyTeamMemberRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true.
        return (MyTeamMemberRowBinding) DataBindingUtil.inflate(inflater, R.layout.my_team_member_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyTeamMemberRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyTeamMemberRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.my_team_member_row, null, false), bindingComponent);
    }

    @NonNull
    public static MyTeamMemberRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyTeamMemberRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly; otherwise bind throws.
        if ("layout/my_team_member_row_0".equals(view.getTag())) {
            return new MyTeamMemberRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
