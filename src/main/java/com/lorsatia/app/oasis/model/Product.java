package com.lorsatia.app.oasis.model;

import java.io.Serializable;

/**
 * A branch: id holds brand_id, name branch_id, price and stock the English and Chinese names, sku
 * and weight the addresses, description and category the districts, color the map URL.
 */
public class Product implements Serializable {

	private String id, name, price, stock, sku, weight, description, category, color;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getPrice() { return price; }
	public void setPrice(String price) { this.price = price; }
	public String getStock() { return stock; }
	public void setStock(String stock) { this.stock = stock; }
	public String getSku() { return sku; }
	public void setSku(String sku) { this.sku = sku; }
	public String getWeight() { return weight; }
	public void setWeight(String weight) { this.weight = weight; }
	public void setDescription(String description) { this.description = description; }
	public void setCategory(String category) { this.category = category; }
	public String getColor() { return color; }
	public void setColor(String color) { this.color = color; }
	// The branch names, as the cancel message reads them.
	public String getShopNameEn() { return price; }
	public String getShopNameZh() { return stock; }
}
