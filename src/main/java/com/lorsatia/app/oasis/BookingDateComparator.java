/*
 * Sorts Booking objects for the booking list by comparing each booking's date text joined to its
 * start-time text as plain strings, with the arguments swapped so larger strings come first.
 */
package com.lorsatia.app.oasis;

import java.util.Comparator;

import com.lorsatia.app.oasis.model.Booking;

class BookingDateComparator implements Comparator {
	final BookingListResponseListener parent;
	
	BookingDateComparator(BookingListResponseListener parent) {
		this.parent = parent;
	}
	
	// Newest date and start time first
	public int compareByDateTime(Booking booking1, Booking booking2) {
		// The comparison is lexicographic, so it agrees with chronological order only when dates
		// and times use fixed-width, most-significant-first text.
		return (booking2.getBookDate() + booking2.getStartTime()).compareTo(booking1.getBookDate() + booking1.getStartTime());
	}

	@Override
	public int compare(Object d1, Object d2) {
		return compareByDateTime((Booking) d1, (Booking) d2);
	}
}
