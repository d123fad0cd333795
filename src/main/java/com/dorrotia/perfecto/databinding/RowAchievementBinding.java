/*
 * Binds the row_achievement layout: a card root holding a relative layout, four text views, two
 * linear layouts and three floating action buttons. The static inflate and bind methods all end in
 * the constructor. Both bind overloads reject a view whose tag does not name this layout, and one
 * inflate path checks that tag the same way. The constructor pulls the views from the array that
 * mapBindings fills by the slot numbers in sViewsWithIds, then marks the binding dirty. Because no
 * variables or observed fields exist, a rebind does nothing but clear the flag, and callers set
 * text and click handling through the public fields.
 */
package com.dorrotia.perfecto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotia.perfecto.R;

public class RowAchievementBinding extends ViewDataBinding {

    /**
     * Null: no included layouts, so only the ids in sViewsWithIds are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds view id to array slot pairs; the root card is left out because it takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot here must agree with the cast of the same index in the constructor; for
        // example fab_accept at 9 feeds fabAccept from bindings[9].
        sViewsWithIds.put(R.id.rl_back, 1);
        sViewsWithIds.put(R.id.tv_achievment_name, 2);
        sViewsWithIds.put(R.id.tv_achievment_added_by, 3);
        sViewsWithIds.put(R.id.tv_date_added, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.ll_btn_control, 6);
        sViewsWithIds.put(R.id.fab_delete, 7);
        sViewsWithIds.put(R.id.ll_accept_reject, 8);
        sViewsWithIds.put(R.id.fab_accept, 9);
        sViewsWithIds.put(R.id.fab_reject, 10);
    }

    @NonNull
    public final FloatingActionButton fabAccept;
    @NonNull
    public final FloatingActionButton fabDelete;
    @NonNull
    public final FloatingActionButton fabReject;
    @NonNull
    public final LinearLayout llAcceptReject;
    @NonNull
    public final LinearLayout llBtnControl;

    /**
     * The root card, slot 0, private because no caller field needs it.
     */
    @NonNull
    private final CardView mboundView0;
    // views with ids
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final TextView tvAchievmentAddedBy;
    @NonNull
    public final TextView tvAchievmentName;
    @NonNull
    public final TextView tvDateAdded;
    @NonNull
    public final TextView tvStatus;

    /**
     * -1 sets all bits, so hasPendingBindings reports true before the first rebind; the
     * constructor then lowers it to 1.
     */
    private long mDirtyFlags = -1;

    public RowAchievementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the array length: slots 0 through 10, with the highest mapped slot being 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.fabAccept = (FloatingActionButton) bindings[9];
        this.fabDelete = (FloatingActionButton) bindings[7];
        this.fabReject = (FloatingActionButton) bindings[10];
        this.llAcceptReject = (LinearLayout) bindings[8];
        this.llBtnControl = (LinearLayout) bindings[6];


        // Slot 0 is always the root passed to mapBindings.
        this.mboundView0 = (CardView) bindings[0];
        // Clears the plain tag that bind checked, now that mapping no longer needs it.
        this.mboundView0.setTag(null);
        this.rlBack = (RelativeLayout) bindings[1];
        this.tvAchievmentAddedBy = (TextView) bindings[3];
        this.tvAchievmentName = (TextView) bindings[2];
        this.tvDateAdded = (TextView) bindings[4];
        this.tvStatus = (TextView) bindings[5];
        setRootTag(root);
        // Sets the flags to 1 and asks for executeBindings to run.
        invalidateAll();
    }

    @NonNull
    public static RowAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent, if given, supplies layout params, and attaching depends on attachToRoot.
     */
    @NonNull
    public static RowAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowAchievementBinding>inflate(inflater, R.layout.row_achievement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowAchievementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and the view is never attached; bind then checks the tag.
        return bind(inflater.inflate(R.layout.row_achievement, null, false), bindingComponent);
    }

    @NonNull
    public static RowAchievementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowAchievementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without a tag has getTag() null, which equals rejects, so any view not inflated
        // from this layout throws.
        if (!"layout/row_achievement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowAchievementBinding(bindingComponent, view);
    }

    /**
     * Any thread may call this; the flag write happens under the instance lock before the rebind
     * request.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean executeBindings has not yet run since the last invalidation.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value and reports true, storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there is nothing observed; no field change can trigger a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock so hasPendingBindings turns false; no view state is
        // changed.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
