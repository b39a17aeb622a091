/*
 * Drives a member's profile screens. The membership screen shows points per brand after stamps are
 * credited straight at the backend. The password form is checked for its success path and for its
 * validation order. The referral screen fetches and shares the invitation code. The inherited post
 * sends an endpoint name with key/value pairs, and its text is parsed as JSON where a single field
 * is needed.
 */
package com.lorsatia.app.oasis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.session.SessionManager;

import org.json.JSONObject;
import org.junit.Test;

/** Job 14: points per brand, the password change and the referral code. */
public class ProfileTest extends AppTestBase {

	static String text(android.app.Activity on, int view) {
		return ((TextView) on.findViewById(view)).getText().toString();
	}

	@Test
	public void memberSeesPointsChangesPasswordAndSharesTheReferralCode() throws Exception {
		LandingActivity landing = member("pf_amy");
		// The remarks name branches OB01 and SPA01, and below the OB line reads 5, SPA reads 7 and
		// the other two brands read 0.
		post("earnStamp", "username", "pf_amy", "amount", "5", "remark", "branch id: OB01");
		post("earnStamp", "username", "pf_amy", "amount", "7", "remark", "branch id: SPA01");
		click(landing, R.id.tabMember);
		MenuActivity menu = next(landing, MenuActivity.class);
		click(menu, R.id.profile);
		ProfileMainActivity profile = next(menu, ProfileMainActivity.class);

		click(profile, R.id.membershiprow);
		MembershipMainActivity membership = next(profile, MembershipMainActivity.class);
		// Points load in the background; a ":" in the text shows the lines have been filled in.
		waitFor("the points", () -> text(membership, R.id.points).contains(":"));
		for (String line : new String[] {"Oasis Beauty: 5", "Oasis Hair: 0", "Oasis Medical Centre: 0", "Oasis Spa: 7"})
			assertTrue(text(membership, R.id.points), text(membership, R.id.points).contains(line));

		click(membership, R.id.editPassword);
		EditPasswordMainActivity edit = next(membership, EditPasswordMainActivity.class);
		type(edit, R.id.password, "secret1");
		type(edit, R.id.newPassword, "newpass1");
		type(edit, R.id.confirmNewPassword, "newpass1");
		click(edit, R.id.save);
		alert(edit, R.string.alert_message_034);
		// After a successful change all three fields are emptied, so their joined text is "".
		assertEquals("", text(edit, R.id.password) + text(edit, R.id.newPassword) + text(edit, R.id.confirmNewPassword));
		assertEquals("true", new JSONObject(post("loginUser", "username", "pf_amy", "password", "newpass1")).getString("success"));
		assertEquals("[]", plainHttp("loginUser", "updateUser").toString());

		SessionManager.getInstance().getMember().setInvitationCode(""); // as after registration: the screen fetches it
		click(profile, R.id.referralrow);
		ReferralMainActivity referral = next(profile, ReferralMainActivity.class);
		String code = new JSONObject(post("getUser", "username", "pf_amy")).getString("invitationCode");
		// Polls until the fetched code shows; the expected code is read from the server's user
		// record.
		waitFor("the referral code", () -> text(referral, R.id.referralCode).equals(code));
		click(referral, R.id.share);
		// The share text is both sent through a chooser wrapping the send intent and copied to the
		// clipboard; both must be "Invitation Code: " followed by the code.
		Intent chooser = shadowOf(referral).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Invitation Code: " + code, send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Invitation Code: " + code, ((ClipboardManager) referral.getSystemService(Context.CLIPBOARD_SERVICE))
				.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void passwordChecksComeInOrderAndTheCurrentPasswordIsVerified() throws Exception {
		member("pw_ben");
		EditPasswordMainActivity edit = start(EditPasswordMainActivity.class);
		// Each form (current, new, confirm) fixes the previous failure, paired by index with its
		// alert: empty current gives 028, no new 029, no confirm 030, a mismatch 031, the
		// three-character "abc" 053, and a wrong current password 032, found only by the server.
		// Each alert is dismissed so the next one is the newest.
		String[][] forms = {{"", "", ""}, {"secret1", "", ""}, {"secret1", "abcdefg", ""}, {"secret1", "abcdefg", "abcdefh"},
				{"secret1", "abc", "abc"}, {"wrong1", "abcdefg", "abcdefg"}};
		int[] alerts = {R.string.alert_message_028, R.string.alert_message_029, R.string.alert_message_030, R.string.alert_message_031,
				R.string.alert_message_053, R.string.alert_message_032};
		for (int i = 0; i < forms.length; i++) {
			type(edit, R.id.password, forms[i][0]);
			type(edit, R.id.newPassword, forms[i][1]);
			type(edit, R.id.confirmNewPassword, forms[i][2]);
			click(edit, R.id.save);
			alert(edit, alerts[i]).dismiss();
		}
		// A failed change leaves the typed fields as they were, and the old password still logs
		// in.
		assertEquals("wrong1", text(edit, R.id.password));
		assertEquals("true", new JSONObject(post("loginUser", "username", "pw_ben", "password", "secret1")).getString("success"));
	}
}
