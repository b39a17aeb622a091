package com.lorsatia.app.oasis.a;

/**
 * Receives the adapter position of a tapped photo.
 */
public abstract interface OnPhotoClickListener
{
    public abstract void onPhotoClick( int position);
}
