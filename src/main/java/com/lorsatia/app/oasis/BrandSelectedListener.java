/*
 * Rebuilds the location and treatment dropdowns whenever a brand is picked. Every dependent
 * spinner and list, timeslots included, is emptied first. For a real brand (position above 0),
 * locations are refilled with that brand's branches whose id matches the shop recorded for the
 * brand in brandBranches, and treatments with that brand's treatments. Each list starts with null,
 * which becomes the localized choose label, so the list index and spinner position stay equal for
 * later lookups.
 */
package com.lorsatia.app.oasis;

import android.view.View;
import android.widget.AdapterView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Branch;
import com.lorsatia.app.oasis.model.Treatment;
import com.lorsatia.app.oasis.util.AppPreferences;

class BrandSelectedListener implements AdapterView.OnItemSelectedListener {

    final BookingMainActivity activity;

    BrandSelectedListener(BookingMainActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // This runs for position 0 too, so going back to the placeholder leaves location,
        // treatment and timeslot empty.
        activity.locationSpinner.setAdapter(null);
        activity.treatmentSpinner.setAdapter(null);
        activity.timeslotSpinner.setAdapter(null);
        activity.locations.clear();
        activity.treatments.clear();
        activity.timeslots.clear();

        // ignore when position is 0 (which is the "please select" option)
        if (position != 0) {
            int count = 0;
            activity.locations.add(null);
            for (String productKey : MasterData.branches.keySet()) {
                Branch branch = MasterData.branches.get(productKey);
                // A branch is kept only when it belongs to the brand and its id equals the shop
                // stored for that brand in brandBranches.
                if (branch.getBrandId().equals(activity.brands.get(position).getId()) && branch.getBranchId().equals(activity.brandBranches.get(activity.brands.get(position)).getShop())) {
                    activity.locations.add(branch);
                }
            }
            String[] locations = new String[activity.locations.size()];
            for (Branch branch : activity.locations) {
                if (branch == null) {
                    locations[count] = activity.getResources().getString(R.string.choose_location_dropdown_name);
                } else {
                    // English names are shown only when the locale is exactly "en"; any other
                    // setting shows the Chinese name.
                    locations[count] = AppPreferences.getPreference("LOCALE_SETTING").equals("en") ? branch.getNameEn() : branch.getNameZh();
                }
                count++;
            }
            activity.locationSpinner.setAdapter(new SpinnerRowAdapter(activity, activity, R.layout.spinner_rows, locations));

            // for treatment
            count = 0;
            activity.treatments.add(null);
            // The dropdown follows the iteration order of MasterData.treatments' keys.
            for (Object treatmentKey : MasterData.treatments.keySet()) {
                Treatment treatment = MasterData.treatments.get(treatmentKey);
                if (treatment.getBrandId().equals(activity.brands.get(position).getId())) {
                    activity.treatments.add(treatment);
                }
            }
            String[] treatments = new String[activity.treatments.size()];
            for (Treatment treatment : activity.treatments) {
                if (treatment == null) {
                    treatments[count] = activity.getResources().getString(R.string.choose_treatement_dropdown_name);
                } else {
                    treatments[count] = AppPreferences.getPreference("LOCALE_SETTING").equals("en") ? treatment.getDescriptionEn() : treatment.getDescriptionZh();
                }
                count++;
            }
            activity.treatmentSpinner.setAdapter(new SpinnerRowAdapter(activity, activity, R.layout.spinner_rows, treatments));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
