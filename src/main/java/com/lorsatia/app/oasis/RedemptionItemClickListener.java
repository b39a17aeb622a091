/*
 * Opens RedemptionDetailActivity with the url of the tapped redemption.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lorsatia.app.oasis.model.Redemption;

class RedemptionItemClickListener implements AdapterView.OnItemClickListener {
	final RedemptionListCallback callback;
	
	RedemptionItemClickListener(RedemptionListCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes callback.items directly, which lines up because the list adapter is
		// built on that same list.
		Redemption item = (Redemption) callback.items.get(position);		
		Intent intent = new Intent(callback.activity, RedemptionDetailActivity.class);
		intent.putExtra("url", item.getUrl());
		callback.activity.startActivity(intent);
	}
}
