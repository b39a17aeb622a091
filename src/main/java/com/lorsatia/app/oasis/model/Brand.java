/*
 * Carries one brand's bilingual names, images and hours together with its contact details, all as
 * strings. The id is what ties a brand to its branches, treatments and redemptions, and toString
 * prints only that id. Because Brand is Serializable, it can sit as a key in a UserProfile's
 * member map that SessionManager stores.
 */
package com.lorsatia.app.oasis.model;

import java.io.Serializable;

/**
 * A brand of the shop master data: its brand_id, English and Chinese names and images, office and
 * service hours, phone and email.
 */
public class Brand implements Serializable {

	/**
	 * Every field starts null; office and service hours are free text in each language rather than
	 * parsed times.
	 */
	private String id, nameEn, nameZh, imageEn, imageZh, officeHourEn, officeHourZh, serviceHourEn, serviceHourZh, phone, email;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getNameEn() { return nameEn; }
	public void setNameEn(String nameEn) { this.nameEn = nameEn; }
	public String getNameZh() { return nameZh; }
	public void setNameZh(String nameZh) { this.nameZh = nameZh; }
	public String getImageEn() { return imageEn; }
	public void setImageEn(String imageEn) { this.imageEn = imageEn; }
	public String getImageZh() { return imageZh; }
	public void setImageZh(String imageZh) { this.imageZh = imageZh; }
	public String getOfficeHourEn() { return officeHourEn; }
	public void setOfficeHourEn(String officeHourEn) { this.officeHourEn = officeHourEn; }
	public String getOfficeHourZh() { return officeHourZh; }
	public void setOfficeHourZh(String officeHourZh) { this.officeHourZh = officeHourZh; }
	public String getServiceHourEn() { return serviceHourEn; }
	public void setServiceHourEn(String serviceHourEn) { this.serviceHourEn = serviceHourEn; }
	public String getServiceHourZh() { return serviceHourZh; }
	public void setServiceHourZh(String serviceHourZh) { this.serviceHourZh = serviceHourZh; }
	public String getPhone() { return phone; }
	public void setPhone(String phone) { this.phone = phone; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }

	/**
	 * Brand keeps Object's equals and hashCode, so two Brand objects with the same id are still
	 * different keys in a hash-based map such as UserProfile's members.
	 */
	@Override
	public String toString() {
		// Returning the bare id lets a Brand print compactly inside UserProfile.toString, e.g. a
		// brand with id B1 appears as "B1"; a null id prints as "null" there.
		return id;
	}
}
