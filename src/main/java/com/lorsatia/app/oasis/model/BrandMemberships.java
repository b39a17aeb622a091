package com.lorsatia.app.oasis.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The memberships a phone number already holds in one brand, listed in registration step three.
 */
public class BrandMemberships implements Serializable {

	private final Brand brand;
	/**
	 * Starts empty and is filled through getMemberships(), which returns this list itself.
	 */
	private final ArrayList<Membership> memberships = new ArrayList<Membership>();

	public BrandMemberships(Brand brand) {
		this.brand = brand;
	}

	public Brand getBrand() { return brand; }
	public ArrayList<Membership> getMemberships() { return memberships; }

	@Override
	public String toString() {
		return brand.getId();
	}
}
