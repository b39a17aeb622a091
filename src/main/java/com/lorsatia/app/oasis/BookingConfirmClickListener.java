/*
 * Handles the confirm tap on the booking screen. It looks up the user's membership for the
 * booking's brand, stores that member ID on the shared BookingForm and posts a timeslot
 * reservation. The reply goes to BookingReserveResponseListener, which reads this listener's
 * fields to build its messages. Without a membership for that brand, it sends nothing and instead
 * shows an alert that names the brand.
 */
package com.lorsatia.app.oasis;

import android.view.View;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.BookingForm;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Membership;
import com.lorsatia.app.oasis.model.Branch;
import com.lorsatia.app.oasis.model.Treatment;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.AppPreferences;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class BookingConfirmClickListener implements View.OnClickListener {
  /**
   * All six fields are kept for BookingReserveResponseListener, which reads the brand, shop,
   * treatment and user to fill its notification templates.
   */
  final BookingConfirmActivity activity;
  final UserProfile user;
  final BookingForm booking;
  final Brand brand;
  final Branch shop;
  final Treatment treatment;
  
  BookingConfirmClickListener(BookingConfirmActivity setup, UserProfile userProfile,
      BookingForm book, Brand brandRef, Branch shopRef, Treatment sessRef) {
    this.activity = setup;
    this.user = userProfile;
    this.booking = book;
    this.brand = brandRef;
    this.shop = shopRef;
    this.treatment = sessRef;
  }
  
  @Override
  public void onClick(View v) {
    // Searches the user's memberships for the booking's brand.
    Map<Brand, Membership> members = user.getMembers();
    Iterator<Brand> mbrIter = members.keySet().iterator();
    String memberId = "";
    
    // Each brand key's ID is compared with the booking's brand ID, and the first match wins.
    // Example: booking brand "B1" and a key with ID "B1" whose membership ID is "M9" give memberId
    // "M9".
    while(mbrIter.hasNext()){
      Brand key = mbrIter.next();
      Membership mbr = members.get(key);
      if(key.getId().equals(booking.getBrand())){
        memberId = mbr.getMemberId();
        // The request and messages below read the member ID from the booking.
        booking.setMemberId(memberId);
        break;
      }
    }
    // An empty ID means either that no key matched or that the matched membership carries an empty
    // ID; both cases take the alert branch.
    if(!memberId.equals("")){
      // Every value comes from the booking, so member_id is the one written into it just above.
      Map<String, String> params = new HashMap<String, String>();
      params.put("brand_id", booking.getBrand());
      params.put("member_id", booking.getMemberId());
      params.put("shop_code", booking.getBranch());
      params.put("t_type", booking.getTreatment());
      params.put("book_date", booking.getDate());
      params.put("start_time", booking.getStartTime());
      params.put("end_time", booking.getEndTime());
      WebServicesManager.postFormRequest(activity, "https://cms.example/api/reserveBookingTimeslot", params, new BookingReserveResponseListener(BookingConfirmClickListener.this));
    } else {
      String incompleteProfileMsg = activity.getResources().getString(R.string.alert_message_057);
      Brand linked = MasterData.brands.get(booking.getBrand());
      // The English display uses the brand's English name and other locales its Chinese name.
      // LOCALE_SETTING must be set and the brand must be present in MasterData.brands, or this
      // throws.
      String displayMemberBrandName = AppPreferences.getPreference("LOCALE_SETTING").equals("en") ? linked.getNameEn() : linked.getNameZh();
      // The alert template carries a "[BRAND]" placeholder, which takes the display name.
      incompleteProfileMsg = incompleteProfileMsg.replace("[BRAND]", displayMemberBrandName);
      DialogHelper.createAlert(activity, 
          activity.getResources().getString(R.string.dialog_alert), incompleteProfileMsg).show();
    }
  }
}
