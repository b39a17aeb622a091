package com.lorsatia.app.oasis.model;

import java.io.Serializable;

/**
 * The booking form: line1 holds the brand, line2 the branch, city the treatment, state the date,
 * zipCode and country the start and end time, phone the member id found at confirmation.
 */
public class Address implements Serializable {

	private String line1, line2, city, state, zipCode, country, phone;

	public String getLine1() { return line1; }
	public void setBrandId(String brandId) { this.line1 = brandId; }
	public void setBrand(String brand) { this.line1 = brand; }
	public String getLine2() { return line2; }
	public void setShopCode(String shopCode) { this.line2 = shopCode; }
	public void setBranch(String branch) { this.line2 = branch; }
	public String getCity() { return city; }
	public void setTreatmentId(String treatmentId) { this.city = treatmentId; }
	public void setTreatment(String treatment) { this.city = treatment; }
	public String getState() { return state; }
	public String getBookDate() { return state; }
	public String getDate() { return state; }
	public void setBookDate(String bookDate) { this.state = bookDate; }
	public void setDate(String date) { this.state = date; }
	public String getZipCode() { return zipCode; }
	public String getStartTime() { return zipCode; }
	public void setStartTime(String startTime) { this.zipCode = startTime; }
	public String getCountry() { return country; }
	public void setEndTime(String endTime) { this.country = endTime; }
	public String getPhone() { return phone; }
	public void setPhone(String phone) { this.phone = phone; }
}
