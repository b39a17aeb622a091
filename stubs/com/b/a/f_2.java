// Stand-in for the image loading library (obfuscated as com.b.a): loads a URL or a drawable resource into an ImageView.
package com.b.a;

import android.app.Fragment;
import android.content.Context;

import com.b.a.d.b.e_2;
import com.e.a.ak;

public class f_2 extends ak {
	private f_2(Context context) { super(context); }

	public static f_2 a(Context context) { return new f_2(context); }
	public static f_2 a(Fragment fragment) { return new f_2(fragment.getActivity()); }
	public static f_2 b(Context context) { return new f_2(context); }

	@Override
	public f_2 a(String url) { model = url; return this; }
	public f_2 a(Integer resId) { model = resId; return this; }
	// disk cache strategy: nothing is kept on disk whatever it is
	public f_2 a(e_2 strategy) { return this; }
	public f_2 a(boolean skipMemoryCache) { skipMemory = skipMemoryCache; return this; }
	// center crop
	public f_2 d() { crop = true; return this; }
}
