/*
 * Static holder for shared date formats, a locale setting and the brand, branch and treatment maps
 * that BrandMasterCallback fills from the cms response.
 */
package com.lorsatia.app.oasis.config;

import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.model.Branch;
import com.lorsatia.app.oasis.model.Treatment;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 
 * Shared date formats and the master data cached from the cms
 * 
 *
 */
public class MasterData {

	/**
	 * Formats built without a locale take the default locale at the time this class is first
	 * loaded; a later Locale.setDefault doesn't change their weekday or month names.
	 */
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	public static final SimpleDateFormat dateWeekdayFormat = new SimpleDateFormat("yyyy-MM-dd (EEE)");
	public static final SimpleDateFormat isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
	/**
	 * Fixed to US English, so month abbreviations don't follow the app locale.
	 */
	public static final SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.US);
	public static final SimpleDateFormat dateTimeSecondsFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public static final SimpleDateFormat dateWeekdayChineseFormat = new SimpleDateFormat("yyyy-MM-dd (EEE)",
			Locale.TRADITIONAL_CHINESE);
	public static final SimpleDateFormat monthChineseFormat = new SimpleDateFormat("MMM", Locale.TRADITIONAL_CHINESE);

	/**
	 * Starts empty; nothing in these classes writes it.
	 */
	public static String localeSetting = "";

	/**
	 * Keys follow the callback: the brand id here, "brandId-branchId" for branches and
	 * "brandId-code" for treatments, and iteration keeps insertion order.
	 */
	public static Map<String, Brand> brands = new LinkedHashMap<String, Brand>();
	public static Map<String, Branch> branches = new LinkedHashMap<String, Branch>();
	public static Map<String, Treatment> treatments = new LinkedHashMap<String, Treatment>();
}
