/*
 * Serializable data holder for a single booking, so it can be placed in an Intent extra or a
 * Bundle. Every value is kept as set, with no parsing or checks.
 */
package com.lorsatia.app.oasis.model;

import java.io.Serializable;

/**
 * A reserved booking: reserve_id, brand_id, member_id, treatment type, shop code, date, start and
 * end time, and whether it was reserved by the app.
 */
public class Booking implements Serializable {

	/**
	 * All eight values stay null until set; the date and times keep whatever text format the
	 * caller supplies.
	 */
	private String reserveId, brandId, memberId, treatmentType, shopCode, bookDate, startTime, endTime;
	/**
	 * False until setReservedByApp is called with true.
	 */
	private boolean reservedByApp;

	public String getReserveId() { return reserveId; }
	public void setReserveId(String reserveId) { this.reserveId = reserveId; }
	public String getBrandId() { return brandId; }
	public void setBrandId(String brandId) { this.brandId = brandId; }
	public String getMemberId() { return memberId; }
	public void setMemberId(String memberId) { this.memberId = memberId; }
	public void setReservedByApp(boolean reservedByApp) { this.reservedByApp = reservedByApp; }
	public String getTreatmentType() { return treatmentType; }
	public void setTreatmentType(String treatmentType) { this.treatmentType = treatmentType; }
	public String getShopCode() { return shopCode; }
	public void setShopCode(String shopCode) { this.shopCode = shopCode; }
	public String getBookDate() { return bookDate; }
	public void setBookDate(String bookDate) { this.bookDate = bookDate; }
	public String getStartTime() { return startTime; }
	public void setStartTime(String startTime) { this.startTime = startTime; }
	public String getEndTime() { return endTime; }
	public void setEndTime(String endTime) { this.endTime = endTime; }
}
