/*
 * Drives a Caldroid month calendar on the booking screen. Once the calendar's views exist, it
 * styles the weekday header, arrow buttons and month title. On that first build and on every month
 * change, it hides and disables the days that spill in from adjacent months. When the activity
 * accepts a tapped date, the tap repaints the selection, restores the previous selection's
 * background, re-borders today and stores the date in activity.selectedDate. If brand, location
 * and treatment all have a real choice, it then clears the activity's timeslots and requests the
 * slots for that date; TimeslotResponseCallback fills the timeslot spinner from the reply.
 */
package com.lorsatia.app.oasis;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

class BookingCalendarListener extends CaldroidListener {

    final BookingMainActivity activity;
    Drawable highlightDrawable = new ColorDrawable(Color.parseColor("#e333CCCC"));
    /**
     * Plain background put back on ordinary day cells and on the previously selected date.
     */
    Drawable defaultDrawable = new ColorDrawable(Color.parseColor("#ffffff"));
    /**
     * Compared as formatted text against the selected date in onSelectDate to tell whether today
     * itself was picked.
     */
    String todayKey;
    final CaldroidFragment calendarView;

    /**
     * Dates in the visible grid that belong to the previous or next month. The list is rebuilt on
     * each view creation or month change and handed to setDisableDates, so those cells cannot be
     * chosen.
     */
    ArrayList disabledDates = new ArrayList<>();

    BookingCalendarListener(BookingMainActivity activityRef, CaldroidFragment calendar) {
        activity = activityRef;
        calendarView = calendar;
        // Computed once at construction from activity.today, so later comparisons always use that
        // value.
        todayKey = MasterData.dateFormat.format(activity.today);
    }

