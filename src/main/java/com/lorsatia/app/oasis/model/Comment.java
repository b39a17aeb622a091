package com.lorsatia.app.oasis.model;

/**
 * A comment on the wall: the user name, the message, the user's picture and the time it was posted.
 */
public class Comment {

	/**
	 * Not Serializable, unlike most models here, so it cannot be written by object streams;
	 * postedAt is kept as text.
	 */
	private String userName, message, profilePic, postedAt;

	public String getUserName() { return userName; }
	public void setUserName(String userName) { this.userName = userName; }
	public String getMessage() { return message; }
	public void setMessage(String message) { this.message = message; }
	public String getProfilePic() { return profilePic; }
	public void setProfilePic(String profilePic) { this.profilePic = profilePic; }
	public String getPostedAt() { return postedAt; }
	public void setPostedAt(String postedAt) { this.postedAt = postedAt; }
}
