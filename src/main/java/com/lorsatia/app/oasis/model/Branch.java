/*
 * Carries one branch's bilingual details and map link as plain strings, with its owning brand kept
 * only as a brand id rather than a Brand object. Being Serializable, it can be written whole by
 * Java serialization.
 */
package com.lorsatia.app.oasis.model;

import java.io.Serializable;

/**
 * A branch of the shop master data: its brand and branch ids, English and Chinese names, addresses
 * and districts, and its map URL.
 */
public class Branch implements Serializable {

	/**
	 * brandId links a branch to a Brand whose getId returns the same value; nothing here checks
	 * that such a brand exists.
	 */
	private String brandId, branchId, nameEn, nameZh, addressEn, addressZh, districtEn, districtZh, mapUrl;

	public String getBrandId() { return brandId; }
	public void setBrandId(String brandId) { this.brandId = brandId; }
	public String getBranchId() { return branchId; }
	public void setBranchId(String branchId) { this.branchId = branchId; }
	public String getNameEn() { return nameEn; }
	public void setNameEn(String nameEn) { this.nameEn = nameEn; }
	public String getNameZh() { return nameZh; }
	public void setNameZh(String nameZh) { this.nameZh = nameZh; }
	public String getAddressEn() { return addressEn; }
	public void setAddressEn(String addressEn) { this.addressEn = addressEn; }
	public String getAddressZh() { return addressZh; }
	public void setAddressZh(String addressZh) { this.addressZh = addressZh; }
	public void setDistrictEn(String districtEn) { this.districtEn = districtEn; }
	public void setDistrictZh(String districtZh) { this.districtZh = districtZh; }
	/**
	 * mapUrl is stored as given, with no check that it is a valid URL.
	 */
	public String getMapUrl() { return mapUrl; }
	public void setMapUrl(String mapUrl) { this.mapUrl = mapUrl; }
}
