/*
 * Shows the booking outcome from the "SUCCESS" and "MESSAGE" extras. Only the exact string "true"
 * gives the OK label; any other value gives the pick-again label. The message and the close
 * listener are the same in both cases. A missing "SUCCESS" extra makes the equals call throw.
 */
package com.lorsatia.app.oasis;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.BaseActivity;

public class BookingResultActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_booking_result);

		String success = getIntent().getExtras().getString("SUCCESS");
		String message = getIntent().getExtras().getString("MESSAGE");
		TextView result = (TextView)findViewById(R.id.result);
		Button btn = (Button)findViewById(R.id.btn);
		
		if ( success.equals("true") ) {
			result.setText(message);
			btn.setText(getResources().getString(R.string.dialog_ok));
		} else {
			result.setText(message);
			btn.setText(getResources().getString(R.string.booking_result_pick_again_btn_name));			
		}
		
        btn.setOnClickListener(new ResultCloseListener(this));		
	}
}
