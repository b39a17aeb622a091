/*
 * Parses the cms shop-info response into brand, branch and treatment objects and stores them in
 * the static maps of MasterData. The three JSON arrays are read in a fixed order: brands, then
 * branches, then treatments. Every field is read with getString, so a missing key throws. The
 * catch at the end stops parsing there, and whatever was already put in the maps stays.
 */
package com.lorsatia.app.oasis.base;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Branch;
import com.lorsatia.app.oasis.model.Treatment;
import com.lorsatia.app.oasis.net.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONObject;

class BrandMasterCallback implements ResponseCallback {
	
	final MyApplication application;

	BrandMasterCallback(MyApplication application) {
		this.application = application;
	}

	@Override
	public void onError(VolleyError error) {
		error.printStackTrace();
		// Failures only print and show a short toast; nothing is retried and the maps are left as
		// they were.
		Toast.makeText(application, application.getResources().getString(R.string.alert_message_000), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(String response) {
		try {
			JSONObject result = new JSONObject(response);
			JSONArray brandArray = result.getJSONArray("brand");
			for (int i = 0; i < brandArray.length(); i++) {
				JSONObject item = (JSONObject) brandArray.get(i);
				Brand brand = new Brand();
				brand.setId(item.getString("brand_id"));
				brand.setNameEn(item.getString("name_en"));
				brand.setNameZh(item.getString("name_tc"));
				brand.setImageEn(item.getString("image_en"));
				brand.setImageZh(item.getString("image_tc"));
				brand.setOfficeHourEn(item.getString("office_hour_en"));
				brand.setOfficeHourZh(item.getString("office_hour_tc"));
				brand.setServiceHourEn(item.getString("service_hour_en"));
				brand.setServiceHourZh(item.getString("service_hour_tc"));
				brand.setPhone(item.getString("phone"));
				brand.setEmail(item.getString("email"));

				// Keyed by brand id. The maps are not cleared first, so a repeat download
				// overwrites entries with the same key and keeps their original LinkedHashMap
				// position.
				MasterData.brands.put(brand.getId(), brand);
			}
			Log.d(MyApplication.tag, "BRAND MASTER completed, total is " + MasterData.brands.size());
			JSONArray productArray = result.getJSONArray("branch");
			for (int i = 0; i < productArray.length(); i++) {
				JSONObject item = (JSONObject) productArray.get(i);
				Branch branch = new Branch();
				branch.setBrandId(item.getString("brand_id"));
				branch.setBranchId(item.getString("branch_id"));
				branch.setNameEn(item.getString("name_en"));
				branch.setNameZh(item.getString("name_tc"));
				branch.setAddressEn(item.getString("address_en"));
				branch.setAddressZh(item.getString("address_tc"));
				branch.setDistrictEn(item.getString("district_en"));
				branch.setDistrictZh(item.getString("district_tc"));
				branch.setMapUrl(item.getString("map"));

				// Composite key of brand and branch id, for example brand "3" and branch "12" give
				// "3-12", so branch ids may repeat across brands.
				MasterData.branches.put(branch.getBrandId() + "-" + branch.getBranchId(), branch);
			}
			Log.d(MyApplication.tag, "BRANCH MASTER completed, total is " + MasterData.branches.size());
			JSONArray treatmentArray = result.getJSONArray("treatment");
			for (int i = 0; i < treatmentArray.length(); i++) {
				JSONObject item = (JSONObject) treatmentArray.get(i);
				Treatment treatment = new Treatment();
				treatment.setBrandId(item.getString("brand_id"));
				treatment.setCode(item.getString("code"));
				treatment.setDescriptionEn(item.getString("desc_en"));
				treatment.setDescriptionZh(item.getString("desc_tc"));

				// Key joins brand id and treatment code the same way, for example "3-FACIAL01".
				MasterData.treatments.put(treatment.getBrandId() + "-" + treatment.getCode(), treatment);
			}
			Log.d(MyApplication.tag, "TREATMENT MASTER completed, total is " + MasterData.treatments.size());

			Log.d(MyApplication.tag, "Brand master data are downloaded");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
