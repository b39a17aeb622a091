/*
 * Checks the menus behind the member tab for a guest, an admin and a member, then the member's
 * profile picture. A guest's profile row leads to the chooser, the admin's menu to three screens
 * and the member's eight rows each to its own screen. The picture step requests the storage
 * permission and answers it by hand. It then feeds a picked image back to the menu and waits for
 * the upload to reach the session and the server.
 */
package com.lorsatia.app.oasis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.session.SessionManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Job 13: the menus of a guest, an admin and a member, and the member's profile picture. */
public class MenuTest extends AppTestBase {

	/**
	 * Each call must follow its own click at once, because getNextStartedActivity returns the
	 * oldest intent not yet read; an unread earlier intent would be compared in its place.
	 */
	static void opens(Activity menu, int row, Class<?> screen) {
		click(menu, row);
		assertEquals(screen.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void eachMenuRowOpensItsScreenAndThePictureIsUploaded() throws Exception {
		opens(start(MenuActivity.class), R.id.profile, LoginRegistrationActivity.class);

		login("oh01admin", "admin123", InboxMainActivity.class);
		LandingActivity adminLanding = start(LandingActivity.class);
		click(adminLanding, R.id.tabMember);
		MenuAdminActivity admin = next(adminLanding, MenuAdminActivity.class);
		opens(admin, R.id.notification, InboxMainActivity.class);
		opens(admin, R.id.scan, QRCodeMainActivity.class);
		opens(admin, R.id.setting, SettingMainActivity.class);

		SessionManager.getInstance().clearSession();
		LandingActivity landing = member("mn_amy");
		click(landing, R.id.tabMember);
		MenuActivity menu = next(landing, MenuActivity.class);
		// rows and screens are parallel arrays: entry i of one must match entry i of the other,
		// and both must have the same length.
		int[] rows = {R.id.profile, R.id.booking, R.id.redemption, R.id.notification, R.id.scan, R.id.enquiry, R.id.aboutus, R.id.setting};
		Class<?>[] screens = {ProfileMainActivity.class, BookingMainActivity.class, RedemptionMainActivity.class, InboxMainActivity.class,
				QRCodeMainActivity.class, EnquiryFormActivity.class, AboutUsMainActivity.class, SettingMainActivity.class};
		for (int i = 0; i < rows.length; i++)
			opens(menu, rows[i], screens[i]);

		// the picture: the storage permission is asked for, granted, and an image picked
		click(menu, R.id.bigHead);
		// The request code 100 checked here is the one passed back by hand just below.
		assertEquals(100, shadowOf(menu).getLastRequestedPermission().requestCode);
		// Robolectric does not call onRequestPermissionsResult itself, so the test grants the
		// permission and delivers the result.
		shadowOf(menu.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		menu.onRequestPermissionsResult(100, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
		ShadowActivity.IntentForResult pick = shadowOf(menu).getNextStartedActivityForResult();
		// Skips any earlier for-result intents until the GET_CONTENT picker; this would loop
		// forever if none were queued, since each call returns the next one.
		while (!Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction()))
			pick = shadowOf(menu).getNextStartedActivityForResult();
		assertEquals("image/*", pick.intent.getType());
		// A small red 40x30 PNG is registered under the content URI, so the app reads real image
		// bytes when it resolves the picked image.
		Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		photo.compress(Bitmap.CompressFormat.PNG, 100, png);
		Uri picked = Uri.parse("content://media/external/images/media/7");
		shadowOf(menu.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
		shadowOf(menu).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
		// The upload runs in the background: the wait ends on any non-empty picture, and then its
		// value must equal the server's profilePic.
		waitFor("the uploaded picture", () -> !SessionManager.getInstance().getMember().getProfilePic().isEmpty());
		assertEquals(new JSONObject(post("getUser", "username", "mn_amy")).getString("profilePic"),
				SessionManager.getInstance().getMember().getProfilePic());
	}
}
