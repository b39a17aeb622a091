/*
 * Base activity that swaps the support action bar for an inflated custom layout. The layout's back
 * view, when it has one, triggers the activity's back handling.
 */
package com.lorsatia.app.oasis.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;

import com.app.wo.prod.R;

public class BaseActivity extends AppCompatActivity {
	
	private static String tag = "BaseActivity";
	protected View actionBarView;

	/**
	 * Must run after the activity has a support action bar, since the result of
	 * getSupportActionBar is used without a null check.
	 */
	public void initActionBar(Context mContext) {

		actionBarView = LayoutInflater.from(mContext).inflate(R.layout.custom_actionbar, null);
		ActionBar actionBar = getSupportActionBar();
		
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		// Must precede the next step, which casts the view's parent to Toolbar to zero its insets;
		// the view was inflated with a null root, so it has no parent until this attaches it.
		actionBar.setCustomView(actionBarView);
		((Toolbar) actionBarView.getParent()).setContentInsetsAbsolute(0, 0);

		// Layouts without a back view are allowed; the lookup is repeated rather than stored.
		if (actionBarView.findViewById(R.id.back) != null) {
			actionBarView.findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


}
