/*
 * Turns the array into the body string that JsonRequest sends, then converts the reply bytes to a
 * JSONObject; decoding or JSON failures become a ParseError for the error listener.
 */
package com.lorsatia.app.oasis.net;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Sends a JSON array as body and parses the answer as a JSON object.
public class ParsingJsonArrayRequest extends JsonRequest<JSONObject> {

    public ParsingJsonArrayRequest(int method, String url, JSONArray jsonRequest,
                                   Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // A null array sends no body.
        super(method, url, (jsonRequest == null) ? null : jsonRequest.toString(), listener,
                errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Bytes are decoded with the charset named in the Content-Type header, which Volley
            // treats as ISO-8859-1 when none is given.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            // A reply such as [1] is not an object, so new JSONObject throws and the catch below
            // returns a ParseError.
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}
