/*
 * Follows an admin's stamp QR code for four stamps as the same bitmap is scanned by the admin, by
 * a guest and by a member; only the member earns points. scan feeds a bitmap to the scanner view
 * as a camera frame and returns the resulting dialog's title. It closes the dialog so a later scan
 * waits for a dialog of its own. qr draws a QR bitmap from any text, used to show that codes the
 * app did not make earn nothing.
 */
package com.lorsatia.app.oasis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.wo.prod.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lorsatia.app.oasis.session.SessionManager;
import com.lorsatia.app.oasis.util.QrCodec;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 16: an admin's stamp code, scanned by a member, an admin and a guest. */
public class QrStampTest extends AppTestBase {

	/** Shows the picture to the scanner's camera and returns the title of the dialog it leads to. */
	static String scan(QRCodeMainActivity scanner, Bitmap picture) {
		// scannerView and dialog are fields of the activity, read directly by the test.
		scanner.scannerView.onFrame(picture);
		waitFor("the scan's dialog", () -> scanner.dialog.isShowing());
		String title = shadowOf(scanner.dialog).getTitle().toString();
		scanner.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Waiting for the close keeps a following scan on the same screen from seeing this dialog
		// still open and returning its title.
		waitFor("the dialog to close", () -> !scanner.dialog.isShowing());
		return title;
	}

	static Bitmap qr(String text) throws Exception {
		BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
		// Pixel i sits at column i % 200 and row i / 200, the row-major order createBitmap
		// expects; e.g. i = 201 maps to (1, 1).
		int[] pixels = new int[200 * 200];
		for (int i = 0; i < pixels.length; i++)
			pixels[i] = matrix.get(i % 200, i / 200) ? Color.BLACK : Color.WHITE;
		return Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888);
	}

	@Test
	public void memberScansAnAdminsCodeForStamps() throws Exception {
		login("oh01admin", "admin123", InboxMainActivity.class);
		LandingActivity adminLanding = start(LandingActivity.class);
		click(adminLanding, R.id.tabMember);
		MenuAdminActivity admin = next(adminLanding, MenuAdminActivity.class);
		click(admin, R.id.qrcode);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(ask).getView()).setText("4");
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		QRCodeGenerateActivity generated = next(admin, QRCodeGenerateActivity.class);
		Bitmap code = ((BitmapDrawable) ((ImageView) generated.findViewById(R.id.qrcode)).getDrawable()).getBitmap();
		// The admin scanning its own code gets alert 051; after the session is cleared, a guest
		// gets 023.
		assertEquals(generated.getString(R.string.alert_message_051), scan(start(QRCodeMainActivity.class), code));

		SessionManager.getInstance().clearSession();
		assertEquals(generated.getString(R.string.alert_message_023), scan(start(QRCodeMainActivity.class), code));

		LandingActivity landing = member("qr_amy");
		click(landing, R.id.tabMember);
		MenuActivity menu = next(landing, MenuActivity.class);
		click(menu, R.id.scan);
		QRCodeMainActivity scanner = next(menu, QRCodeMainActivity.class);
		assertEquals("You have earned 4 stamp(s)!", scan(scanner, code));
		// The code came from an OH01 admin, and the four stamps land on the member's OH points.
		assertEquals("4", new JSONObject(post("getmemberpoint", "username", "qr_amy")).getString("OH"));
		assertEquals("[]", plainHttp("earnStamp").toString());
	}

	@Test
	public void aCodeTheAppDidNotMakeEarnsNothing() throws Exception {
		member("qr_ben");
		QRCodeMainActivity scanner = start(QRCodeMainActivity.class);
		String invalid = scanner.getString(R.string.alert_message_035);
		assertEquals(invalid, scan(scanner, qr("{\"branchId\":\"OH01\",\"quantity\":\"99\"}"))); // not encrypted
		assertEquals(invalid, scan(scanner, qr(QrCodec.encrypt("99 stamps at OH01")))); // ours, but no stamp order inside
		// After both refused scans, every brand's points stay at 0.
		assertEquals("{\"OB\":\"0\",\"OH\":\"0\",\"OMC\":\"0\",\"SPA\":\"0\"}", post("getmemberpoint", "username", "qr_ben"));
	}
}
