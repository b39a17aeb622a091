/*
 * Turns the redemption list response into Redemption objects added to the shared items list, then
 * binds the activity's list view. onSuccess parses every entry first, and only then creates a
 * RedemptionMainAdapter over items and attaches a RedemptionItemClickListener. Network errors are
 * only printed.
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

class RedemptionListCallback implements ResponseCallback {
	final RedemptionMainActivity activity;
	final ArrayList items;
	
	RedemptionListCallback(RedemptionMainActivity activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}
	
	@Override
	public void onError(VolleyError error) {
		error.printStackTrace();
	}

	@Override
	public void onSuccess(String data) {
		try {
			if (data != null) {
				JSONObject jsonObj = new JSONObject(data);
	
				if (jsonObj != null) {
					// A missing key, bad cost or bad date throws and stops the loop; earlier items
					// stay in the list, but no adapter is attached.
					JSONArray jArray = jsonObj.getJSONArray("redemption");
		
					for (int i = 0;i < jArray.length(); i++) {
		
						JSONObject value = (JSONObject) jArray.get(i);
						Redemption item = new Redemption();
		
						item.setId(value.getString("redemption_id"));
						item.setDescription(value.getString("desc"));
						item.setImage(value.getString("image"));
						// cost arrives as a string and is parsed to an int, e.g. "120" becomes
						// 120.
						item.setCost(Integer.parseInt(value.getString("cost")));
						item.setEndDate(MasterData.dateFormat.parse(value.getString("end_date")));
						// These two keys are upper-case, unlike the others, and must match the
						// response exactly.
						item.setBrandId(value.getString("BRAND_ID"));
						item.setUrl(value.getString("URL"));
						items.add(item);
		
					}
		
					// The list view is looked up only after parsing, so it stays unbound until a
					// response succeeds.
					activity.listView = (ListView) activity.findViewById(R.id.listView);
		
					// items is appended to, not replaced, so a second successful response on the
					// same list shows both batches.
					RedemptionMainAdapter adapter = new RedemptionMainAdapter(activity, 
							activity, R.layout.redemption_main_list, items);
		
					activity.listView.setAdapter(adapter);
					activity.listView.setOnItemClickListener(new RedemptionItemClickListener(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
