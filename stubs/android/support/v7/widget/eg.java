// Stand-in for the support library's RecyclerView.Adapter (obfuscated as eg), served to the ListView-based RecyclerView as a ListAdapter.
package android.support.v7.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.WeakHashMap;

public abstract class eg<VH extends fg> extends BaseAdapter {
    // row view -> its holder (the view's tag may belong to a data binding)
    private final WeakHashMap<View, VH> holders = new WeakHashMap<>();

    // getItemCount
    public abstract int a();

    // onCreateViewHolder
    public abstract VH a(ViewGroup parent, int viewType);

    // onBindViewHolder
    public abstract void a(VH holder, int position);

    // notifyDataSetChanged
    public void c() { notifyDataSetChanged(); }

    @Override
    public int getCount() { return a(); }

    @Override
    public Object getItem(int position) { return position; }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder = convertView == null ? null : holders.get(convertView);
        if (holder == null) {
            holder = a(parent, 0);
            holders.put(holder.itemView, holder);
        }
        holder.position = position;
        a(holder, position);
        return holder.itemView;
    }
}
