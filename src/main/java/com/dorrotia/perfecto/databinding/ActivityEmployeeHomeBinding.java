/*
 * Gives typed access to the activity_employee_home layout, which has a root LinearLayout and four
 * CardViews. bind verifies that the root's tag is "layout/activity_employee_home_0" before
 * construction. The constructor has mapBindings fill a five-slot array, with the root in slot 0
 * and the cards in slots 1 to 4 as sViewsWithIds lists them, then casts each slot into a field. No
 * variables are declared, so the remaining methods only manage the dirty flags.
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

public class ActivityEmployeeHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot number decides which array entry each field reads in the constructor. For example,
     * cv_feedback is mapped to 3, so cvFeedback is cast from bindings[3].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_kra_kpi, 1);
        sViewsWithIds.put(R.id.cv_achivments, 2);
        sViewsWithIds.put(R.id.cv_feedback, 3);
        sViewsWithIds.put(R.id.cv_training_needs, 4);
    }
    // views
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEmployeeHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cvAchivments = (CardView) bindings[2];
        this.cvFeedback = (CardView) bindings[3];
        this.cvKraKpi = (CardView) bindings[1];
        this.cvTrainingNeeds = (CardView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind checked, once the root has been cast.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set, and this sets it to 0x1 under the binding's lock, so
     * the write cannot interleave with the read-and-clear in executeBindings. A rebind is then
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes any id, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The constructor passes 0 local fields to the superclass, so no field change is tracked and
     * none marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityEmployeeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmployeeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEmployeeHomeBinding>inflate(inflater, com.dorrotia.perfecto.R.layout.activity_employee_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEmployeeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmployeeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the view to bind, so its tag is checked like
        // any other.
        return bind(inflater.inflate(com.dorrotia.perfecto.R.layout.activity_employee_home, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEmployeeHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmployeeHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found when that tag differs or is missing.
        if (!"layout/activity_employee_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEmployeeHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
