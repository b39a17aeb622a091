/*
 * Shows a yes/no confirmation for a redemption passed in the intent under "REDEMPTION". Yes hands
 * the current session user and that redemption to RedemptionConfirmClickListener, and no goes to
 * RedemptionConfirmCloseListener.
 */
package com.lorsatia.app.oasis;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.model.Redemption;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.session.SessionManager;

public class RedemptionConfirmActivity extends Activity {
    private static String logTag = "RedemptionConfirmActivity";

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_redemption_confirm);
        Intent intent   = getIntent();
        // The launching intent must carry extras; without them getExtras() returns null and this
        // line throws.
        Redemption redemption = (Redemption)intent.getExtras().get("REDEMPTION");
        UserProfile appUser = SessionManager.getInstance().getCurrentUser();

		findViewById(R.id.yesBtn).setOnClickListener(new RedemptionConfirmClickListener(this, appUser, redemption));

		findViewById(R.id.noBtn).setOnClickListener(new RedemptionConfirmCloseListener(this));
	}

}
