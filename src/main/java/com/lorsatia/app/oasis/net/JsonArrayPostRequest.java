/*
 * A Volley JsonArrayRequest that sends the given array as the body and expects an array back; a
 * reply that is not an array reaches the error listener.
 */
package com.lorsatia.app.oasis.net;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.Response;

import org.json.JSONArray;

final class JsonArrayPostRequest extends JsonArrayRequest {

    JsonArrayPostRequest(int method, String url, JSONArray json,
               Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener) {
        super(method, url, json, responseListener, errorListener);
    }
}
