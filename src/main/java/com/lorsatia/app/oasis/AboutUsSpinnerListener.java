/*
 * Reacts to spinner selections on the about-us screen by storing the chosen Branch on the activity
 * and asking it to redraw the branch details.
 */
package com.lorsatia.app.oasis;

import android.view.View;
import android.widget.AdapterView;

import com.lorsatia.app.oasis.model.Branch;

class AboutUsSpinnerListener implements AdapterView.OnItemSelectedListener {
    final AboutUsMainActivity activity;

    AboutUsSpinnerListener(AboutUsMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Position 0 is ignored, so picking it leaves the previous branch shown; any other
        // position indexes branchList directly.
        if (pos != 0) {
            activity.selectedBranch = (Branch) activity.branchList.get(pos);
            activity.showBranchInfo();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
