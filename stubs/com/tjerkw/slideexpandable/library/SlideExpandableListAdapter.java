// Stand-in for the slide-expandable list's wrapping adapter: delegates to the wrapped adapter; in each row the
// view "expandable_toggle_button" opens and closes the part "expandable".
package com.tjerkw.slideexpandable.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.BitSet;

public class SlideExpandableListAdapter implements WrapperListAdapter {
    protected final ListAdapter wrapped;
    private final BitSet open = new BitSet();

    public SlideExpandableListAdapter(ListAdapter wrapped) { this.wrapped = wrapped; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = wrapped.getView(position, convertView, parent);
        Context c = parent.getContext();
        View toggle = row.findViewById(c.getResources().getIdentifier("expandable_toggle_button", "id", c.getPackageName()));
        View part = row.findViewById(c.getResources().getIdentifier("expandable", "id", c.getPackageName()));
        if (toggle != null && part != null) {
            part.setVisibility(open.get(position) ? View.VISIBLE : View.GONE);
            // The part shows or hides at once with no slide animation, and other open rows stay
            // open; the library animates it and closes the last open row when another one opens.
            toggle.setOnClickListener(v -> {
                open.flip(position);
                part.setVisibility(open.get(position) ? View.VISIBLE : View.GONE);
            });
        }
        return row;
    }

    @Override public ListAdapter getWrappedAdapter() { return wrapped; }
    @Override public boolean areAllItemsEnabled() { return wrapped.areAllItemsEnabled(); }
    @Override public boolean isEnabled(int position) { return wrapped.isEnabled(position); }
    @Override public void registerDataSetObserver(DataSetObserver observer) { wrapped.registerDataSetObserver(observer); }
    @Override public void unregisterDataSetObserver(DataSetObserver observer) { wrapped.unregisterDataSetObserver(observer); }
    @Override public int getCount() { return wrapped.getCount(); }
    @Override public Object getItem(int position) { return wrapped.getItem(position); }
    @Override public long getItemId(int position) { return wrapped.getItemId(position); }
    @Override public boolean hasStableIds() { return wrapped.hasStableIds(); }
    @Override public int getItemViewType(int position) { return wrapped.getItemViewType(position); }
    @Override public int getViewTypeCount() { return wrapped.getViewTypeCount(); }
    @Override public boolean isEmpty() { return wrapped.isEmpty(); }
}
