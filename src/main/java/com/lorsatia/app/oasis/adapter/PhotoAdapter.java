/*
 * RecyclerView adapter that shows two lists as one: the Service items first, then plain URL
 * strings. Each row is inflated from the layout id given to the constructor and wrapped in a
 * PhotoViewHolder. bindPhoto loads the chosen image URL into that holder with Glide. A listener
 * set through setOnPhotoClickListener is copied onto each holder as it is bound.
 */
package com.lorsatia.app.oasis.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lorsatia.app.oasis.model.Service;

import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter< PhotoViewHolder>
{
    Context context;
    OnPhotoClickListener listener;
    int layoutId;
    ArrayList< Service> photoUrls;
    private ArrayList< String> extraItems;

    public PhotoAdapter( Context context, int layoutId, ArrayList< String> photos, ArrayList< Service> photoUrls)
    {
        this.context = context;
        this.layoutId = layoutId;
        this.photoUrls = photoUrls;
        this.extraItems = photos;
    }

    @Override
    public int getItemCount()
    {
        return this.photoUrls.size() + this.extraItems.size();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder( ViewGroup parent, int viewType)
    {
        return createViewHolder( parent, viewType);
    }

    @Override
    public void onBindViewHolder( PhotoViewHolder holder, int position)
    {
        bindPhoto( holder, position);
    }

    public void setOnPhotoClickListener( OnPhotoClickListener l)
    {
        this.listener = l;
    }

    public void bindPhoto( PhotoViewHolder holder, int position)
    {
        String photoUrl;
        // Positions below the Service count index photoUrls; later ones are shifted down by that
        // count into extraItems. For example, with 3 services, position 4 reads extraItems at
        // index 1.
        if( position < this.photoUrls.size())
            photoUrl = ( ( Service) this.photoUrls.get( position)).getListImage();
        else
            photoUrl = ( String) this.extraItems.get( position - this.photoUrls.size());

        Glide.with( context).load( photoUrl).into( holder.photoView);

        // The listener is copied only when non-null, so holders bound before it is set get none
        // until they are bound again.
        if( listener != null)
            holder.listener = listener;
    }

    public PhotoViewHolder createViewHolder( ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from( parent.getContext()).inflate( this.layoutId, parent, false);

        PhotoViewHolder vh = new PhotoViewHolder( this, v);
        return vh;
    }
}
