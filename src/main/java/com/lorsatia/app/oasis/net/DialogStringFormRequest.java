/*
 * A Volley string request whose form fields come from the map given at construction;
 * postFormRequest builds it with listeners that close the dialog.
 */
package com.lorsatia.app.oasis.net;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.Map;

final class DialogStringFormRequest extends StringRequest {

    final Map params;

    DialogStringFormRequest(int method, String url, Response.Listener<String> responseListener,
                               Response.ErrorListener errorListener, Map params) {
        super(method, url, responseListener, errorListener);
        // A null or empty map makes Volley send no form body.
        this.params = params;
    }

    // form parameters sent with the request
    @Override
    protected Map getParams() {
        return params;
    }

}
