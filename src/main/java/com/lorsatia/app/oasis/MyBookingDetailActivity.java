/*
 * Detail page for the Booking passed in the "BOOKING" extra. It chooses a brand logo from a fixed
 * set of brand ids. It fills in the brand name, treatment description and branch address, using
 * the En variants when LOCALE_SETTING is "en" and the Zh variants otherwise. Date and times are
 * shown exactly as stored on the booking. The cancel button passes the booking to
 * BookingDetailCancelListener.
 */
package com.lorsatia.app.oasis;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.BaseActivity;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Booking;
import com.lorsatia.app.oasis.model.Branch;
import com.lorsatia.app.oasis.model.Treatment;
import com.lorsatia.app.oasis.util.AppPreferences;

public class MyBookingDetailActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_booking_detail);

        initActionBar(this);
        ((TextView)actionBarView.findViewById(R.id.title)).setText(R.string.mybooking_detail_title_name);

        Bundle extra = getIntent().getExtras();
        Booking booking = (Booking)extra.get("BOOKING");

        TextView brandName, treatment, date, startTime, endTime, address;

        brandName = (TextView)findViewById(R.id.brandName);
        treatment = (TextView)findViewById(R.id.treatment);
        date = (TextView)findViewById(R.id.date);
        startTime = (TextView)findViewById(R.id.startime);
        endTime = (TextView)findViewById(R.id.endtime);
        ImageView brandImageView = (ImageView)findViewById(R.id.brandImg);
        address = (TextView)findViewById(R.id.address);

        ((Button)findViewById(R.id.cancel)).setOnClickListener(new BookingDetailCancelListener(this, booking));

        // Only OB, OH, OMC and SPA have a logo here. Any other brand id leaves the image view as
        // the layout defines it.
        if(booking.getBrandId().equals("OB"))
            brandImageView.setImageResource(R.drawable.app_ob);
        else if(booking.getBrandId().equals("OH"))
            brandImageView.setImageResource(R.drawable.app_oh);
        else if(booking.getBrandId().equals("OMC"))
            brandImageView.setImageResource(R.drawable.app_omc);
        else if(booking.getBrandId().equals("SPA"))
            brandImageView.setImageResource(R.drawable.app_ospa);

        // Looks the brand up directly by id. setText below calls this result straight away, so the
        // brand id is expected to be a MasterData key.
        Brand brand = MasterData.brands.get(booking.getBrandId());

        if(AppPreferences.getString("LOCALE_SETTING").equals("en"))
            brandName.setText(brand.getNameEn());
        else
            brandName.setText(brand.getNameZh());

        // A null type, an empty string, the literal text "null" and "--" are all treated as having
        // no specific treatment, so each shows the "other" label.
        if(booking.getTreatmentType() == null){

            treatment.setText(getResources().getString(R.string.mybooking_main_other_label_name));

        } else if(booking.getTreatmentType().equals("") || booking.getTreatmentType().equals("null") || booking.getTreatmentType().equals("--")){

            treatment.setText(getResources().getString(R.string.mybooking_main_other_label_name));

        } else {

            // Each treatment is matched on both brand id and code, because the same code can
            // belong to several brands. The first match wins, and if nothing matches the view
            // keeps its layout text.
            for(String key : MasterData.treatments.keySet()){

                Treatment bookedTreatment = MasterData.treatments.get(key);
                if(bookedTreatment.getBrandId().equals(booking.getBrandId()) && bookedTreatment.getCode().equals(booking.getTreatmentType())){

                    if(AppPreferences.getString("LOCALE_SETTING").equals("en"))
                        treatment.setText(bookedTreatment.getDescriptionEn());
                    else
                        treatment.setText(bookedTreatment.getDescriptionZh());

                    break;
                }

            }
        }

        // Each branch is matched on both shop code and brand id, and the address of the first
        // match is shown.
        for(String key : MasterData.branches.keySet()){

            Branch branch = MasterData.branches.get(key);
            if(branch.getBranchId().equals(booking.getShopCode()) && branch.getBrandId().equals(booking.getBrandId())){

                if(AppPreferences.getString("LOCALE_SETTING").equals("en"))
                    address.setText(branch.getAddressEn());
                else
                    address.setText(branch.getAddressZh());

                break;

            }

        }

        date.setText(booking.getBookDate());
        startTime.setText(booking.getStartTime());
        endTime.setText(booking.getEndTime());

    }

}
