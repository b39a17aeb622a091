/*
 * Drives the booking form, with a brand spinner built from the member's memberships, a Caldroid
 * calendar, a tappable terms phrase and a submit button. Index 0 of brands holds null, so a
 * spinner position is also a list index and position 0 is the prompt. isDateValid checks a picked
 * date against the current time and shows a separate alert for each rule that fails. Its Sunday
 * rule reads the brand spinner. The lists, selectedDate and booking are package-visible and are
 * not filled in this class. The listeners created in onCreate get this activity and sit in the
 * same package.
 */
package com.lorsatia.app.oasis;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.roomorama.caldroid.CaldroidFragment;
import com.lorsatia.app.oasis.base.BaseActivity;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.fragment.BookingCaldroidFragment;
import com.lorsatia.app.oasis.model.BookingForm;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Membership;
import com.lorsatia.app.oasis.model.Timeslot;
import com.lorsatia.app.oasis.model.Branch;
import com.lorsatia.app.oasis.model.Treatment;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.session.SessionManager;
import com.lorsatia.app.oasis.util.AppPreferences;
import com.lorsatia.app.oasis.util.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

public class BookingMainActivity extends BaseActivity {

	private final String TAG = "BookingMainActivity";
	
	/**
	 * Captured once when the activity object is constructed, not refreshed later.
	 */
	public final Date today;
	
	Map<Brand, Membership> brandBranches;
	List<Brand> brands = new ArrayList<Brand>();
	List<Branch> locations = new ArrayList<Branch>();
	List<Treatment> treatments = new ArrayList<Treatment>();
	List<Timeslot> timeslots = new ArrayList<Timeslot>();
	
	public Date selectedDate;
	UserProfile member;
	
	Spinner brandSpinner, locationSpinner, treatmentSpinner, timeslotSpinner;
	BookingForm booking = new BookingForm();

	public BookingMainActivity() {
		today = new Date();
	}
	
	// A booking must be at least one day ahead and within the allowed months
	boolean isDateValid(Date selectedDate) {		
		
		// cal1 is the current moment and cal2 is the chosen date. The parameter hides the
		// selectedDate field, so the field is not read here.
		Calendar cal1 = new GregorianCalendar();
		Calendar cal2 = new GregorianCalendar();
		cal1.setTime(Calendar.getInstance().getTime());
		cal2.setTime(selectedDate);

	    // Dates earlier than now are rejected first.
	    if( cal1.after( cal2 ) ) {
			DialogHelper.createAlertDialog(this, getResources().getString(R.string.dialog_alert), getResources().getString(R.string.alert_message_063)).show();
			return false;
	    } else {
	    	long diff = cal2.getTime().getTime() - cal1.getTime().getTime(); 
	    	
	    	// 86400000 ms is 24 hours, measured from now to the chosen date's time. If that time
	    	// is midnight, picking tomorrow at 10:00 today gives 14 hours and is rejected.
	    	if ( diff < 86400000 ) {
	    		DialogHelper.createAlertDialog(this, getResources().getString(R.string.dialog_alert), getResources().getString(R.string.alert_message_071)).show();
	    		return false;
	    	}
	    	
	    	int selectedMonthNumber;

	    	// Months count from the current year, and Calendar months run 0–11. January next year
	    	// becomes 0 + 12 = 12, which is 1 month after December (11).
	    	if ( cal2.get(Calendar.YEAR) == cal1.get(Calendar.YEAR) ) {
	    		selectedMonthNumber = cal2.get(Calendar.MONTH);
	    	} else {
	    		selectedMonthNumber = cal2.get(Calendar.MONTH) + 12 * (cal2.get(Calendar.YEAR) - cal1.get(Calendar.YEAR));
	    	}
	    	
	    	// Up to the 15th, only the current month is allowed, because a difference of 1 or more
	    	// is rejected. After the 15th, the next month is also allowed. On the 20th of month 2,
	    	// month 3 (difference 1) passes and month 4 (difference 2) fails.
	    	if ( cal1.get(Calendar.DATE) <= 15 ) {
	    		if (selectedMonthNumber - cal1.get(Calendar.MONTH) >= 1 ) {
	    			DialogHelper.createAlertDialog(this, getResources().getString(R.string.dialog_alert), getResources().getString(R.string.alert_message_072)).show();
	    			return false;
	    		}
	    	} else {
	    		if ( selectedMonthNumber - cal1.get(Calendar.MONTH) >= 2 ) {
	    			DialogHelper.createAlertDialog(this, getResources().getString(R.string.dialog_alert), getResources().getString(R.string.alert_message_073)).show();
	    			return false;
	    		}
	    	}
	    }
	    
	    // Applies only once a real brand is chosen (position 0 is the prompt). It rejects Sundays
	    // for the brand with id "OMC" and runs after all the month checks.
	    if( brandSpinner.getSelectedItemPosition() != 0 && brands.get(brandSpinner.getSelectedItemPosition()).getId().equals("OMC") && cal2.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ) {
    		DialogHelper.createAlertDialog(this, getResources().getString(R.string.dialog_alert), getResources().getString(R.string.alert_message_074)).show();
    		return false;
    	}
	    
	    return true;
	}
	
