/*
 * Forwards each checkbox toggle to the list view's CheckBoxChangeListener, pairing it with the
 * brand and the membership on the pager's current page.
 */
package com.lorsatia.app.oasis.view;

import android.support.v4.view.ViewPager;
import android.widget.CompoundButton;

import com.lorsatia.app.oasis.model.BrandMemberships;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CheckBoxExpandableAdapter outer;
    final BrandMemberships item;
    final ViewPager pager;
    CheckedChangeListener(CheckBoxExpandableAdapter outer, BrandMemberships item, ViewPager pager) {
        this.outer = outer;
        this.item = item;
        this.pager = pager;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setCheckBoxListener must be called before the first toggle, and getMemberships() needs
        // an entry at the current index.
        outer.listView.checkBoxListener.onCheckChanged(item.getBrand(),
                item.getMemberships().get(pager.getCurrentItem()), isChecked);
    }
}
