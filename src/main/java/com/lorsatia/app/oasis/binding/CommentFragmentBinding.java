/*
 * View binding for the comment screen layout. It locates the avatar, message input, send button,
 * swipe layout and list by id and exposes them as fields. It has no bound variables, so the dirty
 * flag is set and cleared but no view values are ever written.
 */
package com.lorsatia.app.oasis.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.wo.prod.R;

public class CommentFragmentBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    /**
     * Maps each layout id to its slot in the array that mapBindings returns; slot 0 is reserved
     * for the root.
     */
    private static final SparseIntArray viewIds;
    private final LinearLayout rootLayout;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.user_bigHead, 1);
        viewIds.put(R.id.message, 2);
        viewIds.put(R.id.sendMsg, 3);
        viewIds.put(R.id.swipeLayout, 4);
        viewIds.put(R.id.commentRecyclerView, 5);
    }
    // views
    public final RecyclerView commentRecyclerView;
    public final EditText messageInput;
    public final Button sendButton;
    public final SwipeRefreshLayout swipeLayout;
    public final ImageView userBigHead;

    public CommentFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids registered above.
        final Object[] composites = mapBindings(bindingComponent, root, 6, includes, viewIds);
        this.commentRecyclerView = (RecyclerView) composites[5];
        this.rootLayout = (LinearLayout) composites[0];
        // The root's layout tag was checked in bind and is cleared once it is bound.
        this.rootLayout.setTag(null);
        this.messageInput = (EditText) composites[2];
        this.sendButton = (Button) composites[3];
        this.swipeLayout = (SwipeRefreshLayout) composites[4];
        this.userBigHead = (ImageView) composites[1];
        setRootTag(root);
        invalidateAll();
    }
    
    /**
     * Starts as -1 so the binding counts as pending even before invalidateAll sets it to 1.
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
        // Only takes and resets the flags under the lock, since there are no variables to write
        // into views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static CommentFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards against binding a view inflated from a different layout; the check compares the
        // tag string exactly.
        if (!"layout/mvvm_fragment_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentFragmentBinding(bindingComponent, view);
    }
}
