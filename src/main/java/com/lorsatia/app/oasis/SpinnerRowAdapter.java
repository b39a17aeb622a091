/*
 * Supplies rows for the booking dropdowns from a string array, using the same row view for both
 * the closed spinner and its open list. Each call inflates spinner_rows and sets its value
 * TextView to the item at that position.
 */
package com.lorsatia.app.oasis;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.wo.prod.R;

public class SpinnerRowAdapter extends ArrayAdapter {

    final BookingMainActivity activity;

    private Activity hostActivity;
    private String[] items;
    LayoutInflater inflater;
    private int rowLayout;

    public SpinnerRowAdapter(BookingMainActivity activityRef, Context ctx, int rowLayout, String[] items) {
        super(ctx, rowLayout, items);

        activity = activityRef;
        this.hostActivity = (Activity) ctx;
        this.items = items;
        this.rowLayout = rowLayout;
        // ctx is cast to Activity, so the adapter must be built with an Activity context; every
        // caller shown passes the booking activity.
        this.inflater = (LayoutInflater) hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public View getRowView(int position, View convertView, ViewGroup parent) {
        // This always inflates R.layout.spinner_rows rather than the rowLayout argument, and
        // convertView is not reused, so each call builds a new view.
        View layout = this.inflater.inflate(R.layout.spinner_rows, parent, false);
        TextView label = (TextView) layout.findViewById(R.id.value);
        label.setText(this.items[position]);
        return layout;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }
}
