/*
 * List adapter for the main redemption screen. Each row shows a Redemption's description, a label
 * followed by its end date, its cost, its brand id and its image, next to a tinted side frame.
 * Each bind gives the row's redeem button a new RedeemButtonListener for the Redemption now shown.
 * Recycled row views are filled again rather than inflated again.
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
import java.util.Date;

class RedemptionMainAdapter extends ArrayAdapter {

	Context context;
	int layoutId;
	final RedemptionMainActivity activity;

	public RedemptionMainAdapter(RedemptionMainActivity activity, Context context, int layoutId, ArrayList data) {
		super(context, layoutId, data);
		this.activity = activity;
		this.context = context;
		this.layoutId = layoutId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Redemption listrow = (Redemption) getItem(position);

		if (convertView == null) {
			 // Null root drops the row root's XML layout params; recycled views skip this, so
			 // every field below is reset on each bind.
			 convertView = LayoutInflater.from(context).inflate(layoutId, null);
		}

		TextView titleTextView = (TextView) convertView.findViewById(R.id.title);
		TextView expriedDateTextView = (TextView) convertView.findViewById(R.id.expiredDate);
		TextView stampTextView = (TextView) convertView.findViewById(R.id.stamps);
		ImageView p = (ImageView) convertView.findViewById(R.id.imageView1);
		View redeemButton = convertView.findViewById(R.id.redeem);
		// Set on every bind so a recycled row's button opens the Redemption it shows now, not the
		// one the row was first built for.
		redeemButton.setOnClickListener(new RedeemButtonListener(this, listrow));

		titleTextView.setText(listrow.getDescription());

		Date temp_date = listrow.getEndDate();
		// Label and date are joined by one space; a null end date makes format throw
		// NullPointerException.
		expriedDateTextView.setText(activity.getResources().getString(R.string.valid_date_label_name)+" "+MasterData.dateFormat.format(temp_date));

		// Concatenating with an empty string makes the int cost text, e.g. 120 becomes "120";
		// setText(int) would treat it as a resource id.
		stampTextView.setText(listrow.getCost() + "");

		TextView textBrand = (TextView) convertView.findViewById(R.id.textBrand);
		textBrand.setText(listrow.getBrandId());

		// tinted side frame image
		ImageView iv_frame = (ImageView) convertView.findViewById(R.id.imageView22);
		// Alpha 243 of 255 tint; the frame is then loaded at 320 by 320 pixels, center-cropped.
		iv_frame.setColorFilter(Color.argb(243, 51, 204, 204));
		Picasso.with(activity).load(R.drawable.image_side_frame).resize(320, 320).centerCrop().into(iv_frame);

		Picasso.with(activity).load(listrow.getImage()).into(p);
		return convertView;
	}
}
