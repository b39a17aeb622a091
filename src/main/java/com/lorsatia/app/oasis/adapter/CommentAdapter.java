/*
 * RecyclerView adapter that shows Comment objects through data binding, one mvvm_comment_item row
 * each. Each view holder carries its CommentItemBinding, created in createViewHolder and cast back
 * in bindComment. There the comment is set on the binding and the photo is loaded with Glide. An
 * empty profile-picture string loads a bundled placeholder drawable instead of a URL.
 */
package com.lorsatia.app.oasis.adapter;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.wo.prod.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorsatia.app.oasis.binding.CommentItemBinding;
import com.lorsatia.app.oasis.comment.ItemViewHolder;
import com.lorsatia.app.oasis.model.Comment;

import java.util.ArrayList;

public class CommentAdapter extends RecyclerView.Adapter<ItemViewHolder>
{
    Context context;
    ArrayList<Comment> comments;

    public CommentAdapter( Context context, ArrayList<Comment> comments)
    {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getItemCount()
    {
        // The list is held by reference, so the caller's later changes to it are counted here once
        // the adapter is notified.
        return this.comments.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder( ViewGroup parent, int viewType)
    {
        return createViewHolder( parent, viewType);
    }

    @Override
    public void onBindViewHolder( ItemViewHolder holder, int position)
    {
        bindComment( holder, position);
    }

    public void bindComment( ItemViewHolder holder, int position)
    {
        CommentItemBinding bd = ( CommentItemBinding) holder.binding;
        Comment coupon = this.comments.get( position);
        bd.setItem( coupon);

        // Both branches turn off Glide's disk and memory caches, so every bind loads the image
        // again. A null profile picture would throw here, since only the empty string is checked.
        if( coupon.getProfilePic().equals( ""))
            Glide.with( context).load( Integer.valueOf( R.drawable.comment_photo_bg)).diskCacheStrategy( DiskCacheStrategy.NONE).skipMemoryCache( true).into( bd.photo);
        else
            Glide.with( context).load( coupon.getProfilePic()).diskCacheStrategy( DiskCacheStrategy.NONE).skipMemoryCache( true).into( bd.photo);
    }

    public ItemViewHolder createViewHolder( ViewGroup parent, int viewType)
    {
        CommentItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from( parent.getContext()),
                R.layout.mvvm_comment_item, parent, false);

        ItemViewHolder vh = new ItemViewHolder( binding.getRoot());
        vh.setBinding( binding);
        return vh;
    }
}
