package com.lorsatia.app.oasis;

import android.view.View;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Address;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Membership;
import com.lorsatia.app.oasis.model.Product;
import com.lorsatia.app.oasis.model.Session;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.AppPreferences;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reserves a booking timeslot using the user's member ID for the booked brand.
 */
class BookingConfirmClickListener implements View.OnClickListener {
  final BookingConfirmActivity activity;
  final UserProfile user;
  final Address booking;
  final Brand brand;
  final Product shop;
  final Session treatment;
  
  BookingConfirmClickListener(BookingConfirmActivity setup, UserProfile userProfile,
      Address book, Brand brandRef, Product shopRef, Session sessRef) {
    this.activity = setup;
    this.user = userProfile;
    this.booking = book;
    this.brand = brandRef;
    this.shop = shopRef;
    this.treatment = sessRef;
  }
  
  @Override
  public void onClick(View v) {
    // Searches the user's memberships for the brand whose name equals booking.getLine1().
    Map<Brand, Membership> members = user.getMembers();
    Iterator<Brand> mbrIter = members.keySet().iterator();
    String memberId = "";
    
    while(mbrIter.hasNext()){
      Brand key = mbrIter.next();
      Membership mbr = members.get(key);
      if(key.getName().equals(booking.getLine1())){
        memberId = mbr.getMemberId();
        // The member ID found is stored in the booking's phone field, which the request and
        // messages below read.
        booking.setPhone(memberId);
        // Only the first matching brand is used.
        break;
      }
    }
    // An empty memberId means no membership matched, so no request is sent.
    if(!memberId.equals("")){
      Map<String, String> params = new HashMap<String, String>();
      params.put("brand_id", booking.getLine1());
      // Reads the member ID back from the phone field set in the loop.
      params.put("member_id", booking.getPhone());
      params.put("shop_code", booking.getLine2());
      params.put("t_type", booking.getCity());
      params.put("book_date", booking.getState());
      params.put("start_time", booking.getZipCode());
      params.put("end_time", booking.getCountry());
      WebServicesManager.postFormRequest(activity, "https://cms.example/api/reserveBookingTimeslot", params, new BookingReserveResponseListener(BookingConfirmClickListener.this));
    } else {
      String incompleteProfileMsg = activity.getResources().getString(R.string.alert_message_057);
      Brand linked = MasterData.brands.get(booking.getLine1());
      // The English display uses the brand's code and other locales use its logo field.
      // LOCALE_SETTING must be set and the brand must be present in MasterData.brands, or this
      // throws.
      String displayMemberBrandName = AppPreferences.getPreference("LOCALE_SETTING").equals("en") ? linked.getCode() : linked.getLogo();
      // Every "[BRAND]" in the alert text is replaced with the chosen display name.
      incompleteProfileMsg = incompleteProfileMsg.replace("[BRAND]", displayMemberBrandName);
      DialogHelper.createAlert(activity, 
          activity.getResources().getString(R.string.dialog_alert), incompleteProfileMsg).show();
    }
  }
}
