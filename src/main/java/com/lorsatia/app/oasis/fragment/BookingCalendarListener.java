/*
 * Styles a Caldroid calendar inside BookingFragment and drives the choice of booking date. When
 * the view is created, it sets up the weekday header, arrow buttons and title bar, then hides and
 * disables the days of the visible grid that fall outside the month. onChangeMonth repeats that
 * cell pass for each new month. onSelectDate restyles the old and new selection and stores the
 * date in fragment.selectedDate. Once brand, location and treatment are all chosen, it also starts
 * a timeslot request whose TimeslotResponseHandler fills the fragment's timeslot list and spinner.
 * The disabledDates list is shared and rebuilt on every pass.
 */
package com.lorsatia.app.oasis.fragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;
import com.roomorama.caldroid.CaldroidListener;
import com.roomorama.caldroid.CalendarHelper;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.AppPreferences;
import com.lorsatia.app.oasis.util.DensityUtils;

import hirondelle.date4j.DateTime;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

class BookingCalendarListener extends CaldroidListener {

    final BookingFragment fragment;
    final CaldroidFragment caldroidFragment;

    /**
     * Fills the background of the selected day; the title bar and selection mask use this same
     * colour.
     */
    Drawable highlightDrawable = new ColorDrawable(Color.parseColor("#e333CCCC"));
    /**
     * Resets day cells to a plain background, both on each month pass and when a selection moves
     * away.
     */
    Drawable plainDrawable = new ColorDrawable(Color.parseColor("#ffffff"));

    /**
     * Today's date formatted with MasterData.dateFormat, fixed at construction. onSelectDate
     * compares the chosen date against it as a string.
     */
    String initialDateString;
    /**
     * Days shown in the grid that lie outside the displayed month. It is cleared and refilled on
     * each month pass, then handed to setDisableDates so they cannot be picked.
     */
    ArrayList disabledDates = new ArrayList();

    BookingCalendarListener(BookingFragment fragment, CaldroidFragment caldroidFragment) {
        this.fragment = fragment;
        this.caldroidFragment = caldroidFragment;

        this.initialDateString = MasterData.dateFormat.format(fragment.today);
    }

