/*
 * Ties the manager-reports layout to typed view fields: the constructor looks up the three
 * spinners and the recycler view once and exposes them as final fields. Callers reach the
 * constructor through the bind and inflate factories, which differ only in where the root view
 * comes from and which DataBindingComponent is used. One dirty-flag long, guarded by the instance
 * lock, records whether a rebind is pending, and a rebind here only clears it.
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
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.dorrotia.perfecto.R;

public class ActivityManagerReportsBinding extends ViewDataBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so these ids take slots 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp_review_period, 1);
        sViewsWithIds.put(R.id.sp_department, 2);
        sViewsWithIds.put(R.id.sp_user_list, 3);
        sViewsWithIds.put(R.id.rv_manager_reports, 4);
    }

    @NonNull
    public final RecyclerView rvManagerReports;
    @NonNull
    public final Spinner spDepartment;
    @NonNull
    public final Spinner spReviewPeriod;
    @NonNull
    public final Spinner spUserList;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Nonzero means a rebind is pending; after construction it only ever holds 1 or 0.
     */
    private long mDirtyFlags;

    public ActivityManagerReportsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // -1 sets all 64 bits for the moment; invalidateAll at the end of the constructor narrows
        // it to 1.
        this.mDirtyFlags = -1;
        // 5 is the array size, the root at index 0 plus the four ids above; for example
        // rv_manager_reports was mapped to 4, so bindings[4] becomes rvManagerReports.
        Object[] bindings = ActivityManagerReportsBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker string that bind checked, so the root no longer carries it once
        // this binding exists.
        this.rootLayout.setTag(null);
        this.rvManagerReports = (RecyclerView) bindings[4];
        this.spDepartment = (Spinner) bindings[2];
        this.spReviewPeriod = (Spinner) bindings[1];
        this.spUserList = (Spinner) bindings[3];
        this.setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings reports true until it runs.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityManagerReportsBinding bind(@NonNull View view) {
        return ActivityManagerReportsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManagerReportsBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only a root inflated from activity_manager_reports carries this tag, and the check must
        // come before the constructor, which removes the tag; any other view throws with its
        // actual tag in the message.
        if (!"layout/activity_manager_reports_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityManagerReportsBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityManagerReportsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ActivityManagerReportsBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManagerReportsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return ActivityManagerReportsBinding.bind(layoutInflater.inflate(R.layout.activity_manager_reports, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityManagerReportsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ActivityManagerReportsBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManagerReportsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // When a parent is given, the inflated root gets layout params from it; attachToParent
        // decides whether the root is also added to that parent.
        return (ActivityManagerReportsBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_manager_reports, viewGroup, attachToParent, dataBindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 1 both marks a pending rebind and replaces the -1 set in the constructor.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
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
        // The layout declares no variables, so nothing is stored and any id gets true.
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
