/*
 * Shows the logged-in member's stored inbox messages in a list. With no session member, it sends
 * the user to login and clears the task. If it was opened with a "NOTIFICATION" extra, it first
 * rewrites that message in the local database with flag "Y". For a "url" type it also opens
 * WebViewActivity on the link, and then loads the list. Admins pressing back are sent to
 * LandingActivity.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.BaseActivity;
import com.lorsatia.app.oasis.database.MessageDbHelper;
import com.lorsatia.app.oasis.model.InboxMessage;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.session.SessionManager;

import java.util.ArrayList;

public class InboxMainActivity extends BaseActivity {

	private static String TAG = "InboxMainActivity";

	ArrayList notifications;
	
	/**
	 * Created during field initialization, with this activity passed as the context.
	 */
	MessageDbHelper repository = new MessageDbHelper(this);
	InboxMessageAdapter adapter;
	UserProfile member;

	@Override
	public void onBackPressed() {
		// The default back handling runs first; an admin then also gets LandingActivity opened.
		super.onBackPressed();
		if ( (member != null) && member.isAdmin() ) {
			Intent i = new Intent(this, LandingActivity.class);
			startActivity(i);
			finish();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);			
		setContentView(R.layout.activity_inbox_main);
		initActionBar(this);
		TextView title = (TextView)actionBarView.findViewById(R.id.title);
		title.setText(R.string.inbox_main_title_name);

		InboxMessage notification = null;
		
		// Missing extras throw here, and the exception is swallowed, so notification stays null
		// and no redirect happens.
		try {
			notification = (InboxMessage)getIntent().getExtras().get("NOTIFICATION");
		} catch (Exception e) {
		}
		
		member = SessionManager.getInstance().getMember();

		if ( member == null ) {
			Intent i = new Intent(this, LoginRegistrationActivity.class);
			// NEW_TASK with CLEAR_TASK removes the existing back stack before login opens.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(i);
			finish();
		} else {
			if ( notification != null ) {
				Log.d(TAG, "redirect from notification bar");
				// Writes the message back with its own fields and flag "Y", keyed by its id parsed
				// as an integer.
				repository.updateMessage(Integer.valueOf(notification.getId()), notification.getMessage(), notification.getType(), notification.getLink(), notification.getTime(), "Y");
				if ( notification.getType().equalsIgnoreCase("url") ) {
					Intent i = new Intent(this, WebViewActivity.class);
					if ( !notification.getLink().startsWith("http://") && !notification.getLink().startsWith("https://") ) {
						i.putExtra("URL", "http://"+notification.getLink());
					} else {
						i.putExtra("URL", notification.getLink());
					}
					startActivity(i);									
				}
			}
			// Loaded after the update, so the list shows the rewritten flag.
			notifications = repository.getMessages(member.getUsername());
			ListView lv = (ListView)findViewById(R.id.listView);
			adapter = new InboxMessageAdapter(this, this, R.layout.notification_main_list, notifications);
			lv.setAdapter(adapter);				
		}
					
	}	
}
