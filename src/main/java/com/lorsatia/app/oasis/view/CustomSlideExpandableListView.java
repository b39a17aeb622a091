/*
 * A SlideExpandableListView that wraps each adapter it is given in a CheckBoxExpandableAdapter and
 * holds the context and CheckBoxChangeListener that those rows use.
 */
package com.lorsatia.app.oasis.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import com.tjerkw.slideexpandable.library.SlideExpandableListView;

public class CustomSlideExpandableListView extends SlideExpandableListView {

    private final String TAG = "CustomSlide";

    /**
     * Set by whichever constructor ran; the adapter builds its page views with it.
     */
    Context context;
    private int sizes[] = null;
    CheckBoxChangeListener checkBoxListener;

    public CustomSlideExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public CustomSlideExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    public CustomSlideExpandableListView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void setAdapter(final ListAdapter adapter) {
        super.setAdapter(new CheckBoxExpandableAdapter(this, adapter));
    }

    /**
     * Rows read this field only when an event fires, so it can be set before or after setAdapter.
     */
    public void setCheckBoxListener(final CheckBoxChangeListener listener) {
        this.checkBoxListener = listener;
    }
}
