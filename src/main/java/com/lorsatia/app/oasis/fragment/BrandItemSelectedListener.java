/*
 * Brand picker handler for the booking tab; it writes straight into BookingFragment's shared lists
 * and spinners. Every selection first empties the branch, treatment and timeslot lists and removes
 * their adapters, so nothing from an earlier brand remains, and the prompt row leaves them empty.
 * For a real brand it rebuilds the branch and treatment lists, each with a null placeholder at
 * index 0, and gives each spinner a label array in the same order.
 */
package com.lorsatia.app.oasis.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Branch;
import com.lorsatia.app.oasis.model.Treatment;
import com.lorsatia.app.oasis.util.AppPreferences;

/**
 * Fills the branch and treatment pickers of the booking tab for the chosen brand: the member's home
 * branch of that brand and the brand's treatments.
 */
class BrandItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final BookingFragment fragment;

    BrandItemSelectedListener(BookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.locationSpinner.setAdapter(null);
        fragment.treatmentSpinner.setAdapter(null);
        fragment.timeslotSpinner.setAdapter(null);
        fragment.locationItems.clear();
        fragment.treatmentItems.clear();
        fragment.timeslotItems.clear();
        // position 0 is the "please select" entry
        if (position == 0)
            return;
        boolean english = AppPreferences.getString("LOCALE_SETTING").equals("en");
        // brandItems holds the member map's own keys, so the brandBranches lookup below is made
        // with the same Brand object.
        Brand brand = fragment.brandItems.get(position);

        fragment.locationItems.add(null);
        for (Branch branch : MasterData.branches.values()) {
            // Only branches of this brand whose id equals the membership's shop are kept; a shop
            // of "X" keeps only the entries with branch id "X".
            if (branch.getBrandId().equals(brand.getId()) && branch.getBranchId().equals(fragment.brandBranches.get(brand).getShop()))
                fragment.locationItems.add(branch);
        }
        String[] locations = new String[fragment.locationItems.size()];
        locations[0] = fragment.getResources().getString(R.string.choose_location_dropdown_name);
        // Labels start at 1 because slot 0 already holds the prompt, matching the null at index 0
        // of the list.
        for (int i = 1; i < locations.length; i++)
            locations[i] = english ? fragment.locationItems.get(i).getNameEn() : fragment.locationItems.get(i).getNameZh();
        fragment.locationSpinner.setAdapter(new SpinnerRowAdapter(fragment, fragment.getActivity(), R.layout.spinner_rows, locations));

        fragment.treatmentItems.add(null);
        for (Treatment treatment : MasterData.treatments.values()) {
            if (treatment.getBrandId().equals(brand.getId()))
                fragment.treatmentItems.add(treatment);
        }
        String[] treatments = new String[fragment.treatmentItems.size()];
        treatments[0] = fragment.getResources().getString(R.string.choose_treatement_dropdown_name);
        for (int i = 1; i < treatments.length; i++)
            treatments[i] = english ? fragment.treatmentItems.get(i).getDescriptionEn() : fragment.treatmentItems.get(i).getDescriptionZh();
        fragment.treatmentSpinner.setAdapter(new SpinnerRowAdapter(fragment, fragment.getActivity(), R.layout.spinner_rows, treatments));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
