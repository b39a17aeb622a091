package com.lorsatia.app.oasis;

import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;

class FacebookLoginCallback implements com.facebook.q<com.facebook.login.ag> {

    final LoginRegistrationActivity activity;

    FacebookLoginCallback(final LoginRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Log.d("FB", "CANCEL");
    }

    @Override
    public void a(com.facebook.login.ag loginResult) {
        activity.accessToken = loginResult.a();
        Log.d("FB", "access token got.");

        GraphRequest request = GraphRequest.a(activity.accessToken, new FacebookGraphCallback(this));

        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,email,first_name,last_name,gender");
        request.a(parameters);
        request.j();
    }

    @Override
    public void a(com.facebook.s error) {
        if (error instanceof com.facebook.p) {
            if (AccessToken.a() != null) {
                com.facebook.login.aa.a().b();
            }
        }
    }
}
