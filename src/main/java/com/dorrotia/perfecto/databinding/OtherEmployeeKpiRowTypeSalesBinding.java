/*
 * Binds a small other_employee_kpi_row_type_sales layout whose root is a CardView, exposing an
 * ImageView, a TextView and a nested CardView as typed final fields. The constructor maps the
 * three ids to slots 1 to 3 through mapBindings, with the root in slot 0. Instances come from the
 * inflate overloads or from bind, which first checks the layout tag. With no variables or observed
 * fields, the only state is a pending-rebind flag, and the rebind pass leaves every view
 * unchanged.
 */
package com.dorrotia.perfecto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotia.perfecto.R;

public class OtherEmployeeKpiRowTypeSalesBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * For example, tv_other_kpi_name is given slot 2, and bindings[2] is cast to TextView in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.tv_other_kpi_name, 2);
        sViewsWithIds.put(R.id.cv_other_highlight_lowlights, 3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final CardView cvOtherHighlightLowlights;
    @NonNull
    public final ImageView imageView;
    /**
     * Root CardView, separate from the nested cvOtherHighlightLowlights; it is used here only to
     * clear its tag.
     */
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView tvOtherKpiName;

    public OtherEmployeeKpiRowTypeSalesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests four slots, three ids plus the root; a view of the wrong class at a mapped id
        // fails its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cvOtherHighlightLowlights = (CardView) bindings[3];
        this.imageView = (ImageView) bindings[1];
        this.mboundView0 = (CardView) bindings[0];
        // Clears the layout tag string that bind already matched.
        this.mboundView0.setTag(null);
        this.tvOtherKpiName = (TextView) bindings[2];
        // Lets the binding be found later from the root view.
        setRootTag(root);
        // Leaves a rebind pending until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the sole dirty flag, replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the lock shared with invalidateAll and executeBindings.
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
     * Stores nothing and returns true for any id and value, since no variables exist.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, matching the zero observed-field count passed to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags inside the lock so no rebind stays pending; nothing is bound, so no view
     * changes.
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
    public static OtherEmployeeKpiRowTypeSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OtherEmployeeKpiRowTypeSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OtherEmployeeKpiRowTypeSalesBinding>inflate(inflater, R.layout.other_employee_kpi_row_type_sales, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OtherEmployeeKpiRowTypeSalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates standalone with a null parent, then hands the view to bind.
     */
    @NonNull
    public static OtherEmployeeKpiRowTypeSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.other_employee_kpi_row_type_sales, null, false), bindingComponent);
    }
    @NonNull
    public static OtherEmployeeKpiRowTypeSalesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException, quoting the actual tag or null, unless the view carries this
     * layout's tag.
     */
    @NonNull
    public static OtherEmployeeKpiRowTypeSalesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/other_employee_kpi_row_type_sales_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OtherEmployeeKpiRowTypeSalesBinding(bindingComponent, view);
    }
}
