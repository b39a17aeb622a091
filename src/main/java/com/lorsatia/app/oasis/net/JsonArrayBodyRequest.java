package com.lorsatia.app.oasis.net;

import com.a.b.v;
import com.a.b.w;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends a JSON array body but parses the answer as a single JSON object.
 */
final class JsonArrayBodyRequest extends ParsingJsonArrayRequest {

    JsonArrayBodyRequest(int method, String url, JSONArray json,
                           w<JSONObject> responseListener, v errorListener) {
        super(method, url, json, responseListener, errorListener);
    }
}
