/*
 * Notified with the brand, its shown membership and the check state when the box toggles or the
 * page changes.
 */
package com.lorsatia.app.oasis.view;

import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Membership;

public interface CheckBoxChangeListener {
    void onCheckChanged(Brand brand, Membership membership, boolean isChecked);

}
