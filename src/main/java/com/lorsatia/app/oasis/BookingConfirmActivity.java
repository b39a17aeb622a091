/*
 * Shows a confirmation screen for the BookingForm passed in the "BOOKING" extra and turns its
 * codes into localized names from MasterData. The brand is found by its own code. The branch and
 * treatment are found by keys made from the brand code, a hyphen and their own code. Only names
 * and descriptions are copied into new model objects. These go, with the session member and the
 * form, to the "yes" listener; "no" gets ConfirmFinishListener.
 */
package com.lorsatia.app.oasis;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.BookingForm;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Branch;
import com.lorsatia.app.oasis.model.Treatment;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.session.SessionManager;

import java.util.Set;

public class BookingConfirmActivity extends Activity {

	static String TAG = "BookingConfirmActivity";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_booking_confirm);
		
		UserProfile p = SessionManager.getInstance().getMember();
		Bundle bundle = getIntent().getExtras();
		// The extras must contain "BOOKING"; with no extras at all, bundle is null and this line
		// throws.
		BookingForm bb = (BookingForm) bundle.get("BOOKING");
		
		Log.d(TAG, "brand id = "+bb.getBrand());
		Log.d(TAG, "branch id = "+bb.getBranch());
		Log.d(TAG, "treatment = "+bb.getTreatment());
		Log.d(TAG, "date = "+bb.getDate());
		Log.d(TAG, "start time = "+bb.getStartTime());
		Log.d(TAG, "end time = "+bb.getEndTime());

		// New objects are used so that an unmatched code still gives the listener a non-null
		// object, with its name fields left unset.
		final Brand brand = new Brand();
		final Branch branch = new Branch();
		final Treatment treatment = new Treatment();
		
		for (String name :((Set<String>) MasterData.brands.keySet())) {
			if ( name.equals(bb.getBrand()) ) {
				Brand a = MasterData.brands.get(name);
				brand.setNameEn(a.getNameEn());
				brand.setNameZh(a.getNameZh());
				break;
			}
		}
		for (String branchName :((Set<String>) MasterData.branches.keySet())) {
			// For example, brand "A" and branch "B1" look up the key "A-B1"; the loop stops at the
			// first match.
			if (branchName.equals(bb.getBrand()+"-"+bb.getBranch()) ) {
				Branch b = MasterData.branches.get(branchName);
				branch.setNameEn(b.getNameEn());
				branch.setNameZh(b.getNameZh());
				break;
			}
		}
		for (String test :((Set<String>) MasterData.treatments.keySet())) {
			// Treatment keys follow the same scheme, for example "A-T2" for treatment "T2" of
			// brand "A".
			if ( test.equals(bb.getBrand()+"-"+bb.getTreatment()) ) {
				Treatment s = MasterData.treatments.get(test);
				treatment.setDescriptionEn(s.getDescriptionEn());
				treatment.setDescriptionZh(s.getDescriptionZh());
				break;
			}
		}				
		
		findViewById(R.id.yes).setOnClickListener(new BookingConfirmClickListener(this, p, bb, brand, branch, treatment) );
		findViewById(R.id.no).setOnClickListener(new ConfirmFinishListener(this));
		
	}

}
