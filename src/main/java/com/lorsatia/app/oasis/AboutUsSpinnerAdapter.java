/*
 * Shows a string array in a spinner, using the same row view for the closed spinner and for each
 * drop-down entry. Both getView and getDropDownView hand off to getRowView, which puts
 * items[position] into the value text view of a spinner_rows row.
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

public class AboutUsSpinnerAdapter extends ArrayAdapter
{
	LayoutInflater inflater;
	private Activity contextActivity;
	private String[] items;
	private int layoutId;
	final AboutUsMainActivity activity;
	
	public AboutUsSpinnerAdapter(AboutUsMainActivity activity, Context context, int textViewResourceId, String[] items) 
	{
		super(context, textViewResourceId, items);
		this.activity = activity;
		// The context passed in must be an Activity, or this cast throws ClassCastException; the
		// inflater is then fetched from that Activity.
		contextActivity = (Activity)context;
		this.items = items;
		this.layoutId = textViewResourceId;
		inflater = (LayoutInflater)contextActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Inflates a fresh spinner_rows view on every call instead of filling convertView, then sets
	 * the text of its value view; position must be inside items or the array access throws.
	 */
	public View getRowView(final int position, View convertView, ViewGroup parent) 
	{	
		convertView = inflater.inflate(R.layout.spinner_rows, parent, false);
		TextView viewComment = (TextView)convertView.findViewById(R.id.value);
		viewComment.setText(items[position]);
		
		return convertView;
	}
	

	/**
	 * Drop-down entries and the selected view both come from getRowView, so they look the same.
	 */
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup 
	parent) 
	{ 
		return getRowView(position, convertView, parent); 
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
	        return getRowView(position, convertView, parent);	
	}
}
