/*
 * Feeds pushed messages to MyGcmListenerService through Robolectric and follows them into the
 * inbox. Each push must raise a notification and add a row to InboxMainActivity, where unread rows
 * show in bold. Opening a row, from the list or through the notification's pending intent, marks
 * it read and, when it carries a url, opens WebViewActivity on it.
 */
package com.lorsatia.app.oasis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.gcm.MyGcmListenerService;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 17: pushed messages, stored in the inbox, unread in bold until opened. */
public class InboxTest extends AppTestBase {

	/** The host delivers a pushed message to the app's listener service. */
	static void push(String message, String url) {
		// The url extra is set only when given, so a message without a link has no url key at all.
		Intent intent = new Intent().putExtra("message", message);
		if (url != null)
			intent.putExtra("url", url);
		// Builds the service with that intent and starts one command, as a delivery would.
		Robolectric.buildService(MyGcmListenerService.class, intent).create().startCommand(0, 1);
	}

	static View row(InboxMainActivity inbox, int position) {
		ListView list = inbox.findViewById(R.id.listView);
		return list.getAdapter().getView(position, null, list);
	}

	/** "text (bold)" or "text" for a row's message. */
	static String shown(InboxMainActivity inbox, int position) {
		TextView message = row(inbox, position).findViewById(R.id.textMessage);
		Typeface face = message.getTypeface();
		// Bold is read from the BOLD bit of the typeface style, and a null typeface counts as not
		// bold.
		return message.getText() + (face != null && (face.getStyle() & Typeface.BOLD) != 0 ? " (bold)" : "");
	}

	@Test
	public void aPushedMessageIsNotifiedStoredAndOpened() throws Exception {
		LandingActivity landing = member("ib_amy");
		push("Sale now on", "site.example/sale");
		Notification notification = shadowOf((NotificationManager) landing.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
		assertEquals("Sale now on", shadowOf(notification).getContentText().toString());

		click(landing, R.id.tabMember);
		MenuActivity menu = next(landing, MenuActivity.class);
		click(menu, R.id.notification);
		InboxMainActivity inbox = next(menu, InboxMainActivity.class);
		assertEquals("Sale now on (bold)", shown(inbox, 0));
		row(inbox, 0).findViewById(R.id.frame).performClick();
		assertEquals("http://site.example/sale", loadedUrl(next(inbox, WebViewActivity.class)));
		assertEquals("Sale now on", shown(inbox, 0));
	}

	@Test
	public void messagesStayUnreadUntilOpenedFromTheListOrTheNotification() throws Exception {
		LandingActivity landing = member("ib_ben");
		push("Closed on Sunday", null);
		push("Visit us", "https://site.example/visit");
		// tapping the notification opens the inbox on that message: read, and its link followed
		Notification notification = shadowOf((NotificationManager) landing.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
		// Sending the pending intent starts an activity that Robolectric records; that intent is
		// then replayed into a new InboxMainActivity.
		notification.contentIntent.send();
		InboxMainActivity fromNotification = start(InboxMainActivity.class, shadowOf(landing.getApplication()).getNextStartedActivity());
		assertEquals("https://site.example/visit", loadedUrl(next(fromNotification, WebViewActivity.class)));
		assertEquals("Visit us", shown(fromNotification, 0));

		push("Closed on Monday", null);
		InboxMainActivity inbox = start(InboxMainActivity.class);
		// Rows are newest first. The message read through the notification is plain, and the other
		// two stay bold.
		assertEquals("Closed on Monday (bold)", shown(inbox, 0));
		assertEquals("Visit us", shown(inbox, 1));
		assertEquals("Closed on Sunday (bold)", shown(inbox, 2));
		// a message without a link is only marked read, and stays so
		row(inbox, 0).findViewById(R.id.frame).performClick();
		// Nothing is started for a row with no link.
		assertNull(shadowOf(inbox).getNextStartedActivity());
		assertEquals("Closed on Monday", shown(start(InboxMainActivity.class), 0));
	}
}
