// Stand-in for the slide-expandable list's wrapping adapter (obfuscated as com.tjerkw.slideexpandable.library.o): delegates to the wrapped adapter; in each row the view "expandable_toggle_button" opens and closes the part "expandable".
package com.tjerkw.slideexpandable.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.BitSet;

public class o implements WrapperListAdapter {
    protected final ListAdapter b;
    private final BitSet open = new BitSet();

    public o(ListAdapter wrapped) { b = wrapped; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = b.getView(position, convertView, parent);
        Context c = parent.getContext();
        View toggle = row.findViewById(c.getResources().getIdentifier("expandable_toggle_button", "id", c.getPackageName()));
        View part = row.findViewById(c.getResources().getIdentifier("expandable", "id", c.getPackageName()));
        if (toggle != null && part != null) {
            part.setVisibility(open.get(position) ? View.VISIBLE : View.GONE);
            toggle.setOnClickListener(v -> {
                open.flip(position);
                part.setVisibility(open.get(position) ? View.VISIBLE : View.GONE);
            });
        }
        return row;
    }

    @Override public ListAdapter getWrappedAdapter() { return b; }
    @Override public boolean areAllItemsEnabled() { return b.areAllItemsEnabled(); }
    @Override public boolean isEnabled(int position) { return b.isEnabled(position); }
    @Override public void registerDataSetObserver(DataSetObserver observer) { b.registerDataSetObserver(observer); }
    @Override public void unregisterDataSetObserver(DataSetObserver observer) { b.unregisterDataSetObserver(observer); }
    @Override public int getCount() { return b.getCount(); }
    @Override public Object getItem(int position) { return b.getItem(position); }
    @Override public long getItemId(int position) { return b.getItemId(position); }
    @Override public boolean hasStableIds() { return b.hasStableIds(); }
    @Override public int getItemViewType(int position) { return b.getItemViewType(position); }
    @Override public int getViewTypeCount() { return b.getViewTypeCount(); }
    @Override public boolean isEmpty() { return b.isEmpty(); }
}
