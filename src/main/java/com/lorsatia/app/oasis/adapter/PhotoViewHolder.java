/*
 * View holder for PhotoAdapter rows that finds the imageViewPic image and forwards taps on the
 * whole row to the listener PhotoAdapter assigns.
 */
package com.lorsatia.app.oasis.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.app.wo.prod.R;

public class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public ImageView photoView;
    final PhotoAdapter adapter;
    OnPhotoClickListener listener;

    public PhotoViewHolder( PhotoAdapter adapter, View view)
    {
        super( view);
        this.adapter = adapter;
        this.photoView = ( ImageView) view.findViewById( R.id.imageViewPic);
        view.setOnClickListener( this);
    }

    @Override
    public void onClick( View v)
    {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being removed;
        // that value is passed on unchanged.
        int p = getAdapterPosition();
        if( this.listener != null)
            this.listener.onPhotoClick( p);
    }
}
