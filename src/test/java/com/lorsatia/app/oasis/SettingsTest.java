/*
 * Drives a member's settings: the FAQ and terms rows open their pages, and the language row
 * switches to Chinese and reloads landing. The language then reaches the server and logout clears
 * the session. Logged out, the same button reads as login and opens the chooser. For an admin, FAQ
 * and terms are hidden and logout also clears the member. languageAt wraps the checked exceptions
 * of post and JSON parsing so it can be used inside a waitFor lambda.
 */
package com.lorsatia.app.oasis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.session.SessionManager;

import org.json.JSONObject;
import org.junit.Test;

/** Job 18: language, FAQ, terms, and logging out a member or an admin. */
public class SettingsTest extends AppTestBase {

	@Test
	public void settingsSwitchLanguageShowPagesAndLogOut() throws Exception {
		LandingActivity landing = member("st_amy");
		click(landing, R.id.tabMember);
		MenuActivity menu = next(landing, MenuActivity.class);
		click(menu, R.id.setting);
		SettingMainActivity settings = next(menu, SettingMainActivity.class);
		click(settings, R.id.faqrow);
		assertEquals("http://site.example/app/faq", loadedUrl(next(settings, SettingFaqActivity.class)));
		click(settings, R.id.termrow);
		assertEquals("http://site.example/app/tnc", loadedUrl(next(settings, SettingTermActivity.class)));

		click(settings, R.id.langrow);
		SettingLanguageActivity language = next(settings, SettingLanguageActivity.class);
		click(language, R.id.changeToTc);
		LandingActivity chinese = next(language, LandingActivity.class);
		assertEquals("st_amy，您好！", ((TextView) chinese.findViewById(R.id.helloText)).getText().toString());
		// The server's language is polled until it reads "zh_hk".
		waitFor("the language at the server", () -> languageAt("st_amy").equals("zh_hk"));

		settings = start(SettingMainActivity.class);
		click(settings, R.id.logout);
		next(settings, LoginRegistrationActivity.class);
		assertNull(SessionManager.getInstance().getMember());
		settings = start(SettingMainActivity.class);
		assertEquals(settings.getString(R.string.setting_main_login_btn_name), ((TextView) settings.findViewById(R.id.logout)).getText().toString());
		click(settings, R.id.logout);
		next(settings, LoginRegistrationActivity.class);

		login("ob01admin", "admin123", InboxMainActivity.class);
		settings = start(SettingMainActivity.class);
		assertTrue(settings.findViewById(R.id.faqrow).getVisibility() == View.GONE && settings.findViewById(R.id.termrow).getVisibility() == View.GONE);
		click(settings, R.id.logout); // the admin endpoint: the user one knows no admin
		next(settings, LoginRegistrationActivity.class);
		assertNull(SessionManager.getInstance().getMember());
	}

	/**
	 * Any failure, including a missing language field, is rethrown unchecked, ending the wait
	 * above with an error.
	 */
	static String languageAt(String username) {
		try {
			return new JSONObject(post("getUser", "username", username)).getString("language");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
