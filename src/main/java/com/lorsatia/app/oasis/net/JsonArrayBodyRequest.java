/*
 * Posts a JSON array and delivers the reply as a JSONObject, taking all behaviour from
 * ParsingJsonArrayRequest; postJsonArrayRequest uses it.
 */
package com.lorsatia.app.oasis.net;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

final class JsonArrayBodyRequest extends ParsingJsonArrayRequest {

    JsonArrayBodyRequest(int method, String url, JSONArray json,
                           Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        super(method, url, json, responseListener, errorListener);
    }
}
