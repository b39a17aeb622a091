/*
 * RecyclerView adapter that joins Service banners and plain image URL strings into one list of
 * data-bound mvvm_service_item rows. As in PhotoAdapter, the Service items come first; here they
 * sit in extraItems and the strings in services. bindService picks the URL by position, loads it
 * into serviceImage with Glide, and gives the holder the current click listener on each bind.
 */
package com.lorsatia.app.oasis.adapter;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.wo.prod.R;
import com.bumptech.glide.Glide;
import com.lorsatia.app.oasis.binding.ServiceItemBinding;
import com.lorsatia.app.oasis.callback.ItemClickListener;
import com.lorsatia.app.oasis.comment.ItemViewHolder;
import com.lorsatia.app.oasis.model.Service;

import java.util.ArrayList;

public class ServiceAdapter extends RecyclerView.Adapter< ItemViewHolder>
{
    private Context context;

    private ArrayList< String> services;
    private ArrayList< Service> extraItems;
    private ItemClickListener listener;

    public ServiceAdapter( Context context, ArrayList< String> services, ArrayList< Service> banners)
    {
        this.services = new ArrayList();
        this.extraItems = new ArrayList();
        this.context = context;
        this.services = services;
        // Both lists are kept by reference, and the item count is the sum of their sizes.
        this.extraItems = banners;
    }

    @Override
    public int getItemCount()
    {
        return this.services.size() + this.extraItems.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder( ViewGroup parent, int viewType)
    {
        return createViewHolder( parent, viewType);
    }

    @Override
    public void onBindViewHolder( ItemViewHolder holder, int position)
    {
        bindService( holder, position);
    }

    public void setListener( ItemClickListener l)
    {
        this.listener = l;
    }

    public void bindService( ItemViewHolder holder, int position)
    {
        ServiceItemBinding bd = ( ServiceItemBinding) holder.binding;
        String serviceUrl;
        // For example, with 2 banners, positions 0 and 1 show banner images and position 2 reads
        // services at index 0.
        if( position < this.extraItems.size())
            serviceUrl = ( ( Service) this.extraItems.get( position)).getListImage();
        else
            serviceUrl = ( String) this.services.get( position - this.extraItems.size());

        Glide.with( context).load( serviceUrl).into( bd.serviceImage);
        // The listener is set on every bind, even when null, so a rebound holder always carries
        // the adapter's current listener.
        holder.setListener( this.listener);
    }

    public ItemViewHolder createViewHolder( ViewGroup parent, int viewType)
    {
        ServiceItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from( parent.getContext()),
                R.layout.mvvm_service_item, parent, false);

        ItemViewHolder vh = new ItemViewHolder( binding.getRoot());
        vh.setBinding( binding);
        return vh;
    }
}