    /**
     * Caldroid calls this after its views exist, so the weekday grid, arrow buttons and title view
     * can be fetched here. It also applies the first month's cell colours, using activity.today's
     * month because no month-change event has arrived yet.
     */
    @Override
    public void onCaldroidViewCreated() {
        // One label per header column, Sunday first.
        List<String> weekdayDisplay = Arrays.asList("S", "M", "T", "W", "T", "F", "S");

        // apply weekday header view
        WeekdayHeaderAdapter adapter = new WeekdayHeaderAdapter(
                activity,
                calendarView.getActivity(),
                android.R.layout.simple_list_item_1,
                weekdayDisplay,
                calendarView.getThemeResource());
        calendarView.getWeekdayGridView().setAdapter(adapter);

        // apply arrow button look and feel
        // apply arrow image and alignment
        Button leftButton = calendarView.getLeftArrowButton();
        Button rightButton = calendarView.getRightArrowButton();

        // The arrow buttons are 10dp square with 10dp side margins; dpToPx converts these to
        // pixels for the device density.
        int arrowButtonHeight = DensityUtils.dpToPx(10, activity);
        int arrowButtonWidth = DensityUtils.dpToPx(10, activity);
        int marginHor = DensityUtils.dpToPx(10, activity);
        LinearLayout.LayoutParams arrowButtonLayout = new LinearLayout.LayoutParams(arrowButtonWidth, arrowButtonHeight);
        arrowButtonLayout.gravity = Gravity.CENTER;
        arrowButtonLayout.setMargins(marginHor, 0, marginHor, 0);
        leftButton.setLayoutParams(arrowButtonLayout);
        rightButton.setLayoutParams(arrowButtonLayout);

        Drawable leftArrowDrawable = activity.getResources().getDrawable(R.drawable.arrow2);
        Drawable rightArrowDrawable = activity.getResources().getDrawable(R.drawable.arrow1);
        // setBackground exists only from API 16. Because the test is > 16, API 16 itself also
        // takes the resource-id path, which draws the same images.
        if (Build.VERSION.SDK_INT > 16) {
            leftButton.setBackground(leftArrowDrawable);
            rightButton.setBackground(rightArrowDrawable);
        } else {
            leftButton.setBackgroundResource(R.drawable.arrow2);
            rightButton.setBackgroundResource(R.drawable.arrow1);
        }
        activity.findViewById(R.id.calendar_title_view).setBackgroundColor(Color.parseColor("#e333CCCC"));
        TextView titleText = calendarView.getMonthTitleTextView();
        // The Chinese locale uses its own month format, and any other value falls back to
        // monthFormat. The title comes from activity.today, so on first creation it shows the
        // current month.
        if (AppPreferences.getPreference("LOCALE_SETTING").equals("zh")) {
            titleText.setText(MasterData.monthChineseFormat.format(activity.today).toUpperCase());
        } else {
            titleText.setText(MasterData.monthFormat.format(activity.today).toUpperCase());
        }
        titleText.setTextColor(Color.parseColor("#ffffff"));

        // Width 0 with weight 1 lets the title take all the space left between the two arrow
        // buttons in the header row.
        LinearLayout.LayoutParams titleTextLayout = new LinearLayout.LayoutParams(0, DensityUtils.dpToPx(50, activity));
        titleText.setGravity(Gravity.CENTER);
        titleTextLayout.weight = 1;
        titleText.setLayoutParams(titleTextLayout);
        // make other month coming from previous and next month to have the cells disabled temporary with transparent day of month
        disabledDates.clear();
        // When Caldroid has built no pages yet the list is empty, and no cell is styled or
        // disabled.
        ArrayList monthViews = calendarView.getDatePagerAdapters();
        if (monthViews.size() > 0) {
            CaldroidGridAdapter currentMonth = (CaldroidGridAdapter) monthViews.get(calendarView.getCurrentVirtualPosition());
            for (DateTime dateCell : currentMonth.getDatetimeList()) {
                // Date.getMonth is 0-based while date4j months run 1 to 12, hence the +1. For
                // example, a July today gives 6+1=7, so cells whose month is 6 or 8 become
                // transparent and disabled.
                if (dateCell.getMonth().intValue() != activity.today.getMonth() + 1) {
                    calendarView.setTextColorForDateTime(R.color.transparent, dateCell);
                    disabledDates.add(CalendarHelper.convertDateTimeToDate(dateCell));
                } else {
                    calendarView.setTextColorForDateTime(R.color.colorBlack, dateCell);
                }

                // set the default background for each date except today
                Calendar today = Calendar.getInstance();
                // Today's cell is skipped so that its existing background, such as the border set
                // in onSelectDate, is not overwritten.
                if (!((dateCell.getDay().intValue() == today.get(Calendar.DAY_OF_MONTH)) && (dateCell.getYear().intValue() == today.get(Calendar.YEAR)) && (dateCell.getMonth().intValue() == today.get(Calendar.MONTH) + 1))) {
                    calendarView.setBackgroundDrawableForDateTime(defaultDrawable, dateCell);
                }
            }
            // Replaces the disabled set as a whole, so days disabled for an earlier page are
            // released.
            calendarView.setDisableDates(disabledDates);
        }
    }

    /**
     * The month argument is compared directly with the 1-based date4j month, without the +1 used
     * for activity.today; otherwise this repeats the first-build cell pass for the page now shown.
     */
    @Override
    public void onChangeMonth(int month, int year) {
        disabledDates.clear();
        ArrayList monthViews = calendarView.getDatePagerAdapters();
        if (monthViews.size() > 0) {
            CaldroidGridAdapter currentMonth = (CaldroidGridAdapter) monthViews.get(calendarView.getCurrentVirtualPosition());
            for (DateTime dateCell : currentMonth.getDatetimeList()) {
                if (dateCell.getMonth().intValue() != month) {
                    calendarView.setTextColorForDateTime(R.color.transparent, dateCell);
                    disabledDates.add(CalendarHelper.convertDateTimeToDate(dateCell));
                } else {
                    calendarView.setTextColorForDateTime(R.color.colorBlack, dateCell);
                }

                // set the default background for each date except today
                Calendar today = Calendar.getInstance();
                if (!((dateCell.getDay().intValue() == today.get(Calendar.DAY_OF_MONTH)) && (dateCell.getYear().intValue() == today.get(Calendar.YEAR)) && (dateCell.getMonth().intValue() == today.get(Calendar.MONTH) + 1))) {
                    calendarView.setBackgroundDrawableForDateTime(defaultDrawable, dateCell);
                }
            }
            calendarView.setDisableDates(disabledDates);
        }
    }

