/*
 * Builds the booking tab and keeps, in package-visible fields, the state its listeners share.
 * onCreateView fills the brand picker from the member's memberships, adds a month calendar handled
 * by BookingCalendarListener, makes the terms wording tappable and wires the submit button. Each
 * picker list holds a null at index 0 for the spinner's prompt row, so a list index equals the
 * spinner position.
 */
package com.lorsatia.app.oasis.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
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

/**
 * The booking tab: brand, branch and treatment of the member's brands, a date on the calendar and a
 * free timeslot.
 */
public class BookingFragment extends Fragment {

    /**
     * Captured once when the fragment is created; the today label shows this value.
     */
    final Date today = new Date();
    UserProfile currentUser;
    Map<Brand, Membership> brandBranches;
    List<Brand> brandItems = new ArrayList<Brand>();
    List<Branch> locationItems = new ArrayList<Branch>();
    List<Treatment> treatmentItems = new ArrayList<Treatment>();
    List<Timeslot> timeslotItems = new ArrayList<Timeslot>();
    /**
     * Reset to null in each onCreateView, so a rebuilt view starts with no date chosen.
     */
    Date selectedDate;
    Spinner brandSpinner, locationSpinner, treatmentSpinner, timeslotSpinner;
    BookingForm bookingForm;
    View rootView;

    // A booking must be at least one day ahead and within the allowed months
    boolean isValidDate(Date date) {
        Calendar now = new GregorianCalendar();
        Calendar chosen = new GregorianCalendar();
        chosen.setTime(date);
        // 0 means no problem was found; otherwise it holds the string resource of the alert to
        // show.
        int message = 0;
        if (now.after(chosen)) {
            message = R.string.alert_message_063;
        } else if (chosen.getTimeInMillis() - now.getTimeInMillis() < 86400000) {
            message = R.string.alert_message_071;
        } else {
            // Months between the two dates across years: January chosen in November gives 0 - 10 +
            // 12 × 1 = 2.
            int monthsAhead = chosen.get(Calendar.MONTH) - now.get(Calendar.MONTH)
                    + 12 * (chosen.get(Calendar.YEAR) - now.get(Calendar.YEAR));
            // Up to the 15th only the current month is allowed; from the 16th the next month is
            // allowed too. For example, on the 20th a date next month gives 1 and passes, but a
            // date two months out gives 2.
            if (now.get(Calendar.DATE) <= 15 && monthsAhead >= 1)
                message = R.string.alert_message_072;
            else if (now.get(Calendar.DATE) > 15 && monthsAhead >= 2)
                message = R.string.alert_message_073;
            else if (brandSpinner.getSelectedItemPosition() != 0 && brandItems.get(brandSpinner.getSelectedItemPosition()).getId().equals("OMC")
                    && chosen.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
                message = R.string.alert_message_074;
        }
        if (message != 0) {
            DialogHelper.buildAlertDialog(getActivity(), getResources().getString(R.string.dialog_alert), getResources().getString(message)).show();
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_booking_main, container, false);
        boolean english = AppPreferences.getString("LOCALE_SETTING").equals("en");
        TextView todayLabel = (TextView) rootView.findViewById(R.id.today);
        todayLabel.setText(getResources().getString(R.string.booking_main_today_label_name) + " "
                + (english ? MasterData.dateWeekdayFormat : MasterData.dateWeekdayChineseFormat).format(today));

        brandSpinner = (Spinner) rootView.findViewById(R.id.brandList);
        locationSpinner = (Spinner) rootView.findViewById(R.id.locationList);
        treatmentSpinner = (Spinner) rootView.findViewById(R.id.treatmentTypeList);
        timeslotSpinner = (Spinner) rootView.findViewById(R.id.timeslotList);
        bookingForm = new BookingForm();
        selectedDate = null;
        currentUser = SessionManager.getInstance().getMember();

        // the member's brands, after the "please select" entry
        brandItems.clear();
        brandItems.add(null);
        brandBranches = currentUser.getBranches();
        String[] brandNames = new String[brandBranches.size() + 1];
        brandNames[0] = getResources().getString(R.string.choose_brand_dropdown_name);
        for (Brand brand : brandBranches.keySet()) {
            Brand master = MasterData.brands.get(brand.getId());
            // The index is taken before the add, so the first brand's name goes in slot 1 and the
            // next in slot 2. Names come from MasterData by brand id, in the map's key order.
            brandNames[brandItems.size()] = english ? master.getNameEn() : master.getNameZh();
            brandItems.add(brand);
        }
        brandSpinner.setAdapter(new SpinnerRowAdapter(this, getActivity(), R.layout.spinner_rows, brandNames));
        brandSpinner.setOnItemSelectedListener(new BrandItemSelectedListener(this));

        BookingCaldroidFragment caldroidFragment = new BookingCaldroidFragment();
        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to give the calendar a month from 1 to 12.
        args.putInt("month", cal.get(Calendar.MONTH) + 1);
        args.putInt("year", cal.get(Calendar.YEAR));
        args.putBoolean("enableSwipe", true);
        args.putBoolean("sixWeeksInCalendar", true);
        args.putBoolean("enableClickOnDisabledDates", false);
        caldroidFragment.setArguments(args);
        caldroidFragment.setCaldroidListener(new BookingCalendarListener(this, caldroidFragment));
        getChildFragmentManager().beginTransaction().add(R.id.calendar, caldroidFragment).commit();

        // the terms link in the declaration
        TextView declaration = (TextView) rootView.findViewById(R.id.declaration);
        String text = declaration.getText().toString();
        int offset = text.indexOf("Terms");
        // Falls back to the Chinese word when the English one is absent or sits at position 0.
        if (offset <= 0)
            offset = text.indexOf("條款");
        declaration.setMovementMethod(LinkMovementMethod.getInstance());
        // SPANNABLE lets the text be cast to Spannable for setSpan, and LinkMovementMethod passes
        // taps to the span, which runs from the found word up to, but not including, the last
        // character.
        declaration.setText(text, TextView.BufferType.SPANNABLE);
        ((Spannable) declaration.getText()).setSpan(new TermsClickableSpan(this), offset, text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        rootView.findViewById(R.id.submit).setOnClickListener(new BookingSubmitListener(this));
        return rootView;
    }
}
