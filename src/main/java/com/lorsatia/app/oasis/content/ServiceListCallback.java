package com.lorsatia.app.oasis.content;

import com.lorsatia.app.oasis.callback.LoadCallback;
import com.lorsatia.app.oasis.model.Banner;
import com.lorsatia.app.oasis.net.ResponseCallback;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class ServiceListCallback implements ResponseCallback {
    final ServiceRepository repository;
    final LoadCallback callback;

    ServiceListCallback(ServiceRepository repository, LoadCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
        callback.onClear();
    }

    @Override
    public void onSuccess(String responseString) {
        try {
            if (responseString != null) {
                JSONObject responseJson = new JSONObject(responseString);

                // new JSONObject never returns null, so this check always passes.
                if (responseJson != null) {
                    JSONArray items = responseJson.getJSONArray("services");

                    for (int i = 0; i < items.length(); i++) {
                        JSONObject info = (JSONObject) items.get(i);

                        Banner banner = new Banner();

                        banner.setSummary(info.getString("title"));
                        banner.setLinkUrl(info.getString("list_image"));
                        banner.setTitle(info.getString("content_image"));
                        banner.setDate(info.getString("type"));
                        // optString is used so a service without an enquiry URL still loads,
                        // unlike the other fields, which throw when absent.
                        banner.setImageUrl(info.optString("enquiry_url"));

                        // The service type must match a brand name registered in the repository;
                        // a service of an unknown type is left out.
                        ArrayList list = (ArrayList) repository.servicesByCategory.get(banner.getDate());
                        if (list != null)
                            list.add(banner);
                    }

                    callback.onUpdate();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onUpdate();
        }
    }
}
