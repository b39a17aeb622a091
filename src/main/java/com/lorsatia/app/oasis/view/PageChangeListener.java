/*
 * Re-reports a row's check state when its pager selects a new page, so the listener learns which
 * membership the checkbox now applies to.
 */
package com.lorsatia.app.oasis.view;

import android.support.v4.view.ViewPager;
import android.widget.CheckBox;

import com.lorsatia.app.oasis.model.BrandMemberships;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final CheckBoxExpandableAdapter outer;
    final BrandMemberships item;
    final CheckBox checkBox;

    PageChangeListener(CheckBoxExpandableAdapter outer, BrandMemberships item, CheckBox checkBox) {
        this.outer = outer;
        this.item = item;
        this.checkBox = checkBox;
    }

    // reports the membership on the page now shown with the current check state
    @Override
    public void onPageSelected(int i) {
        // Example: with the box checked, selecting the second page calls onCheckChanged with the
        // brand, getMemberships().get(1) and true.
        outer.listView.checkBoxListener.onCheckChanged(item.getBrand(), item.getMemberships().get(i),
                checkBox.isChecked());
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
