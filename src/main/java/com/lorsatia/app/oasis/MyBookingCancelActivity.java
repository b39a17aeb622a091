/*
 * Confirmation screen for cancelling the Booking passed in the "BOOKING" extra. It looks up the
 * booking's brand, branch and treatment in MasterData by key. The names or descriptions are copied
 * into new model objects, which go to CancelBookingListener on the yes button together with the
 * booking. The no button is handled by MyBookingCloseListener.
 */
package com.lorsatia.app.oasis;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Booking;
import com.lorsatia.app.oasis.model.Branch;
import com.lorsatia.app.oasis.model.Treatment;

public class MyBookingCancelActivity extends Activity{

    static String TAG = "MyBookingCancelActivity";

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybooking_cancel);

        Bundle extra = getIntent().getExtras();
        Booking booking = (Booking)extra.get("BOOKING");

        // The brand key is the booking's brand id alone. If no key matches, this new Brand keeps
        // its unset names.
        Brand brand = new Brand();
        for(String key : MasterData.brands.keySet()){

            if(key.equals(booking.getBrandId())){

                Brand b = MasterData.brands.get(key);
                brand.setNameEn(b.getNameEn());
                brand.setNameZh(b.getNameZh());

                break;

            }

        }

        Branch branch = new Branch();
        for(String key : MasterData.branches.keySet()){

            // Branch keys combine the brand id and shop code with a hyphen, for example brand "OB"
            // and shop "001" give "OB-001".
            if(key.equals(booking.getBrandId()+"-"+booking.getShopCode())){

                Branch p = MasterData.branches.get(key);
                branch.setNameEn(p.getNameEn());
                branch.setNameZh(p.getNameZh());

                break;

            }

        }


        final Treatment treatment = new Treatment();

        Log.d("yoyoyo", booking.getTreatmentType());
        for(String key : MasterData.treatments.keySet()){

            // Treatment keys follow the same pattern with the treatment type in place of the shop
            // code. Only the two descriptions are copied across.
            if(key.equals(booking.getBrandId()+"-"+booking.getTreatmentType())){

                Treatment t = MasterData.treatments.get(key);
                treatment.setDescriptionEn(t.getDescriptionEn());
                treatment.setDescriptionZh(t.getDescriptionZh());

                break;
            }

        }

        findViewById(R.id.yes).setOnClickListener(new CancelBookingListener(this, booking, brand, branch, treatment));
        findViewById(R.id.no).setOnClickListener(new MyBookingCloseListener(this));

    }



}
