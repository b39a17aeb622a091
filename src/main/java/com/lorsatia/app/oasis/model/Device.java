package com.lorsatia.app.oasis.model;

import java.io.Serializable;

/**
 * A reserved booking: deviceId holds reserve_id, model brand_id, osVersion member_id, manufacturer
 * the treatment type, appVersion the shop code, platform the date, pushToken and locale the start
 * and end time, enabled whether it was reserved by the app.
 */
public class Device implements Serializable {

	private String deviceId, model, osVersion, manufacturer, appVersion, platform, pushToken, locale;
	private boolean enabled;

	public String getDeviceId() { return deviceId; }
	public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
	public String getModel() { return model; }
	public void setModel(String model) { this.model = model; }
	public String getOsVersion() { return osVersion; }
	public void setOsVersion(String osVersion) { this.osVersion = osVersion; }
	public void setEnabled(boolean enabled) { this.enabled = enabled; }
	public String getManufacturer() { return manufacturer; }
	public void setManufacturer(String manufacturer) { this.manufacturer = manufacturer; }
	public String getAppVersion() { return appVersion; }
	public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
	public String getPlatform() { return platform; }
	public void setPlatform(String platform) { this.platform = platform; }
	public String getPushToken() { return pushToken; }
	public void setPushToken(String pushToken) { this.pushToken = pushToken; }
	public String getLocale() { return locale; }
	public void setLocale(String locale) { this.locale = locale; }
}
