/*
 * Landing screen with a greeting, four image tabs and a rotating banner. The greeting appears only
 * for a logged-in member: English for the "en" locale, Chinese otherwise. Each tab is looked up
 * from tabIds and gets a TabClickListener with its index. For admins, every tab except the last is
 * hidden. The flipper's animations are set before the banner request with type "TOP" is sent.
 * LandingBannerCallback gets this activity.
 */
package com.lorsatia.app.oasis;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.comment.CommentFragment;
import com.lorsatia.app.oasis.fragment.BookingFragment;
import com.lorsatia.app.oasis.fragment.ServiceFragment;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.session.SessionManager;
import com.lorsatia.app.oasis.util.AppPreferences;

import java.util.HashMap;
import java.util.Map;

public class LandingActivity extends FragmentActivity {

	static String TAG = "LandingActivity";
	
	UserProfile member;
	
	ImageView tabServiceView, tabBookingView, tabCommentView, tabMemberView;

	private final int tabCount = 4;
	/**
	 * tabIds and tabViews share indexes 0–3; tabViews slots are filled from findViewById in
	 * onCreate.
	 */
	private int tabIds[] = {R.id.tabService, R.id.tabBooking, R.id.tabComment, R.id.tabMember};
	private ImageView tabViews[] = {tabServiceView, tabBookingView, tabCommentView, tabMemberView};
	
	private ServiceFragment serviceFragment = new ServiceFragment();
	ServiceFragment landingState = new ServiceFragment();
	BookingFragment infoFragment = new BookingFragment();
	CommentFragment tabState = new CommentFragment();
	
	ViewFlipper viewFlipper;
	
	private void loadRotateImages() {
		Map reqParam = new HashMap();
		reqParam.put("type", "TOP");
		WebServicesManager.postFormRequest(this, "http://app-backend.example/api/getRotateImage", reqParam, new LandingBannerCallback(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_landing);	
		
		TextView greetingView = (TextView)findViewById(R.id.helloText);
		member = SessionManager.getInstance().getMember();
		if ( member != null ) {
			if ( AppPreferences.getString("LOCALE_SETTING").equals("en") ) {
				greetingView.setText(" Hello! "+member.getUsername()+"!");
			} else {
				greetingView.setText(member.getUsername()+"，您好！");
			}
			greetingView.setVisibility(View.VISIBLE);
		}

		for (int i=0; i<tabCount; i++) {
			tabViews[i] = (ImageView)findViewById(tabIds[i]);
			// The index i passed here is how the listener knows which tab was tapped.
			tabViews[i].setOnClickListener(new TabClickListener(this, i));
		}
		
		// Admins only see the last tab
		if ( member != null && member.isAdmin() ) {
			for (int i=0; i<(tabCount-1); i++) {
				// INVISIBLE keeps each hidden tab's layout space, so the last tab stays in place.
				tabViews[i].setVisibility(View.INVISIBLE);
			}
		}
		
		viewFlipper = (ViewFlipper)findViewById(R.id.viewFlipper);

		viewFlipper.setInAnimation(this, R.anim.flip_in);
		viewFlipper.setOutAnimation(this, R.anim.flit_out);

		loadRotateImages();
	}
	
	/**
	 * Starts at -1, outside the tab index range 0–3.
	 */
	int currentTab = -1;	
}
