package com.lorsatia.app.oasis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.wo.prod.R;

import org.junit.Test;

/** Job 19: the brands in turn, each with its branches, details and map. */
public class AboutUsTest extends AppTestBase {

	/** Brand, address, office hours, hotline, service hours, e-mail and map, as shown. */
	static String shown(AboutUsMainActivity about) {
		// Brand, address, office hours, hotline, service hours and e-mail are joined in that
		// order, each followed by " | ", with the map URL added last.
		StringBuilder out = new StringBuilder();
		for (int id : new int[] {R.id.brandName, R.id.address, R.id.openHour, R.id.hotlineInfo, R.id.serviceHourInfo, R.id.emailInfo})
			out.append(((TextView) about.findViewById(id)).getText()).append(" | ");
		// The map URL comes from the WebView shadow's last loaded page.
		return out + shadowOf((WebView) about.findViewById(R.id.webViewMap)).getLastLoadedUrl();
	}

	@Test
	public void brandsComeInTurnWithTheirBranches() {
		MenuActivity menu = start(MenuActivity.class);
		click(menu, R.id.aboutus);
		// next waits until the menu has started AboutUsMainActivity and then builds that activity
		// from the same intent.
		AboutUsMainActivity about = next(menu, AboutUsMainActivity.class);
		assertEquals("Oasis Beauty | 12/F, 8 Queen's Road Central | Mon-Sat 10:00-20:00 | 2111 0001 | Mon-Sat 10:00-19:00 | "
				+ "beauty@oasis.example | https://maps.google.com/?q=22.2810,114.1580", shown(about));
		Spinner branches = about.findViewById(R.id.branchList);
		assertEquals(3, branches.getCount()); // the prompt, Central, Mong Kok
		// Index 2 is Mong Kok, because index 0 is the prompt.
		branches.setSelection(2);
		// The details change only after the looper runs, so the check waits until Mong Kok's
		// address appears.
		waitFor("Mong Kok", () -> shown(about).contains("5/F, 99 Nathan Road"));
		assertEquals("https://maps.google.com/?q=22.3190,114.1690", shadowOf((WebView) about.findViewById(R.id.webViewMap)).getLastLoadedUrl());

		// Moving to the next brand shows that brand's first branch again, not the Mong Kok branch
		// chosen before.
		click(about, R.id.nextBrand);
		assertEquals("Oasis Hair | 3/F, 1 Yee Wo Street | Daily 11:00-21:00 | 2111 0002 | Daily 11:00-20:00 | hair@oasis.example | "
				+ "https://maps.google.com/?q=22.2800,114.1840", shown(about));
		// Two more clicks move past the third brand to the fourth, Oasis Spa.
		click(about, R.id.nextBrand);
		click(about, R.id.nextBrand);
		assertEquals("Oasis Spa", ((TextView) about.findViewById(R.id.brandName)).getText().toString());
		// From the fourth brand, next wraps back to the first.
		click(about, R.id.nextBrand);
		assertEquals("Oasis Beauty", ((TextView) about.findViewById(R.id.brandName)).getText().toString());
		// From the first brand, previous wraps back to the last.
		click(about, R.id.previousBrand);
		assertEquals("Oasis Spa", ((TextView) about.findViewById(R.id.brandName)).getText().toString());
	}
}
