/*
 * Holds one treatment's brand id, its code and its descriptions in two languages, all as strings.
 */
package com.lorsatia.app.oasis.model;

import java.io.Serializable;

/**
 * A treatment: the brand_id, the treatment code, and the English and Chinese descriptions.
 */
public class Treatment implements Serializable {

	/**
	 * The brandId matches a Brand's getId value; code is what identifies the treatment within its
	 * brand.
	 */
	private String brandId, code, descriptionEn, descriptionZh;

	public String getBrandId() { return brandId; }
	public void setBrandId(String brandId) { this.brandId = brandId; }
	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }
	public String getDescriptionEn() { return descriptionEn; }
	public void setDescriptionEn(String descriptionEn) { this.descriptionEn = descriptionEn; }
	public String getDescriptionZh() { return descriptionZh; }
	public void setDescriptionZh(String descriptionZh) { this.descriptionZh = descriptionZh; }
}
