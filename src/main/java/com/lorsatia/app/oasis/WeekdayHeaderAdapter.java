/*
 * Draws the weekday labels above the Caldroid grid. Each label is inflated from weekday_textview
 * through an inflater themed with the calendar's theme, centred, and sized to a 40dp square. Every
 * cell reports itself disabled, so header labels cannot be tapped or selected.
 */
package com.lorsatia.app.oasis;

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

public class WeekdayHeaderAdapter extends ArrayAdapter {

    final BookingMainActivity activity;

    LayoutInflater inflater;
    AbsListView.LayoutParams cellLayoutParams;

    public WeekdayHeaderAdapter(BookingMainActivity activityRef, Context context, int textViewResourceId, List objects, int theme) {
        super(context, textViewResourceId, objects);
        activity = activityRef;
        // Cloning the inflater with a ContextThemeWrapper makes the inflated cells take their
        // styling from the theme passed in rather than the plain context's theme.
        this.inflater = this.createInflater(this.getContext(), theme);
        int displayLen = DensityUtils.dpToPx(40, context);
        int displayHei = DensityUtils.dpToPx(40, context);
        this.cellLayoutParams = new AbsListView.LayoutParams(displayLen, displayHei);
    }

    private LayoutInflater createInflater(Context context, int theme) {
        Context wrappedContext = new ContextThemeWrapper(context, theme);
        return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).cloneInContext(wrappedContext);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new TextView is inflated on each call with no parent, so the shared cellLayoutParams
        // are set explicitly afterwards.
        TextView cellView = (TextView) inflater.inflate(R.layout.weekday_textview, null);
        cellView.setText((String) this.getItem(position));
        cellView.setLayoutParams(this.cellLayoutParams);
        cellView.setGravity(Gravity.CENTER);
        return cellView;
    }
}
