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
						Redemption post = new Redemption();
						post.setId(jsonObj.getString("redemption_id"));
						post.setDescription(jsonObj.getString("desc"));
						post.setImage(jsonObj.getString("image"));
						post.setCost(Integer.parseInt(jsonObj.getString("cost")));
						post.setEndDate(MasterData.dateFormat.parse(jsonObj.getString("end_date")));
						post.setLabel(jsonObj.getString("URL"));
						redemptions.add(post);
					} 
					
					activity.listView = (ListView) activity.findViewById(R.id.listView);
					activity.listView.setAdapter(new RedemptionHistoryAdapter(activity, activity, R.layout.redemption_history_list, redemptions));
					activity.listView.setOnItemClickListener(new RedemptionHistoryItemClickListener(this));
				}
			} catch (Exception error) {
				error.printStackTrace();
			}
		}
	}
}
