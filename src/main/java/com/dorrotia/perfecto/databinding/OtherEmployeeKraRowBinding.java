/*
 * Binds the other_employee_kra_row layout to typed view references. The static inflate and bind
 * entry points either create the view tree or check an existing one, and both end in the
 * constructor, which fills one field per view by slot number from mapBindings. The static table
 * ties three view IDs to slots 1 to 3, and slot 0 is kept for the root card. The count passed to
 * mapBindings must therefore stay one more than the table's largest slot. The layout has no
 * variables, so dirty tracking only records whether the pending rebind has run.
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

public class OtherEmployeeKraRowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cvMyKra;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView tvOtherKraText;
    @NonNull
    public final TextView tvOtherWeightage;
    /**
     * Dirty bits shared by invalidateAll, hasPendingBindings and executeBindings under this
     * object's lock. The value -1 sets every bit until the constructor's invalidateAll narrows it
     * to 1.
     */
    private long mDirtyFlags;

    public OtherEmployeeKraRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: index 0 is the root, found through its layout tag, and indices 1 to 3 come
        // from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cvMyKra = (CardView) bindings[0];
        // Clears the plain layout tag that bind has already checked; setRootTag below then records
        // this binding on the root.
        this.cvMyKra.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.tvOtherKraText = (TextView) bindings[2];
        this.tvOtherWeightage = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the one dirty bit. requestRebind runs after the lock is
            // released, so scheduling a rebind never holds it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables exist, so any id and value are accepted and dropped, and true is returned for
     * each.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to the views. Clearing the flags is what makes hasPendingBindings
     * turn false after the first rebind.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OtherEmployeeKraRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtherEmployeeKraRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets a given parent supply layout parameters. The
        // result is cast, so the layout must resolve to this binding type.
        return (OtherEmployeeKraRowBinding) DataBindingUtil.inflate(inflater, R.layout.other_employee_kra_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OtherEmployeeKraRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtherEmployeeKraRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout parameters are
        // applied, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.other_employee_kra_row, null, false), bindingComponent);
    }

    @NonNull
    public static OtherEmployeeKraRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtherEmployeeKraRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. A null or different tag, such as a view from
        // another layout, throws with the tag value in the message.
        if ("layout/other_employee_kra_row_0".equals(view.getTag())) {
            return new OtherEmployeeKraRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        // Keys are view IDs and values are slots in the mapBindings array. The constructor reads
        // the same slot numbers, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.tv_other_kra_text, 2);
        sViewsWithIds.put(R.id.tv_other_weightage, 3);
    }
}
