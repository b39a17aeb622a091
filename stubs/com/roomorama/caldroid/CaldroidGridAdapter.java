// Stand-in for Caldroid's grid adapter: the date cells of the shown month, Sunday first.
package com.roomorama.caldroid;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class CaldroidGridAdapter extends BaseAdapter {
    final CaldroidFragment calendar;
    private final ArrayList<DateTime> cells = new ArrayList<>();

    CaldroidGridAdapter(CaldroidFragment calendar) {
        this.calendar = calendar;
        fill();
    }

    void fill() {
        cells.clear();
        Calendar c = new GregorianCalendar(calendar.getYear(), calendar.getMonth() - 1, 1);
        int lead = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int weeks = calendar.sixWeeks ? 6 : (lead + c.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        c.add(Calendar.DAY_OF_MONTH, -lead);
        for (int n = 0; n < weeks * 7; n++) {
            cells.add(DateTime.forDateOnly(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    public ArrayList<DateTime> getDatetimeList() { return cells; }

    @Override
    public int getCount() { return cells.size(); }

    @Override
    public Object getItem(int position) { return cells.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (40 * context.getResources().getDisplayMetrics().density)));
        cell.setGravity(Gravity.CENTER);
        DateTime day = cells.get(position);
        cell.setText(String.valueOf(day.getDay()));
        Integer color = calendar.textColors.get(day);
        boolean grey = day.getMonth() != calendar.getMonth() || calendar.disabled.contains(day);
        cell.setTextColor(color != null ? context.getColor(color) : grey ? Color.LTGRAY : Color.BLACK);
        Drawable background = calendar.backgrounds.get(day);
        // A selected cell gets a fixed light blue fill instead of the selected style from
        // Caldroid's theme.
        cell.setBackground(background != null ? background : calendar.selected.contains(day) ? new ColorDrawable(0xffb3e5fc) : null);
        return cell;
    }
}
