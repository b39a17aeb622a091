/*
 * Mirrors checkbox changes from step three into the selectedRows map owned by the activity. For a
 * given Brand key at most one membership is held: checking another membership of that brand
 * replaces the earlier one, and unchecking removes the brand whatever membership it held.
 */
package com.lorsatia.app.oasis;

import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Membership;
import com.lorsatia.app.oasis.view.CheckBoxChangeListener;

import java.util.HashMap;

/**
 * Keeps the membership checked in each brand's row (the one on the page shown).
 */
class MemberSelectionListener implements CheckBoxChangeListener {

	final RegistrationStepThreeActivity activity;
	final HashMap<Brand, Membership> selectedRows;

	MemberSelectionListener(RegistrationStepThreeActivity activity, HashMap<Brand, Membership> selectedRows) {
		this.activity = activity;
		this.selectedRows = selectedRows;
	}

	@Override
	public void onCheckChanged(Brand brand, Membership membership, boolean isChecked) {
		if (isChecked) {
			selectedRows.put(brand, membership);
		} else {
			selectedRows.remove(brand);
		}
	}
}
