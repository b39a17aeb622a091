package com.lorsatia.app.oasis.callback;

/**
 * Receives the adapter position of a tapped item.
 */
public interface ItemClickListener {
	/**
	 * Called with getAdapterPosition at tap time, which may be -1.
	 */
	void onItemClick(int position);
}
