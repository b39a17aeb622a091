/*
 * Walks the four registration steps: phone number, an SMS code read back from what the backend
 * sent, memberships chosen from those found for the phone, and user details. Success ends on
 * landing with the user in the session. The second test goes through each step's refusals in
 * order. Its phone has no memberships, so step three is skipped and the details screen is started
 * from the captured intent.
 */
package com.lorsatia.app.oasis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.session.SessionManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class RegistrationTest extends AppTestBase {

	/** The code of the last SMS the backend sent (its last 6 characters). */
	static String smsCode() {
		// Takes the newest SMS; with none sent, size() - 1 is -1 and get throws.
		String sms = backend.sms.get(backend.sms.size() - 1);
		return sms.substring(sms.length() - 6);
	}

	static void tapOk() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	/** The next screen the given one opened, waited for. */
	static Intent started(Activity from) {
		// A one-element array lets the lambda keep the intent it took, since lambdas may only
		// capture effectively final locals; the assignment inside the condition stores the first
		// non-null one.
		Intent[] intent = new Intent[1];
		waitFor("a screen", () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
		return intent[0];
	}

	@Test
	public void registrationTakesPhoneCodeMembershipsAndDetails() throws Exception {
		LoginRegistrationActivity chooser = start(LoginRegistrationActivity.class);
		click(chooser, R.id.register);
		RegistrationStepOneActivity one = next(chooser, RegistrationStepOneActivity.class);
		type(one, R.id.phoneNumber, "61234567");
		click(one, R.id.continueBtn);
		RegistrationStepTwoActivity two = next(one, RegistrationStepTwoActivity.class);
		type(two, R.id.verificationCode, smsCode());
		click(two, R.id.continueBtn);
		RegistrationStepThreeActivity three = next(two, RegistrationStepThreeActivity.class);
		ListView list = (ListView) three.findViewById(R.id.list);
		// This phone has two memberships in the backend. Each row is expanded before its box is
		// ticked, and the server check below expects the OB and SPA numbers but no OH one.
		waitFor("memberships", () -> list.getChildCount() == 2);
		for (int i = 0; i < 2; i++) {
			list.getChildAt(i).findViewById(R.id.expandable_toggle_button).performClick();
			list.getChildAt(i).findViewById(R.id.selectBox).performClick();
		}
		click(three, R.id.nextBtn);
		RegistrationStepFourActivity four = next(three, RegistrationStepFourActivity.class);
		type(four, R.id.username, "regina");
		type(four, R.id.password, "secret1");
		type(four, R.id.firstName, "Regina");
		type(four, R.id.lastName, "Ho");
		type(four, R.id.email, "regina@mail.example");
		click(four, R.id.createBtn);
		alert(four, R.string.alert_message_012);
		tapOk();
		next(four, LandingActivity.class);
		assertEquals("regina", SessionManager.getInstance().getUser().getUsername());
		String held = post("getMember", "username", "regina");
		assertTrue(held, held.contains("\"OB000123\"") && held.contains("\"SPA000456\"") && !held.contains("\"OH\""));
		assertTrue(post("getUser", "username", "regina").contains("\"mobileNo\":\"61234567\""));
	}

	@Test
	public void registrationChecksEachStepInOrder() throws Exception {
		RegistrationStepOneActivity one = start(RegistrationStepOneActivity.class);
		click(one, R.id.continueBtn);
		alert(one, R.string.alert_message_014);
		// Seven digits give 015; eight are accepted.
		type(one, R.id.phoneNumber, "6222333");
		click(one, R.id.continueBtn);
		alert(one, R.string.alert_message_015);
		type(one, R.id.phoneNumber, "62223333");
		click(one, R.id.continueBtn);
		RegistrationStepTwoActivity two = next(one, RegistrationStepTwoActivity.class);
		click(two, R.id.continueBtn);
		alert(two, R.string.alert_message_016);
		String code = smsCode();
		// Turns the code into a wrong one of the same length by raising its first digit by one mod
		// 10, e.g. "482913" becomes "582913" and "9…" becomes "0…".
		type(two, R.id.verificationCode, (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1));
		click(two, R.id.continueBtn);
		alert(two, R.string.alert_message_018);
		type(two, R.id.verificationCode, code);
		click(two, R.id.continueBtn);
		Intent skipped = started(two); // no memberships under this phone: step three is skipped
		assertEquals(RegistrationStepFourActivity.class.getName(), skipped.getComponent().getClassName());

		RegistrationStepFourActivity four = start(RegistrationStepFourActivity.class, skipped);
		// Each row pairs a field id with the alert expected after its value is typed; 0 means
		// nothing is typed. The alert belongs to the first field still empty or invalid, e.g.
		// username "ob01admin" passes the form and gives 010 for the missing password, and is
		// refused only by the server after the email is fixed.
		int[][] steps = {{0, R.string.alert_message_009}, {R.id.username, R.string.alert_message_075}, {R.id.username, R.string.alert_message_010},
				{R.id.password, R.string.alert_message_053}, {R.id.password, R.string.alert_message_061}, {R.id.firstName, R.string.alert_message_062},
				{R.id.lastName, R.string.alert_message_011}, {R.id.email, R.string.alert_message_054}};
		String[] values = {"", "ab", "ob01admin", "12345", "123456", "Ray", "Chan", "ray@"};
		for (int i = 0; i < steps.length; i++) {
			if (steps[i][0] != 0)
				type(four, steps[i][0], values[i]);
			click(four, R.id.createBtn);
			alert(four, steps[i][1]);
		}
		type(four, R.id.email, "ray@mail.example");
		click(four, R.id.createBtn);
		waitFor("taken alert", () -> "Username ob01admin is already taken".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
		type(four, R.id.username, "raychan");
		click(four, R.id.createBtn);
		alert(four, R.string.alert_message_012);
		tapOk();
		next(four, LandingActivity.class);
		// Counts "member_id" occurrences by splitting: four occurrences give five pieces. The four
		// memberships come although step three was skipped.
		assertEquals(4, post("getMember", "username", "raychan").split("member_id").length - 1);
	}
}
