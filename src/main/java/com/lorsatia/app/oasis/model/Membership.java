/*
 * Records one brand membership: the member id, its join and last-used dates, and the home shop. It
 * is stored as a value in UserProfile's brand-keyed map.
 */
package com.lorsatia.app.oasis.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A membership of one brand: member id, join date, last used date and home branch (shop).
 */
public class Membership implements Serializable {

	private String memberId, shop;
	private Date joinDate, lastUsedDate;

	public String getMemberId() { return memberId; }
	/**
	 * getMemberCode returns the same memberId as getMemberId.
	 */
	public String getMemberCode() { return memberId; }
	public void setMemberId(String memberId) { this.memberId = memberId; }
	public Date getJoinDate() { return joinDate; }
	public void setJoinDate(Date joinDate) { this.joinDate = joinDate; }
	public Date getLastUsedDate() { return lastUsedDate; }
	public void setLastUsedDate(Date lastUsedDate) { this.lastUsedDate = lastUsedDate; }
	public String getShop() { return shop; }
	public void setShop(String shop) { this.shop = shop; }

	/**
	 * For example, memberId "123" with shop "central" gives "123@central", and an unset field
	 * prints as "null".
	 */
	@Override
	public String toString() {
		return memberId + "@" + shop;
	}
}
