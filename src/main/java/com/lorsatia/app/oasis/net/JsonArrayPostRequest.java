package com.lorsatia.app.oasis.net;

import com.a.b.a.w;
import com.a.b.v;

import org.json.JSONArray;

/**
 * Posts a JSON array as the body and delivers a JSON array answer.
 */
final class JsonArrayPostRequest extends w {

    JsonArrayPostRequest(int method, String url, JSONArray json,
               com.a.b.w<JSONArray> responseListener, v errorListener) {
        super(method, url, json, responseListener, errorListener);
    }
}
