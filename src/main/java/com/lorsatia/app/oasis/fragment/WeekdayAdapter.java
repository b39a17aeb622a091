/*
 * Header adapter for the calendar's weekday row. It draws each label as a centred, non-clickable
 * 40 dp square cell, using an inflater themed with Caldroid's weekday cell style.
 */
package com.lorsatia.app.oasis.fragment;

import android.content.Context;
import android.support.v7.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.util.DensityUtils;

import java.util.List;

public class WeekdayAdapter extends ArrayAdapter {

    final BookingFragment fragment;
    LayoutInflater inflater;
    AbsListView.LayoutParams cellParams;

    public WeekdayAdapter(BookingFragment fragment, Context context, int textViewResourceId, List<String> weekDays, int weekdayCellStyle) {
        super(context, textViewResourceId, weekDays);
        this.fragment = fragment;

        // getContext() is the context handed to super, so the inflater is themed from the same
        // context.
        this.inflater = createInflater(getContext(), weekdayCellStyle);

        int width = DensityUtils.dpToPx(40, context);
        int height = DensityUtils.dpToPx(40, context);

        cellParams = new AbsListView.LayoutParams(width, height);
    }

    /**
     * Wrapping the context in the given theme makes views inflated through the cloned inflater
     * take their attributes from weekdayCellStyle.
     */
    private LayoutInflater createInflater(Context context, int weekdayCellStyle) {
        Context newContext = new ContextThemeWrapper(context, weekdayCellStyle);
        return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).cloneInContext(newContext);
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * Weekdays gridView is not clickable
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Load Views from {@code createInflater}
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with a null parent drops any layout params from the XML, which is why
        // cellParams is set below. A new view is made on every call, ignoring convertView.
        TextView textView = (TextView) inflater.inflate(
                R.layout.weekday_textview, null);
        // Get string
        textView.setText((String) getItem(position));

        textView.setLayoutParams(cellParams);
        textView.setGravity(Gravity.CENTER);

        return textView;
    }
}
