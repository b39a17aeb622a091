/*
 * Builds the enquiry form with a brand spinner and text fields, and passes all of them to
 * EnquirySubmitListener for the submit button.
 */
package com.lorsatia.app.oasis;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.util.AppPreferences;

public class EnquiryFormActivity extends Activity {

	private final String TAG = "EnquiryFormActivity";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enquiry_form);
		
		// Sized to the brand count plus one, so index 0 is the prompt and the brands fill indexes
		// 1 onward in key iteration order.
		String[] dd = new String[MasterData.brands.size()+1];
		dd[0] = getResources().getString(R.string.choose_brand_dropdown_name);

		int i=1;
		for (Object o : MasterData.brands.keySet()) {
			Brand b = MasterData.brands.get(o);
			// "en" gives the English name; any other locale gives Chinese.
			dd[i] = AppPreferences.getString("LOCALE_SETTING").equals("en")?b.getNameEn():b.getNameZh();
			i++;
		}		
		
		Spinner spinner = (Spinner)findViewById(R.id.spinner);
		BrandSpinnerAdapter adapter = new BrandSpinnerAdapter(this, this, R.layout.spinner_rows, dd);
		spinner.setAdapter(adapter);
		
		TextView name = (TextView)findViewById(R.id.editTextName);
		TextView email = (TextView)findViewById(R.id.editTextEmail);
		TextView telephone = (TextView)findViewById(R.id.editTextPhone);
		TextView content = (TextView)findViewById(R.id.editTextContent);
		View submitBtn = findViewById(R.id.submit);
		
		submitBtn.setOnClickListener(new EnquirySubmitListener(this, spinner, name, email, telephone, content));
	}	
}
