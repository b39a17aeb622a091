package com.lorsatia.app.oasis.model;

import java.io.Serializable;

/**
 * An inbox message: the user it belongs to, the message, its type ("url" or "text"), the link, the
 * time it came and the read flag ("N" or "Y").
 */
public class InboxMessage implements Serializable {

	/**
	 * The id is an int, unlike the string ids of the other models.
	 */
	private int id;
	/**
	 * type holds "url" or "text" and readFlag "N" or "Y" as raw strings, so compare with equals.
	 */
	private String username, message, type, link, time, readFlag;

	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	public String getUsername() { return username; }
	public void setUsername(String username) { this.username = username; }
	public String getMessage() { return message; }
	public void setMessage(String message) { this.message = message; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public String getLink() { return link; }
	public void setLink(String link) { this.link = link; }
	public String getTime() { return time; }
	public void setTime(String time) { this.time = time; }
	public String getReadFlag() { return readFlag; }
	public void setReadFlag(String readFlag) { this.readFlag = readFlag; }
}