    @Override
    public void onCaldroidViewCreated() {
        // Header labels start on Sunday, one letter per column, and are drawn by WeekdayAdapter
        // instead of Caldroid's own header.
        List weekdays = Arrays.asList("S", "M", "T", "W", "T", "F", "S");
        WeekdayAdapter weekdayAdapter = new WeekdayAdapter(fragment, caldroidFragment.getActivity(), android.R.layout.simple_list_item_1,
                weekdays, caldroidFragment.getThemeResource());
        caldroidFragment.getWeekdayGridView().setAdapter(weekdayAdapter);

        Button prevButton = caldroidFragment.getLeftArrowButton();
        Button nextButton = caldroidFragment.getRightArrowButton();

        // Converts 10 dp to pixels for the current screen density, so the arrow buttons keep the
        // same physical size on every device.
        int paddingWidth = DensityUtils.dpToPx(10, fragment.getActivity());
        int paddingHeight = DensityUtils.dpToPx(10, fragment.getActivity());

        int margin = DensityUtils.dpToPx(10, fragment.getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(paddingHeight, paddingWidth);
        params.gravity = Gravity.CENTER;
        params.setMargins(margin, 0, margin, 0);

        prevButton.setLayoutParams(params);
        nextButton.setLayoutParams(params);

        Drawable arrow1 = fragment.getResources().getDrawable(R.drawable.arrow2);
        Drawable arrow2 = fragment.getResources().getDrawable(R.drawable.arrow1);
        // setBackground(Drawable) is used only above API 16; other versions set the same drawables
        // by resource id.
        if (Build.VERSION.SDK_INT > 16) {
            prevButton.setBackground(arrow1);
            nextButton.setBackground(arrow2);

        } else {
            prevButton.setBackgroundResource(R.drawable.arrow2);
            nextButton.setBackgroundResource(R.drawable.arrow1);
        }

        View bar1 = fragment.rootView.findViewById(R.id.calendar_title_view);
        bar1.setBackgroundColor(Color.parseColor("#e333CCCC"));

        TextView textView = caldroidFragment.getMonthTitleTextView();
        String date;
        // Uses the same locale rule as BookingCaldroidFragment, so the first title matches later
        // titles after a month change.
        if (AppPreferences.getString("LOCALE_SETTING").equals("zh")) {
            date = MasterData.monthChineseFormat.format(fragment.today).toUpperCase();

        } else
            date = MasterData.monthFormat.format(fragment.today).toUpperCase();

        textView.setText(date);
        textView.setTextColor(Color.parseColor("#ffffff"));
        // A width of 0 with weight 1 makes the title take all space left between the two arrow
        // buttons, at 50 dp high.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, DensityUtils.dpToPx(50, fragment.getActivity()));
        textView.setGravity(Gravity.CENTER);
        layoutParams.weight = 1;
        textView.setLayoutParams(layoutParams);

        //Style cells of gridView
        disabledDates.clear();
        ArrayList<CaldroidGridAdapter> pages = caldroidFragment.getDatePagerAdapters();
        // The pager adapters may not exist yet. Without this guard, pages.get would throw on an
        // empty list.
        if (pages.size() > 0) {
            for (DateTime day : pages.get(caldroidFragment.getCurrentVirtualPosition()).getDatetimeList()) {

                // Date4j months are 1-based, so 1 is added to the month of fragment.today before
                // comparing. In a March view, a trailing cell dated in February fails this test,
                // so its text turns transparent and it is disabled.
                if (day.getMonth() != fragment.today.getMonth() + 1) {
                    caldroidFragment.setTextColorForDateTime(R.color.transparent, day);
                    disabledDates.add(CalendarHelper.convertDateTimeToDate(day));
                } else {
                    caldroidFragment.setTextColorForDateTime(R.color.colorBlack, day);
                }

                // Every cell except the real current day gets the plain background, leaving
                // today's cell styled by Caldroid. Calendar.MONTH is 0-based, hence the +1.
                Calendar today = Calendar.getInstance();
                if (day.getDay() != today.get(Calendar.DAY_OF_MONTH) || day.getYear() != today.get(Calendar.YEAR) ||
                        day.getMonth() != (today.get(Calendar.MONTH) + 1))
                    caldroidFragment.setBackgroundDrawableForDateTime(plainDrawable, day);

            }
            caldroidFragment.setDisableDates(disabledDates);
        }
    }

    @Override
    public void onChangeMonth(int month, int year) {
        disabledDates.clear();
        ArrayList<CaldroidGridAdapter> pages = caldroidFragment.getDatePagerAdapters();
        if (pages.size() > 0) {
            for (DateTime day : pages.get(caldroidFragment.getCurrentVirtualPosition()).getDatetimeList()) {

                if (day.getMonth() != month) {
                    caldroidFragment.setTextColorForDateTime(R.color.transparent, day);
                    disabledDates.add(CalendarHelper.convertDateTimeToDate(day));
                } else {
                    caldroidFragment.setTextColorForDateTime(R.color.colorBlack, day);
                }

                Calendar today = Calendar.getInstance();
                if (day.getDay() != today.get(Calendar.DAY_OF_MONTH) || day.getYear() != today.get(Calendar.YEAR) ||
                        day.getMonth() != (today.get(Calendar.MONTH) + 1))
                    caldroidFragment.setBackgroundDrawableForDateTime(plainDrawable, day);

            }
            caldroidFragment.setDisableDates(disabledDates);
        }
    }

    @Override
    public void onSelectDate(Date date, View view) {
        // fragment.isValidDate decides which taps count, and any other date is ignored.
        // clearSelectedDates runs first so only one date stays selected.
        if (fragment.isValidDate(date)) {
            caldroidFragment.clearSelectedDates();
            if (fragment.selectedDate != null) {
                caldroidFragment.setBackgroundDrawableForDate(plainDrawable, fragment.selectedDate);
                // The old selection's text goes back to black only if it is in the same month as
                // the new date. Otherwise it keeps whatever colour the month pass gave it.
                if (fragment.selectedDate.getMonth() == date.getMonth())
                    caldroidFragment.setTextColorForDate(R.color.colorBlack, fragment.selectedDate);
            }

            caldroidFragment.setSelectedDate(date);

            // The circle mask is tinted with the highlight colour. With DST_ATOP, only the mask's
            // own shape is coloured, giving a filled circle behind white text.
            Drawable shadeBackground = fragment.getResources().getDrawable(R.drawable.cirlcle_mask);
            shadeBackground.setColorFilter(Color.parseColor("#e333CCCC"), PorterDuff.Mode.DST_ATOP);
            caldroidFragment.setBackgroundDrawableForDate(shadeBackground, date);
            caldroidFragment.setTextColorForDate(R.color.colorWhite, date);

            fragment.selectedDate = date;

            // When the chosen day is not today, today's cell gets a red border so it stays visible
            // next to the new selection.
            if (!MasterData.dateFormat.format(fragment.selectedDate).equals(initialDateString)) {
                Drawable redBorder = fragment.getResources().getDrawable(R.drawable.red_border);
                caldroidFragment.setBackgroundDrawableForDate(redBorder, fragment.today);
            }

            Log.d("BookingMainActivity", "Selected Date = " + MasterData.dateFormat.format(date));
            // Restyling only takes effect after refreshView redraws the grid.
            caldroidFragment.refreshView();
            // Position 0 of each spinner is treated as no choice, so timeslots are requested only
            // when all three are set.
            if (fragment.brandSpinner.getSelectedItemPosition() != 0 && fragment.locationSpinner.getSelectedItemPosition() != 0 && fragment.treatmentSpinner.getSelectedItemPosition() != 0) {
                String TIMESLOT_URL = "http://booking-api.example/api/getAvailableBookingTimeslot/available?brand_id={BRAND}&shop_code={BRANCH}&t_type={TREATMENT}&book_date={DATE}"
                        .replace("{BRAND}", encodeQueryValue(fragment.brandItems.get(fragment.brandSpinner.getSelectedItemPosition()).getId()))
                        .replace("{BRANCH}", encodeQueryValue(fragment.locationItems.get(fragment.locationSpinner.getSelectedItemPosition()).getBranchId()))
                        .replace("{TREATMENT}", encodeQueryValue(fragment.treatmentItems.get(fragment.treatmentSpinner.getSelectedItemPosition()).getCode()))
                        .replace("{DATE}", encodeQueryValue(MasterData.dateFormat.format(date)));
                // Old timeslots and the spinner adapter are dropped before the request, so slots
                // from an earlier date cannot be picked while the new list loads. The handler
                // appends to this same list.
                fragment.timeslotItems.clear();
                fragment.timeslotSpinner.setAdapter(null);

                WebServicesManager.getRequest(fragment.getActivity(), TIMESLOT_URL, new TimeslotResponseHandler(this));
            }
        }
    }

    @Override
    public void onLongClickDate(Date date, View view) {
    }

    /**
     * Wraps URLEncoder for query values: String.valueOf turns null into the text "null", and the
     * UTF-8 charset is always present, so the exception branch is not expected to run.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
