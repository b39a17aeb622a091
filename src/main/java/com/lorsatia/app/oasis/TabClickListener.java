/*
 * Switches the landing screen's bottom tabs. Each instance holds one tab index, and a click on any
 * tab other than the current one starts a fragment transaction. Tabs 0 to 2 clear the fragment
 * back stack and swap their fragment into the container. Tab 3 launches the admin or normal menu
 * activity and leaves the current tab unchanged. Tab 1 needs a logged-in member with at least one
 * membership.
 */
package com.lorsatia.app.oasis;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.util.DialogHelper;

class TabClickListener implements View.OnClickListener {

    final LandingActivity activity;
    int tabIndex;

    public TabClickListener(final LandingActivity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View view) {
        // Clicking the current tab does nothing, so a fragment is never replaced by itself.
        if (activity.currentTab != tabIndex) {
            int previousTab = activity.currentTab;
            // tab 3 opens a separate menu activity and does not become the current tab
            if (tabIndex != 3) {
                activity.currentTab = tabIndex;
                // Popping with a null name and INCLUSIVE empties the whole back stack, so
                // fragments pushed within the previous tab are discarded.
                activity.getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
            switch (tabIndex) {
                case 0:
                    ft.replace(R.id.fgContainer, activity.landingState, "service");
                    break;
                case 1:
                    // Without a member, landing is finished and the login-or-register screen
                    // opens, and the empty transaction is still committed below.
                    if (activity.member == null) {
                        Intent goLR = new Intent(activity, LoginRegistrationActivity.class);
                        activity.finish();
                        activity.startActivity(goLR);
                    } else if (activity.member.getMembers() == null || activity.member.getMembers().size() == 0) {
                        DialogHelper.createAlertDialog(activity,
                                activity.getResources().getString(R.string.dialog_alert),
                                activity.getResources().getString(R.string.alert_message_050)).show();
                        // currentTab was already switched above, so it is restored. Returning
                        // before the commit leaves the old fragment in place.
                        activity.currentTab = previousTab;
                        return;
                    } else {
                        ft.replace(R.id.fgContainer, activity.infoFragment, "booking");
                    }
                    break;
                case 2:
                    ft.replace(R.id.fgContainer, activity.tabState, "comment");
                    break;
                case 3:
                    if (activity.member != null && activity.member.isAdmin()) {
                        Intent goToAdmin = new Intent(activity, MenuAdminActivity.class);
                        activity.startActivity(goToAdmin);
                    } else {
                        Intent goToMenu = new Intent(activity, MenuActivity.class);
                        activity.startActivity(goToMenu);
                    }
                    break;
                default:
                    break;
            }
            // commitAllowingStateLoss lets the switch go through even after the activity's state
            // is saved, but the change can be lost if the activity is later restored.
            ft.commitAllowingStateLoss();
        }
    }
}
