/*
 * Drives the enquiry form opened from the menu. A complete form must raise alert_message_043,
 * record a mail on the backend listing the brand and every field, and then leave all fields empty
 * with the spinner back at 0. An incomplete form raises one alert per missing or invalid field, in
 * a fixed order, and records no mail.
 */
package com.lorsatia.app.oasis;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;
import android.widget.TextView;

import com.app.wo.prod.R;

import org.junit.Test;

/** Job 20: the enquiry form, its checks, sending and clearing. */
public class EnquiryTest extends AppTestBase {

	static final int[] FIELDS = {R.id.editTextName, R.id.editTextEmail, R.id.editTextPhone, R.id.editTextContent};

	static EnquiryFormActivity form() {
		MenuActivity menu = start(MenuActivity.class);
		click(menu, R.id.enquiry);
		return next(menu, EnquiryFormActivity.class);
	}

	@Test
	public void anEnquiryIsMailedAndTheFormCleared() {
		EnquiryFormActivity form = form();
		((Spinner) form.findViewById(R.id.spinner)).setSelection(2);
		String[] values = {"Amy Chan", "amy@mail.example", "91234567", "Do you open on Sunday?"};
		for (int i = 0; i < FIELDS.length; i++)
			type(form, FIELDS[i], values[i]);
		click(form, R.id.submit);
		alert(form, R.string.alert_message_043);
		// The newest recorded mail is compared in full, one "label = value" line per field.
		assertEquals("enquiry to the brands' mailbox:\nBrand = Oasis Hair\nName = Amy Chan\nEmail = amy@mail.example\n"
				+ "contact number = 91234567\ncontent = Do you open on Sunday?\n", backend.mails.get(backend.mails.size() - 1));
		StringBuilder left = new StringBuilder();
		for (int field : FIELDS)
			left.append(((TextView) form.findViewById(field)).getText());
		assertEquals("", left.toString());
		assertEquals(0, ((Spinner) form.findViewById(R.id.spinner)).getSelectedItemPosition());
	}

	@Test
	public void theFieldsAreCheckedInOrder() {
		EnquiryFormActivity form = form();
		int mails = backend.mails.size();
		click(form, R.id.submit);
		alert(form, R.string.alert_message_042).dismiss(); // no brand
		((Spinner) form.findViewById(R.id.spinner)).setSelection(1);
		// Each round submits, dismisses the alert for the first bad field, then fills only that
		// field. The email is filled twice: "ben@" turns the empty-email alert_message_041 into
		// the invalid-email alert_message_054.
		String[] values = {"Ben", "ben@", "ben@mail.example", "61234567", "Hello"};
		int[] fields = {R.id.editTextName, R.id.editTextEmail, R.id.editTextEmail, R.id.editTextPhone, R.id.editTextContent};
		int[] alerts = {R.string.alert_message_038, R.string.alert_message_041, R.string.alert_message_054, R.string.alert_message_039,
				R.string.alert_message_040};
		for (int i = 0; i < fields.length; i++) {
			click(form, R.id.submit);
			alert(form, alerts[i]).dismiss();
			type(form, fields[i], values[i]);
		}
		assertEquals(mails, backend.mails.size());
	}
}
