/*
 * Holds the views of one inflated other_achivements_row layout as typed final fields. The
 * constructor finds them once through mapBindings, using a static table that gives each of eleven
 * view ids a slot and keeps slot 0 for the root RelativeLayout. The static inflate overloads
 * either inflate through DataBindingUtil, or inflate without a parent and pass the view to bind,
 * which checks the root's layout tag before constructing. There are no variables or observed
 * fields, so mDirtyFlags only records whether a rebind is pending: the constructor sets it,
 * executeBindings clears it, and no view content is written here.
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

public class OtherAchivementsRowBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives each view id the bindings-array slot the constructor reads, so slot numbers must match
     * the casts below; for example, fab_achivements_approve goes to slot 9, and bindings[9] is
     * cast to FloatingActionButton.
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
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
    /**
     * Kept private; the constructor only uses it to clear the root's tag.
     */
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

    public OtherAchivementsRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 12 is the eleven mapped ids plus the root at slot 0; a view of another
        // type at a mapped id makes its cast below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.acivAchivementsDelete = (AppCompatImageView) bindings[11];
        this.cvAchivementsNeed = (CardView) bindings[1];
        this.fabAchivementsApprove = (FloatingActionButton) bindings[9];
        this.fabAchivementsReject = (FloatingActionButton) bindings[10];
        this.llAchivementsApproval = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag string that bind compared, since it is only needed to recognise
        // the layout before construction.
        this.mboundView0.setTag(null);
        this.tvAchiementAddedBy = (TextView) bindings[3];
        this.tvAchievementAddedTime = (TextView) bindings[5];
        this.tvAchievementApprovedBy = (TextView) bindings[4];
        this.tvAchivementName = (TextView) bindings[2];
        this.tvAchivementStatus = (TextView) bindings[7];
        this.tvAchivementsApprovedTime = (TextView) bindings[6];
        // Attaches this binding to the root view so library lookups starting from that view can
        // find it.
        setRootTag(root);
        // Marks a rebind as pending from the start, so hasPendingBindings returns true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 alone; with no variables there
                // are no other bits, so this one bit stands for "rebind everything".
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so the scheduled pass sees it.
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flag, and again after each
     * invalidateAll.
     */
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
     * No variable fields exist, so nothing is stored and true is returned for every id and value,
     * null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Zero observed fields were passed to the superclass, so no field change can require a rebind
     * and this always answers false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the lock, so an invalidateAll running at the same time
     * either lands before the read or stays set for the next pass; no view is updated because
     * nothing is bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default DataBindingComponent; with attachToRoot true, the layout is added to root.
     */
    @NonNull
    public static OtherAchivementsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OtherAchivementsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OtherAchivementsRowBinding>inflate(inflater, R.layout.other_achivements_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OtherAchivementsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so the root's layout parameters have no container to resolve
     * against, then relies on bind for the tag check.
     */
    @NonNull
    public static OtherAchivementsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.other_achivements_row, null, false), bindingComponent);
    }
    @NonNull
    public static OtherAchivementsRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view from another layout, or one with no tag, fails the equals check and throws, with the
     * actual tag (or null) in the message.
     */
    @NonNull
    public static OtherAchivementsRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/other_achivements_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OtherAchivementsRowBinding(bindingComponent, view);
    }
}
