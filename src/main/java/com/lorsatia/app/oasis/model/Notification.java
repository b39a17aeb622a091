package com.lorsatia.app.oasis.model;

import java.io.Serializable;

/**
 * An inbox message: title holds the user it belongs to, sender "url" or "text", recipient the
 * link, link the time it came and createdAt the read flag ("N" or "Y").
 */
public class Notification implements Serializable {

	private int id;
	private String title, body, sender, recipient, link, createdAt;

	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getBody() { return body; }
	public void setBody(String body) { this.body = body; }
	public String getSender() { return sender; }
	public void setSender(String sender) { this.sender = sender; }
	public String getRecipient() { return recipient; }
	public void setRecipient(String recipient) { this.recipient = recipient; }
	public String getLink() { return link; }
	public void setLink(String link) { this.link = link; }
	public String getCreatedAt() { return createdAt; }
	public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }
}
