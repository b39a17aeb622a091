/*
 * Fetches the instance ID token for push messages, subscribes it to each listed topic and saves it
 * in AppPreferences. It also offers a check for whether Google Play services is available. The
 * token is saved only after every topic subscription succeeds; any failure is logged and nothing
 * is stored.
 */
package com.lorsatia.app.oasis.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;
import com.lorsatia.app.oasis.util.AppPreferences;

import java.io.IOException;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";

    /**
     * Each entry is subscribed with the prefix /topics/ added.
     */
    private static final String[] topics = {"global"};

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // TAG is one static string, so this lock lets only one token fetch and subscription
            // run at a time across instances.
            synchronized (TAG) {

                InstanceID instanceID = InstanceID.getInstance(this);
                String token = instanceID.getToken("YOUR_GCM_SENDER_ID", "GCM", null);
                Log.i(TAG, "GCM Registration Token received");

                subscribeTopics(token);

                AppPreferences.put("REGISTRATION_TOKEN", token);
            }
        } catch (Exception e) {
            Log.d(TAG, "Failed to complete token refresh", e);
        }
    }

    private void subscribeTopics(String token) throws IOException {
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : topics) {
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }

    /**
     * Returns true only when availability is SUCCESS. A resolvable error is only logged with its
     * code, and no dialog is shown.
     */
    public static boolean checkPlayServices(Context context) {

        boolean status = false;
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();

        int result = googleAPI.isGooglePlayServicesAvailable(context);

        if (result != com.google.android.gms.common.ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                Log.d(TAG,  "ResultCode = " + result);
            } else {
                Log.i(TAG, "This device is not supported.");
            }

        } else {
            status = true;
        }

        return status;
    }
}
