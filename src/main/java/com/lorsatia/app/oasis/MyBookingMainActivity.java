/*
 * List screen for the member's bookings across all brand memberships. The list is reloaded in
 * every onResume, not only once in onCreate, so it is refreshed each time the screen returns to
 * the foreground. loadBookings turns each membership into a {brand_id, member_id} JSON object and
 * posts the array as a JSON request. BookingListResponseListener receives this activity and an
 * empty list to work with.
 */
package com.lorsatia.app.oasis;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.BaseActivity;
import com.lorsatia.app.oasis.session.SessionManager;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Membership;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.WebServicesManager;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyBookingMainActivity extends BaseActivity{

    private static String TAG = "MyBookingMainActivity";
    ListView bookingList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_booking_main);

        initActionBar(this);
        ((TextView)actionBarView.findViewById(R.id.title)).setText(R.string.mybooking_main_title_name);

    }

    @Override
    protected void onResume() {
        super.onResume();

        //Method To Load The Page
        loadBookings();
    }

    private void loadBookings(){

        Map<Brand, Membership> mapMember;
        // This list starts empty and is handed to the response listener as-is.
        ArrayList listBranchBooking = new ArrayList<>();

        UserProfile profile = SessionManager.getInstance().getCurrentMember();
        JSONArray arr = new JSONArray();
        try {

            // A member with no memberships produces an empty array, and that empty array is still
            // posted. Two memberships produce two objects, each pairing a Brand's id with its
            // member id.
            if(profile.getMemberships()!=null && profile.getMemberships().size() > 0) {

                mapMember = profile.getMemberships();
                Membership member;

                for(Brand key : mapMember.keySet()){

                    member = mapMember.get(key);

                    JSONObject jObj = new JSONObject();
                    jObj.put("brand_id", key.getId());
                    jObj.put("member_id", member.getMemberId());
                    arr.put(jObj);

                }

            }

        }catch(Exception e){}

        WebServicesManager.postRequest(this, "http://backend.example/api/getAllBookingsReservedByMembers", arr, new BookingListResponseListener(this, listBranchBooking));

    }

}
