/*
 * Receives each request's outcome: reply text on success, VolleyError on failure.
 */
package com.lorsatia.app.oasis.net;

import com.android.volley.VolleyError;

public interface ResponseCallback {
    public void onError(VolleyError error);
    public void onSuccess(String res);
}
