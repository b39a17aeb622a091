/*
 * Main settings menu. The logout view acts as logout when the application reports an active
 * session; otherwise it is relabelled as a login button wired to RegisterRedirectClickListener.
 * Admin users lose the FAQ and terms rows, and the language, FAQ and terms rows each get their own
 * listener.
 */
package com.lorsatia.app.oasis;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.BaseActivity;
import com.lorsatia.app.oasis.base.MyApplication;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.session.SessionManager;

public class SettingMainActivity extends BaseActivity {
    private static String logTag = "SettingMainActivity";

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_main);
        initActionBar(this);
        TextView title = (TextView) actionBarView.findViewById(R.id.title);
        title.setText(R.string.setting_main_title_name);



        View logoutView = findViewById(R.id.logout);

        MyApplication globalApp = MyApplication.getInstance();

        if (!globalApp.isActive()) {
            // The view is cast to Button only in this branch, so the layout must declare logout as
            // a Button.
            Button changeButton = (Button)logoutView;
            changeButton.setText(this.getResources().getString(R.string.setting_main_login_btn_name));

            logoutView.setOnClickListener(new RegisterRedirectClickListener(this));
        } else {
            logoutView.setOnClickListener(new LogoutClickListener(this));
        }



		// handle admin account
		UserProfile appUser = SessionManager.getInstance().getCurrentUser();

		if (appUser != null && appUser.isAdmin()) {
			findViewById(R.id.faqrow).setVisibility(View.GONE);
			findViewById(R.id.termrow).setVisibility(View.GONE);
		}

		// setup menu rows
		findViewById(R.id.langrow).setOnClickListener(new LanguageMenuClickListener(this));
        // Listeners are still attached to the rows hidden for admins; a GONE view cannot be
        // tapped.
        findViewById(R.id.faqrow).setOnClickListener(new FaqMenuClickListener(this));
        findViewById(R.id.termrow).setOnClickListener(new TermsMenuClickListener(this));

	}

}