    /**
     * Dates rejected by activity.isDateValid are ignored with no feedback. The order matters: the
     * old selection is restored first, then the new one is painted, then today's border is
     * re-applied, because each call replaces that date's drawable.
     */
    @Override
    public void onSelectDate(Date date, View view) {

        if (activity.isDateValid(date)) {

            calendarView.clearSelectedDates();

            // reset the previous selected date background if any
            if (activity.selectedDate != null) {
                calendarView.setBackgroundDrawableForDate(defaultDrawable, activity.selectedDate);
                // The old selection's text goes back to black only when both dates share a month
                // number (the year is not compared); otherwise it keeps the colour from the month
                // pass.
                if (activity.selectedDate.getMonth() == date.getMonth()) {
                    calendarView.setTextColorForDate(R.color.colorBlack, activity.selectedDate);
                }
            }

            calendarView.setSelectedDate(date);
            // A fresh drawable is loaded on each tap and tinted with the same colour used for the
            // title bar.
            Drawable d = activity.getResources().getDrawable(R.drawable.cirlcle_mask);
            d.setColorFilter(Color.parseColor("#e333CCCC"), PorterDuff.Mode.DST_ATOP);
            calendarView.setBackgroundDrawableForDate(d, date);
            calendarView.setTextColorForDate(R.color.colorWhite, date);
            activity.selectedDate = date;

            // this is to draw the border if the current date is not in selection state, else no border shall be displayed
            if (!MasterData.dateFormat.format(activity.selectedDate).equals(todayKey)) {
                Drawable todayDrawable = activity.getResources().getDrawable(R.drawable.red_border);
                calendarView.setBackgroundDrawableForDate(todayDrawable, activity.today);
            }
            Log.d("BookingMainActivity", "Selected Date = " + MasterData.dateFormat.format(date));
            // Redraws the grid so the background and text colour changes above become visible.
            calendarView.refreshView();

            // Timeslots depend on all three choices. If any spinner is still on the placeholder at
            // position 0, the date is stored but no request is made.
            if ((activity.brandSpinner.getSelectedItemPosition() == 0) ||
                    (activity.locationSpinner.getSelectedItemPosition() == 0) ||
                    (activity.treatmentSpinner.getSelectedItemPosition() == 0)) {
                return;
            }

            // Each placeholder is replaced by the id of the item at the spinner's position. The
            // position indexes the lists directly because every list holds a null placeholder at
            // index 0.
            String url = "http://booking.example/api/getAvailableBookingTimeslot/available?brand_id={BRAND}&shop_code={BRANCH}&t_type={TREATMENT}&book_date={DATE}"
                    .replace("{BRAND}", activity.brands.get(activity.brandSpinner.getSelectedItemPosition()).getId())
                    .replace("{BRANCH}", activity.locations.get(activity.locationSpinner.getSelectedItemPosition()).getBranchId())
                    .replace("{TREATMENT}", activity.treatments.get(activity.treatmentSpinner.getSelectedItemPosition()).getCode())
                    .replace("{DATE}", MasterData.dateFormat.format(date));

            // The old slots and the spinner are emptied before the request, so none stay
            // selectable while the reply is pending. TimeslotResponseCallback appends to this same
            // list.
            activity.timeslots.clear();
            activity.timeslotSpinner.setAdapter(null);
            WebServicesManager.getRequest(activity, url, new TimeslotResponseCallback(this));
        }
    }

    @Override
    public void onLongClickDate(Date date, View view) {

    }
}
