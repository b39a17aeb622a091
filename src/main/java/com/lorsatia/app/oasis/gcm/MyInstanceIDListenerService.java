/*
 * Starts RegistrationIntentService whenever the instance ID token is refreshed, so a new token is
 * fetched, subscribed to topics and saved.
 */
package com.lorsatia.app.oasis.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class MyInstanceIDListenerService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
