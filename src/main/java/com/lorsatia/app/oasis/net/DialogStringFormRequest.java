package com.lorsatia.app.oasis.net;

import com.a.b.a.z;
import com.a.b.v;
import com.a.b.w;

import java.util.Map;

/**
 * Same as StringFormRequest; it is used on the path that shows a progress dialog.
 */
final class DialogStringFormRequest extends z {

    final Map params;

    DialogStringFormRequest(int method, String url, w<String> responseListener,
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
