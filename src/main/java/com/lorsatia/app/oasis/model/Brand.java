package com.lorsatia.app.oasis.model;

import java.io.Serializable;

/**
 * A brand of the shop master data: name holds brand_id, code and logo the English and Chinese
 * names, category and address the two images, phone/email and website/description the office and
 * service hours, hours the phone and status the email.
 */
public class Brand implements Serializable {

	private String name, code, logo, category, address, phone, email, website, description, hours, status;

	// The brand's id is the brand_id held in name.
	public String getId() { return name; }
	public void setId(String id) { this.name = id; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }
	public String getLogo() { return logo; }
	public void setLogo(String logo) { this.logo = logo; }
	public String getCategory() { return category; }
	public void setCategory(String category) { this.category = category; }
	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }
	public String getPhone() { return phone; }
	public void setPhone(String phone) { this.phone = phone; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
	public String getWebsite() { return website; }
	public void setWebsite(String website) { this.website = website; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public String getHours() { return hours; }
	public void setHours(String hours) { this.hours = hours; }
	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }

	@Override
	public String toString() {
		return name;
	}
}
