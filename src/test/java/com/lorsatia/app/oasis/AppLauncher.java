package com.lorsatia.app.oasis;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.PopupWindow;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.gcm.RegistrationIntentService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of the start command (not a test): launches the app inside Robolectric as Android
 * would (the manifest's Application, the push registration service it starts, then the launcher
 * activity), lets the splash and the pop-up notice run, and prints the screens reached and their texts.
 */
public class AppLauncher extends AppTestBase {

	@Test
	@SuppressWarnings("unchecked")
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Robolectric only records the service the Application started. It is run here by hand,
		// and only when one was started.
		Intent service = shadowOf(app).getNextStartedService();
		if (service != null)
			Robolectric.buildIntentService(RegistrationIntentService.class, service).create().handleIntent();

		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = show(launcher);
		// The notice appears later, so the main looper runs until Robolectric has recorded a
		// pop-up window.
		waitFor("the pop-up notice", () -> popup() != null);
		System.out.println("Pop-up notice over " + splash.getClass().getSimpleName() + ":\n" + texts(popup().getContentView()));
		// The splash's next screen is read from the intents recorded after the button is pressed,
		// and is shown the same way.
		popup().getContentView().findViewById(R.id.popupButton).performClick();
		show(shadowOf(splash).getNextStartedActivity());
	}

	private static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	@SuppressWarnings("unchecked")
	private static Activity show(Intent intent) throws Exception {
		// The intent names its screen only as a class name string, so the class is loaded by name.
		Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		// A condition that holds at once still idles the main looper once, so posted work settles
		// before the texts are read.
		waitFor("the screen", () -> true);
		System.out.println("Screen: " + screen.getSimpleName() + "\n" + texts(activity.getWindow().getDecorView()));
		return activity;
	}
}
