/*
 * Shows one brand's contact details, plus the address and map of one of its branches picked from a
 * spinner. onCreate binds the views and turns on JavaScript for the map WebView. It then calls
 * loadBrands, which fills brandList from MasterData and picks the brand at selectedBrandIndex, and
 * then populateBranchSpinner, which lists that brand's branches and shows the first one.
 * showBranchInfo reads both selectedBrand and selectedBranch, so both must be set before it runs.
 * The spinner listener and the previous/next button listeners each get this activity.
 */
package com.lorsatia.app.oasis;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.base.BaseActivity;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Branch;
import com.lorsatia.app.oasis.util.AppPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AboutUsMainActivity extends BaseActivity {

	private static String TAG = "AboutUsMainActivity";
	
	TextView brandNameView, openHourView, hotlineView, emailView, addressView, serviceHourView;
	Spinner branchSpinner;
	WebView mapWebView;

	Brand selectedBrand;
	Branch selectedBranch;
	
	List brandList = new ArrayList();
	List branchList = new ArrayList();

	/**
	 * Index into brandList; it starts at 0, so the first brand in MasterData.brands key iteration
	 * order is shown first.
	 */
	int selectedBrandIndex = 0;
	
	
	/**
	 * Appends to brandList without clearing it, so it is meant to run once. If MasterData.brands
	 * is empty, the get at the end throws IndexOutOfBoundsException.
	 */
	private void loadBrands() {
		for (String name : ((Set<String>) MasterData.brands.keySet()) ) {
			Brand b = MasterData.brands.get(name);
			brandList.add(b);
		}
		selectedBrand = (Brand) brandList.get(selectedBrandIndex);
	}
	
	
	final void populateBranchSpinner() {
		// Detaches the adapter and rebuilds the list. The null at index 0 stands for the "choose
		// location" prompt row, so spinner positions equal branchList indexes.
		branchSpinner.setAdapter(null);
		branchList.clear();
		branchList.add(null);
		
		for (String name :((Set<String>) MasterData.branches.keySet())) {
			Branch branch = MasterData.branches.get(name);
			// A branch belongs to the selected brand when its brand id equals the brand's id.
			if ( branch.getBrandId().equals(selectedBrand.getId()) ) {
				branchList.add(branch);
			}
		}
		
		// A size above 1 means at least one real branch. Otherwise no adapter is set and
		// showBranchInfo is skipped, so the views keep their previous text.
		if ( branchList.size() > 1 ) {
			String[] dd = new String[branchList.size()];
			int k=0;
			for (Object o : branchList) {
				Branch b = (Branch) o;
				if ( b == null ) {
					dd[k] = getResources().getString(R.string.choose_location_dropdown_name);
				} else {
					// Only the locale value "en" picks the English name; any other value picks the
					// Chinese one.
					dd[k] = AppPreferences.getString("LOCALE_SETTING").equals("en")?b.getNameEn():b.getNameZh();
				}
				k++;
			}
				
			AboutUsSpinnerAdapter locationAdapter = new AboutUsSpinnerAdapter(this, this, R.layout.spinner_rows, dd);
			branchSpinner.setAdapter(locationAdapter);
			
			// Preselects the first real branch and skips the prompt row: a brand with three
			// branches gives four rows, and position 1 is its first branch.
			branchSpinner.setSelection(1);
			
			selectedBranch = (Branch) branchList.get(1);
			
			showBranchInfo();			
		}
	}
	
	final void showBranchInfo() {
		// Brand fields use the same locale rule as the spinner: "en" gives English, anything else
		// gives Chinese.
		String line1 = AppPreferences.getString("LOCALE_SETTING").equals("en")?selectedBrand.getNameEn():selectedBrand.getNameZh();
		String line2 = AppPreferences.getString("LOCALE_SETTING").equals("en")?selectedBrand.getOfficeHourEn():selectedBrand.getOfficeHourZh();
		String line3 = AppPreferences.getString("LOCALE_SETTING").equals("en")?selectedBrand.getServiceHourEn():selectedBrand.getServiceHourZh();
		String address = AppPreferences.getString("LOCALE_SETTING").equals("en")?selectedBranch.getAddressEn():selectedBranch.getAddressZh();
		
		brandNameView.setText(line1);
		openHourView.setText(line2);
		hotlineView.setText(selectedBrand.getPhone());
		serviceHourView.setText(line3);
		emailView.setText(selectedBrand.getEmail());
		addressView.setText(address);
		
		// The map page loads in the WebView that had JavaScript enabled and its client set in
		// onCreate.
		mapWebView.loadUrl(selectedBranch.getMapUrl());		
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us_main);
		initActionBar(this);
		TextView title = (TextView)actionBarView.findViewById(R.id.title);
		title.setText(R.string.aboutus_main_title_name);

		brandNameView = (TextView)findViewById(R.id.brandName);
		openHourView = (TextView)findViewById(R.id.openHour);
		hotlineView = (TextView)findViewById(R.id.hotlineInfo);
		serviceHourView = (TextView)findViewById(R.id.serviceHourInfo);
		emailView = (TextView)findViewById(R.id.emailInfo);
		addressView = (TextView)findViewById(R.id.address);
		branchSpinner = (Spinner)findViewById(R.id.branchList);
		mapWebView = (WebView)findViewById(R.id.webViewMap);		
		mapWebView.getSettings().setJavaScriptEnabled(true);
		mapWebView.setWebViewClient(new AboutUsWebViewClient(this));
		
		// Data is loaded and the first branch shown before the spinner listener is attached.
		loadBrands();
		populateBranchSpinner();
		branchSpinner.setOnItemSelectedListener(new AboutUsSpinnerListener(this));
		
		View prevBtn = findViewById(R.id.previousBrand);
		View nextBtn = findViewById(R.id.nextBrand);
		prevBtn.setOnClickListener(new PreviousBrandListener(this));
		nextBtn.setOnClickListener(new CarouselNextListener(this));
	}
}
