/*
 * Passes the tab's image list and service list on to PhotoAdapter; refresh() only calls
 * notifyDataSetChanged, so the list redraws from what the adapter holds at that moment.
 */
package com.lorsatia.app.oasis.fragment;

import android.content.Context;

import com.lorsatia.app.oasis.adapter.PhotoAdapter;
import com.lorsatia.app.oasis.model.Service;

import java.util.ArrayList;

/**
 * The services tab's list, redrawn when its lists change.
 */
class ServicePhotoAdapter extends PhotoAdapter {

    ServicePhotoAdapter(Context context, int layoutId, ArrayList<String> photos, ArrayList<Service> photoUrls) {
        super(context, layoutId, photos, photoUrls);
    }

    void refresh() {
        notifyDataSetChanged();
    }
}
