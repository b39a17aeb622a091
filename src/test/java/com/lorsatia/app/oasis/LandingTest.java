/*
 * Checks the landing screen: the greeting and flipping banners for a member, and which fragment
 * each tab puts in fgContainer. It also checks how the tabs behave for a guest, a user without
 * membership and an admin. The services tab is tested through its list: a row opens a service's
 * detail, whose share button starts a chooser carrying the enquiry link, and that detail survives
 * recreation of the activity.
 */
package com.lorsatia.app.oasis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.comment.CommentFragment;
import com.lorsatia.app.oasis.fragment.BookingFragment;
import com.lorsatia.app.oasis.fragment.EnquiryFragment;
import com.lorsatia.app.oasis.fragment.ServiceFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Jobs 7 and 8: the landing page and its tabs, the services tab; the tab and category rules. */
public class LandingTest extends AppTestBase {

	/**
	 * Runs pending work first so the fragment transaction from a click is committed before the
	 * container is read.
	 */
	static Object shown(LandingActivity landing) {
		idle();
		return landing.getFragmentManager().findFragmentById(R.id.fgContainer);
	}

	/**
	 * Waits until the services list holds exactly that many rows, since they arrive after the tab
	 * opens.
	 */
	static ListView services(LandingActivity landing, int rows) {
		idle();
		ListView list = landing.findViewById(R.id.recyclerView);
		waitFor(rows + " rows", () -> list.getCount() == rows);
		return list;
	}

	static void tapRow(ListView list, int row) {
		list.getAdapter().getView(row, null, list).performClick();
		idle();
	}

	/** Opens the first service of the list and shares it: the text shared is its enquiry link. */
	static String share(LandingActivity landing, ListView list) {
		tapRow(list, 0);
		click(landing, R.id.share);
		Intent chooser = shadowOf(landing).getNextStartedActivity();
		// The chooser wraps the share intent in EXTRA_INTENT, and that intent's EXTRA_TEXT is the
		// link.
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void landingGreetsShowsBannersAndOpensTabs() throws Exception {
		LandingActivity landing = member("land1");
		assertEquals(" Hello! land1!", texts(landing.findViewById(R.id.helloText)).replace("\n", ""));
		ViewFlipper banners = landing.findViewById(R.id.viewFlipper);
		waitFor("two banners", () -> banners.getChildCount() == 2);
		assertTrue(banners.isFlipping());
		click(landing, R.id.tabService);
		assertTrue(shown(landing) instanceof ServiceFragment);
		click(landing, R.id.tabBooking);
		assertTrue(shown(landing) instanceof BookingFragment);
		click(landing, R.id.tabComment);
		assertTrue(shown(landing) instanceof CommentFragment);
		click(landing, R.id.tabMember);
		next(landing, MenuActivity.class);
	}

	@Test
	public void tabsForGuestNonMemberAndAdmin() throws Exception {
		// A guest sees no greeting, and the booking tab sends them to login and finishes the
		// landing.
		LandingActivity guest = start(LandingActivity.class);
		assertEquals(View.GONE, guest.findViewById(R.id.helloText).getVisibility());
		click(guest, R.id.tabBooking);
		next(guest, LoginRegistrationActivity.class);
		assertTrue(guest.isFinishing());
		post("addNewUser", "username", "land2", "password", "secret1", "email", "land2@mail.example", "mobile_no", "91234002",
				"country_code", "852", "language", "en_us", "udid", "t", "device_type", "1", "sex", "0", "birthday", "1990/1/1",
				"firstName", "No", "lastName", "Member");
		// A user without membership gets alert_message_050 from the booking tab, and no fragment
		// is shown.
		LandingActivity nonMember = login("land2", "secret1", LandingActivity.class);
		click(nonMember, R.id.tabBooking);
		alert(nonMember, R.string.alert_message_050);
		assertEquals(null, shown(nonMember));
		login("ob01admin", "admin123", InboxMainActivity.class);
		// For an admin the three content tabs are invisible, and the member tab opens the admin
		// menu.
		LandingActivity admin = start(LandingActivity.class);
		for (int tab : new int[] { R.id.tabService, R.id.tabBooking, R.id.tabComment })
			assertEquals(View.INVISIBLE, admin.findViewById(tab).getVisibility());
		click(admin, R.id.tabMember);
		next(admin, MenuAdminActivity.class);
	}

	@Test
	public void servicesTabOpensDetailShareAndEnquiry() throws Exception {
		// Built through an ActivityController so the same screen can be recreated later; the
		// intent names the component by package and class.
		ActivityController<LandingActivity> screen = Robolectric.buildActivity(LandingActivity.class,
				new Intent().setClassName("com.app.wo.prod", LandingActivity.class.getName())).setup();
		click(screen.get(), R.id.tabService);
		ListView list = services(screen.get(), 5); // the two Oasis Beauty services, then the three other brands
		assertEquals("http://site.example/app/enquiry?service=OB1", share(screen.get(), list));
		// the system recreates the screen (a rotation): the detail comes back with its service
		LandingActivity landing = screen.recreate().get();
		idle();
		click(landing, R.id.share);
		Intent chooser = shadowOf(landing).getNextStartedActivity();
		assertEquals("http://site.example/app/enquiry?service=OB1", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT));
		// The enquiry button swaps in EnquiryFragment, whose WebView loads the same link.
		click(landing, R.id.enquiry);
		assertTrue(shown(landing) instanceof EnquiryFragment);
		WebView page = landing.findViewById(R.id.webView);
		assertEquals("http://site.example/app/enquiry?service=OB1", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void tappingAnotherBrandSwitchesTheServices() throws Exception {
		LandingActivity landing = start(LandingActivity.class);
		click(landing, R.id.tabService);
		// brands OB, OH, OMC, SPA; the shown brand is left out of the images after its services
		tapRow(services(landing, 5), 3);
		tapRow(services(landing, 4), 1);
		tapRow(services(landing, 5), 4);
		assertEquals("http://site.example/app/enquiry?service=SPA1", share(landing, services(landing, 4)));
	}
}
