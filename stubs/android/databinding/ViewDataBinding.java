// Stand-in for the data-binding runtime's ViewDataBinding (the runtime library is not served).
// It does what the hand-kept binding classes call: find their views and keep the root.
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** Layouts included with their own binding; no layout here has any. */
    protected static class IncludedLayouts {
    }

    /**
     * Slot 0 gets the root (bind() has checked its "layout/..._0" tag); every view below it whose
     * id is in viewsWithIds gets the slot given there.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (viewsWithIds != null && root instanceof ViewGroup) {
            mapChildren((ViewGroup) root, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(ViewGroup parent, Object[] bindings, SparseIntArray viewsWithIds) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int index = viewsWithIds.get(child.getId(), -1);
            if (index > 0 && bindings[index] == null) {
                bindings[index] = child;
            }
            if (child instanceof ViewGroup) {
                mapChildren((ViewGroup) child, bindings, viewsWithIds);
            }
        }
    }

    /** Keeps this binding on its root view (the layout tag is cleared before). */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /** Runs the bindings at once; the bindings here write no views, so nothing needs a frame. */
    protected void requestRebind() {
        executeBindings();
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();
}
