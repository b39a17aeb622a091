/*
 * Handles the reply to step one's verification-code request. On success it groups the listed
 * memberships by brand id, in first-seen order. It stores that list and an enabled flag on the
 * step one activity, then opens step two carrying the pending user, the list and the flag. A
 * success value other than "true" shows an alert, and a network error shows the generic error. A
 * parse failure, such as a missing field or bad date, is only logged and nothing opens.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.util.Log;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.BrandMemberships;
import com.lorsatia.app.oasis.model.Membership;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Groups the memberships the phone already holds by brand and opens step two.
 */
class RegistrationStepOneResponseListener implements ResponseCallback {

	final PhoneSubmitClickListener parent;

	RegistrationStepOneResponseListener(PhoneSubmitClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onError(VolleyError error) {
		DialogHelper.createAlertDialog(parent.activity, parent.activity.getResources().getString(R.string.dialog_error),
				parent.activity.getResources().getString(R.string.alert_message_000)).show();
	}

	@Override
	public void onSuccess(String result) {
		try {
			JSONObject json = new JSONObject(result);
			if (!json.getString("success").equals("true")) {
				DialogHelper.createAlertDialog(parent.activity, parent.activity.getResources().getString(R.string.dialog_alert),
						parent.activity.getResources().getString(R.string.alert_message_017)).show();
				return;
			}
			JSONArray array = json.getJSONArray("membership");
			// LinkedHashMap keeps brands in the order they first appear. For example, entries for
			// OB, X, OB give two groups: OB with two memberships, then X with one.
			Map<String, BrandMemberships> byBrand = new LinkedHashMap<String, BrandMemberships>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject o = array.getJSONObject(i);
				String brandId = o.getString("brand_id");
				BrandMemberships item = byBrand.get(brandId);
				if (item == null) {
					// step three shows the brand's English or Chinese name
					Brand brand = new Brand();
					brand.setId(brandId);
					Brand master = MasterData.brands.get(brandId);
					// A brand id missing from the master table uses the id itself as both its
					// English and Chinese name.
					brand.setNameEn(master != null ? master.getNameEn() : brandId);
					brand.setNameZh(master != null ? master.getNameZh() : brandId);
					item = new BrandMemberships(brand);
					byBrand.put(brandId, item);
				}
				Membership membership = new Membership();
				membership.setMemberId(o.getString("member_id"));
				membership.setJoinDate(MasterData.dateTimeSecondsFormat.parse(o.getString("join_date")));
				membership.setLastUsedDate(MasterData.dateTimeSecondsFormat.parse(o.getString("last_use_date")));
				membership.setShop(o.getString("shop"));
				item.getMemberships().add(membership);
			}
			// An empty membership array still gives a list, an empty one, and a false flag.
			parent.activity.memberList = new ArrayList<BrandMemberships>(byBrand.values());
			// The flag is true when either the OB or the OH brand id appears among the
			// memberships.
			parent.activity.isEnabled = byBrand.containsKey("OB") || byBrand.containsKey("OH");

			Intent intent = new Intent(parent.activity, RegistrationStepTwoActivity.class);
			intent.putExtra("NEW_APPUSER", parent.activity.appUser);
			intent.putExtra("MEMBER_LIST", parent.activity.memberList);
			intent.putExtra("OB_OH", parent.activity.isEnabled);
			parent.activity.startActivity(intent);
		} catch (Exception e) {
			Log.d("RegistrationStepOne", "Fail to read the memberships: " + e.getMessage());
		}
	}
}
