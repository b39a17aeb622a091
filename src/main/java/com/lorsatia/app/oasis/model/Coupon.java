package com.lorsatia.app.oasis.model;

/**
 * A comment on the wall: title holds the user name, status the message, code the user's picture,
 * expiry the time it was posted.
 */
public class Coupon {

	private String title, status, code, expiry;

	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }
	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }
	public String getExpiry() { return expiry; }
	public void setExpiry(String expiry) { this.expiry = expiry; }
}
