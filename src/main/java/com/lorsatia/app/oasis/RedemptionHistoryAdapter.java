/*
 * List adapter for the redemption history screen. Each row shows a Redemption's description, its
 * end date in MasterData.dateTimeFormat, and its image loaded by Picasso, next to a tinted
 * side-frame image. Recycled row views are filled again rather than inflated again.
 */
package com.lorsatia.app.oasis;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.squareup.picasso.Picasso;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Redemption;

import java.util.ArrayList;

class RedemptionHistoryAdapter extends ArrayAdapter {

	Context context;
	int layoutId;
	final RedemptionHistoryActivity activity;

	public RedemptionHistoryAdapter(RedemptionHistoryActivity activity, Context context, int layoutId, ArrayList data) {
		super(context, layoutId, data);
		this.activity = activity;
		this.context = context;
		this.layoutId = layoutId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Redemption redemption = (Redemption) getItem(position);

		if (convertView == null) {
			 // Inflates with a null root, so layout params on the row XML's root are dropped;
			 // recycled views skip this step, so every field below is set again on each call.
			 convertView = LayoutInflater.from(context).inflate(layoutId, null);
		}

		TextView titleTextView = (TextView) convertView.findViewById(R.id.title);
		TextView expriedDateTextView = (TextView) convertView.findViewById(R.id.expiredDate);
		ImageView p = (ImageView) convertView.findViewById(R.id.imageView1);

		// tinted side frame image
		ImageView iv_frame = (ImageView) convertView.findViewById(R.id.imageView22);
		// Tint with alpha 243 of 255, applied again on every bind.
		iv_frame.setColorFilter(Color.argb(243, 51, 204, 204));
		// Picasso loads the frame drawable resized to 320 by 320 pixels and center-cropped.
		Picasso.with(activity).load(R.drawable.image_side_frame).resize(320, 320).centerCrop()
		.into(iv_frame);

		titleTextView.setText(redemption.getDescription());
		// getEndDate must not be null, or format throws NullPointerException.
		expriedDateTextView.setText(MasterData.dateTimeFormat.format(redemption.getEndDate()));

		// Loading into a recycled ImageView makes Picasso cancel the earlier request for that
		// view, so an old row's image does not land here.
		Picasso.with(activity).load(redemption.getImage()).into(p);

		return convertView;
	}
}
