/*
 * Ties the activity_other_home layout to a binding object whose one field is the root
 * LinearLayout. Callers get an instance through inflate or bind. The constructor maps the views,
 * tags the root with this binding and marks it dirty. executeBindings later only clears that dirty
 * flag, since the layout carries no expressions.
 */
package com.dorrotia.perfecto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrotia.perfecto.R;

/**
 * Binding for activity_other_home. Nothing in the app uses this layout, so only its root is bound.
 * No variables are bound.
 */
public class ActivityOtherHomeBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view besides the root gets a slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Dirty bits guarded by synchronized(this). Bit 1 is the only one in use, and zero means
     * nothing is pending.
     */
    private long mDirtyFlags;

    public ActivityOtherHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, so the binding reads as dirty until invalidateAll narrows it to 1.
        this.mDirtyFlags = -1;
        // 1 slot: index 0 is the root.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, so the root no longer carries it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks the framework to run executeBindings before the next frame; with no expressions,
        // that pass only resets the flags.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, any id is accepted and nothing is stored.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never requests a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOtherHomeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_other_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then binds the detached view.
        return bind(inflater.inflate(R.layout.activity_other_home, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOtherHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtherHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the marker tag layout/activity_other_home_0. Any other view, or a
        // root already bound here whose marker was cleared, throws with the tag it found.
        if ("layout/activity_other_home_0".equals(view.getTag())) {
            return new ActivityOtherHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
