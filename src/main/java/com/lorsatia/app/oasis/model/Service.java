package com.lorsatia.app.oasis.model;

import java.io.Serializable;

/**
 * A service: its title, list and content images, the brand id it belongs to and its enquiry page.
 */
public class Service implements Serializable {

	/**
	 * brandId matches Brand.getId(); ServiceFragment keys its per-brand service lists by brand id.
	 */
	private String title, listImage, contentImage, brandId, enquiryUrl;

	public void setTitle(String title) { this.title = title; }
	public String getListImage() { return listImage; }
	public void setListImage(String listImage) { this.listImage = listImage; }
	public String getContentImage() { return contentImage; }
	public void setContentImage(String contentImage) { this.contentImage = contentImage; }
	public String getBrandId() { return brandId; }
	public void setBrandId(String brandId) { this.brandId = brandId; }
	public String getEnquiryUrl() { return enquiryUrl; }
	public void setEnquiryUrl(String enquiryUrl) { this.enquiryUrl = enquiryUrl; }
}
