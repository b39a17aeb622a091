package com.lorsatia.app.oasis.model;

import java.io.Serializable;

/**
 * A service: summary holds its title, linkUrl the list image, title the content image, date the
 * brand id it belongs to, imageUrl the enquiry page.
 */
public class Banner implements Serializable {

	private String summary, linkUrl, title, date, imageUrl;

	public void setSummary(String summary) { this.summary = summary; }
	public String getLinkUrl() { return linkUrl; }
	public void setLinkUrl(String linkUrl) { this.linkUrl = linkUrl; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getDate() { return date; }
	public void setDate(String date) { this.date = date; }
	public String getImageUrl() { return imageUrl; }
	public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
}
