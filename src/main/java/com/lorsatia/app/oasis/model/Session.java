package com.lorsatia.app.oasis.model;

import java.io.Serializable;

/**
 * A treatment: token holds brand_id, userId the treatment code, refreshToken and expiry the English
 * and Chinese descriptions.
 */
public class Session implements Serializable {

	private String token, userId, refreshToken, expiry;

	public String getToken() { return token; }
	public void setToken(String token) { this.token = token; }
	public String getUserId() { return userId; }
	public void setUserId(String userId) { this.userId = userId; }
	public String getRefreshToken() { return refreshToken; }
	public void setRefreshToken(String refreshToken) { this.refreshToken = refreshToken; }
	public String getExpiry() { return expiry; }
	public void setExpiry(String expiry) { this.expiry = expiry; }
}
