/*
 * Describes the signed-in person: account and device details, personal details, an admin flag with
 * its branch, and the memberships held in each brand. SessionManager keeps one instance and writes
 * it with Java serialization, so every field, the members map included, must be serializable.
 */
package com.lorsatia.app.oasis.model;

import java.io.Serializable;
import java.util.Map;

/**
 * The app user, member or branch admin; getUser's reply is read into it by field name.
 */
public class UserProfile implements Serializable {

	/**
	 * password is kept in plain text along with the other strings; all of these start null.
	 */
	private String username, password, email, mobileNo, countryCode, language, udid, deviceType;
	private String sex, birthday, firstName, lastName, facebookId, invitationCode, profilePic, branchId;
	/**
	 * admin defaults to false, so a profile counts as a member until setAdmin(true) runs.
	 */
	private boolean admin;
	/**
	 * members is null until setMembers runs, so its three getters return null before that.
	 */
	private Map<Brand, Membership> members;

	public String getUsername() { return username; }
	public void setUsername(String username) { this.username = username; }
	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
	public String getMobileNo() { return mobileNo; }
	public void setMobileNo(String mobileNo) { this.mobileNo = mobileNo; }
	public String getCountryCode() { return countryCode; }
	public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
	public String getLanguage() { return language; }
	public void setLanguage(String language) { this.language = language; }
	public String getUdid() { return udid; }
	public void setUdid(String udid) { this.udid = udid; }
	public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
	public String getSex() { return sex; }
	public void setSex(String sex) { this.sex = sex; }
	public String getBirthday() { return birthday; }
	public void setBirthday(String birthday) { this.birthday = birthday; }
	public String getFirstName() { return firstName; }
	public void setFirstName(String firstName) { this.firstName = firstName; }
	public String getLastName() { return lastName; }
	public void setLastName(String lastName) { this.lastName = lastName; }
	public String getFacebookId() { return facebookId; }
	public void setFacebookId(String facebookId) { this.facebookId = facebookId; }
	public String getInvitationCode() { return invitationCode; }
	public void setInvitationCode(String invitationCode) { this.invitationCode = invitationCode; }
	public String getProfilePic() { return profilePic; }
	public void setProfilePic(String profilePic) { this.profilePic = profilePic; }
	public String getBranchId() { return branchId; }
	public void setBranchId(String branchId) { this.branchId = branchId; }
	public boolean isAdmin() { return admin; }
	public void setAdmin(boolean admin) { this.admin = admin; }

	// The memberships by brand; the booking screens call them members, the profile memberships and
	// the booking tab branches.
	public Map<Brand, Membership> getMembers() { return members; }
	public Map<Brand, Membership> getMemberships() { return members; }
	public Map<Brand, Membership> getBranches() { return members; }
	/**
	 * The map is kept as given rather than copied, so getMembers, getMemberships and getBranches
	 * all return this same instance, and a change made through one shows in all three.
	 */
	public void setMembers(Map<Brand, Membership> members) { this.members = members; }

	/**
	 * password, udid, names and birthday are not printed. members prints through Brand.toString
	 * and Membership.toString, so an entry reads like B1=123@central.
	 */
	@Override
	public String toString() {
		return "UserProfile[username=" + username + ", email=" + email + ", mobileNo=" + mobileNo
				+ ", language=" + language + ", admin=" + admin + ", branchId=" + branchId
				+ ", invitationCode=" + invitationCode + ", members=" + members + "]";
	}
}
