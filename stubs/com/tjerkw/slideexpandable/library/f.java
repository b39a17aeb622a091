// Stand-in for the slide-expandable ListView (obfuscated as com.tjerkw.slideexpandable.library.f): wraps its adapter in an o so rows expand.
package com.tjerkw.slideexpandable.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

public class f extends ListView {
    public f(Context context) { super(context); }

    public f(Context context, AttributeSet attrs) { super(context, attrs); }

    public f(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    public void setAdapter(ListAdapter adapter) { super.setAdapter(adapter == null ? null : new o(adapter)); }
}
