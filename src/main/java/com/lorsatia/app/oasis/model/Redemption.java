/*
 * Describes one gift that can be redeemed for points, tied to a brand only through its brand id.
 */
package com.lorsatia.app.oasis.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A redemption gift: id, description, image, cost in points, end date, brand id, detail page url
 * and label.
 */
public class Redemption implements Serializable {

	private String id, description, image, brandId, url, label;
	/**
	 * cost is in points and is 0 until setCost runs, because it is a primitive int.
	 */
	private int cost;
	/**
	 * endDate keeps the Date object it is given; a caller that later changes that Date also
	 * changes this one.
	 */
	private Date endDate;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public String getImage() { return image; }
	public void setImage(String image) { this.image = image; }
	public int getCost() { return cost; }
	public void setCost(int cost) { this.cost = cost; }
	public Date getEndDate() { return endDate; }
	public void setEndDate(Date endDate) { this.endDate = endDate; }
	public String getBrandId() { return brandId; }
	public void setBrandId(String brandId) { this.brandId = brandId; }
	public String getUrl() { return url; }
	public void setUrl(String url) { this.url = url; }
	public String getLabel() { return label; }
	public void setLabel(String label) { this.label = label; }
}
