/*
 * Drives the booking flow end to end under Robolectric: it fills the booking form on the landing
 * tab or on the menu's booking screen, confirms or cancels, and then checks the admin push text,
 * the local notification and the inbox message that result. Static helpers do the UI steps: pick
 * selects spinner entries by label, tap walks the calendar widget to a date's cell, and book
 * chains them, while push and notified read back what was sent. Dates are always relative to today
 * through day(), and expected strings use the same MasterData.dateFormat the app prints with.
 * Other tests seed users and bookings straight through post and check the validation alerts, the
 * date rules and both languages.
 */
package com.lorsatia.app.oasis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.database.MessageDbHelper;
import com.lorsatia.app.oasis.model.BookingForm;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.InboxMessage;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.session.SessionManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 9 to 11: booking (tab and menu screen), confirmation, my bookings; the rules they rest on. */
public class BookingTest extends AppTestBase {

	/**
	 * Today shifted by the given number of days, so day(-1) is yesterday; a month or year
	 * roll-over is handled by Calendar.add.
	 */
	static Calendar day(int fromToday) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, fromToday);
		return c;
	}

	/**
	 * Formats with the app's own MasterData.dateFormat, so expected strings match what screens and
	 * pushes print, whatever that pattern is.
	 */
	static String date(Calendar c) {
		return MasterData.dateFormat.format(c.getTime());
	}

	/**
	 * Selects the first entry whose adapter item equals the label, so items must be the label
	 * strings themselves. An absent label fails the test instead of silently keeping the old
	 * selection.
	 */
	static void pick(Activity on, int spinner, String label) {
		Spinner s = on.findViewById(spinner);
		for (int i = 0; i < s.getCount(); i++)
			if (label.equals(s.getAdapter().getItem(i))) {
				s.setSelection(i);
				// Pending work is run after each selection so the next pick sees its effects.
				idle();
				return;
			}
		throw new AssertionError(label + " is not offered");
	}

	/** Taps a date's cell on the calendar, turning the months with its arrows there and back. */
	static void tap(Activity on, Calendar date) {
		Calendar now = Calendar.getInstance(), first = (Calendar) date.clone();
		// The month difference counts across years. From a day in November to a date in next
		// February it gives 1*12 + 1 - 10 = 3 forward clicks, and a negative result means an
		// earlier month.
		int months = (date.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + date.get(Calendar.MONTH) - now.get(Calendar.MONTH);
		ViewGroup bar = on.findViewById(R.id.calendar_title_view);
		// Child 2 of the title bar turns forward and child 0 turns back, once per month of
		// difference.
		for (int i = 0; i < Math.abs(months); i++)
			bar.getChildAt(months > 0 ? 2 : 0).performClick();
		first.set(Calendar.DAY_OF_MONTH, 1);
		// The grid is taken to start on the weekday of the 1st, counted from Sunday, with no
		// leading header cells. If the 1st is a Wednesday (DAY_OF_WEEK 4), the 10th sits in cell 3
		// + 9 = 12.
		int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + date.get(Calendar.DAY_OF_MONTH) - 1;
		// The day grid is the third child of the title bar's parent.
		GridView days = (GridView) ((ViewGroup) bar.getParent()).getChildAt(2);
		// The cell's view is built from the adapter, and its index is passed as both position and
		// id.
		days.performItemClick(days.getAdapter().getView(cell, null, days), cell, cell);
		// Turning back the same number of months in the other direction leaves the calendar on the
		// current month, so a later tap can count from today again.
		for (int i = 0; i < Math.abs(months); i++)
			bar.getChildAt(months > 0 ? 0 : 2).performClick();
		idle();
	}

	/** Fills the booking form (tab or screen) with the first free timeslot and submits it. */
	static void book(Activity on, String brand, String branch, String treatment, Calendar date) {
		pick(on, R.id.brandList, brand);
		pick(on, R.id.locationList, branch);
		pick(on, R.id.treatmentTypeList, treatment);
		tap(on, date);
		Spinner slots = on.findViewById(R.id.timeslotList);
		// The timeslots arrive only after a date is chosen, so the spinner is read once it has an
		// adapter.
		waitFor("timeslots", () -> slots.getAdapter() != null);
		pick(on, R.id.timeslotList, "10:00 - 11:00");
		click(on, R.id.submit);
	}

	static void confirm(BookingConfirmActivity confirm) {
		click(confirm, R.id.yes);
		BookingResultActivity result = next(confirm, BookingResultActivity.class);
		// The result screen's text, trimmed, must equal alert_message_055.
		assertEquals(result.getString(R.string.alert_message_055), texts(result.findViewById(R.id.result)).trim());
	}

	/**
	 * Waits until a push to that admin exists and keeps the last match. It then clears every
	 * recorded push so the next call sees only new ones, and returns what follows the first "): ".
	 * For example, "to admin x (y): Booking confirmed" gives "Booking confirmed".
	 */
	static String push(String admin) {
		waitFor("push to " + admin, () -> backend.pushes.stream().anyMatch(p -> p.startsWith("to admin " + admin)));
		String last = null;
		for (String p : backend.pushes)
			if (p.startsWith("to admin " + admin))
				last = p;
		backend.pushes.clear();
		return last.substring(last.indexOf("): ") + 3);
	}

	/** The local notification shown last, checked against the newest message of the user's inbox. */
	static String notified(Context context, String username) {
		// The first of the user's stored messages is taken as the newest. Notification 9999 must
		// show the same text, and its content intent must carry it as the InboxMessage extra
		// NOTIFICATION.
		String body = new MessageDbHelper(context).getMessages(username).get(0).getMessage();
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(body, shadowOf(nm).getNotification(9999).extras.getCharSequence("android.text").toString());
		Intent opens = shadowOf(shadowOf(nm).getNotification(9999).contentIntent).getSavedIntent();
		assertEquals(body, ((InboxMessage) opens.getSerializableExtra("NOTIFICATION")).getMessage());
		return body;
	}

	/**
	 * Finds the brand by id among the logged-in member's memberships and returns that membership's
	 * member id, or null if there is none.
	 */
	static String memberId(String brand) {
		for (Brand b : SessionManager.getInstance().getMember().getMembers().keySet())
			if (b.getId().equals(brand))
				return SessionManager.getInstance().getMember().getMembers().get(b).getMemberId();
		return null;
	}

	/**
	 * Opens My Bookings from the profile screen and waits until the list exists and holds exactly
	 * rows entries.
	 */
	static MyBookingMainActivity myBookings(int rows) {
		ProfileMainActivity profile = start(ProfileMainActivity.class);
		click(profile, R.id.bookingrow);
		MyBookingMainActivity list = next(profile, MyBookingMainActivity.class);
		waitFor(rows + " bookings", () -> list.bookingList != null && list.bookingList.getCount() == rows);
		return list;
	}

	/**
	 * Confirms the cancel, then presses the positive button of the alert_message_056 dialog.
	 */
	static void cancel(MyBookingCancelActivity cancel) {
		click(cancel, R.id.yes);
		alert(cancel, R.string.alert_message_056).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	/**
	 * The serialized BOOKING extra carries codes rather than the chosen labels: OB, OB01 and FAC,
	 * with the slot split into start and end times.
	 */
	@Test
	public void bookingTabSubmitsTheChosenSlot() throws Exception {
		LandingActivity landing = member("tab1");
		click(landing, R.id.tabBooking);
		idle();
		book(landing, "Oasis Beauty", "Central", "Deep Cleansing Facial", day(2));
		BookingForm booking = (BookingForm) next(landing, BookingConfirmActivity.class).getIntent().getSerializableExtra("BOOKING");
		assertEquals("OB OB01 FAC " + date(day(2)) + " 10:00-11:00", booking.getBrand() + " " + booking.getBranch() + " "
				+ booking.getTreatment() + " " + booking.getDate() + " " + booking.getStartTime() + "-" + booking.getEndTime());
		// The first clickable span of the declaration text must open the terms screen.
		TextView terms = landing.findViewById(R.id.declaration);
		((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
		next(landing, SettingTermActivity.class);
	}

	/**
	 * The admin push includes the member id of the OB membership, while the member's own
	 * notification leaves it out.
	 */
	@Test
	public void confirmationReservesNotifiesAndShowsTheResult() throws Exception {
		LandingActivity landing = member("conf1");
		click(landing, R.id.tabMember);
		MenuActivity menu = next(landing, MenuActivity.class);
		click(menu, R.id.booking);
		BookingMainActivity screen = next(menu, BookingMainActivity.class);
		book(screen, "Oasis Beauty", "Central", "Whitening Treatment", day(3));
		BookingConfirmActivity confirm = next(screen, BookingConfirmActivity.class);
		confirm(confirm);
		String slot = "Central, Whitening Treatment, " + date(day(3)) + " 10:00-11:00";
		assertEquals("Booking confirmed: Oasis Beauty, Member ID:" + memberId("OB") + ", " + slot, push("ob01admin"));
		assertEquals("Booking confirmed: Oasis Beauty, " + slot, notified(confirm, "conf1"));
	}

	@Test
	public void myBookingsListNewestFirstShowsDetailAndCancels() throws Exception {
		member("mine1");
		// Two bookings are reserved directly on the backend, two and four days ahead at 15:00. The
		// list must then show the later date first.
		for (int d : new int[] { 2, 4 })
			post("reserveBookingTimeslot", "brand_id", "OB", "member_id", memberId("OB"), "shop_code", "OB01", "t_type", "FAC",
					"book_date", date(day(d)), "start_time", "15:00", "end_time", "16:00");
		MyBookingMainActivity list = myBookings(2);
		assertTrue(texts(list.bookingList.getAdapter().getView(0, null, list.bookingList)).contains(date(day(4)) + " 15:00"));
		assertTrue(texts(list.bookingList.getAdapter().getView(1, null, list.bookingList)).contains(date(day(2)) + " 15:00"));
		list.bookingList.performItemClick(null, 0, 0);
		MyBookingDetailActivity detail = next(list, MyBookingDetailActivity.class);
		// Blank lines between the fields' texts are collapsed and the ends trimmed, so the
		// expected text has one line per field.
		assertEquals("Oasis Beauty\nDeep Cleansing Facial\n" + date(day(4)) + "\n15:00\n16:00\n12/F, 8 Queen's Road Central",
				String.join("\n", texts(detail.findViewById(R.id.brandName)), texts(detail.findViewById(R.id.treatment)),
						texts(detail.findViewById(R.id.date)), texts(detail.findViewById(R.id.startime)),
						texts(detail.findViewById(R.id.endtime)), texts(detail.findViewById(R.id.address))).replace("\n\n", "\n").trim());
		click(detail, R.id.cancel);
		MyBookingCancelActivity cancel = next(detail, MyBookingCancelActivity.class);
		cancel(cancel);
		String slot = "Central, Deep Cleansing Facial, " + date(day(4)) + " 15:00-16:00";
		assertEquals("Booking cancelled: Oasis Beauty, Member ID:" + memberId("OB") + ", " + slot, push("ob01admin"));
		assertEquals("Booking cancelled: Oasis Beauty, " + slot, notified(cancel, "mine1"));
		assertEquals("[]", plainHttp("cancelReservedBooking", "pushAdmin").toString());
		// After cancelling, the cancel screen finishes and a fresh My Bookings shows one booking
		// left.
		assertTrue(cancel.isFinishing());
		myBookings(1);
	}

	@Test
	public void dateRulesOnTheTabAndTheScreen() throws Exception {
		LandingActivity landing = member("dates1");
		click(landing, R.id.tabBooking);
		idle();
		BookingMainActivity screen = start(BookingMainActivity.class);
		// The far date is the 1st of a later month: one month on while today is on or before the
		// 15th, two months on otherwise, and the expected alert differs between the two cases. On
		// 10 March it is 1 April with alert_message_072; on 20 March it is 1 May with
		// alert_message_073.
		boolean early = day(0).get(Calendar.DATE) <= 15;
		Calendar far = day(0), sunday = day(2);
		far.set(Calendar.DAY_OF_MONTH, 1);
		far.add(Calendar.MONTH, early ? 1 : 2);
		// Moves forward to the first Sunday at least two days out.
		while (sunday.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY)
			sunday.add(Calendar.DATE, 1);
		// The same brand and the same four taps run on both the tab and the standalone screen:
		// yesterday, tomorrow, the far date and the Sunday, each with its own alert.
		for (Activity on : new Activity[] { landing, screen }) {
			pick(on, R.id.brandList, "Oasis Medical Centre");
			tap(on, day(-1));
			alert(on, R.string.alert_message_063);
			tap(on, day(1));
			alert(on, R.string.alert_message_071);
			tap(on, far);
			alert(on, early ? R.string.alert_message_072 : R.string.alert_message_073);
			tap(on, sunday);
			alert(on, R.string.alert_message_074);
		}
	}

	@Test
	public void submitChecksInOrderAndConfirmWithoutMembership() throws Exception {
		// spa1 ends up holding only the SPA membership, which later makes it refuse the OB booking
		// built for submit1.
		post("addNewUser", "username", "spa1", "password", "secret1", "email", "spa1@mail.example", "mobile_no", "61234567",
				"country_code", "852", "language", "en_us", "udid", "t", "device_type", "1", "sex", "1", "birthday", "1990/1/1",
				"firstName", "Spa", "lastName", "Only");
		// The mapping is sent as a raw JSON body to the backend URL in the oasis.backend system
		// property, and the reply must contain true.
		HttpURLConnection mapping = (HttpURLConnection) new URL(System.getProperty("oasis.backend") + "/api/mappingmember").openConnection();
		mapping.setDoOutput(true); // spa1 takes the seeded Spa membership of that phone
		mapping.getOutputStream().write("[{\"username\":\"spa1\",\"brand_id\":\"SPA\",\"member_id\":\"SPA000456\"}]".getBytes());
		assertTrue(new String(mapping.getInputStream().readAllBytes()).contains("true"));
		member("submit1");
		BookingMainActivity screen = start(BookingMainActivity.class);
		// Each submit raises the alert for the first unmet field, so the fields are filled one at
		// a time in that order.
		click(screen, R.id.submit);
		alert(screen, R.string.alert_message_045);
		pick(screen, R.id.brandList, "Oasis Beauty");
		click(screen, R.id.submit);
		alert(screen, R.string.alert_message_046);
		pick(screen, R.id.locationList, "Central");
		click(screen, R.id.submit);
		alert(screen, R.string.alert_message_047);
		pick(screen, R.id.treatmentTypeList, "Deep Cleansing Facial");
		click(screen, R.id.submit);
		alert(screen, R.string.alert_message_048);
		tap(screen, day(2));
		// Waits for more than one timeslot entry, then submits without picking one.
		waitFor("timeslots", () -> screen.timeslots.size() > 1);
		click(screen, R.id.submit);
		alert(screen, R.string.alert_message_049);
		pick(screen, R.id.timeslotList, "10:00 - 11:00");
		screen.selectedDate = day(-1).getTime(); // the chosen slot's time has passed meanwhile
		click(screen, R.id.submit);
		alert(screen, R.string.alert_message_059);
		// The real member is set aside and restored before the final submit.
		UserProfile member = screen.member;
		screen.member = new UserProfile(); // the session now holds no membership, then no user
		click(screen, R.id.submit);
		alert(screen, R.string.alert_message_050);
		screen.member = null;
		click(screen, R.id.submit);
		alert(screen, R.string.alert_message_023);
		screen.member = member;
		// With the member and a future date back, every check passes and the confirmation opens.
		screen.selectedDate = day(2).getTime();
		click(screen, R.id.submit);
		BookingConfirmActivity confirm = next(screen, BookingConfirmActivity.class);
		// The confirmation is replayed from the same intent while logged in as spa1, who has no OB
		// membership. Pressing yes shows the refusal and adds no push.
		login("spa1", "secret1", LandingActivity.class);
		confirm = start(BookingConfirmActivity.class, confirm.getIntent());
		int pushes = backend.pushes.size();
		click(confirm, R.id.yes);
		idle();
		assertEquals("You are not a member of Oasis Beauty.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(pushes, backend.pushes.size());
	}

	@Test
	public void bookingAndCancelMessagesInBothLanguages() throws Exception {
		// The OH admin's language is set to zh_hk, so the booking push is in Chinese while the
		// member's notification is English. Switching the admin back to en_us and the app to
		// Chinese reverses the two for the cancel.
		post("updateUser", "username", "oh01admin", "language", "zh_hk");
		LandingActivity landing = member("lang1");
		click(landing, R.id.tabBooking);
		idle();
		book(landing, "Oasis Hair", "Causeway Bay", "Haircut", day(2));
		BookingConfirmActivity confirm = next(landing, BookingConfirmActivity.class);
		confirm(confirm);
		String id = memberId("OH"), d = date(day(2)) + " 10:00-11:00";
		assertEquals("預約確認：綠洲髮型, 會員ID:" + id + ", 銅鑼灣, 剪髮, " + d, push("oh01admin"));
		assertEquals("Booking confirmed: Oasis Hair, Causeway Bay, Haircut, " + d, notified(confirm, "lang1"));
		post("updateUser", "username", "oh01admin", "language", "en_us");
		SettingLanguageActivity language = start(SettingLanguageActivity.class);
		click(language, R.id.changeToTc);
		MyBookingMainActivity list = myBookings(1);
		// This time the row's delete button opens the cancel screen directly.
		list.bookingList.getAdapter().getView(0, null, list.bookingList).findViewById(R.id.deleteBooking).performClick();
		MyBookingCancelActivity cancel = next(list, MyBookingCancelActivity.class);
		cancel(cancel);
		assertEquals("Booking cancelled: Oasis Hair, Member ID:" + id + ", Causeway Bay, Haircut, " + d, push("oh01admin"));
		assertEquals("預約已取消：綠洲髮型, 銅鑼灣, 剪髮, " + d, notified(cancel, "lang1"));
	}
}