	/**
	 * Builds the labels and the brands list in step. Both get a placeholder at index 0 and then
	 * one entry per membership in key order. Each membership brand must exist in
	 * MasterData.brands, or b is null. Runs once, because brands is never cleared.
	 */
	private void loadBrandSpinner() {

		brandBranches = member.getMembers();
		
		String[] brandStrings = new String[ brandBranches.size()+1 ];
		brandStrings[0] = getResources().getString(R.string.choose_brand_dropdown_name);
		brands.add(null);
		
		int i=1;
		for (Object obj : brandBranches.keySet()) {
			Brand a = (Brand) obj;
			Brand b = MasterData.brands.get(a.getId());
			brandStrings[i] = AppPreferences.getString("LOCALE_SETTING").equals("en")?b.getNameEn():b.getNameZh();
			brands.add(a);
			i++;
		}		
		
		SpinnerRowAdapter brandAdapter = new SpinnerRowAdapter(this, this, R.layout.spinner_rows, brandStrings);		
		brandSpinner.setAdapter(brandAdapter);
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_booking_main);
		initActionBar(this);
		TextView title = (TextView)actionBarView.findViewById(R.id.title);
		title.setText(R.string.booking_main_title_name);
		TextView todayLabel = (TextView)findViewById(R.id.today);
		// Here only "zh" picks the Chinese weekday format; every other locale uses the default
		// format.
		if ( AppPreferences.getString("LOCALE_SETTING").equals("zh") ) {
			todayLabel.setText(getResources().getString( R.string.booking_main_today_label_name)+" "+MasterData.dateWeekdayChineseFormat.format(new Date()));
		} else {
			todayLabel.setText(getResources().getString( R.string.booking_main_today_label_name)+" "+MasterData.dateWeekdayFormat.format(new Date()));
		}
		
		brandSpinner = (Spinner)findViewById(R.id.brandList);
		locationSpinner = (Spinner)findViewById(R.id.locationList);
		treatmentSpinner = (Spinner)findViewById(R.id.treatmentTypeList);
		timeslotSpinner = (Spinner)findViewById(R.id.timeslotList);	
		member = SessionManager.getInstance().getMember();
		this.loadBrandSpinner();
		brandSpinner.setOnItemSelectedListener(new BrandSelectedListener(BookingMainActivity.this));
		
		CaldroidFragment caldroidFragment = new BookingCaldroidFragment();
        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        // Caldroid takes 1-based months, while Calendar.MONTH is 0-based, hence the +1.
        args.putInt("month", cal.get(Calendar.MONTH) + 1);
        args.putInt("year", cal.get(Calendar.YEAR));
        args.putBoolean("enableSwipe", true);
        args.putBoolean("sixWeeksInCalendar", true);
        args.putBoolean("enableClickOnDisabledDates", false);
        caldroidFragment.setArguments(args);	        
	 
	    FragmentTransaction t = getSupportFragmentManager().beginTransaction();
	    t.add(R.id.calendar, caldroidFragment);
	    t.commit();
        
        // Setup Caldroid
        caldroidFragment.setCaldroidListener(new BookingCalendarListener(this, caldroidFragment));
        
        // Setup Terms & Conditions
        TextView tv = (TextView)findViewById(R.id.declaration);
        String text = tv.getText().toString();
        // Finds where the link text starts. If "Terms" is missing, or sits at index 0, the Chinese
        // term is searched instead.
        int offset = text.indexOf("Terms");
        if ( offset <= 0 ) {
            offset = text.indexOf("條款");
        }
        // LinkMovementMethod lets the ClickableSpan receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance()); 
        // Setting the text as SPANNABLE makes getText return a Spannable, so the cast on the next
        // line holds.
        tv.setText(text, TextView.BufferType.SPANNABLE);
        Spannable s = (Spannable)tv.getText();
        ClickableSpan clickSpan = new TermsClickableSpan(this);
        // The span runs from the found offset up to, but not including, the last character of the
        // text.
        s.setSpan(clickSpan, offset, text.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);	        
        
        findViewById(R.id.submit).setOnClickListener(new BookingSubmitListener(this));
	}
}
