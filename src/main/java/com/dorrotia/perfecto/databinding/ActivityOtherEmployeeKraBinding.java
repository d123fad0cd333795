/*
 * Binds the other-employee KRA layout to typed fields: three CardViews, four TextViews and a
 * recycler view under a LinearLayout root. The static table gives each view id a fixed array slot,
 * the constructor casts each slot into its field, and bind rejects roots that lack the layout's
 * tag before the constructor clears it. inflate overloads either build the view and pass it to
 * bind or let DataBindingUtil build the binding. A lock-guarded dirty long is set by invalidateAll
 * and cleared by executeBindings, and hasPendingBindings reads it.
 */
package com.dorrotia.perfecto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotia.perfecto.R;

public class ActivityOtherEmployeeKraBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id gets the array index that the constructor reads; slot 0 is the root, so the eight
     * ids use 1 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_kra_acc_rej, 1);
        sViewsWithIds.put(R.id.tv_acc_emp, 2);
        // The id tv__other_acc_emp_date, with its double underscore, is the view that fills the
        // tvOtherAccEmpDate field.
        sViewsWithIds.put(R.id.tv__other_acc_emp_date, 3);
        sViewsWithIds.put(R.id.tv_other_acc_manager, 4);
        sViewsWithIds.put(R.id.tv_other_acc_manager_date, 5);
        sViewsWithIds.put(R.id.cv_other_kra_accept, 6);
        sViewsWithIds.put(R.id.cv_other_kra_reject, 7);
        sViewsWithIds.put(R.id.rv_other_kra, 8);
    }

    @NonNull
    public final CardView cvKraAccRej;
    @NonNull
    public final CardView cvOtherKraAccept;
    @NonNull
    public final CardView cvOtherKraReject;
    @NonNull
    public final RecyclerView rvOtherKra;
    @NonNull
    public final TextView tvAccEmp;
    @NonNull
    public final TextView tvOtherAccEmpDate;
    @NonNull
    public final TextView tvOtherAccManager;
    @NonNull
    public final TextView tvOtherAccManagerDate;
    /**
     * Kept private; callers reach the root through the binding rather than this field.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Shared pending-rebind marker; nonzero means executeBindings has not run since the last
     * invalidation.
     */
    private long mDirtyFlags;

    public ActivityOtherEmployeeKraBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, so the binding registers no property listeners.
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty until invalidateAll stores the single bit 1.
        this.mDirtyFlags = -1;
        // 9 is the root plus the eight ids, so valid indexes are 0 through 8; rv_other_kra was
        // mapped to 8 and becomes rvOtherKra.
        Object[] bindings = ActivityOtherEmployeeKraBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cvKraAccRej = (CardView) bindings[1];
        this.cvOtherKraAccept = (CardView) bindings[6];
        this.cvOtherKraReject = (CardView) bindings[7];
        // Index 0 always holds the root, here cast to LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that bind matched, so the marker string no longer sits on the root.
        this.rootLayout.setTag(null);
        this.rvOtherKra = (RecyclerView) bindings[8];
        this.tvAccEmp = (TextView) bindings[2];
        this.tvOtherAccEmpDate = (TextView) bindings[3];
        this.tvOtherAccManager = (TextView) bindings[4];
        this.tvOtherAccManagerDate = (TextView) bindings[5];
        this.setRootTag(root);
        // Moves the flags from -1 to 1 and requests the first rebind.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityOtherEmployeeKraBinding bind(@NonNull View view) {
        return ActivityOtherEmployeeKraBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtherEmployeeKraBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only roots from activity_other_employee_kra carry this exact tag; anything else, null
        // included, throws with the actual tag in the message.
        if (!"layout/activity_other_employee_kra_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOtherEmployeeKraBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityOtherEmployeeKraBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ActivityOtherEmployeeKraBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtherEmployeeKraBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Null parent and no attach, then bind, so this path also goes through the tag check.
        return ActivityOtherEmployeeKraBinding.bind(layoutInflater.inflate(R.layout.activity_other_employee_kra, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityOtherEmployeeKraBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ActivityOtherEmployeeKraBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtherEmployeeKraBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // The parent, if any, supplies layout params, and attachToParent decides whether the root
        // is added to it.
        return (ActivityOtherEmployeeKraBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_other_employee_kra, viewGroup, attachToParent, dataBindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Storing 1 under the lock keeps hasPendingBindings from reading a half-set state.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true right after construction, since the constructor leaves the flags at 1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted without being stored; the layout declares none.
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
