/*
 * Application singleton that sets the UI locale from saved preferences and starts the GCM
 * registration service when Play services are present. It then starts the master data download and
 * warns if no network is active. It also owns a lazily built Volley request queue and image
 * loader, which other code reaches through getInstance. Calls to getInstance before onCreate
 * return null.
 */
package com.lorsatia.app.oasis.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.app.wo.prod.R;
import com.crashlytics.android.Crashlytics;
import com.lorsatia.app.oasis.gcm.RegistrationIntentService;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.AppPreferences;
import com.lorsatia.app.oasis.util.BitmapCache;

import io.fabric.sdk.android.Fabric;
import java.util.Locale;

public class MyApplication extends Application {
	
	static String tag = "MyApplication";

	private ImageLoader imageLoader;
	private boolean active;

	/**
	 * Set in onCreate, so it stays null until the platform creates the application.
	 */
	private static MyApplication instance;
	private RequestQueue requestQueue;

	public static synchronized MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Register the SDK kit with the application
		Fabric.with(this, new Crashlytics());
		instance = this;
		this.initialize();
	}

	private void initialize() {
		Locale loc = null;
		// A stored language code wins; otherwise English is used and saved so the next start takes
		// the first branch.
		if (AppPreferences.getString("LOCALE_SETTING") != null)
			loc = new Locale(AppPreferences.getString("LOCALE_SETTING"));
		else {
			loc = new Locale("en");
			AppPreferences.putString("LOCALE_SETTING", loc.getLanguage());
		}
		Locale.setDefault(loc);
		Configuration config = new Configuration();
		config.locale = loc;
		// Pushes the locale into the base context's resources so that later string lookups use the
		// chosen language.
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		Log.d(tag, "Locale set to " + loc.toString());

		// check for google play service
		if (RegistrationIntentService.checkPlayServices(this)) {
			Intent intent = new Intent(this, RegistrationIntentService.class);
			startService(intent);
			Log.d(tag, "Start gcm registration service...");
		} else {
			Log.d(tag, "No Google Play service available");
		}

		// The request is only queued here; the maps fill later, when BrandMasterCallback.onSuccess
		// runs, and the network check below runs before that.
		loadMasterData();

		ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = null;
		if (cm != null)
			activeNetwork = cm.getActiveNetworkInfo();
		// Any non-null active network counts as connected; a missing ConnectivityManager also
		// leads to the warning toast.
		boolean isConnected = activeNetwork != null;
		if (!isConnected) {
			Toast.makeText(this, getResources().getString(R.string.alert_message_060), Toast.LENGTH_SHORT).show();
		}
	}

	private void loadMasterData() {

		Log.d(tag, "Downloading branch master data from cms...");
		// Download brand, branch and treatment master data and cache them in MasterData
		WebServicesManager.postFormRequestOptional(this, "https://salon-cms.example/api/getAllShopInfo", null,
		new BrandMasterCallback(this), false);

	}

	public void addToRequestQueue(Request req, String tag) {
		// set the default tag if tag is empty
		req.setTag(TextUtils.isEmpty(tag) ? MyApplication.tag : tag);
		// A 15 s initial timeout, one retry and a backoff multiplier of 1: in Volley the retry's
		// timeout becomes 15000 + 15000 × 1 = 30000 ms.
		req.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f));
		getRequestQueue().add(req);
	}

	/**
	 * The flag is only stored and returned here.
	 */
	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isActive() {
		return active;
	}

	public RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			// Built on the application context so the queue is not tied to any activity.
			requestQueue = Volley.newRequestQueue(getApplicationContext());
		}

		return requestQueue;
	}

	public ImageLoader getImageLoader() {
		// Called only for its side effect, because the next line reads the requestQueue field
		// directly and it must not be null.
		getRequestQueue();
		if (imageLoader == null) {
			imageLoader = new ImageLoader(requestQueue, new BitmapCache());
		}
		return this.imageLoader;
	}
}
