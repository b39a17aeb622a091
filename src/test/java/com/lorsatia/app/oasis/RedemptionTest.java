/*
 * Covers the member's gift list, a gift's detail page, redeeming with one brand's points, and the
 * redemption history. gifts waits until the screen has set its listView. row asks the adapter for
 * a fresh view with no view to reuse, so a row's texts and buttons can be read and clicked without
 * layout. redeem clicks a row's redeem button and then yes on the confirmation screen. The second
 * test checks that a gift needs at least its cost in its own brand's points.
 */
package com.lorsatia.app.oasis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.app.wo.prod.R;

import org.json.JSONObject;
import org.junit.Test;

/** Job 15: the gifts, their pages, redeeming them with a brand's points, and the history. */
public class RedemptionTest extends AppTestBase {

	static ListView gifts(RedemptionMainActivity screen) {
		waitFor("the gifts", () -> screen.listView != null);
		return screen.listView;
	}

	static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/** Presses a gift's redeem button and answers yes; returns the confirmation screen. */
	static RedemptionConfirmActivity redeem(RedemptionMainActivity screen, int position) {
		row(gifts(screen), position).findViewById(R.id.redeem).performClick();
		RedemptionConfirmActivity confirm = next(screen, RedemptionConfirmActivity.class);
		click(confirm, R.id.yesBtn);
		return confirm;
	}

	static String points(String username, String brand) throws Exception {
		return new JSONObject(post("getmemberpoint", "username", username)).getString(brand);
	}

	@Test
	public void memberOpensAGiftRedeemsItAndFindsItInTheHistory() throws Exception {
		LandingActivity landing = member("rd_amy");
		// 35 OB stamps: the first gift costs 30, so 5 remain after redeeming it.
		post("earnStamp", "username", "rd_amy", "amount", "35", "remark", "branch id: OB01");
		click(landing, R.id.tabMember);
		MenuActivity menu = next(landing, MenuActivity.class);
		click(menu, R.id.redemption);
		RedemptionMainActivity screen = next(menu, RedemptionMainActivity.class);
		ListView list = gifts(screen);
		assertEquals(4, list.getCount());
		assertEquals("OB\nFree facial mask\nValid until: 2099-12-31\nStamps:\n30\nRedeem\n", texts(row(list, 0)));

		// A row tap opens the gift's detail page, and so does a tap in the history list further
		// down.
		shadowOf(list).performItemClick(0);
		assertEquals("http://site.example/app/redemption?id=R01", loadedUrl(next(screen, RedemptionDetailActivity.class)));

		RedemptionConfirmActivity confirm = redeem(screen, 0);
		AlertDialog done = alert(confirm, R.string.alert_message_026);
		done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The confirmation screen finishes after the success alert's button, and only then is the
		// balance read.
		waitFor("the confirmation to close", confirm::isFinishing);
		assertEquals("5", points("rd_amy", "OB"));

		click(screen, R.id.history);
		RedemptionHistoryActivity history = next(screen, RedemptionHistoryActivity.class);
		waitFor("the history", () -> history.listView != null);
		assertEquals(1, history.listView.getCount());
		assertTrue(texts(row(history.listView, 0)).startsWith("Free facial mask\n"));
		shadowOf(history.listView).performItemClick(0);
		assertEquals("http://site.example/app/redemption?id=R01", loadedUrl(next(history, RedemptionDetailActivity.class)));
	}

	@Test
	public void aGiftIsRedeemedOnlyWithAtLeastItsCostInItsBrandsPoints() throws Exception {
		member("pt_ben");
		// 20 OH points exactly meet one gift's cost, and 9 SPA points fall one short of another's.
		post("earnStamp", "username", "pt_ben", "amount", "20", "remark", "branch id: OH01");
		post("earnStamp", "username", "pt_ben", "amount", "9", "remark", "branch id: SPA01");
		RedemptionMainActivity screen = start(RedemptionMainActivity.class);
		alert(redeem(screen, 1), R.string.alert_message_026); // R02, OH, costs 20: all 20 points
		assertEquals("0", points("pt_ben", "OH"));
		alert(redeem(screen, 3), R.string.alert_message_027); // R04, SPA, costs 10: one point short
		assertEquals("9", points("pt_ben", "SPA"));
	}
}
