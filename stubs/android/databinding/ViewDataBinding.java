// Stand-in for the data binding library's ViewDataBinding: finds the bound views and runs the bindings.
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View root;

    /**
     * Here component and localFieldCount go unused; the library keeps the component and watches
     * that many fields.
     */
    protected ViewDataBinding(DataBindingComponent component, View root, int localFieldCount) {
        this.root = root;
    }

    // slot 0 is the root, a view tagged "binding_N" goes to slot N, a view whose id is in viewIds to its slot
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewIds) {
        Object[] views = new Object[numBindings];
        views[0] = root;
        if (root instanceof ViewGroup) collect((ViewGroup) root, views, viewIds);
        return views;
    }

    private static void collect(ViewGroup group, Object[] views, SparseIntArray viewIds) {
        for (int n = 0; n < group.getChildCount(); n++) {
            View v = group.getChildAt(n);
            Object tag = v.getTag();
            int slot = -1;
            if (tag instanceof String && ((String) tag).startsWith("binding_")) slot = Integer.parseInt(((String) tag).substring(8));
            else if (viewIds != null && v.getId() != View.NO_ID) slot = viewIds.get(v.getId(), -1);
            if (slot >= 0 && slot < views.length) views[slot] = v;
            if (v instanceof ViewGroup) collect((ViewGroup) v, views, viewIds);
        }
    }

    protected void setRootTag(View root) { root.setTag(this); }

    // runs the bindings at once on the calling thread
    public void requestRebind() { executeBindings(); }

    // nothing observes the properties
    public void notifyPropertyChanged(int fieldId) { }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public View getRoot() { return root; }

    // the app's layouts include none
    public static class IncludedLayouts {
    }
}
