/*
 * Opens the redemption confirmation screen for the row whose redeem button was tapped, passing
 * that row's Redemption under the "REDEMPTION" extra.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

import com.lorsatia.app.oasis.model.Redemption;

class RedeemButtonListener implements View.OnClickListener {
	
	final RedemptionMainAdapter adapter;
	final Redemption listrow;
	
	RedeemButtonListener(RedemptionMainAdapter adapter, Redemption listrow) {
		this.adapter = adapter;
		this.listrow = listrow;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity, RedemptionConfirmActivity.class);
		// This compiles only because Redemption is Serializable or Parcelable, which lets it
		// travel inside the Intent.
		intent.putExtra("REDEMPTION", listrow);
		adapter.activity.startActivity(intent);
	}
}
