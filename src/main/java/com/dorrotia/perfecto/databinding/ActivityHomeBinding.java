/*
 * Gives typed access to the views of the activity_home layout: a search box with its button, text
 * entries with their buttons, a spinner, two cards and a count label. The static inflate and bind
 * overloads all lead to the constructor. The constructor walks the view tree once into an
 * eleven-slot array and copies each slot into a public field, while the root stays private. A
 * dirty-flag word guarded by the instance lock records whether a rebind is pending. The layout
 * declares no variables, so a rebind just resets that flag.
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
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorrotia.perfecto.R;

public class ActivityHomeBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Gives each of the ten ids a slot from 1 to 10 in the mapped array; slot 0 is taken by the
     * root view.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Filled once when the class loads and shared by all instances.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.actv_searchemp, 1);
        viewsWithIds.put(R.id.fab_search_emp, 2);
        viewsWithIds.put(R.id.et_emp_feedback, 3);
        viewsWithIds.put(R.id.fab_emp_feedback, 4);
        viewsWithIds.put(R.id.sp_emp_feedback_list, 5);
        viewsWithIds.put(R.id.et_emp_training_need, 6);
        viewsWithIds.put(R.id.fav_emp_training_need, 7);
        viewsWithIds.put(R.id.cv_emp_team, 8);
        viewsWithIds.put(R.id.cv_emp_approvals, 9);
        viewsWithIds.put(R.id.tv_approval_count, 10);
    }

    /**
     * Starts with every bit set (-1), so the binding counts as pending until its first pass; the
     * constructor lowers this to 1 before that pass.
     */
    private long dirtyFlags = -1;

    /**
     * Slot 1, resolved from the id actv_searchemp.
     */
    @NonNull
    public final AutoCompleteTextView actvSearchemp;

    @NonNull
    public final CardView cvEmpApprovals;

    @NonNull
    public final CardView cvEmpTeam;

    @NonNull
    public final EditText etEmpFeedback;

    @NonNull
    public final EditText etEmpTrainingNeed;

    @NonNull
    public final FloatingActionButton fabEmpFeedback;

    @NonNull
    public final FloatingActionButton fabSearchEmp;

    @NonNull
    public final FloatingActionButton favEmpTrainingNeed;

    /**
     * Private, so callers reach the root through the base class's root view, not through this
     * field.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Slot 5, resolved from sp_emp_feedback_list.
     */
    @NonNull
    public final Spinner spEmpFeedbackList;

    /**
     * Slot 10, the highest index, which is why the bindings array has length 11.
     */
    @NonNull
    public final TextView tvApprovalCount;

    /**
     * Passing 0 to super means no observable fields are registered.
     */
    public ActivityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);

        // Eleven slots: the root plus ten ids. For example, the view with id cv_emp_team is
        // assigned index 8 and is stored in cvEmpTeam.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds);

        this.actvSearchemp = (AutoCompleteTextView) bindings[1];
        this.cvEmpApprovals = (CardView) bindings[9];
        this.cvEmpTeam = (CardView) bindings[8];
        this.etEmpFeedback = (EditText) bindings[3];
        this.etEmpTrainingNeed = (EditText) bindings[6];
        this.fabEmpFeedback = (FloatingActionButton) bindings[4];
        this.fabSearchEmp = (FloatingActionButton) bindings[2];
        this.favEmpTrainingNeed = (FloatingActionButton) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag after bind checked it, so bind's check must come first.
        this.rootLayout.setTag(null);

        this.spEmpFeedbackList = (Spinner) bindings[5];
        this.tvApprovalCount = (TextView) bindings[10];

        // Stores this binding on the root view so the library can find it from the view later.
        this.setRootTag(root);
        // Sets the flag to 1 and requests the first binding pass.
        invalidateAll();

    }

    /**
     * Sets the flag under the lock, then calls requestRebind outside the lock.
     */
    @Override
    public void invalidateAll() {

        synchronized(this) {
                this.dirtyFlags = 1;
        };
        requestRebind();
    }

    /**
     * Reports pending work for any non-zero flag; executeBindings is the only method that sets it
     * back to 0.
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

        // Copies and zeroes the flag in one locked block. No views depend on variables, so after
        // this the binding is clean.
        synchronized(this) {

                dirtyFlags = this.dirtyFlags;

                this.dirtyFlags = 0;
        };
    }

    /**
     * Always returns false, as no observable fields were registered in the super call.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    /**
     * Returns true without storing anything, because this layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // The library inflates the layout and builds this binding; with attachToRoot true, the
        // view is also added under root.
        return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates unattached and without a parent, then runs the result through bind so the tag
        // is checked.
        return bind(inflater.inflate(R.layout.activity_home, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Only views tagged with this layout's marker string pass; a view with any other tag, or
        // none, causes a RuntimeException.
        if (!"layout/activity_home_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityHomeBinding(bindingComponent, view);
    }
}
