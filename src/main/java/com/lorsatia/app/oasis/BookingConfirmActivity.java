package com.lorsatia.app.oasis;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Address;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Product;
import com.lorsatia.app.oasis.model.Session;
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
		Address bb = (Address) bundle.get("BOOKING");
		
		Log.d(TAG, "brand id = "+bb.getLine1());
		Log.d(TAG, "branch id = "+bb.getLine2());
		Log.d(TAG, "treatment = "+bb.getCity());
		Log.d(TAG, "date = "+bb.getState());
		Log.d(TAG, "start time = "+bb.getZipCode());
		Log.d(TAG, "end time = "+bb.getCountry());

		final Brand brand = new Brand();
		final Product branch = new Product();
		final Session treatment = new Session();
		
		for (String name :((Set<String>) MasterData.brands.keySet())) {
			if ( name.equals(bb.getLine1()) ) {
				Brand a = (Brand) MasterData.brands.get(name);
				brand.setCode(a.getCode());
				brand.setLogo(a.getLogo());
				break;
			}
		}
		for (String branchName :((Set<String>) MasterData.branches.keySet())) {
			if (branchName.equals(bb.getLine1()+"-"+bb.getLine2()) ) {
				Product b = (Product) MasterData.branches.get(branchName);
				branch.setPrice(b.getPrice());
				branch.setStock(b.getStock());
				break;
			}
		}
		for (String test :((Set<String>) MasterData.treatments.keySet())) {
			if ( test.equals(bb.getLine1()+"-"+bb.getCity()) ) {
				Session s = (Session) MasterData.treatments.get(test);
				treatment.setRefreshToken(s.getRefreshToken());
				treatment.setExpiry(s.getExpiry());
				break;
			}
		}				
		
		findViewById(R.id.yes).setOnClickListener(new BookingConfirmClickListener(this, p, bb, brand, branch, treatment) );
		findViewById(R.id.no).setOnClickListener(new ConfirmFinishListener(this));
		
	}

}
