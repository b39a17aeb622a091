/*
 * View binding for the service screen layout that exposes its RecyclerView by id. It binds no
 * variables, so rebinding only resets the dirty flag.
 */
package com.lorsatia.app.oasis.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.wo.prod.R;

public class ServiceFragmentBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    private static final SparseIntArray viewIds;
    private final LinearLayout rootLayout;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recyclerView, 1);
    }
    // views
    public final RecyclerView recyclerView;

    public ServiceFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root LinearLayout, and index 1 is the RecyclerView registered
        // in viewIds.
        final Object[] composites = mapBindings(bindingComponent, root, 2, includes, viewIds);
        this.rootLayout = (LinearLayout) composites[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) composites[1];
        setRootTag(root);
        invalidateAll();
    }
    
    /**
     * Nonzero from the start, so a new binding reports pending work until its first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No variables exist, so this only consumes the flags; hasPendingBindings is false
        // afterwards until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ServiceFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match exactly, otherwise a RuntimeException reports the tag it found.
        if (!"layout/mvvm_fragment_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServiceFragmentBinding(bindingComponent, view);
    }
}
