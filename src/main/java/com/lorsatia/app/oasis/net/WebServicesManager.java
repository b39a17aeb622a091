/*
 * Static entry points that send HTTP requests through the application's Volley queue and report
 * the outcome to a ResponseCallback. Each method logs the URL and body and, except on one branch,
 * shows a non-cancelable progress dialog. It then builds a request whose success and error
 * listeners share that dialog and enqueues it with MyApplication.getInstance().addToRequestQueue.
 * Those listeners close the dialog before calling back. postFormRequestOptional either sends
 * without a dialog or delegates to postFormRequest.
 */
package com.lorsatia.app.oasis.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.lorsatia.app.oasis.base.MyApplication;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public class WebServicesManager {

    /**
     * Log tag used by every listener in this package, so all request traffic appears under one
     * tag.
     */
    static final String TAG = "WebServicesManager";


    // Posts a JSON array and shows a progress dialog until the answer arrives.
    static public void postRequest(Context context, String url, JSONArray json, ResponseCallback resp) {
        Log.d(TAG, "WS URL = "+url);
        // json must be non-null, because toString is called here before the request is built.
        Log.d(TAG, "JSON = "+json.toString());

        ProgressDialog progress = new ProgressDialog(context);

        progress.setMessage("Loading...");
        // With back presses and outside touches disabled, only the listeners' dismiss calls close
        // the dialog.
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();

        // The reply is parsed as a JSON array; postJsonArrayRequest sends the same kind of body
        // but expects a JSON object.
        JsonArrayPostRequest stringRequest = new JsonArrayPostRequest(1 /* POST */,
                url, json, new JsonArrayResponseListener(progress, resp),
                new JsonArrayErrorListener(progress, resp));

        // add the request object to the queue to be executed
        MyApplication.getInstance().addToRequestQueue(stringRequest, "WEBSERVICE_POST_REQUEST");
    }

    // Sends a GET request and shows a progress dialog until the answer arrives.
    static public void getRequest(Context context, String url, ResponseCallback resp) {
        Log.d(TAG, "WS URL = "+url);

        ProgressDialog progress = new ProgressDialog(context);

        progress.setMessage("Loading...");
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();

        // Both listeners receive the same dialog instance, so whichever one fires closes it.
        StringGetRequest stringRequest = new StringGetRequest(0 /* GET */,
                url, new DialogStringListener(progress, resp),
                new ProgressErrorListener(progress, resp));


        // add the request object to the queue to be executed
        MyApplication.getInstance().addToRequestQueue(stringRequest, "WEBSERVICE_GET_REQUEST");
    }

    /**
     * Sends params as a url-encoded form body behind a progress dialog; a null map skips logging
     * and sends no form fields.
     */
    static public void postFormRequest(Context context, String url, Map<String, String> params,
                                       ResponseCallback resp) {
        Log.d(TAG, "WS URL = "+url);

        ProgressDialog progress = new ProgressDialog(context);

        progress.setMessage("Loading...");
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();

        // log params
        if (params != null) {
            Set<String> keys = params.keySet();
            Iterator<String> iterator = keys.iterator();
            String key;
            String val;
            while (iterator.hasNext()) {
                key = iterator.next();
                val = params.get(key);

                // Only a key exactly equal to password is masked, and only in the log line; the
                // map sent to the server keeps the real value.
                if (key.equals("password")) {
                    val = "*******";
                }
                Log.d(TAG, "Param = " + key + "," + val);
            }
        }

        // getParams returns this same map, so the fields that were just logged become the body.
        DialogStringFormRequest stringFormRequest = new DialogStringFormRequest(1 /* POST */,
                url, new DialogDismissingStringListener(progress, resp),
                new DismissFirstErrorListener(progress, resp), params);

        // add the request object to the queue to be executed
        MyApplication.getInstance().addToRequestQueue(stringFormRequest, "WEBSERVICE_POST_REQUEST");
    }

    /**
     * When showProgress is false, the form is sent with no dialog and with listeners that only log
     * and call back; when it is true, postFormRequest handles everything.
     */
    static public void postFormRequestOptional(Context context, String url, Map<String, String> params,
                                               ResponseCallback resp, boolean showProgress) {
        // without a progress dialog unless showProgress is set
        if (!showProgress) {
            Log.d(TAG, "WS URL = "+url);

            // log params
            if (params != null) {
                Set<String> keys = params.keySet();
                Iterator<String> iterator = keys.iterator();
                String key;
                String val;
                while (iterator.hasNext()) {
                    key = iterator.next();
                    val = params.get(key);

                    if (key.equals("password")) {
                        val = "*******";
                    }
                    Log.d(TAG, "Param = " + key + "," + val);
                }
            }

            StringFormRequest stringFormRequest = new StringFormRequest(1 /* POST */,
                    url, new StringResponseListener(resp),
                    new ErrorCallbackListener(resp), params);

            // add the request object to the queue to be executed
            MyApplication.getInstance().addToRequestQueue(stringFormRequest, "WEBSERVICE_POST_REQUEST");
        }
        else {
            postFormRequest(context, url, params, resp);
        }
    }

    /**
     * Posts a JSON array like postRequest but parses the reply as a JSON object, so a reply that
     * is an array reaches onError as a ParseError.
     */
    static public void postJsonArrayRequest(Context context, String url, JSONArray json,
                                            ResponseCallback resp) {
        Log.d(TAG, "WS URL = "+url);
        // json must be non-null here as well.
        Log.d(TAG, "JSON = "+json.toString());

        ProgressDialog progress = new ProgressDialog(context);

        progress.setMessage("Loading...");
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();

        JsonArrayBodyRequest jsonArrayRequest = new JsonArrayBodyRequest(1 /* POST */,
                url, json, new JsonObjectResponseListener(progress, resp),
                new JsonObjectErrorListener(progress, resp));

        // add the request object to the queue to be executed
        MyApplication.getInstance().addToRequestQueue(jsonArrayRequest, "WEBSERVICE_POST_REQUEST");
    }
}
