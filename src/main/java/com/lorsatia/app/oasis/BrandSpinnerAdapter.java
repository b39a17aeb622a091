/*
 * Spinner adapter that renders each brand string in a newly inflated spinner_rows layout, used for
 * both the closed spinner and its drop-down list. The constructor casts the context to Activity to
 * get a LayoutInflater, so passing a context that is not an Activity throws ClassCastException.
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

import java.util.Arrays;
import java.util.LinkedList;

public class BrandSpinnerAdapter extends ArrayAdapter{
    private Activity hostActivity = null;
    private String[] values;
    private int resourceId;
    LayoutInflater inflater;
    final EnquiryFormActivity enquiryActivity;

    public BrandSpinnerAdapter(EnquiryFormActivity elg,Context context, int resource, String[] objects) {
        super(context, resource, objects);
        enquiryActivity = elg;
        hostActivity = (Activity)context;
        new LinkedList<String>(Arrays.asList(objects));
        values = objects;
        resourceId = resource;

        inflater = (LayoutInflater)hostActivity.getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
    }

    /**
     * convertView is ignored, so every call inflates a new row, and the closed view and the
     * drop-down share this one builder.
     */
    public View getItemView(int position, View convertView, ViewGroup parent) {
        View row = inflater.inflate(R.layout.spinner_rows, parent, false);
        TextView label=(TextView)row.findViewById(R.id.value);
        // position indexes the same array the constructor received, since values keeps that
        // reference rather than a copy.
        label.setText(values[position]);
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }
}
