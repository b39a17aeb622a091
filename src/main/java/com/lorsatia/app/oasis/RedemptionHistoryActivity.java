/*
 * Lists the signed-in user's past redemptions. onCreate sets up the titled action bar and, only
 * when a session user exists, loadHistory posts the username and a backend language code to the
 * redemption-history endpoint. RedemptionHistoryResponseListener receives the reply along with an
 * empty list to fill, and the all and history buttons go to the back and reload listeners.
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

public class RedemptionHistoryActivity extends BaseActivity {
    private final String logTag = "RedemptHistoryActivity";
    ListView listView;
    /**
     * This is set in onCreate from the session; loadHistory dereferences it, so it runs only after
     * the non-null check.
     */
    UserProfile appUser;

    private void loadHistory() {

        ArrayList<Redemption> historyList = new ArrayList<Redemption>();

        String lang = AppPreferences.getString("LOCALE_SETTING");

        // Maps the stored app locale to the backend code: exactly "en" becomes en_us, and any
        // other value, including another English variant, becomes zh_hk.
        if (lang.equals("en")) {
            lang = "en_us";
        } else {
            lang = "zh_hk";
        }

        Map<String, String> urlParams = new HashMap<String, String>();
        urlParams.put("username", appUser.getUsername());
        urlParams.put("language", lang);

        WebServicesManager.postFormRequest(this, "http://backend.example/api/getRedemptionHistory", urlParams,
            new RedemptionHistoryResponseListener(this, historyList));
    }

    @Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_redemption_history);
        initActionBar(this);

        TextView title = (TextView) actionBarView.findViewById(R.id.title);
        title.setText(R.string.redemption_main_title_name);

        appUser = SessionManager.getInstance().getCurrentUser();
        if (appUser != null) {
           loadHistory();
        }

        findViewById(R.id.all).setOnClickListener(new RedemptionHistoryBackListener(this));
        findViewById(R.id.history).setOnClickListener(new RedemptionHistoryReloadListener(this));

	}

}
