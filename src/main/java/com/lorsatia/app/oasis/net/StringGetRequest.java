/*
 * A plain Volley StringRequest with no overrides; getRequest builds it with GET and a pair of
 * listeners that close the dialog.
 */
package com.lorsatia.app.oasis.net;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

final class StringGetRequest extends StringRequest {

    StringGetRequest(int method, String url, Response.Listener<String> responseListener,
                         Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
    }
}
