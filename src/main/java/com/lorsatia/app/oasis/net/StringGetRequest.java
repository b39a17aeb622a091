package com.lorsatia.app.oasis.net;

import com.a.b.a.z;
import com.a.b.v;
import com.a.b.w;

/**
 * A plain string request that carries no body of its own.
 */
final class StringGetRequest extends z {

    StringGetRequest(int method, String url, w<String> responseListener,
                         v errorListener) {
        super(method, url, responseListener, errorListener);
    }
}
