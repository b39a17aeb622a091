package com.lorsatia.app.oasis.callback;

/**
 * Told by a repository when its data changed, or that the caller should reset its input.
 */
public interface LoadCallback {
	void onUpdate();
	/**
	 * The implementations here also use onClear to stop the refresh spinner.
	 */
	void onClear();
}
