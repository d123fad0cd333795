/*
 * Gives typed access to the views of the activity_employee_kpi layout (a recycler list and two
 * text views), so callers need not look each one up by id. Every static inflate and bind overload
 * ends in the constructor. The constructor walks the view tree once, fills an array of slots, and
 * copies each slot into a field. One dirty-flag word, read and written under the instance lock,
 * records whether a rebind is pending. The layout declares no variables, so a rebind only clears
 * that word.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotia.perfecto.R;

public class ActivityEmployeeKpiBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its index in the array that mapBindings returns. Index 0 belongs to the
     * root view, so the ids here use 1 to 3.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Built once when the class loads and shared by every instance, since the id-to-slot
        // mapping never changes.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_kra_name, 1);
        viewsWithIds.put(R.id.rv_my_kpi, 2);
        viewsWithIds.put(R.id.tv_kpi, 3);
    }

    /**
     * Starts at -1, which has all 64 bits set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1;

    /**
     * Comes from slot 2, set in the constructor from the view whose id is rv_my_kpi.
     */
    @NonNull
    public final RecyclerView rvMyKpi;

    @NonNull
    public final TextView tvKpi;

    @NonNull
    public final TextView tvKraName;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * The final 0 passed to super means no observable fields are tracked, which is why
     * onFieldChange below never has anything to report.
     */
    public ActivityEmployeeKpiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);

        // The length 4 is the root slot plus the three ids in viewsWithIds; for example, the
        // tv_kpi view is stored at bindings[3] and becomes tvKpi.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked before calling this constructor, so that check
        // has to happen first.
        this.rootLayout.setTag(null);

        this.rvMyKpi = (RecyclerView) bindings[2];
        this.tvKpi = (TextView) bindings[3];
        this.tvKraName = (TextView) bindings[1];

        // Attaches this binding to the root view so the library can find it again from the view.
        this.setRootTag(root);
        // Sets the first pending pass: dirtyFlags goes from -1 to 1 and a rebind is requested.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        // The flag is written under the same lock that hasPendingBindings and executeBindings use,
        // so a call from another thread is not missed.
        synchronized(this) {
                this.dirtyFlags = 1;
        };
        requestRebind();
    }

    /**
     * Returns true for any non-zero flag value; it becomes false only after executeBindings has
     * reset the flag to 0.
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

        // Takes the current flags and resets them in one locked step. With no variables there are
        // no views to update, so clearing the flag is the whole rebind.
        synchronized(this) {

                dirtyFlags = this.dirtyFlags;

                this.dirtyFlags = 0;
        };
    }

    /**
     * Always returns false, because the super call registered no observable fields that could
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    /**
     * Returns true for any id and value but stores nothing, because the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @NonNull
    public static ActivityEmployeeKpiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmployeeKpiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // If attachToRoot is true, the inflated tree is added to root; the binding is made from
        // the layout inflated here.
        return DataBindingUtil.<ActivityEmployeeKpiBinding>inflate(inflater, R.layout.activity_employee_kpi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEmployeeKpiBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmployeeKpiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates with no parent, so the root gets no layout params from a container; bind then
        // checks the tag and wraps the view.
        return bind(inflater.inflate(R.layout.activity_employee_kpi, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEmployeeKpiBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmployeeKpiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Rejects any view not inflated from this layout; for example, a view with no tag fails,
        // and the message ends in "null".
        if (!"layout/activity_employee_kpi_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityEmployeeKpiBinding(bindingComponent, view);
    }
}
