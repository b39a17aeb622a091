package com.lorsatia.app.oasis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.wo.prod.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job 12, the comment wall on the landing's third tab, on a phone-sized screen. */
@Config(qualifiers = "w411dp-h891dp")
public class CommentWallTest extends AppTestBase {

	/** A finger dragged over the view: upwards (dy < 0) scrolls the list on, downwards pulls to refresh. */
	static void drag(View view, float dy) {
		long t = SystemClock.uptimeMillis();
		// A downward drag starts near the top edge and an upward one near the bottom, so the whole
		// distance stays inside the view.
		float x = view.getWidth() / 2f, y = dy > 0 ? 10 : view.getHeight() - 10;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// There are ten moves 10 ms apart and then the up at 120 ms. With dy 600, each move goes
		// 60 pixels further.
		for (int i = 1; i <= 10; i++)
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
		// The looper is idled once so the scroll or refresh the drag started can run.
		waitFor("the drag", () -> true);
	}

	static LandingActivity wall(String member) throws Exception {
		LandingActivity landing = member(member);
		click(landing, R.id.tabComment);
		// The list view exists only after the tab is shown, hence the null check.
		waitFor("the first page", () -> landing.findViewById(R.id.commentRecyclerView) != null
				&& ((ListView) landing.findViewById(R.id.commentRecyclerView)).getCount() > 0);
		return landing;
	}

	static String firstRow(ListView list) { // "" while a refresh has emptied the list
		// getView builds a fresh row for position 0, whatever the list's scroll position.
		return list.getAdapter().getCount() == 0 ? "" : texts(list.getAdapter().getView(0, null, list));
	}

	@Test
	public void memberReadsRefreshesAndPostsOnTheWall() throws Exception {
		post("CreateMessage", "username", "ann", "message", "Hello from Ann");
		LandingActivity landing = wall("cw_bob");
		ListView list = landing.findViewById(R.id.commentRecyclerView);
		assertTrue(firstRow(list), firstRow(list).startsWith("ann\n") && firstRow(list).endsWith("\nHello from Ann\n"));

		type(landing, R.id.message, "Hi all");
		click(landing, R.id.sendMsg);
		waitFor("the sent message on top", () -> firstRow(list).startsWith("cw_bob\n") && firstRow(list).endsWith("\nHi all\n"));
		// The input field is emptied after a send.
		assertEquals("", ((TextView) landing.findViewById(R.id.message)).getText().toString());

		SwipeRefreshLayout swipe = landing.findViewById(R.id.swipeLayout);
		try (AutoCloseable down = offline()) { // a pull with no network stops spinning, and a later pull works
			drag(swipe, 600);
			waitFor("the failed refresh to end", () -> !swipe.isRefreshing());
		}
		post("CreateMessage", "username", "ann", "message", "Fresh news");
		drag(swipe, 600);
		waitFor("the refreshed wall", () -> firstRow(list).endsWith("\nFresh news\n"));
	}

	@Test
	public void messagesComeInPagesOfTenUntilAShortPageEndsTheList() throws Exception {
		// With count 100, this reads how many messages the wall already holds, so it can be topped
		// up to exactly 23 whatever earlier tests posted.
		int held = new JSONObject(post("getMessageList", "count", "100", "page", "1")).getJSONArray("message").length();
		for (int i = held + 1; i <= 23; i++)
			post("CreateMessage", "username", "pg_old", "message", "msg " + i);
		LandingActivity landing = wall("pg_ann");
		ListView list = landing.findViewById(R.id.commentRecyclerView);
		View swipe = landing.findViewById(R.id.swipeLayout);
		// 23 messages come as pages of 10, 10 and 3, and the short third page ends the list.
		assertEquals(10, list.getCount());
		drag(swipe, -2000);
		waitFor("page 2", () -> list.getCount() == 20);
		drag(swipe, -2000);
		waitFor("page 3, the short one", () -> list.getCount() == 23);
		// past the end nothing more is asked for, even when the wall has grown meanwhile
		post("CreateMessage", "username", "pg_old", "message", "msg 24");
		drag(swipe, -2000);
		// The pause gives any further request time to come back before the count is checked.
		Thread.sleep(500);
		drag(swipe, -2000);
		assertEquals(23, list.getCount());
		// back at the top, a pull starts again from the first page, and the end may be reached anew
		for (int i = 0; i < 5 && list.canScrollVertically(-1); i++)
			drag(swipe, 2000);
		drag(swipe, 600);
		// The refresh replaces the list with page 1 alone, headed by msg 24.
		waitFor("page 1 again", () -> firstRow(list).endsWith("\nmsg 24\n") && list.getCount() == 10);
		drag(swipe, -2000);
		waitFor("page 2 again", () -> list.getCount() == 20);
	}
}
