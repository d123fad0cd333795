/*
 * Wraps the other-achievement layout so callers get typed handles to its header RelativeLayout,
 * recycler view, text view, bottom LinearLayout, edit text and send button. The static id table
 * sets each view's slot, the constructor casts those slots into fields, and the factories make
 * sure the root passed in came from activity_other_achievement. Binding state is one lock-guarded
 * long: set to 1 on invalidation and cleared to 0 when bindings execute.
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

public class ActivityOtherAchievementBinding extends ViewDataBinding {

    /**
     * Null: no included layouts need resolving.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id is paired with the array index that the constructor reads later; changing a number
     * here moves which view a field receives.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings puts the root at index 0.
        sViewsWithIds.put(R.id.rl_achieve, 1);
        sViewsWithIds.put(R.id.rv_achivements, 2);
        sViewsWithIds.put(R.id.tv_achievement, 3);
        sViewsWithIds.put(R.id.ll_end, 4);
        sViewsWithIds.put(R.id.et_achivement, 5);
        sViewsWithIds.put(R.id.btn_send, 6);
    }

    @NonNull
    public final Button btnSend;
    @NonNull
    public final EditText etAchivement;
    @NonNull
    public final LinearLayout llEnd;
    @NonNull
    public final RelativeLayout rlAchieve;
    @NonNull
    public final RecyclerView rvAchivements;
    @NonNull
    public final TextView tvAchievement;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Holds 1 while a rebind is pending and 0 after executeBindings.
     */
    private long mDirtyFlags;

    public ActivityOtherAchievementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll below stores 1.
        this.mDirtyFlags = -1;
        // 7 covers the root plus six ids; for example btn_send was mapped to 6, so bindings[6] is
        // cast to Button for btnSend.
        Object[] bindings = ActivityOtherAchievementBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSend = (Button) bindings[6];
        this.etAchivement = (EditText) bindings[5];
        this.llEnd = (LinearLayout) bindings[4];
        // The root is a LinearLayout at index 0, separate from llEnd at index 4.
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag from the root once the views are mapped.
        this.rootLayout.setTag(null);
        this.rlAchieve = (RelativeLayout) bindings[1];
        this.rvAchivements = (RecyclerView) bindings[2];
        this.tvAchievement = (TextView) bindings[3];
        this.setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityOtherAchievementBinding bind(@NonNull View view) {
        return ActivityOtherAchievementBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtherAchievementBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Runs before the constructor because the constructor clears this tag; a root from another
        // layout, or one without the tag, throws here.
        if (!"layout/activity_other_achievement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOtherAchievementBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityOtherAchievementBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ActivityOtherAchievementBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtherAchievementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates detached from any parent and validates the root through bind.
        return ActivityOtherAchievementBinding.bind(layoutInflater.inflate(R.layout.activity_other_achievement, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityOtherAchievementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ActivityOtherAchievementBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtherAchievementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates activity_other_achievement into the optional parent and returns the binding
        // DataBindingUtil creates for it.
        return (ActivityOtherAchievementBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_other_achievement, viewGroup, attachToParent, dataBindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding uses.
            this.mDirtyFlags = 1;
        }
        // The rebind is requested after the lock is released.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, the constructor's -1 or invalidateAll's 1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, since the layout has no variables.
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
