package com.lorsatia.app.oasis.base;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Product;
import com.lorsatia.app.oasis.model.Session;
import com.lorsatia.app.oasis.net.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the MasterData maps from the getAllShopInfo response.
 */
class BrandMasterCallback implements ResponseCallback {
	
	final MyApplication application;

	BrandMasterCallback(MyApplication application) {
		this.application = application;
	}

	@Override
	public void onError(VolleyError error) {
		error.printStackTrace();
		Toast.makeText(application, application.getResources().getString(R.string.alert_message_000), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(String response) {
		try {
			JSONObject result = new JSONObject(response);
			// Each array is required: if brand, branch or treatment is missing, getJSONArray
			// throws and the later arrays are not read.
			JSONArray brandArray = result.getJSONArray("brand");
			for (int i = 0; i < brandArray.length(); i++) {
				JSONObject item = (JSONObject) brandArray.get(i);
				Brand brand = new Brand();
				// Every field goes through getString, so one missing key aborts the whole rest of
				// the parse.
				brand.setName(item.getString("brand_id"));
				brand.setCode(item.getString("name_en"));
				brand.setLogo(item.getString("name_tc"));
				brand.setCategory(item.getString("image_en"));
				brand.setAddress(item.getString("image_tc"));
				brand.setPhone(item.getString("office_hour_en"));
				brand.setEmail(item.getString("office_hour_tc"));
				brand.setWebsite(item.getString("service_hour_en"));
				brand.setDescription(item.getString("service_hour_tc"));
				brand.setHours(item.getString("phone"));
				brand.setStatus(item.getString("email"));

				// Keyed by brand_id; a repeated id replaces the earlier entry.
				MasterData.brands.put(brand.getName(), brand);
			}
			Log.d(MyApplication.tag, "BRAND MASTER completed, total is " + MasterData.brands.size());
			JSONArray productArray = result.getJSONArray("branch");
			for (int i = 0; i < productArray.length(); i++) {
				JSONObject item = (JSONObject) productArray.get(i);
				Product product = new Product();
				product.setId(item.getString("brand_id"));
				product.setName(item.getString("branch_id"));
				product.setPrice(item.getString("name_en"));
				product.setStock(item.getString("name_tc"));
				product.setSku(item.getString("address_en"));
				product.setWeight(item.getString("address_tc"));
				product.setDescription(item.getString("district_en"));
				product.setCategory(item.getString("district_tc"));
				product.setColor(item.getString("map"));

				// Keyed as brand_id-branch_id, for example "3-12", because branch ids are combined
				// with their brand.
				MasterData.branches.put(product.getId() + "-" + product.getName(), product);
			}
			Log.d(MyApplication.tag, "BRANCH MASTER completed, total is " + MasterData.branches.size());
			JSONArray treatmentArray = result.getJSONArray("treatment");
			for (int i = 0; i < treatmentArray.length(); i++) {
				JSONObject item = (JSONObject) treatmentArray.get(i);
				Session treatment = new Session();
				treatment.setToken(item.getString("brand_id"));
				treatment.setUserId(item.getString("code"));
				treatment.setRefreshToken(item.getString("desc_en"));
				treatment.setExpiry(item.getString("desc_tc"));

				// Keyed as brand_id-code, for the same reason as branches.
				MasterData.treatments.put(treatment.getToken() + "-" + treatment.getUserId(), treatment);
			}
			Log.d(MyApplication.tag, "TREATMENT MASTER completed, total is " + MasterData.treatments.size());

			Log.d(MyApplication.tag, "Brand master data are downloaded");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
