/*
 * Declares a BaseActivity subclass with only a log tag and no lifecycle code of its own.
 */
package com.lorsatia.app.oasis;

import com.lorsatia.app.oasis.base.BaseActivity;

public class ReferralActionActivity extends BaseActivity {
    private final String logTag = "ReferralActionActivity";

}
