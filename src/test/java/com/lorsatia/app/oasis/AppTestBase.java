package com.lorsatia.app.oasis;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.session.SessionManager;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import backend.BackendServer;

/**
 * Starts the backend stand-in on a free port and points the app at it (the setting oasis.backend),
 * and drives the app's screens under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	static BackendServer backend;

	@BeforeClass
	public static void startBackend() throws Exception {
		if (System.getProperty("oasis.backend") == null) {
			// Port 0 lets the system pick a free port, and port() reads back the one chosen.
			backend = BackendServer.start(0);
			System.setProperty("oasis.backend", "http://127.0.0.1:" + backend.port());
		}
	}

	@AfterClass
	public static void stopBackend() {
		if (backend != null) {
			backend.stop();
			backend = null;
			System.clearProperty("oasis.backend");
		}
	}

	@Before
	public void resetApp() {
		SessionManager.getInstance().clearSession();
		// Master data arrives from the backend asynchronously. Every test assumes all four brands
		// are loaded before it starts.
		waitFor("master data", () -> MasterData.brands.size() == 4);
	}

	/** Runs the main looper until the condition holds; replies from the backend arrive meanwhile. */
	static void waitFor(String what, BooleanSupplier condition) {
		// The limit is 15 seconds of wall-clock time, checked after each idle, so a condition that
		// never holds fails with its name instead of hanging.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				fail("timed out waiting for " + what);
			try {
				// The short pause lets replies handled on other threads arrive between idles.
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Until closed, the app's requests go to a port where nothing listens, as with no network. */
	static AutoCloseable offline() {
		String backendUrl = System.getProperty("oasis.backend");
		System.setProperty("oasis.backend", "http://127.0.0.1:1");
		// This restores the address read when offline() was called. The property must already be
		// set, since setProperty rejects a null value.
		return () -> System.setProperty("oasis.backend", backendUrl);
	}

	/** The URLs of the requests to these paths that the app sent without TLS, as it logged them. */
	static List<String> plainHttp(String... paths) {
		List<String> plain = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WebServicesManager"))
			for (String path : paths)
				if (item.msg.startsWith("WS URL = http://") && item.msg.endsWith("/api/" + path))
					plain.add(item.msg.substring(9));
		return plain;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The page a screen's WebView loaded last. */
	static String loadedUrl(Activity on) {
		return shadowOf((WebView) on.findViewById(com.app.wo.prod.R.id.webView)).getLastLoadedUrl();
	}

	static <T extends Activity> T start(Class<T> screen) {
		return start(screen, new Intent());
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// The intent names the screen inside the app's package, as Android would give it.
		intent.setClassName("com.app.wo.prod", screen.getName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The screen the given one opened last (waiting for it), opened as Android would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent[] started = new Intent[1];
		waitFor(screen.getSimpleName(), () -> {
			Intent intent = shadowOf(from).getNextStartedActivity();
			// Intents for other screens met on the way are consumed and dropped, so a later next()
			// cannot find them.
			while (intent != null && !screen.getName().equals(intent.getComponent().getClassName()))
				intent = shadowOf(from).getNextStartedActivity();
			started[0] = intent;
			return intent != null;
		});
		// Under Robolectric the opener's start is only recorded, so the screen is built here from
		// the recorded intent.
		return start(screen, started[0]);
	}

	/** Waits for an alert dialog with this message and returns it. */
	static AlertDialog alert(Activity on, int message) {
		String text = on.getString(message);
		// The message is compared too, because an earlier dialog stays the latest until the new
		// one shows.
		waitFor("alert " + text, () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& text.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		return dialog;
	}

	static void type(Activity on, int field, String text) {
		((TextView) on.findViewById(field)).setText(text);
	}

	static void click(Activity on, int view) {
		on.findViewById(view).performClick();
	}

	/** The texts a screen shows, one per line. */
	static String texts(View view) {
		StringBuilder out = new StringBuilder();
		// Views that are GONE or INVISIBLE are left out along with all their children.
		if (view.getVisibility() != View.VISIBLE)
			return "";
		// Empty texts add no line.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			out.append(((TextView) view).getText()).append('\n');
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				out.append(texts(((ViewGroup) view).getChildAt(i)));
		return out.toString();
	}

	/** Logs in through the login screen and returns the screen it leads to. */
	static <T extends Activity> T login(String username, String password, Class<T> leadsTo) {
		LoginMainActivity login = start(LoginMainActivity.class);
		type(login, com.app.wo.prod.R.id.username, username);
		type(login, com.app.wo.prod.R.id.password, password);
		click(login, com.app.wo.prod.R.id.login);
		return next(login, leadsTo);
	}

	/** A user with a membership of every brand, signed up at the backend as a test's setup. */
	static void signUp(String username, String language) throws Exception {
		post("addNewUser", "username", username, "password", "secret1", "email", username + "@mail.example",
				"mobile_no", "9" + Math.abs(username.hashCode() % 10000000), "country_code", "852", "language", language,
				"udid", "test", "device_type", "1", "sex", "0", "birthday", "1990/1/1", "firstName", "Test", "lastName", "User");
		// This runs after addNewUser because the memberships are for that user.
		post("addCrmMember", "username", username);
	}

	/** A new member of every brand, logged in by the app. */
	static LandingActivity member(String username) throws Exception {
		signUp(username, "en_us");
		return login(username, "secret1", LandingActivity.class);
	}

	/** A form POST straight to the backend stand-in, as a test's own setup. */
	static String post(String path, String... keyValues) throws Exception {
		StringBuilder body = new StringBuilder();
		// keyValues alternates key and value, so an odd count throws. Only the values are
		// URL-encoded, so keys must be plain.
		for (int i = 0; i < keyValues.length; i += 2)
			body.append(i == 0 ? "" : "&").append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
		HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("oasis.backend") + "/api/" + path).openConnection();
		connection.setDoOutput(true);
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.toString().getBytes(StandardCharsets.UTF_8));
		}
		// Replies of 400 and above are read from the error stream, since getInputStream throws for
		// them. Either way the body is returned.
		return new String((connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()).readAllBytes(),
				StandardCharsets.UTF_8);
	}
}
