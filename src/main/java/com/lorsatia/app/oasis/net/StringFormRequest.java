package com.lorsatia.app.oasis.net;

import com.a.b.a.z;
import com.a.b.v;
import com.a.b.w;

import java.util.Map;

/**
 * A form POST whose parameters come from the given map; l() returns the map just as it was passed
 * in.
 */
final class StringFormRequest extends z {

    final Map params;

    StringFormRequest(int method, String url, w<String> responseListener,
                         v errorListener, Map params) {
        super(method, url, responseListener, errorListener);
        this.params = params;
    }

    // form parameters sent with the request
    @Override
    protected Map l() {
        return params;
    }

}
