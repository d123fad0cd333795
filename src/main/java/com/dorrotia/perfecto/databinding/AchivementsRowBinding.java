/*
 * Gives typed access to the views of the achivements_row layout. bind first confirms that the root
 * view's tag is "layout/achivements_row_0" and only then constructs the binding. The constructor
 * has mapBindings collect the root and the eleven views listed in sViewsWithIds into one array,
 * then casts each slot to its field. No variables or bound expressions are declared, so the
 * dirty-flag methods only track whether a rebind was requested, and executeBindings sets no view
 * values. The static inflate overloads all end in bind or DataBindingUtil.inflate with this same
 * layout.
 */
package com.dorrotia.perfecto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotia.perfecto.R;

public class AchivementsRowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids use slots 1 through 11 and the array needs 12 entries, which is the count the
     * constructor passes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_achivements_need, 1);
        sViewsWithIds.put(R.id.tv_achivement_name, 2);
        sViewsWithIds.put(R.id.tv_achiement_added_by, 3);
        sViewsWithIds.put(R.id.tv_achievement_approved_by, 4);
        sViewsWithIds.put(R.id.tv_achievement_added_time, 5);
        sViewsWithIds.put(R.id.tv_achivements_approved_time, 6);
        sViewsWithIds.put(R.id.tv_achivement_status, 7);
        sViewsWithIds.put(R.id.ll_achivements_approval, 8);
        sViewsWithIds.put(R.id.fab_achivements_approve, 9);
        sViewsWithIds.put(R.id.fab_achivements_reject, 10);
        sViewsWithIds.put(R.id.aciv_achivements_delete, 11);
    }
    // views
    @NonNull
    public final AppCompatImageView acivAchivementsDelete;
    @NonNull
    public final CardView cvAchivementsNeed;
    @NonNull
    public final FloatingActionButton fabAchivementsApprove;
    @NonNull
    public final FloatingActionButton fabAchivementsReject;
    @NonNull
    public final LinearLayout llAchivementsApproval;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvAchiementAddedBy;
    @NonNull
    public final TextView tvAchievementAddedTime;
    @NonNull
    public final TextView tvAchievementApprovedBy;
    @NonNull
    public final TextView tvAchivementName;
    @NonNull
    public final TextView tvAchivementStatus;
    @NonNull
    public final TextView tvAchivementsApprovedTime;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AchivementsRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.acivAchivementsDelete = (AppCompatImageView) bindings[11];
        this.cvAchivementsNeed = (CardView) bindings[1];
        this.fabAchivementsApprove = (FloatingActionButton) bindings[9];
        this.fabAchivementsReject = (FloatingActionButton) bindings[10];
        this.llAchivementsApproval = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, once the root has been cast to its field.
        this.mboundView0.setTag(null);
        this.tvAchiementAddedBy = (TextView) bindings[3];
        this.tvAchievementAddedTime = (TextView) bindings[5];
        this.tvAchievementApprovedBy = (TextView) bindings[4];
        this.tvAchivementName = (TextView) bindings[2];
        this.tvAchivementStatus = (TextView) bindings[7];
        this.tvAchivementsApprovedTime = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set, and this narrows it to 0x1, the only flag in the
     * mapping at the end. The lock keeps this write from interleaving with the read-and-clear in
     * executeBindings. Since the constructor calls this method, hasPendingBindings reports true
     * from construction until executeBindings runs.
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
     * Accepts any variable id and returns true without storing anything, since the class declares
     * no variables.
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
     * Takes and clears the flags under the lock, so hasPendingBindings returns false afterwards.
     * No view value is set from the flags it read.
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
    public static AchivementsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AchivementsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AchivementsRowBinding>inflate(inflater, com.dorrotia.perfecto.R.layout.achivements_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AchivementsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AchivementsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies on this path too.
        return bind(inflater.inflate(com.dorrotia.perfecto.R.layout.achivements_row, null, false), bindingComponent);
    }
    @NonNull
    public static AchivementsRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AchivementsRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root, including one with a null tag, makes bind throw a RuntimeException that
        // names the tag it found.
        if (!"layout/achivements_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AchivementsRowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
