/*
 * Splash screen. onCreate shows its layout and starts a background thread running
 * SplashDelayRunnable, so onCreate can return at once. loadPopupNotice posts a request with no
 * parameters for the popup notice, and PopupAdResponseListener handles the reply.
 */
package com.lorsatia.app.oasis;

import android.app.Activity;
import android.os.Bundle;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.net.WebServicesManager;

import java.util.HashMap;
import java.util.Map;

public class SpringBoardActivity extends Activity {

    private static String logTag = "SpringBoardActivity";

    final void loadPopupNotice() {

        Map<String, String> urlParams = new HashMap<String, String>();
        WebServicesManager.postFormRequest(this, "http://backend.example/api/getpopupnotice", urlParams,
            new PopupAdResponseListener(this));
    }

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spring_board);
        Thread timer = new Thread(new SplashDelayRunnable(this));
		timer.start();
	}


}
