/*
 * Ties the activity_other_training layout to a binding whose public final fields hand callers the
 * list, its empty text and the add button. Views are placed into slots by id in the constructor,
 * the root is tagged with this binding, and the binding starts dirty. executeBindings does nothing
 * but clear the flag, since no expressions exist in the layout.
 */
package com.dorrotia.perfecto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotia.perfecto.R;

/**
 * Binding for activity_other_training. It exposes the training list, its empty text and the add
 * button. No variables are bound.
 */
public class ActivityOtherTrainingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index; the constructor casts by these indexes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FloatingActionButton fabTrainingNeeds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rvTrainingNeeds;
    @NonNull
    public final TextView tvTrainingNeeds;
    /**
     * Guarded by synchronized(this); zero means no rebind is pending.
     */
    private long mDirtyFlags;

    public ActivityOtherTrainingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit dirty until invalidateAll narrows it to 1.
        this.mDirtyFlags = -1;
        // 4 slots: index 0 is the root, 1 to 3 follow sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // fab_training_needs was put at 3, so bindings[3] is cast to FloatingActionButton. The
        // fields are assigned in name order, not slot order, so each cast must match its index in
        // the static block.
        this.fabTrainingNeeds = (FloatingActionButton) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind checked.
        this.mboundView0.setTag(null);
        this.rvTrainingNeeds = (RecyclerView) bindings[1];
        this.tvTrainingNeeds = (TextView) bindings[2];
        // Stores this binding on the root so DataBindingUtil.getBinding finds it.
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
            // Stays true from construction until the first executeBindings and after each
            // invalidateAll.
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id returns true without storing anything.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no change requests a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOtherTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtherTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOtherTrainingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_other_training, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOtherTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtherTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.activity_other_training, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOtherTrainingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtherTrainingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/activity_other_training_0. Binding the same root twice
        // throws, since the first bind cleared that tag.
        if ("layout/activity_other_training_0".equals(view.getTag())) {
            return new ActivityOtherTrainingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        // Three ids get slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_training_needs, 1);
        sViewsWithIds.put(R.id.tv_training_needs, 2);
        sViewsWithIds.put(R.id.fab_training_needs, 3);
    }
}
