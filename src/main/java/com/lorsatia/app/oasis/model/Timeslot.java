package com.lorsatia.app.oasis.model;

/**
 * A free timeslot: its date, start and end time.
 */
public class Timeslot {

	/**
	 * All three are plain strings; nothing here checks that start comes before end.
	 */
	private String date, startTime, endTime;

	public void setDate(String date) { this.date = date; }
	public String getStartTime() { return startTime; }
	public void setStartTime(String startTime) { this.startTime = startTime; }
	public String getEndTime() { return endTime; }
	public void setEndTime(String endTime) { this.endTime = endTime; }
}
