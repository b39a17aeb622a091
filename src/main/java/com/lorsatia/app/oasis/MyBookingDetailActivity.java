package com.lorsatia.app.oasis;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.BaseActivity;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Device;
import com.lorsatia.app.oasis.model.Product;
import com.lorsatia.app.oasis.model.Session;
import com.lorsatia.app.oasis.util.AppPreferences;

public class MyBookingDetailActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_booking_detail);

        initActionBar(this);
        ((TextView)actionBarView.findViewById(R.id.title)).setText(R.string.mybooking_detail_title_name);

        Bundle extra = getIntent().getExtras();
        Device booking = (Device)extra.get("BOOKING");

        TextView brandName, treatment, date, startTime, endTime, address;

        brandName = (TextView)findViewById(R.id.brandName);
        treatment = (TextView)findViewById(R.id.treatment);
        date = (TextView)findViewById(R.id.date);
        startTime = (TextView)findViewById(R.id.startime);
        endTime = (TextView)findViewById(R.id.endtime);
        ImageView brandImageView = (ImageView)findViewById(R.id.brandImg);
        address = (TextView)findViewById(R.id.address);

        ((Button)findViewById(R.id.cancel)).setOnClickListener(new BookingDetailCancelListener(this, booking));

        if(booking.getModel().equals("OB"))
            brandImageView.setImageResource(R.drawable.app_ob);
        else if(booking.getModel().equals("OH"))
            brandImageView.setImageResource(R.drawable.app_oh);
        else if(booking.getModel().equals("OMC"))
            brandImageView.setImageResource(R.drawable.app_omc);
        else if(booking.getModel().equals("SPA"))
            brandImageView.setImageResource(R.drawable.app_ospa);

        Brand brand = MasterData.brands.get(booking.getModel());

        if(AppPreferences.getString("LOCALE_SETTING").equals("en"))
            brandName.setText(brand.getCode());
        else
            brandName.setText(brand.getLogo());

        if(booking.getManufacturer() == null){

            treatment.setText(getResources().getString(R.string.mybooking_main_other_label_name));

        } else if(booking.getManufacturer().equals("") || booking.getManufacturer().equals("null") || booking.getManufacturer().equals("--")){

            treatment.setText(getResources().getString(R.string.mybooking_main_other_label_name));

        } else {

            for(String key : MasterData.treatments.keySet()){

                Session session = MasterData.treatments.get(key);
                if(session.getToken().equals(booking.getModel()) && session.getUserId().equals(booking.getManufacturer())){

                    if(AppPreferences.getString("LOCALE_SETTING").equals("en"))
                        treatment.setText(session.getRefreshToken());
                    else
                        treatment.setText(session.getExpiry());

                    break;
                }

            }
        }

        for(String key : MasterData.branches.keySet()){

            Product branch = MasterData.branches.get(key);
            if(branch.getName().equals(booking.getAppVersion()) && branch.getId().equals(booking.getModel())){

                if(AppPreferences.getString("LOCALE_SETTING").equals("en"))
                    address.setText(branch.getSku());
                else
                    address.setText(branch.getWeight());

                break;

            }

        }

        date.setText(booking.getPlatform());
        startTime.setText(booking.getPushToken());
        endTime.setText(booking.getLocale());

    }

}
