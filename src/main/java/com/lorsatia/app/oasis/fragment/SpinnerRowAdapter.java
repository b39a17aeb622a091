/*
 * Adapter for the booking spinners that shows each string of a fixed array in an
 * R.layout.spinner_rows row. It builds the collapsed view and the dropdown rows the same way,
 * through buildRow.
 */
package com.lorsatia.app.oasis.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.wo.prod.R;

public class SpinnerRowAdapter extends ArrayAdapter {

    final BookingFragment fragment;
    LayoutInflater inflater;

    private Activity activity;
    private String items[];
    private int layoutRes;

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException. The
     * array is kept as given and indexed by position.
     */
    public SpinnerRowAdapter(BookingFragment fragment, Context activity, int txtViewResourceId, String objects[])
    {
        super(activity, txtViewResourceId, objects);
        this.fragment = fragment;
        this.activity = (Activity)activity;
        this.items = objects;
        this.layoutRes = txtViewResourceId;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Inflates a new row on every call instead of reusing the recycled view, then sets its value
     * text to items[position].
     */
    public View buildRow(int position, View view, ViewGroup parent)
    {
        View row = inflater.inflate(R.layout.spinner_rows, parent, false);
        TextView label = (TextView)row.findViewById(R.id.value);
        label.setText(items[position]);

        return row;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent)
    {
        View row = buildRow(position, view, parent);
        return row;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        View row = buildRow(position, view, parent);
        return row;
    }
}
