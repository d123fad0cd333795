/*
 * Maps the other-feedback layout onto typed fields: a LinearLayout root, a RelativeLayout, a
 * recycler view, a CardView, an edit text and two text views. bind checks the root's tag, the
 * constructor reads every view out of the mapBindings array by its fixed slot, and the inflate
 * overloads all reach it. Rebind state is one long behind the instance lock; invalidateAll sets it
 * and executeBindings clears it.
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

public class ActivityOtherFeedbackBinding extends ViewDataBinding {

    /**
     * Null since there are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id gets an array slot from 1 up; 0 is the root's.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_feedback is the RelativeLayout in slot 1, which becomes the rlFeedback field.
        sViewsWithIds.put(R.id.rl_feedback, 1);
        sViewsWithIds.put(R.id.rv_feed_back, 2);
        sViewsWithIds.put(R.id.tv_feed_back, 3);
        sViewsWithIds.put(R.id.cv_feed, 4);
        sViewsWithIds.put(R.id.et_feed_back, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
    }

    @NonNull
    public final CardView cvFeed;
    @NonNull
    public final EditText etFeedBack;
    /**
     * rlFeedBack, with a capital B, is the LinearLayout root at index 0; it differs from
     * rlFeedback only in case, so the two are easy to swap by mistake.
     */
    @NonNull
    public final LinearLayout rlFeedBack;
    @NonNull
    public final RelativeLayout rlFeedback;
    @NonNull
    public final RecyclerView rvFeedBack;
    @NonNull
    public final TextView tvFeedBack;
    @NonNull
    public final TextView tvSend;
    /**
     * 0 means bound and up to date; nonzero means a rebind is pending.
     */
    private long mDirtyFlags;

    public ActivityOtherFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 says the binding observes no fields.
        super(bindingComponent, root, 0);
        // Every bit is set until invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1;
        // 7 slots: the root at 0 and six ids at 1 to 6; tv_send was mapped to 6, so bindings[6] is
        // tvSend.
        Object[] bindings = ActivityOtherFeedbackBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cvFeed = (CardView) bindings[4];
        this.etFeedBack = (EditText) bindings[5];
        this.rlFeedBack = (LinearLayout) bindings[0];
        // The root here is a public field, and its layout tag is cleared right after it is read.
        this.rlFeedBack.setTag(null);
        this.rlFeedback = (RelativeLayout) bindings[1];
        this.rvFeedBack = (RecyclerView) bindings[2];
        this.tvFeedBack = (TextView) bindings[3];
        this.tvSend = (TextView) bindings[6];
        this.setRootTag(root);
        // Leaves the binding dirty with the value 1 and asks for a rebind.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityOtherFeedbackBinding bind(@NonNull View view) {
        return ActivityOtherFeedbackBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtherFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Checked before construction because the constructor clears this tag; a root from another
        // layout, or one without the tag, throws here.
        if (!"layout/activity_other_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOtherFeedbackBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityOtherFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ActivityOtherFeedbackBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtherFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, unattached, and sends the result through bind for the tag
        // check.
        return ActivityOtherFeedbackBinding.bind(layoutInflater.inflate(R.layout.activity_other_feedback, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityOtherFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ActivityOtherFeedbackBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtherFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates activity_other_feedback into the optional parent and returns
        // this binding for it.
        return (ActivityOtherFeedbackBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_other_feedback, viewGroup, attachToParent, dataBindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 is the only dirty state this binding uses.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports a rebind as pending for both -1 and 1, the two nonzero values the flags can
            // hold.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored because the layout has no variables, and every id returns true.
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
