// Stand-in for Caldroid's month calendar fragment: a title bar with arrows, weekday names and a grid of date cells.
package com.roomorama.caldroid;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hirondelle.date4j.DateTime;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;

public class CaldroidFragment extends android.support.v4.app.Fragment {
    int month, year; // month 1-12
    boolean sixWeeks = true, clickDisabledDates;
    final HashMap<DateTime, Integer> textColors = new HashMap<>();
    final HashMap<DateTime, Drawable> backgrounds = new HashMap<>();
    final HashSet<DateTime> disabled = new HashSet<>(), selected = new HashSet<>();
    private final ArrayList<CaldroidGridAdapter> adapters = new ArrayList<>();
    private CaldroidListener listener;
    private Button left, right;
    private TextView title;
    private GridView weekdays;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Reads only these four argument keys; Caldroid's other keys, such as startDayOfWeek,
        // minDate, maxDate and themeResource, are ignored, so weeks always start on Sunday and no
        // date range applies.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        Calendar now = Calendar.getInstance();
        month = args.getInt("month", now.get(Calendar.MONTH) + 1);
        year = args.getInt("year", now.get(Calendar.YEAR));
        sixWeeks = args.getBoolean("sixWeeksInCalendar", true);
        clickDisabledDates = args.getBoolean("enableClickOnDisabledDates", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        Context c = getActivity();
        LinearLayout bar = new LinearLayout(c);
        bar.setId(getResources().getIdentifier("calendar_title_view", "id", c.getPackageName()));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        left = new Button(c);
        left.setText("<");
        left.setOnClickListener(v -> turnMonth(-1));
        title = new TextView(c);
        title.setGravity(Gravity.CENTER);
        right = new Button(c);
        right.setText(">");
        right.setOnClickListener(v -> turnMonth(1));
        bar.addView(left);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(right);

        weekdays = grid(c);
        weekdays.setAdapter(new ArrayAdapter<>(c, android.R.layout.simple_list_item_1,
                Arrays.copyOfRange(new DateFormatSymbols().getShortWeekdays(), 1, 8)));
        GridView days = grid(c);
        CaldroidGridAdapter adapter = new CaldroidGridAdapter(this);
        adapters.clear();
        adapters.add(adapter);
        days.setAdapter(adapter);
        days.setOnItemClickListener((parent, v, position, id) -> {
            DateTime day = adapter.getDatetimeList().get(position);
            if (listener != null && (clickDisabledDates || !disabled.contains(day))) listener.onSelectDate(CalendarHelper.convertDateTimeToDate(day), v);
        });

        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(weekdays);
        root.addView(days);
        refreshMonthTitleTextView();
        return root;
    }

    // a grid of 7 columns that shows all its rows (also inside a ScrollView)
    private static GridView grid(Context c) {
        GridView grid = new GridView(c) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            }
        };
        grid.setNumColumns(7);
        return grid;
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        if (listener != null) listener.onCaldroidViewCreated();
        refreshView();
    }

    private void turnMonth(int delta) {
        Calendar c = new GregorianCalendar(year, month - 1 + delta, 1);
        month = c.get(Calendar.MONTH) + 1;
        year = c.get(Calendar.YEAR);
        for (CaldroidGridAdapter adapter : adapters) adapter.fill();
        refreshMonthTitleTextView();
        if (listener != null) listener.onChangeMonth(month, year);
        refreshView();
    }

    protected void refreshMonthTitleTextView() {
        title.setText(new SimpleDateFormat("MMMM yyyy").format(new GregorianCalendar(year, month - 1, 1).getTime()));
    }

    public void refreshView() {
        for (CaldroidGridAdapter adapter : adapters) adapter.notifyDataSetChanged();
    }

    public void setCaldroidListener(CaldroidListener l) { listener = l; }

    public void setDisableDates(ArrayList<Date> dates) {
        disabled.clear();
        for (Date d : dates) disabled.add(CalendarHelper.convertDateToDateTime(d));
    }

    public void setSelectedDate(Date date) { selected.add(CalendarHelper.convertDateToDateTime(date)); }

    public void clearSelectedDates() { selected.clear(); }

    public void setTextColorForDateTime(int colorRes, DateTime day) { textColors.put(day, colorRes); }

    public void setTextColorForDate(int colorRes, Date date) { setTextColorForDateTime(colorRes, CalendarHelper.convertDateToDateTime(date)); }

    public void setBackgroundDrawableForDateTime(Drawable background, DateTime day) { backgrounds.put(day, background); }

    public void setBackgroundDrawableForDate(Drawable background, Date date) { setBackgroundDrawableForDateTime(background, CalendarHelper.convertDateToDateTime(date)); }

    public int getMonth() { return month; }

    public int getYear() { return year; }

    public GridView getWeekdayGridView() { return weekdays; }

    public Button getLeftArrowButton() { return left; }

    public Button getRightArrowButton() { return right; }

    public TextView getMonthTitleTextView() { return title; }

    // the month grids' adapters (one page)
    public ArrayList<CaldroidGridAdapter> getDatePagerAdapters() { return adapters; }

    /**
     * Always 0 here, since there is one page; Caldroid's infinite pager reports the virtual
     * position of its current page instead.
     */
    public int getCurrentVirtualPosition() { return 0; }

    // theme for the weekday cells
    public int getThemeResource() { return android.R.style.Theme_Material_Light; }
}
