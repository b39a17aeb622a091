/*
 * Registration step that lists the member entries passed from the previous step in an expandable
 * list with checkboxes. onCreate reads the profile, MEMBER_LIST and the OB_OH flag from the intent
 * and fills the list through createAdapter. One HashMap is shared by the checkbox listener and the
 * next-button listener.
 */
package com.lorsatia.app.oasis;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.MyApplication;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.view.CustomSlideExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RegistrationStepThreeActivity extends Activity {

    private final String logTag     = "RegistrationStepThree";
    public  UserProfile appUser     = null;
    private ArrayList memberList    = null;
    private boolean obOhEnabled;


    // set background on activity
    private void loadBackgroundImage() {
        MyApplication.getInstance().getFilesDir();

        Map<String, String> urlParams = new HashMap<String, String>();
        urlParams.put("type", "LOGIN");

        WebServicesManager.postFormRequest(this, "http://backend.example/api/getBackgroundImage", urlParams,
            new StepThreeBackgroundResponse(this));
    }

	public ListAdapter createAdapter() {
		// Each item uses expandable_list_item and shows the member's toString() in its
		// expandable_toggle_button view; memberList must be set before this is called.
		return new ArrayAdapter<String>(this, R.layout.expandable_list_item, R.id.expandable_toggle_button, memberList);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registration_step_three);
        loadBackgroundImage();

        // retrieve UserProfile and member list
        Intent intent   = getIntent();
        appUser         = (UserProfile)intent.getExtras().get("NEW_APPUSER");
        memberList      = (ArrayList)intent.getExtras().get("MEMBER_LIST");
        // The value is cast and then unboxed to boolean, so the OB_OH extra must be present; a
        // null here throws.
        obOhEnabled     = (Boolean)intent.getExtras().get("OB_OH");

		// setup close action
		findViewById(R.id.back).setOnClickListener(new StepThreeFinishClickListener(this));

        // The same map instance goes to both listeners, so entries made from the list are visible
        // when next is pressed.
        final HashMap selectedRows = new HashMap();
		final CustomSlideExpandableListView listView = (CustomSlideExpandableListView) findViewById(R.id.list);
		listView.setAdapter(createAdapter());
        listView.setCheckBoxListener(new MemberSelectionListener(this, selectedRows));
        findViewById(R.id.nextBtn).setOnClickListener(new StepThreeNextClickListener(this, selectedRows));

	}

}
