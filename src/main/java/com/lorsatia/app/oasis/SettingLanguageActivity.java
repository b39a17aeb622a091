/*
 * Language settings screen. It marks the active locale by hiding the other locale's indicator, and
 * it gives the English and Chinese rows listeners that receive the current locale string and the
 * session user.
 */
package com.lorsatia.app.oasis;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.BaseActivity;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.session.SessionManager;
import com.lorsatia.app.oasis.util.AppPreferences;

public class SettingLanguageActivity extends BaseActivity {
    private final String logTag = "SettingLanguageActivity";

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_language);
        initActionBar(this);
        TextView title = (TextView) actionBarView.findViewById(R.id.title);
        title.setText(R.string.setting_lang_title_name);


        View enLocaleView = findViewById(R.id.enLocale);
        View tcLocaleView = findViewById(R.id.tcLocale);

        String lang = AppPreferences.getString("LOCALE_SETTING");
        // Only the exact value "en" counts as English; any other setting shows the Chinese marker,
        // the same mapping the redemption screens use.
        if (lang.equals("en")) {
            tcLocaleView.setVisibility(View.INVISIBLE);
        } else {
            enLocaleView.setVisibility(View.INVISIBLE);
        }

        // This can be null when nobody is signed in; both listeners receive it without a check.
        final UserProfile appUser = SessionManager.getInstance().getCurrentUser();
        findViewById(R.id.changeToEn).setOnClickListener(new EnglishLanguageClickListener(this, lang, appUser));

        findViewById(R.id.changeToTc).setOnClickListener(new ChineseLanguageClickListener(this, lang, appUser));
	}

}
