/*
 * Shows the current user's referral code and a share button. For a non-admin user, the invitation
 * code stored on the session profile is shown at once. If that code is null or empty, the user
 * record is fetched by username, and ReferralResponseListener gets the code view, the profile and
 * a Gson instance to handle the reply. Admins and empty sessions get no code.
 */
package com.lorsatia.app.oasis;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.google.gson.Gson;
import com.lorsatia.app.oasis.base.BaseActivity;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.session.SessionManager;

import java.util.HashMap;
import java.util.Map;

public class ReferralMainActivity extends BaseActivity {

    static String logTag = "ReferralMainActivity";

    @Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_referral_main);
        initActionBar(this);

        TextView title = (TextView) actionBarView.findViewById(R.id.title);
        title.setText(R.string.referral_main_title_name);

        final EditText codeView = (EditText) findViewById(R.id.referralCode);
        final UserProfile appUser = SessionManager.getInstance().getCurrentUser();

        if (appUser != null && !appUser.isAdmin()) {
            if (appUser.getInvitationCode() != null && !appUser.getInvitationCode().equals("")) {
                codeView.setText(appUser.getInvitationCode());
            } else {
                Map<String, String> urlParams = new HashMap<String, String>();
                urlParams.put("username", appUser.getUsername());
                final Gson gson = new Gson();

                final String urlString = "http://backend.example/api/getUser";
                WebServicesManager.postFormRequest(this, urlString, urlParams,
                    new ReferralResponseListener(this, gson, appUser, codeView));
            }
        }

        // This is attached in every user state, including a null or admin appUser, which the
        // listener receives as is.
        findViewById(R.id.share).setOnClickListener(new ReferralShareListener(this, appUser));
	}
}
