/*
 * Gives typed access to the views of the activity_achivement layout, which holds a RecyclerView,
 * an EditText and a send Button among others. bind checks that the root tag is
 * "layout/activity_achivement_0" and only then builds the binding. The constructor has mapBindings
 * fill a seven-slot array, with the root LinearLayout in slot 0 and the ids in sViewsWithIds in
 * slots 1 to 6, and casts each slot to its field. No variables are declared, so the binding work
 * reduces to setting and clearing dirty flags.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotia.perfecto.R;

public class ActivityAchivementBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The numbers are array slots, not view ids. Adding a view here needs a slot above 6 and a
     * larger count in the mapBindings call.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_achieve, 1);
        sViewsWithIds.put(R.id.rv_achivements, 2);
        sViewsWithIds.put(R.id.tv_achievement, 3);
        sViewsWithIds.put(R.id.ll_end, 4);
        sViewsWithIds.put(R.id.et_achivement, 5);
        sViewsWithIds.put(R.id.btn_send, 6);
    }
    // views
    @NonNull
    public final Button btnSend;
    @NonNull
    public final EditText etAchivement;
    @NonNull
    public final LinearLayout llEnd;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlAchieve;
    @NonNull
    public final RecyclerView rvAchivements;
    @NonNull
    public final TextView tvAchievement;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAchivementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSend = (Button) bindings[6];
        this.etAchivement = (EditText) bindings[5];
        this.llEnd = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // bind has already checked the root's tag, so the tag is cleared before setRootTag
        // attaches the binding to the root.
        this.mboundView0.setTag(null);
        this.rlAchieve = (RelativeLayout) bindings[1];
        this.rvAchivements = (RecyclerView) bindings[2];
        this.tvAchievement = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set, and the constructor's call here reduces it to 0x1.
     * hasPendingBindings stays true until executeBindings clears the flags to 0.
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
     * Returns true for every variable id without storing the value, as there are no variables to
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags inside the lock, so later hasPendingBindings calls return false.
     * No view is updated from them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAchivementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil with the given parent and attach flag. The overloads without a
     * parent inflate detached and call bind directly.
     */
    @NonNull
    public static ActivityAchivementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAchivementBinding>inflate(inflater, com.dorrotia.perfecto.R.layout.activity_achivement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAchivementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAchivementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrotia.perfecto.R.layout.activity_achivement, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAchivementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAchivementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is different or missing makes bind throw a RuntimeException carrying
        // that tag.
        if (!"layout/activity_achivement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAchivementBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
