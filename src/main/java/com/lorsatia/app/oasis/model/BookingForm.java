/*
 * Holds one booking's choices as strings, from brand, branch and treatment through date and times,
 * plus the member id. Pairs of setters write the same field, so whichever of a pair runs last
 * decides the value. Being Serializable, a form can travel whole by Java serialization.
 */
package com.lorsatia.app.oasis.model;

import java.io.Serializable;

/**
 * The booking form: brand, branch and treatment ids, date, start and end time, and the member id
 * found at confirmation.
 */
public class BookingForm implements Serializable {

	/**
	 * All seven fields start null and stay null until their setter runs; no format is checked for
	 * the date or the times.
	 */
	private String brand, branch, treatment, date, startTime, endTime, memberId;

	public String getBrand() { return brand; }
	/**
	 * setBrandId and setBrand both write brand, so either setter fills what getBrand returns.
	 */
	public void setBrandId(String brand) { this.brand = brand; }
	public void setBrand(String brand) { this.brand = brand; }
	public String getBranch() { return branch; }
	/**
	 * setShopCode writes the same branch field as setBranch.
	 */
	public void setShopCode(String branch) { this.branch = branch; }
	public void setBranch(String branch) { this.branch = branch; }
	public String getTreatment() { return treatment; }
	/**
	 * setTreatmentId writes the same treatment field as setTreatment.
	 */
	public void setTreatmentId(String treatment) { this.treatment = treatment; }
	public void setTreatment(String treatment) { this.treatment = treatment; }
	public String getDate() { return date; }
	public void setDate(String date) { this.date = date; }
	public String getStartTime() { return startTime; }
	public void setStartTime(String startTime) { this.startTime = startTime; }
	public String getEndTime() { return endTime; }
	public void setEndTime(String endTime) { this.endTime = endTime; }
	public String getMemberId() { return memberId; }
	public void setMemberId(String memberId) { this.memberId = memberId; }
}
