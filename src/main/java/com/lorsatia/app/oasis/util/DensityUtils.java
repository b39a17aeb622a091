/*
 * Converts dp to pixels; for example, 3 dp at density 1.5 gives round(4.5) = 5.
 */
package com.lorsatia.app.oasis.util;

import android.content.Context;

public class DensityUtils {

	public static int dpToPx(int dp, Context context) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}
}
