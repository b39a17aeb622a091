/*
 * Parses the redemption history response and turns each entry of its history array into a
 * Redemption appended to the shared list. It then attaches the list to the screen's ListView with
 * the history row adapter and a row click handler. Network and parse errors are only logged.
 */
package com.lorsatia.app.oasis;

import android.widget.ListView;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Redemption;
import com.lorsatia.app.oasis.net.ResponseCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class RedemptionHistoryResponseListener implements ResponseCallback {
	final RedemptionHistoryActivity activity;
	/**
	 * The caller owns this list and it is filled in place; the item-click handler indexes it by
	 * row position.
	 */
	final ArrayList redemptions;
	
	RedemptionHistoryResponseListener(RedemptionHistoryActivity activity, ArrayList redemptions) {
		this.activity = activity;
		this.redemptions = redemptions;
	}
	
	@Override
	public void onError(VolleyError error) {
		error.printStackTrace();
	}

	@Override
	public void onSuccess(String result) {
		if (result != null) {
			try {
				JSONObject json = new JSONObject(result);
				JSONArray jsonArray;
				JSONObject jsonObj;
				
				if (json != null) {
					jsonArray = json.getJSONArray("history");

					for (int i = 0; i < jsonArray.length(); i++) {
						jsonObj = (JSONObject) jsonArray.get(i);
						Redemption redemption = new Redemption();
						redemption.setId(jsonObj.getString("redemption_id"));
						redemption.setDescription(jsonObj.getString("desc"));
						redemption.setImage(jsonObj.getString("image"));
						// The cost arrives as a string and is parsed to an int, so a non-numeric
						// cost throws and ends the loop.
						redemption.setCost(Integer.parseInt(jsonObj.getString("cost")));
						redemption.setEndDate(MasterData.dateFormat.parse(jsonObj.getString("end_date")));
						// The entry's URL is kept in the label field, which the item-click handler
						// later passes as the url extra.
						redemption.setLabel(jsonObj.getString("URL"));
						redemptions.add(redemption);
					} 
					
					activity.listView = (ListView) activity.findViewById(R.id.listView);
					activity.listView.setAdapter(new RedemptionHistoryAdapter(activity, activity, R.layout.redemption_history_list, redemptions));
					activity.listView.setOnItemClickListener(new RedemptionHistoryItemClickListener(this));
				}
			} catch (Exception error) {
				// On any failure the adapter and click handler are never set, and the user sees no
				// message.
				error.printStackTrace();
			}
		}
	}
}
