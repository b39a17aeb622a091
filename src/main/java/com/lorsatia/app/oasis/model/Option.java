package com.lorsatia.app.oasis.model;

/**
 * A free timeslot: code holds the date, name and value the start and end time.
 */
public class Option {

	private String code, name, value;

	public void setCode(String code) { this.code = code; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getValue() { return value; }
	public void setValue(String value) { this.value = value; }
}
