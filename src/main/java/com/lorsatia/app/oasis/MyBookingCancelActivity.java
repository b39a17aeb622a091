package com.lorsatia.app.oasis;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Device;
import com.lorsatia.app.oasis.model.Product;
import com.lorsatia.app.oasis.model.Session;

public class MyBookingCancelActivity extends Activity{

    static String TAG = "MyBookingCancelActivity";

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybooking_cancel);

        Bundle extra = getIntent().getExtras();
        Device booking = (Device)extra.get("BOOKING");

        Brand brand = new Brand();
        for(String key : MasterData.brands.keySet()){

            if(key.equals(booking.getModel())){

                Brand b = MasterData.brands.get(key);
                brand.setCode(b.getCode());
                brand.setLogo(b.getLogo());

                break;

            }

        }

        Product product = new Product();
        for(String key : MasterData.branches.keySet()){

            if(key.equals(booking.getModel()+"-"+booking.getAppVersion())){

                Product p = MasterData.branches.get(key);
                product.setPrice(p.getPrice());
                product.setStock(p.getStock());

                break;

            }

        }


        final Session session = new Session();

        Log.d("yoyoyo", booking.getManufacturer());
        for(String key : MasterData.treatments.keySet()){

            if(key.equals(booking.getModel()+"-"+booking.getManufacturer())){

                Session t = MasterData.treatments.get(key);
                session.setRefreshToken(t.getRefreshToken());
                session.setExpiry(t.getExpiry());

                break;
            }

        }

        findViewById(R.id.yes).setOnClickListener(new CancelBookingListener(this, booking, brand, product, session));
        findViewById(R.id.no).setOnClickListener(new MyBookingCloseListener(this));

    }



}
