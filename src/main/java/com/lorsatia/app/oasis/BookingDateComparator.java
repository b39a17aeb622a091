package com.lorsatia.app.oasis;

import java.util.Comparator;

import com.lorsatia.app.oasis.model.Device;

class BookingDateComparator implements Comparator {
	final BookingListResponseListener parent;
	
	BookingDateComparator(BookingListResponseListener parent) {
		this.parent = parent;
	}
	
	// Newest date and start time first
	public int compareByDateTime(Device booking1, Device booking2) {
		return (booking2.getPlatform() + booking2.getPushToken()).compareTo(booking1.getPlatform() + booking1.getPushToken());
	}

	@Override
	public int compare(Object d1, Object d2) {
		return compareByDateTime((Device) d1, (Device) d2);
	}
}
