/*
 * Callback that receives the adapter position of a tapped photo from PhotoViewHolder.
 */
package com.lorsatia.app.oasis.adapter;

public abstract interface OnPhotoClickListener
{
    public abstract void onPhotoClick( int position);
}
