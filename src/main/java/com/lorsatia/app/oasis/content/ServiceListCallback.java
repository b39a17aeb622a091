/*
 * Parses the service list reply and sorts each service into the repository's per-brand list keyed
 * by its type field, then tells the caller to update. The lists it fills are the ones
 * ServiceRepository created per brand, so selectCategory sees these services afterwards.
 */
package com.lorsatia.app.oasis.content;

import com.lorsatia.app.oasis.callback.LoadCallback;
import com.lorsatia.app.oasis.model.Service;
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
        // A network error leaves the per-brand lists unchanged.
        error.printStackTrace();
        callback.onClear();
    }

    @Override
    public void onSuccess(String responseString) {
        try {
            // A null reply string calls back neither method.
            if (responseString != null) {
                JSONObject responseJson = new JSONObject(responseString);

                if (responseJson != null) {
                    JSONArray items = responseJson.getJSONArray("services");

                    for (int i = 0; i < items.length(); i++) {
                        JSONObject info = (JSONObject) items.get(i);

                        Service service = new Service();

                        service.setTitle(info.getString("title"));
                        service.setListImage(info.getString("list_image"));
                        service.setContentImage(info.getString("content_image"));
                        service.setBrandId(info.getString("type"));
                        // optString gives an empty string when enquiry_url is absent, so only that
                        // field is optional; a missing title, image or type throws.
                        service.setEnquiryUrl(info.optString("enquiry_url"));

                        // The service type must match a brand id registered in the repository;
                        // a service of an unknown type is left out.
                        ArrayList list = (ArrayList) repository.servicesByCategory.get(service.getBrandId());
                        if (list != null)
                            list.add(service);
                    }

                    callback.onUpdate();
                }
            }
        } catch (Exception e) {
            // A failure partway keeps the services added so far, and the caller still gets
            // onUpdate to show them.
            e.printStackTrace();
            callback.onUpdate();
        }
    }
}
