package com.lorsatia.app.oasis.net;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.Map;

/**
 * A form POST whose parameters come from the given map; getParams() returns the map as it was passed
 * in.
 */
final class StringFormRequest extends StringRequest {

    final Map params;

    StringFormRequest(int method, String url, Response.Listener<String> responseListener,
                         Response.ErrorListener errorListener, Map params) {
        super(method, url, responseListener, errorListener);
        this.params = params;
    }

    // form parameters sent with the request
    @Override
    protected Map getParams() {
        return params;
    }

}
