/*
 * Exercises login for members and admins, Facebook login with a profile set through
 * LoginManager.setProfile, and the forgotten-password form. Each test signs up or logs in through
 * inherited helpers and drives views by id. It then checks the session held by SessionManager, the
 * stored locale setting and what the backend recorded. The profile set on LoginManager is static
 * state, so the Facebook test puts it back to null in a finally block, keeping it out of later
 * tests.
 */
package com.lorsatia.app.oasis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.app.wo.prod.R;
import com.facebook.login.LoginManager;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.session.SessionManager;
import com.lorsatia.app.oasis.util.AppPreferences;

import java.util.TreeSet;

import org.json.JSONObject;
import org.junit.Test;

public class LoginTest extends AppTestBase {

	/**
	 * A TreeSet sorts and deduplicates the membership brand ids, so the string compares the same
	 * whatever order the members map iterates in, e.g. "[OB, OH, OMC, SPA]".
	 */
	static String brands(UserProfile user) {
		TreeSet<String> ids = new TreeSet<>();
		user.getMembers().keySet().forEach(brand -> ids.add(brand.getId()));
		return ids.toString();
	}

	@Test
	public void memberLogsInWithMembershipsAndLanguage() throws Exception {
		signUp("logan", "zh_hk");
		LoginRegistrationActivity chooser = start(LoginRegistrationActivity.class);
		click(chooser, R.id.login);
		LoginMainActivity login = next(chooser, LoginMainActivity.class);
		type(login, R.id.username, "logan");
		type(login, R.id.password, "secret1");
		click(login, R.id.login);
		next(login, LandingActivity.class);
		// The inherited plainHttp check, run over the endpoints this login touched, must come back
		// empty.
		assertEquals("[]", plainHttp("loginUser", "getUser", "getMember").toString());
		UserProfile user = SessionManager.getInstance().getUser();
		assertEquals("logan", user.getUsername());
		assertFalse(user.isAdmin());
		assertEquals("[OB, OH, OMC, SPA]", brands(user));
		// The user signed up with "zh_hk"; after login the locale setting holds only the language
		// part, "zh".
		assertEquals("zh", AppPreferences.getString("LOCALE_SETTING"));
	}

	@Test
	public void loginRefusesEmptyFieldsAndWrongPasswordAndFallsBackToAdmin() {
		LoginMainActivity login = start(LoginMainActivity.class);
		// The checks come in a fixed order: with nothing typed, alert 001; with only the username,
		// 002; with a wrong password, 003. A failed login must leave no user in the session.
		click(login, R.id.login);
		alert(login, R.string.alert_message_001);
		type(login, R.id.username, "ob01admin");
		click(login, R.id.login);
		alert(login, R.string.alert_message_002);
		type(login, R.id.password, "wrong1");
		click(login, R.id.login);
		alert(login, R.string.alert_message_003);
		assertNull(SessionManager.getInstance().getUser());
		type(login, R.id.password, "admin123");
		click(login, R.id.login);
		next(login, InboxMainActivity.class);
		// The endpoint list names the member login and then the admin ones, which is how this
		// admin account gets through the same screen.
		assertEquals("[]", plainHttp("loginUser", "loginAdmin", "getAdmin").toString());
		UserProfile admin = SessionManager.getInstance().getUser();
		assertTrue(admin.isAdmin());
		assertEquals("OB01", admin.getBranchId());
	}

	@Test
	public void facebookLoginCancelsRegistersOrLogsIn() throws Exception {
		try {
			LoginManager.setProfile(null);
			LoginRegistrationActivity chooser = start(LoginRegistrationActivity.class);
			click(chooser, R.id.loginFb);
			// idle lets any pending work finish, so the null below means no profile set is a
			// cancel that opens nothing, not just a screen not yet started.
			idle();
			assertNull(shadowOf(chooser).getNextStartedActivity());

			// An unknown Facebook id leads to registration step one, with the profile passed in
			// the NEW_APPUSER extra. Here "female" comes out as sex 1.
			LoginManager.setProfile(new JSONObject("{id:'fb501',email:'fiona@mail.example',first_name:'Fiona',last_name:'Book',gender:'female'}"));
			click(chooser, R.id.loginFb);
			UserProfile profile = (UserProfile) next(chooser, RegistrationStepOneActivity.class).getIntent().getSerializableExtra("NEW_APPUSER");
			assertEquals("fb501 fiona@mail.example Fiona Book 1", profile.getFacebookId() + " " + profile.getEmail() + " "
					+ profile.getFirstName() + " " + profile.getLastName() + " " + profile.getSex());
			assertNull(SessionManager.getInstance().getUser());

			// Now the Facebook email matches a signed-up user, so the same button logs straight in
			// and opens landing, with no registration step.
			signUp("fbknown", "en_us");
			LoginManager.setProfile(new JSONObject("{id:'fb502',email:'fbknown@mail.example',first_name:'K',last_name:'N',gender:'male'}"));
			click(chooser, R.id.loginFb);
			next(chooser, LandingActivity.class);
			assertEquals("fbknown", SessionManager.getInstance().getUser().getUsername());
			assertEquals("[OB, OH, OMC, SPA]", brands(SessionManager.getInstance().getUser()));
			assertEquals("[]", plainHttp("checkfbmail", "getUser", "getMember").toString());
		} finally {
			LoginManager.setProfile(null);
		}
	}

	@Test
	public void forgotPasswordMailsTheRegisteredUser() throws Exception {
		signUp("forgetful", "en_us");
		LoginMainActivity login = start(LoginMainActivity.class);
		click(login, R.id.forgotPwd);
		ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
		type(forgot, R.id.email, "forgetful@mail.example");
		click(forgot, R.id.send);
		alert(forgot, R.string.alert_message_005);
		// Only the newest mail the backend recorded is checked, and only by its start.
		assertTrue(backend.mails.get(backend.mails.size() - 1).startsWith("to forgetful@mail.example: password reset for forgetful"));
	}

	@Test
	public void forgotPasswordRefusesEmptyMalformedAndUnknownMail() throws Exception {
		ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class);
		// The refusals come in order: empty gives 004, malformed 054, an unknown address 007.
		// Offline, the same unknown address gives 000, the network alert, in place of 007.
		click(forgot, R.id.send);
		alert(forgot, R.string.alert_message_004);
		type(forgot, R.id.email, "not-a-mail");
		click(forgot, R.id.send);
		alert(forgot, R.string.alert_message_054);
		type(forgot, R.id.email, "nobody@mail.example");
		click(forgot, R.id.send);
		alert(forgot, R.string.alert_message_007);
		try (AutoCloseable down = offline()) {
			click(forgot, R.id.send);
			alert(forgot, R.string.alert_message_000);
		}
	}
}
