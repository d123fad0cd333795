/*
 * Gives typed access to the views of the activity_employee_kra layout: three cards, a recycler
 * list and four text views. Inflating or binding always leads to one constructor, which resolves
 * every view in a single tree walk and stores the results in fields. A dirty-flag word guarded by
 * the instance lock tracks whether a rebind is pending. The layout has no variables, so a rebind
 * only resets that flag.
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

public class ActivityEmployeeKraBinding extends ViewDataBinding {

    /**
     * Null: the layout pulls in no included layouts that mapBindings would need to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Assigns each view id a fixed index from 1 to 8 in the bindings array, because index 0 is
     * kept for the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Filled once per class load; every binding instance shares the same mapping.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cv_kra, 1);
        viewsWithIds.put(R.id.tv_acc_emp, 2);
        viewsWithIds.put(R.id.tv_acc_emp_date, 3);
        viewsWithIds.put(R.id.tv_acc_manager, 4);
        viewsWithIds.put(R.id.tv_acc_manager_date, 5);
        viewsWithIds.put(R.id.cv_kra_accept, 6);
        viewsWithIds.put(R.id.cv_kra_reject, 7);
        viewsWithIds.put(R.id.rv_my_kra, 8);
    }

    /**
     * -1 sets every bit, so a newly built binding reports pending work until its first pass clears
     * the flag.
     */
    private long dirtyFlags = -1;

    /**
     * Slot 1 of the bindings array, found by the id cv_kra.
     */
    @NonNull
    public final CardView cvKra;

    @NonNull
    public final CardView cvKraAccept;

    @NonNull
    public final CardView cvKraReject;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView rvMyKra;

    @NonNull
    public final TextView tvAccEmp;

    @NonNull
    public final TextView tvAccEmpDate;

    @NonNull
    public final TextView tvAccManager;

    @NonNull
    public final TextView tvAccManagerDate;

    /**
     * Passing 0 to super registers no observable fields, so field-change callbacks have nothing to
     * track.
     */
    public ActivityEmployeeKraBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);

        // Nine slots: the root plus the eight mapped ids. For example, rv_my_kra maps to 8, so
        // bindings[8] becomes rvMyKra.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds);

        this.cvKra = (CardView) bindings[1];
        this.cvKraAccept = (CardView) bindings[6];
        this.cvKraReject = (CardView) bindings[7];
        // The root is kept private; the cast fails with a ClassCastException if the layout's top
        // element is not a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag after bind has already checked it, so the check must come before
        // this constructor runs.
        this.rootLayout.setTag(null);

        this.rvMyKra = (RecyclerView) bindings[8];
        this.tvAccEmp = (TextView) bindings[2];
        this.tvAccEmpDate = (TextView) bindings[3];
        this.tvAccManager = (TextView) bindings[4];
        this.tvAccManagerDate = (TextView) bindings[5];

        // Records this binding on the root view so the library can look it up from that view
        // later.
        this.setRootTag(root);
        // Changes the flag from -1 to 1 and schedules the first binding pass.
        invalidateAll();

    }

    /**
     * Sets the flag to 1 under the lock, then asks for a rebind; requestRebind runs outside the
     * lock.
     */
    @Override
    public void invalidateAll() {

        synchronized(this) {
                this.dirtyFlags = 1;
        };
        requestRebind();
    }

    /**
     * Any non-zero flag means work is pending; only executeBindings sets it back to 0.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        // Reads and zeroes the flag in one locked block so that an invalidateAll arriving at the
        // same time is not lost. Nothing else needs updating because the layout has no variables.
        synchronized(this) {

                dirtyFlags = this.dirtyFlags;

                this.dirtyFlags = 0;
        };
    }

    /**
     * Always returns false because no observable fields were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    /**
     * Accepts any variable id and reports success without keeping the value, since the layout
     * declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @NonNull
    public static ActivityEmployeeKraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmployeeKraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // The library inflates the layout and builds this binding from it; with attachToRoot true,
        // the view is also added to root.
        return DataBindingUtil.<ActivityEmployeeKraBinding>inflate(inflater, R.layout.activity_employee_kra, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEmployeeKraBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmployeeKraBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflated without a parent or attachment, then passed through bind so the same tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_employee_kra, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEmployeeKraBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmployeeKraBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Only a view whose tag equals this layout's marker string can be wrapped; any other tag,
        // including null, throws.
        if (!"layout/activity_employee_kra_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityEmployeeKraBinding(bindingComponent, view);
    }
}
