// Stand-in for the slide-expandable ListView: wraps its adapter in a SlideExpandableListAdapter so rows expand.
package com.tjerkw.slideexpandable.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

public class SlideExpandableListView extends ListView {
    public SlideExpandableListView(Context context) { super(context); }

    public SlideExpandableListView(Context context, AttributeSet attrs) { super(context, attrs); }

    public SlideExpandableListView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    public void setAdapter(ListAdapter adapter) { super.setAdapter(adapter == null ? null : new SlideExpandableListAdapter(adapter)); }
}
