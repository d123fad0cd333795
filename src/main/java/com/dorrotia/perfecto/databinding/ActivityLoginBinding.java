/*
 * Gives typed access to the views of the activity_login layout: a KenBurnsView, a card, two
 * MaterialEditText inputs, a floating button and three text views. Every factory method reaches
 * the constructor, which resolves all views in one tree walk and stores them in fields. The views
 * include classes from the kenburnsview and materialedittext libraries. A dirty flag under the
 * instance lock records pending rebinds. With no layout variables, a rebind only clears that flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.dorrotia.perfecto.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the eight view ids to slots 1 to 8; slot 0 is for the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Built once at class load, because the id-to-slot mapping does not change between
        // instances.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.kbv, 1);
        viewsWithIds.put(R.id.cv_login, 2);
        viewsWithIds.put(R.id.tv_actif, 3);
        viewsWithIds.put(R.id.met_user_email, 4);
        viewsWithIds.put(R.id.met_password, 5);
        viewsWithIds.put(R.id.tv_forgot_password, 6);
        viewsWithIds.put(R.id.fab_login, 7);
        viewsWithIds.put(R.id.tv_copyright, 8);
    }

    /**
     * -1 (all bits set) marks the binding as pending from the start; the constructor then sets it
     * to 1.
     */
    private long dirtyFlags = -1;

    @NonNull
    public final CardView cvLogin;

    @NonNull
    public final FloatingActionButton fabLogin;

    /**
     * Slot 1, resolved from the id kbv.
     */
    @NonNull
    public final KenBurnsView kbv;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Slot 5, resolved from met_password. Its email counterpart below comes from slot 4.
     */
    @NonNull
    public final MaterialEditText metPassword;

    @NonNull
    public final MaterialEditText metUserEmail;

    @NonNull
    public final TextView tvActif;

    @NonNull
    public final TextView tvCopyright;

    @NonNull
    public final TextView tvForgotPassword;

    /**
     * The 0 passed to super means no observable fields are watched.
     */
    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);

        // Nine slots: the root plus eight ids. For example, fab_login has index 7, so bindings[7]
        // becomes fabLogin.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds);

        this.cvLogin = (CardView) bindings[2];
        this.fabLogin = (FloatingActionButton) bindings[7];
        // The casts assume the layout declares these exact view classes; a mismatch throws a
        // ClassCastException.
        this.kbv = (KenBurnsView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind has already checked, so the check must come before
        // construction.
        this.rootLayout.setTag(null);

        this.metPassword = (MaterialEditText) bindings[5];
        this.metUserEmail = (MaterialEditText) bindings[4];
        this.tvActif = (TextView) bindings[3];
        this.tvCopyright = (TextView) bindings[8];
        this.tvForgotPassword = (TextView) bindings[6];

        // Records this binding on the root view so it can be looked up from the view.
        this.setRootTag(root);
        // Sets the flag to 1 and schedules the first binding pass.
        invalidateAll();

    }

    /**
     * Sets the flag under the lock; requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {

        synchronized(this) {
                this.dirtyFlags = 1;
        };
        requestRebind();
    }

    /**
     * True for any non-zero flag, that is, until executeBindings resets it to 0.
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

        // Reads and zeroes the flag together under the lock. No views are bound to variables, so
        // nothing else is updated.
        synchronized(this) {

                dirtyFlags = this.dirtyFlags;

                this.dirtyFlags = 0;
        };
    }

    /**
     * Always returns false, because the super call registered no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    /**
     * Returns true for any id and value without storing them, since the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // The library inflates the layout and binds it; if attachToRoot is true, the inflated view
        // is also added to root.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflated without a parent, so no container supplies layout params; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Fails with a RuntimeException for any view not inflated from this layout; for example,
        // an untagged view gives a message ending in "null".
        if (!"layout/activity_login_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityLoginBinding(bindingComponent, view);
    }
}
