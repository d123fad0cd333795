/*
 * Gives typed access to the views of the activity_feed_back layout: a recycler list of entries, a
 * card with an edit box, and text views, one of which is labelled "send". Every inflate or bind
 * call reaches one constructor, which maps the view tree once and stores each view in a field.
 * Unlike some other bindings, the root layout is exposed publicly as rlFeedBack. A dirty flag
 * under the instance lock tracks pending rebinds, and with no variables a rebind only clears it.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotia.perfecto.R;

public class ActivityFeedBackBinding extends ViewDataBinding {

    /**
     * Null, as this layout contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Gives each mapped view id an index from 1 to 6; index 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Built once when the class loads, because the id-to-slot mapping is the same for every
        // instance.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_feedback, 1);
        viewsWithIds.put(R.id.rv_feed_back, 2);
        viewsWithIds.put(R.id.tv_feed_back, 3);
        viewsWithIds.put(R.id.cv_feed, 4);
        viewsWithIds.put(R.id.et_feed_back, 5);
        viewsWithIds.put(R.id.tv_send, 6);
    }

    /**
     * All bits set (-1), so the binding counts as pending from the start; the constructor then
     * sets the value to 1.
     */
    private long dirtyFlags = -1;

    @NonNull
    public final CardView cvFeed;

    @NonNull
    public final EditText etFeedBack;

    /**
     * The root view (slot 0). Its name differs from rlFeedback only in the case of one letter, so
     * check which one is meant.
     */
    @NonNull
    public final LinearLayout rlFeedBack;

    /**
     * Slot 1, the child with id rl_feedback; it is a different view from the root rlFeedBack
     * above.
     */
    @NonNull
    public final RelativeLayout rlFeedback;

    @NonNull
    public final RecyclerView rvFeedBack;

    @NonNull
    public final TextView tvFeedBack;

    @NonNull
    public final TextView tvSend;

    /**
     * The 0 passed to super means no observable fields are watched.
     */
    public ActivityFeedBackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);

        // Seven slots: the root plus six ids. For example, et_feed_back is assigned index 5, so
        // bindings[5] becomes etFeedBack.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds);

        this.cvFeed = (CardView) bindings[4];
        this.etFeedBack = (EditText) bindings[5];
        // The cast requires the layout's top element to be a LinearLayout; any other type throws a
        // ClassCastException.
        this.rlFeedBack = (LinearLayout) bindings[0];
        // Clears the layout tag that bind has just checked; the check must therefore run before
        // this constructor.
        this.rlFeedBack.setTag(null);

        this.rlFeedback = (RelativeLayout) bindings[1];
        this.rvFeedBack = (RecyclerView) bindings[2];
        this.tvFeedBack = (TextView) bindings[3];
        this.tvSend = (TextView) bindings[6];

        // Links this binding to the root view so the library can retrieve it from the view.
        this.setRootTag(root);
        // Sets the flag to 1 and requests the first binding pass.
        invalidateAll();

    }

    /**
     * Marks the binding dirty under the lock, then requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {

        synchronized(this) {
                this.dirtyFlags = 1;
        };
        requestRebind();
    }

    /**
     * True while the flag is non-zero, that is, from construction or the last invalidateAll until
     * executeBindings runs.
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

        // Reads and resets the flag together under the lock. With no variables, no view needs
        // updating, so this leaves the binding clean.
        synchronized(this) {

                dirtyFlags = this.dirtyFlags;

                this.dirtyFlags = 0;
        };
    }

    /**
     * Returns false in every case because no observable fields exist to change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    /**
     * Returns true for any input without storing it; the layout has no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // The library inflates the layout and binds it; when attachToRoot is true, the new view is
        // also added to root.
        return DataBindingUtil.<ActivityFeedBackBinding>inflate(inflater, R.layout.activity_feed_back, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates with no parent, so no container supplies layout params; bind then validates the
        // tag.
        return bind(inflater.inflate(R.layout.activity_feed_back, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Throws for any view not built from this layout, including one whose tag is null.
        if (!"layout/activity_feed_back_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityFeedBackBinding(bindingComponent, view);
    }
}
