package com.lorsatia.app.oasis.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A redemption gift: id (also title), description, image (also body), cost in points (also count),
 * end date, brand id (also tag), detail page url and label.
 */
public class Post implements Serializable {

	private String id, description, image, brandId, url, label;
	private int cost;
	private Date endDate;

	public String getTitle() { return id; }
	public void setId(String id) { this.id = id; }
	public void setTitle(String title) { this.id = title; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public String getImage() { return image; }
	public void setImage(String image) { this.image = image; }
	public void setBody(String body) { this.image = body; }
	public int getCost() { return cost; }
	public int getCount() { return cost; }
	public void setCost(int cost) { this.cost = cost; }
	public void setCount(int count) { this.cost = count; }
	public Date getEndDate() { return endDate; }
	public void setEndDate(Date endDate) { this.endDate = endDate; }
	public void setDate(Date date) { this.endDate = date; }
	public String getTag() { return brandId; }
	public String getBrand() { return brandId; }
	public void setBrandId(String brandId) { this.brandId = brandId; }
	public String getUrl() { return url; }
	public void setUrl(String url) { this.url = url; }
	public String getLabel() { return label; }
	public void setLabel(String label) { this.label = label; }
}
