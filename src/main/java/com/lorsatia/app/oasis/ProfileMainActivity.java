/*
 * VIP profile hub whose membership, referral and booking rows each open through their own click
 * listener given this activity. initActionBar must run before the title is set, since it provides
 * actionBarView.
 */
package com.lorsatia.app.oasis;

import android.os.Bundle;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.BaseActivity;

public class ProfileMainActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_main);

        initActionBar(this);
        ((TextView)actionBarView.findViewById(R.id.title)).setText(R.string.profile_main_vip_label_name);

        findViewById(R.id.membershiprow).setOnClickListener(new OpenMembershipClickListener(this));
        findViewById(R.id.referralrow).setOnClickListener(new OpenReferralClickListener(this));
        findViewById(R.id.bookingrow).setOnClickListener(new OpenMyBookingClickListener(this));

    }
}
