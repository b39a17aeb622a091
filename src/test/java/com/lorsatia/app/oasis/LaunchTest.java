/*
 * Drives the app's launch path under Robolectric, going by the stored session. The push
 * registration service that launch starts is run by hand, and the splash screen's pop-up is then
 * followed to whichever screen the splash opens. splashLeadsTo is the probe shared by the steps.
 * newProcess clears SessionManager's static instance field by reflection between steps, so the
 * splash has no in-memory session left to use. The second test covers the login/registration
 * chooser's language toggle and its three buttons.
 */
package com.lorsatia.app.oasis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.gcm.RegistrationIntentService;
import com.lorsatia.app.oasis.session.SessionManager;
import com.lorsatia.app.oasis.util.AppPreferences;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends AppTestBase {

	/** Opens the splash, waits for the pop-up notice, taps its image (the link) and its button: the screen it opens. */
	static String splashLeadsTo() {
		Application app = RuntimeEnvironment.getApplication();
		// The window seen before the splash starts lets the wait below tell a new pop-up from one
		// left showing by an earlier call, as happens on the second and third calls in the first
		// test.
		PopupWindow before = shadowOf(app).getLatestPopupWindow();
		SpringBoardActivity splash = start(SpringBoardActivity.class);
		waitFor("pop-up notice", () -> shadowOf(app).getLatestPopupWindow() != before && shadowOf(app).getLatestPopupWindow().isShowing());
		View popup = shadowOf(app).getLatestPopupWindow().getContentView();
		waitFor("pop-up image", () -> ((ImageView) popup.findViewById(R.id.popImage)).getDrawable() != null);
		popup.findViewById(R.id.popImage).performClick();
		// getNextStartedActivity hands out started intents in order, so the image's link must be
		// read before the button is clicked; the button's intent is then the next one returned.
		assertEquals("http://site.example/app/promotion", shadowOf(splash).getNextStartedActivity().getDataString());
		popup.findViewById(R.id.popupButton).performClick();
		return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
	}

	/** A new process: the session is read back from the preferences. */
	static void newProcess() throws Exception {
		Field instance = SessionManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	@Test
	public void launchRegistersForPushLoadsMasterDataAndLeadsByStoredSession() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertEquals("en", AppPreferences.getString("LOCALE_SETTING"));
		// Robolectric only records the service that launch started, so the test takes that intent,
		// builds the service and runs handleIntent itself; the token asserted next must come from
		// this run.
		Robolectric.buildIntentService(RegistrationIntentService.class, shadowOf(app).getNextStartedService()).create().handleIntent();
		String token = AppPreferences.getString("REGISTRATION_TOKEN");
		assertNotNull(token);
		// With no session stored yet, the splash sends the user to the chooser.
		assertEquals(LoginRegistrationActivity.class.getName(), splashLeadsTo());

		member("launcher1");
		// The server's user record must hold this device's registration token as its udid.
		assertTrue(post("getUser", "username", "launcher1").contains("\"udid\":\"" + token + "\""));
		newProcess();
		assertEquals(LandingActivity.class.getName(), splashLeadsTo());

		SessionManager.getInstance().clearSession();
		login("ob02admin", "admin123", InboxMainActivity.class);
		newProcess();
		// Emptying the brands first means the wait below can only succeed once the new onCreate
		// has loaded them again.
		MasterData.brands.clear();
		app.onCreate(); // the app started again: the admin's stored language (Chinese), the master data anew
		waitFor("master data", () -> MasterData.brands.keySet().containsAll(List.of("OB", "OH", "OMC", "SPA")));
		assertEquals("登記", app.getString(R.string.btn_register));
		assertEquals(InboxMainActivity.class.getName(), splashLeadsTo());
		// Try-with-resources calls close on the returned handle when the block ends, even if the
		// wait inside fails.
		try (AutoCloseable down = offline()) { // started with no network: the master data can't be had, and the user is told
			app.onCreate();
			waitFor("the notice", () -> app.getString(R.string.alert_message_000).equals(ShadowToast.getTextOfLatestToast()));
		}
	}

	@Test
	public void chooserShowsBackgroundTogglesLanguageAndLeadsOn() {
		LoginRegistrationActivity chooser = start(LoginRegistrationActivity.class);
		waitFor("background", () -> chooser.findViewById(R.id.loginRegistrationFrame).getBackground() != null);
		click(chooser, R.id.loginLang);
		Intent again = shadowOf(chooser).getNextStartedActivity();
		assertTrue(chooser.isFinishing());
		assertEquals("zh", AppPreferences.getString("LOCALE_SETTING"));
		LoginRegistrationActivity chinese = start(LoginRegistrationActivity.class, again);
		assertEquals("登入\n登記\n使用 Facebook 登入\nEnglish\n略過\n", texts(chinese.findViewById(R.id.loginRegistrationFrame)));

		click(chinese, R.id.login);
		assertEquals(LoginMainActivity.class.getName(), shadowOf(chinese).getNextStartedActivity().getComponent().getClassName());
		click(chinese, R.id.register);
		assertEquals(RegistrationStepOneActivity.class.getName(), shadowOf(chinese).getNextStartedActivity().getComponent().getClassName());
		click(chinese, R.id.skip);
		assertEquals(LandingActivity.class.getName(), shadowOf(chinese).getNextStartedActivity().getComponent().getClassName());
	}
}
