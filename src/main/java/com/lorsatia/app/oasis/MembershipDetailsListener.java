/*
 * Fills a text view with one line per membership brand, from a JSON object that maps brand ids to
 * points. Names come from the master brand table in the saved language; a brand missing from that
 * table shows its raw id. A network error or unparsable reply shows the generic error dialog.
 */
package com.lorsatia.app.oasis;

import android.widget.TextView;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Membership;
import com.lorsatia.app.oasis.net.ResponseCallback;
import com.lorsatia.app.oasis.util.AppPreferences;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.Map;

import org.json.JSONObject;

// Shows the getmemberpoint reply (points by brand id) as one line per membership.
class MembershipDetailsListener implements ResponseCallback {
	final MembershipMainActivity activity;
	final Map<Brand, Membership> memberships;
	final TextView pointsView;

	MembershipDetailsListener(MembershipMainActivity activity, Map<Brand, Membership> memberships, TextView pointsView) {
		this.activity = activity;
		this.memberships = memberships;
		this.pointsView = pointsView;
	}

	@Override
	public void onError(VolleyError error) {
		DialogHelper.createDialog(activity, activity.getResources().getString(R.string.dialog_error), activity.getResources().getString(R.string.alert_message_000)).show();
	}

	@Override
	public void onSuccess(String result) {
		try {
			JSONObject json = new JSONObject(result);
			StringBuilder text = new StringBuilder();
			for (Brand key : memberships.keySet()) {
				Brand brand = MasterData.brands.get(key.getId());
				// Only a LOCALE_SETTING of exactly "en" picks the English name; any other saved
				// value picks Chinese.
				String name = brand == null ? key.getId() : AppPreferences.getString("LOCALE_SETTING").equals("en") ? brand.getNameEn() : brand.getNameZh();
				// optString gives an empty string for a missing id, and that is shown as 0. For
				// example, reply {"X":"12"} with brands X and Y, neither in the master table,
				// yields the lines "X: 12" and "Y: 0" in keySet order.
				String points = json.optString(key.getId());
				if (text.length() > 0) {
					text.append("\n");
				}
				text.append(name).append(": ").append(points.equals("") ? "0" : points);
			}
			pointsView.setText(text.toString());
		} catch (Exception e) {
			onError(null);
		}
	}
}
