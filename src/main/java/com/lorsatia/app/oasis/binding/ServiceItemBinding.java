/*
 * Binding for a service list row whose root view is itself the ImageView. It binds no variables,
 * so rebinding only clears the dirty flag.
 */
package com.lorsatia.app.oasis.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public class ServiceItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    private static final SparseIntArray viewIds;
    static {
        // No views are looked up by id; the root is the only view bound.
        viewIds = null;
    }
    // views
    public final ImageView serviceImage;

    public ServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot, filled by the root.
        final Object[] composites = mapBindings(bindingComponent, root, 1, includes, viewIds);
        this.serviceImage = (ImageView) composites[0];
        // Clears the layout tag that bind checked.
        this.serviceImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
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
        // Consumes and resets the flags; nothing is written into the image view here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ServiceItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/mvvm_service_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServiceItemBinding(bindingComponent, view);
    }
}
