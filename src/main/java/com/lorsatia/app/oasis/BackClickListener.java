/*
 * Click handler that closes its ForgotPasswordActivity by calling finish on each tap.
 */
package com.lorsatia.app.oasis;

import android.view.View;

class BackClickListener implements View.OnClickListener
{
	final ForgotPasswordActivity activity;
	
	BackClickListener(ForgotPasswordActivity dfn)
	{
		activity = dfn;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.finish();		
	}

}
