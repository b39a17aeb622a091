package com.lorsatia.app.oasis.net;

import com.a.b.a.j;
import com.a.b.a.x;
import com.a.b.m;
import com.a.b.o;
import com.a.b.u;
import com.a.b.v;
import com.a.b.w;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Sends a JSON array as body and parses the answer as a JSON object.
public class ParsingJsonArrayRequest extends x<JSONObject> {

    /**
     * A null array is sent as a null body, not as the text "null".
     */
    public ParsingJsonArrayRequest(int method, String url, JSONArray jsonRequest,
                                   w<JSONObject> listener, v errorListener) {
        super(method, url, (jsonRequest == null) ? null : jsonRequest.toString(), listener,
                errorListener);
    }

    @Override
    protected u<JSONObject> a(m response) {
        try {
            // Decodes the body with the charset named by the response headers.
            String jsonString = new String(response.b,
                    j.a(response.c));
            return u.a(new JSONObject(jsonString),
                    j.a(response));
        } catch (UnsupportedEncodingException e) {
            // Bad encoding and bad JSON both become a parse error, so the error listener gets
            // called and no exception escapes.
            return u.a(new o(e));
        } catch (JSONException je) {
            return u.a(new o(je));
        }
    }
}
