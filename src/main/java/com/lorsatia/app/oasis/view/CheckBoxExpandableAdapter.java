/*
 * Decorates each row of a slide-expandable list. The wrapped adapter inflates or recycles the row,
 * then this code sets the brand name on the toggle, fills a ViewPager with one page per membership
 * and attaches checkbox and page listeners. Both listeners report the brand, the membership on the
 * visible page and the check state to the list view's CheckBoxChangeListener. Pages follow
 * membership list order, so a page index can be used directly as a list index.
 */
package com.lorsatia.app.oasis.view;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.tjerkw.slideexpandable.library.SlideExpandableListAdapter;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.BrandMemberships;
import com.lorsatia.app.oasis.model.Membership;
import com.lorsatia.app.oasis.util.AppPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class CheckBoxExpandableAdapter extends SlideExpandableListAdapter {

    /**
     * The owning list view; it supplies the context for the views built here and, when an event
     * fires, the CheckBoxChangeListener.
     */
    final CustomSlideExpandableListView listView;

    CheckBoxExpandableAdapter(CustomSlideExpandableListView listView, ListAdapter wrapped) {
        super(wrapped);
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parentView) {
        // let the wrapped adapter handle setting up the row views
        View v = wrapped.getView(position, convertView, parentView);

        // The row layout must contain these ids with these view types; a missing id gives null and
        // a different type a ClassCastException.
        TextView expandableComponent = (TextView) v.findViewById(R.id.expandable_toggle_button);

        // The wrapped adapter's items must be BrandMemberships, or this cast fails.
        BrandMemberships brandMemberships = (BrandMemberships) wrapped.getItem(position);
        // With the "en" locale setting the English brand name is shown, else the Chinese one.
        if(AppPreferences.getString("LOCALE_SETTING").equals("en")) {
            // A setting such as en_US does not equal en, so it selects the Chinese name.
            expandableComponent.setText(brandMemberships.getBrand().getNameEn());
        } else {
            expandableComponent.setText(brandMemberships.getBrand().getNameZh());
        }

        expandableComponent.setTextColor(Color.parseColor("#00FFE0"));
        expandableComponent.setGravity(Gravity.CENTER);

        final CheckBox checkBox = (CheckBox)v.findViewById(R.id.selectBox);

        final ViewPager viewPanel = (ViewPager) v.findViewById(R.id.viewPager);
        // The listener reads the pager's current item at toggle time, so it reports whichever
        // membership is on screen then.
        checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, brandMemberships, viewPanel));

        Iterator<Membership> iter = brandMemberships.getMemberships().iterator();

        // One LayoutParams object is applied to every row built below; the margins are in pixels,
        // 30 left and 30 right.
        TableRow.LayoutParams params = new TableRow.LayoutParams();
        params.gravity = Gravity.CENTER_VERTICAL;
        params.setMargins(30, 0, 30, 0);

        // Filled in iteration order, so page i holds getMemberships().get(i), the index both
        // listeners rely on.
        List<View> pages = new ArrayList<View>();

        // one page per membership: labels on the left, values on the right
        Membership membership;
        while (iter.hasNext()) {
            membership = iter.next();

            // Every page is built anew on each call, even for a recycled row, so the pager never
            // shows views from another brand.
            TableLayout tableLayout = new TableLayout(listView.context);
            TableRow tableRow = new TableRow(listView.context);
            tableRow.setLayoutParams(params);

            LinearLayout labelsLayout = new LinearLayout(listView.context);
            labelsLayout.setOrientation(LinearLayout.VERTICAL);

            TextView labelView = new TextView(listView.context);
            labelView.setText("Full Name:");
            labelView.setTextColor(Color.parseColor("#FFFFFF"));
            labelsLayout.addView(labelView);

            labelView = new TextView(listView.context);
            labelView.setText("Registered Date:");
            labelView.setTextColor(Color.parseColor("#FFFFFF"));
            labelsLayout.addView(labelView);

            labelView = new TextView(listView.context);
            labelView.setText("Last Used Date:");
            labelView.setTextColor(Color.parseColor("#FFFFFF"));
            labelsLayout.addView(labelView);
            tableRow.addView(labelsLayout);

            LinearLayout valuesLayout = new LinearLayout(listView.context);
            valuesLayout.setOrientation(LinearLayout.VERTICAL);
            AbsListView.LayoutParams lparams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT, 0);

            // Values pair with labels by position, so the first value line, the member code, sits
            // beside Full Name.
            TextView dataView = new TextView(listView.context);
            dataView.setText(membership.getMemberCode());
            dataView.setTextColor(Color.parseColor("#FFFFFF"));
            dataView.setGravity(Gravity.END);
            valuesLayout.addView(dataView);

            dataView = new TextView(listView.context);
            // The join date fills the "Registered Date" row and the last used date fills "Last Used
            // Date"; both go through the shared MasterData format.
            dataView.setText(MasterData.dateFormat.format(membership.getJoinDate()));
            dataView.setTextColor(Color.parseColor("#FFFFFF"));
            dataView.setGravity(Gravity.END);
            valuesLayout.addView(dataView);

            dataView = new TextView(listView.context);
            dataView.setText(MasterData.dateFormat.format(membership.getLastUsedDate()));
            dataView.setTextColor(Color.parseColor("#FFFFFF"));
            dataView.setGravity(Gravity.END);
            valuesLayout.addView(dataView);
            tableRow.addView(valuesLayout);

            tableLayout.addView(tableRow);
            // Column indices are zero-based; column 1 is the value layout, which stretches to fill
            // the remaining row width.
            tableLayout.setColumnStretchable(1, true);
            tableLayout.setColumnStretchable(2, true);
            pages.add(tableLayout);
        }

        // A fresh adapter replaces any left on a recycled row; with no memberships the page list
        // is empty and the pager shows nothing.
        viewPanel.setAdapter(new ViewPagerAdapter(listView, pages));
        viewPanel.setPageMargin(20);

        // A recycled row's pager drops the listener of the brand it showed before.
        viewPanel.clearOnPageChangeListeners();
        // Added after clearing, so this row's pager has exactly one listener, bound to this brand
        // and checkbox.
        viewPanel.addOnPageChangeListener(new PageChangeListener(this, brandMemberships, checkBox));
        return v;
    }
}
