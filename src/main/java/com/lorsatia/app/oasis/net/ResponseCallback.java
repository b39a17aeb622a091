package com.lorsatia.app.oasis.net;

import com.a.b.ab;

/**
 * Success delivers the answer as a string, even for JSON answers.
 */
public interface ResponseCallback {
    public void onError(ab error);
    public void onSuccess(String res);
}
