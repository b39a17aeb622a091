/*
 * Receives the result of the Facebook login dialog. On success it stores the access token on the
 * registration activity and starts an asynchronous Graph request for the user's id, email, names
 * and gender, which FacebookGraphCallback handles. Cancellation is only logged.
 */
package com.lorsatia.app.oasis;

import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    final LoginRegistrationActivity activity;

    FacebookLoginCallback(final LoginRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        Log.d("FB", "CANCEL");
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        activity.accessToken = loginResult.getAccessToken();
        Log.d("FB", "access token got.");

        GraphRequest request = GraphRequest.newMeRequest(activity.accessToken, new FacebookGraphCallback(this));

        Bundle parameters = new Bundle();
        // FacebookGraphCallback reads exactly these field names from the reply.
        parameters.putString("fields", "id,email,first_name,last_name,gender");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onError(FacebookException error) {
        // On an authorization error while a token is still cached, logging out drops that token.
        // Other errors are ignored.
        if (error instanceof FacebookAuthorizationException) {
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut();
            }
        }
    }
}
