/*
 * Data binding for a single comment row. setItem stores a Comment, marks it dirty and asks for a
 * rebind. executeBindings then reads the user name, posted time and message into the three text
 * views. The avatar ImageView is only located here, never bound.
 */
package com.lorsatia.app.oasis.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.model.Comment;

/**
 * Binds a Comment's user name, time and message to three TextViews in mvvm_comment_item.
 */
public class CommentItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    /**
     * Only the photo is found by id; the three text views reach slots 1 to 3 through their binding
     * tags, which the constructor then clears.
     */
    private static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.photo, 4);
    }
    // views
    public final TextView contentText;
    private final LinearLayout rootLayout;
    public final TextView nameText;
    public final ImageView photo;
    public final TextView dateText;
    // variables
    private Comment item;

    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] composites = mapBindings(bindingComponent, root, 5, includes, viewIndexMap);
        this.contentText = (TextView) composites[3];
        this.contentText.setTag(null);
        this.rootLayout = (LinearLayout) composites[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) composites[1];
        this.nameText.setTag(null);
        this.photo = (ImageView) composites[4];
        this.dateText = (TextView) composites[2];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    /**
     * Two flag bits are used: 0x1 is set by setItem and 0x2 by invalidateAll; the initial -1 has
     * both set.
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
                // Replaces rather than ORs the flags, so the 0x1 bit from a pending setItem is
                // cleared here; the full 0x3 mask below still rebinds from the current item.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setItem(Comment item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notify the change of the item property
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and reset under the lock, so a setItem arriving during the view
            // updates sets a new bit and triggers another pass.
            this.dirtyFlags = 0;
        }
        String itemTitle = null;
        Comment item = this.item;
        String itemExpiry = null;
        String itemStatus = null;

        // Either bit triggers the update; for example after setItem alone the flags are 0x1, and
        // 0x1 & 0x3 = 1, so all three texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all three strings stay null and are passed on as null.
                if (item != null) {
                    // read item.userName
                    itemTitle = item.getUserName();
                    // read item.postedAt
                    itemExpiry = item.getPostedAt();
                    // read item.message
                    itemStatus = item.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The oddly named locals hold message, user name and posted time, bound to the
            // content, name and date views respectively.
            TextViewBindingAdapter.setText(this.contentText, itemStatus);
            TextViewBindingAdapter.setText(this.nameText, itemTitle);
            TextViewBindingAdapter.setText(this.dateText, itemExpiry);
        }
    }

    public static CommentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views whose tag doesn't exactly match this layout's binding tag.
        if (!"layout/mvvm_comment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentItemBinding(bindingComponent, view);
    }
}
