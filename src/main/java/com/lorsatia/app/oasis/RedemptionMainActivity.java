/*
 * Shows the redemption catalogue for the signed-in user. onCreate only sets up the titled action
 * bar, caches the session user and wires the all and history buttons. The list request runs in
 * onResume, so it repeats each time the screen returns to the foreground. loadRedemptions posts
 * the username and a backend language code, and RedemptionListCallback fills a fresh list.
 */
package com.lorsatia.app.oasis;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.BaseActivity;
import com.lorsatia.app.oasis.model.Redemption;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.session.SessionManager;
import com.lorsatia.app.oasis.util.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RedemptionMainActivity extends BaseActivity {
    private final String logTag = "RedemptionMainActivity";
    ListView listView;
    UserProfile appUser;

    private void loadRedemptions() {

        ArrayList<Redemption> redeemList = new ArrayList<Redemption>();

        String lang = AppPreferences.getString("LOCALE_SETTING");

        // Only the exact value "en" maps to en_us; every other locale setting is sent as zh_hk.
        if (lang.equals("en")) {
            lang = "en_us";
        } else {
            lang = "zh_hk";
        }

        Map<String, String> urlParams = new HashMap<String, String>();
        urlParams.put("username", appUser.getUsername());
        urlParams.put("language", lang);

        WebServicesManager.postFormRequest(this, "http://backend.example/api/getRedemption", urlParams,
            new RedemptionListCallback(this, redeemList));
    }

    @Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_redemption_main);
        initActionBar(this);

        TextView title = (TextView) actionBarView.findViewById(R.id.title);
        title.setText(R.string.redemption_main_title_name);

        // The user is read once here, so onResume does not see a login or logout that happens
        // while this activity stays alive.
        appUser = SessionManager.getInstance().getCurrentUser();

        findViewById(R.id.all).setOnClickListener(new RedemptionMainReloadListener(this));
        findViewById(R.id.history).setOnClickListener(new RedemptionHistoryOpenListener(this));
	}

    @Override
    protected void onResume() {
        super.onResume();

        // skip loading for admin accounts
        if (appUser != null && !appUser.isAdmin()) {
            loadRedemptions();
        }
    }

}
