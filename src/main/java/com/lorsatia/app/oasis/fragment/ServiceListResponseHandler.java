/*
 * Parses the service list response and sorts services into ServiceFragment's per-category lists,
 * then shows the first category. Each entry of the "services" array becomes a Service whose "type"
 * value is its brand id and its category key. After the loop, selectedItems gets the services of
 * category index 0 and the adapter is refreshed. Errors are only printed.
 */
package com.lorsatia.app.oasis.fragment;

import com.android.volley.VolleyError;
import com.lorsatia.app.oasis.model.Service;
import com.lorsatia.app.oasis.net.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONObject;

class ServiceListResponseHandler implements ResponseCallback {

    final ServiceFragment serviceFragment;
    ServiceListResponseHandler(ServiceFragment serviceFragment) {
        this.serviceFragment = serviceFragment;
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
    }

    @Override
    public void onSuccess(String response) {
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);

                if (jsonObject != null) {
                    JSONArray services = jsonObject.getJSONArray("services");
                    for (int i = 0; i < services.length(); i++) {

                        JSONObject object = (JSONObject) services.get(i);
                        Service service = new Service();

                        // getString throws when a key is missing, which stops parsing of the rest
                        // of the array and skips the refresh below.
                        service.setTitle(object.getString("title"));
                        service.setListImage(object.getString("list_image"));
                        service.setContentImage(object.getString("content_image"));
                        service.setBrandId(object.getString("type"));
                        // optString returns an empty string instead of throwing, so services
                        // without an enquiry URL are still kept.
                        service.setEnquiryUrl(object.optString("enquiry_url"));

                        // idToServices must already hold a list for every type. An unknown type
                        // gets null here, and the resulting exception ends the loop the same way.
                        serviceFragment.idToServices.get(service.getBrandId()).add(service);
                    }

                    // selectedItems is added to, not cleared, so it assumes the list is empty when
                    // the response arrives.
                    serviceFragment.selectedItems.addAll(serviceFragment.idToServices.get(serviceFragment.indexToId.get(0)));
                    serviceFragment.adapter.refresh();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
