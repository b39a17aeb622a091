package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lorsatia.app.oasis.model.Redemption;

/**
 * Opens RedemptionDetailActivity for a tapped history row, passing the redemption's label as the
 * "url" extra.
 */
class RedemptionHistoryItemClickListener implements AdapterView.OnItemClickListener {
	final RedemptionHistoryResponseListener parent;
	
	RedemptionHistoryItemClickListener(RedemptionHistoryResponseListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The row position indexes the listener's redemptions list directly; that same list was
		// given to the row adapter.
		Redemption redemption = (Redemption) this.parent.redemptions.get(position);
		Intent intent = new Intent(this.parent.activity, RedemptionDetailActivity.class);
		// The label holds the entry's URL field, which the response listener copies into it.
		intent.putExtra("url", redemption.getLabel());
		this.parent.activity.startActivity(intent);
	}
}
