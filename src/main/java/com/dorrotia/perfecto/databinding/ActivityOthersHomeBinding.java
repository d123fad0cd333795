/*
 * Ties the activity_others_home layout to a binding whose public final card fields let the home
 * screen attach click handlers directly. The constructor maps the cards into slots by id, tags the
 * root with this binding and starts dirty. executeBindings only clears the flag, because the
 * layout has no expressions.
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
import android.widget.LinearLayout;

import com.dorrotia.perfecto.R;

/**
 * Binding for activity_others_home. It has no variables and holds the four home cards. No variables
 * are bound.
 */
public class ActivityOthersHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each card id to its slot index; filled in the static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cvAchivments;
    @NonNull
    public final CardView cvFeedback;
    @NonNull
    public final CardView cvKraKpi;
    @NonNull
    public final CardView cvTrainingNeeds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Guarded by synchronized(this); non-zero means a rebind is pending.
     */
    private long mDirtyFlags;

    public ActivityOthersHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty until invalidateAll sets it to 1.
        this.mDirtyFlags = -1;
        // 5 slots: index 0 is the root, 1 to 4 follow sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slots follow sViewsWithIds: cv_kra_kpi at 1, cv_achivments at 2, cv_feedback at 3,
        // cv_training_needs at 4. So bindings[2] is the achievements card, although the fields are
        // assigned in name order.
        this.cvAchivments = (CardView) bindings[2];
        this.cvFeedback = (CardView) bindings[3];
        this.cvKraKpi = (CardView) bindings[1];
        this.cvTrainingNeeds = (CardView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag once mapping no longer needs it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings before the next frame.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and nothing is stored.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no change can request a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOthersHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOthersHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOthersHomeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_others_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOthersHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOthersHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then binds the detached view.
        return bind(inflater.inflate(R.layout.activity_others_home, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOthersHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOthersHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_others_home_0 is accepted. Binding the same root
        // again throws, because that tag was cleared.
        if ("layout/activity_others_home_0".equals(view.getTag())) {
            return new ActivityOthersHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        // Four ids get slots 1 to 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_kra_kpi, 1);
        sViewsWithIds.put(R.id.cv_achivments, 2);
        sViewsWithIds.put(R.id.cv_feedback, 3);
        sViewsWithIds.put(R.id.cv_training_needs, 4);
    }
}
