/*
 * Membership page for the logged-in member. It shows the member's username and email, plus either
 * a points lookup or a non-member message. When the member holds at least one brand membership,
 * the username is posted to the points service. MembershipDetailsListener receives the membership
 * map and the points TextView and fills that view. With more than two memberships, the point
 * detail area is allowed to grow to fit its content.
 */
package com.lorsatia.app.oasis;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.BaseActivity;
import com.lorsatia.app.oasis.session.SessionManager;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Membership;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.WebServicesManager;

import java.util.HashMap;
import java.util.Map;

public class MembershipMainActivity extends BaseActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_membership_main);

		initActionBar(this);
		((TextView)actionBarView.findViewById(R.id.title)).setText(R.string.membership_title_name);

		View editView = findViewById(R.id.editPassword);
		((ImageView)editView).setColorFilter(Color.argb(243, 51, 204, 204));
		editView.setOnClickListener(new EditPasswordClickListener(this));

		TextView memberName = (TextView)findViewById(R.id.username);
		TextView email = (TextView)findViewById(R.id.email);
		TextView points = (TextView)findViewById(R.id.points);

		// The code expects a member in the session, because it reads the username and email
		// straight away.
		UserProfile member = SessionManager.getInstance().getCurrentMember();
		memberName.setText(member.getUsername());
		email.setText(member.getEmail());

		Map<Brand, Membership> mapMemberships;
		// The map is assigned inside the condition so that it is read only once. A null map and an
		// empty map both take the non-member branch.
		if((mapMemberships = member.getMemberships())!=null && mapMemberships.size() > 0) {

			Map<String, String> params = new HashMap<>();
			params.put("username", member.getUsername());

			WebServicesManager.postFormRequest(this, "http://backend.example/api/getmemberpoint", params, new MembershipDetailsListener(this, mapMemberships, points));

			// With one or two memberships, pointDetail keeps its layout height. From three upward,
			// its height becomes WRAP_CONTENT so that every row fits.
			if(mapMemberships.size() > 2){
				View pointDetail = findViewById(R.id.pointDetail);

				LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) pointDetail
						.getLayoutParams();
				params1.height = LinearLayout.LayoutParams.WRAP_CONTENT;
				pointDetail.setLayoutParams(params1);
			}

		}else{
			points.setText(getResources().getString(R.string.membership_non_member));
		}

	}


}
