/*
 * Steps the about-us screen to the previous brand, wrapping from the first to the last, then
 * rebuilds the branch spinner for the new brand.
 */
package com.lorsatia.app.oasis;

import android.view.View;

import com.lorsatia.app.oasis.model.Brand;

class PreviousBrandListener implements View.OnClickListener {
	final AboutUsMainActivity activity;

	PreviousBrandListener(AboutUsMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// With three brands, index 0 wraps to 2 and index 2 goes to 1.
		if (activity.selectedBrandIndex == 0) {
			activity.selectedBrandIndex = activity.brandList.size() - 1;
		} else {
			activity.selectedBrandIndex = activity.selectedBrandIndex - 1;
		}
		activity.selectedBrand = (Brand) activity.brandList.get(activity.selectedBrandIndex);
		activity.populateBranchSpinner();
	}
}
