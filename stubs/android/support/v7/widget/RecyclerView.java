// Stand-in for the support library's RecyclerView: a scrolling ListView fed by its Adapter (setAdapter is ListView's).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.WeakHashMap;

public class RecyclerView extends ListView {

    public RecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }

    // served to the ListView-based RecyclerView as a ListAdapter
    public static abstract class Adapter<VH extends ViewHolder> extends BaseAdapter {
        // row view -> its holder (the view's tag may belong to a data binding)
        private final WeakHashMap<View, VH> holders = new WeakHashMap<>();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        @Override
        public int getCount() { return getItemCount(); }

        @Override
        public Object getItem(int position) { return position; }

        @Override
        public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            VH holder = convertView == null ? null : holders.get(convertView);
            if (holder == null) {
                // Always view type 0; the library asks getItemViewType first, so every row here
                // shares one holder type.
                holder = onCreateViewHolder(parent, 0);
                holders.put(holder.itemView, holder);
            }
            holder.position = position;
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }

    // holds a row view and the position it is bound to
    public static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) { this.itemView = itemView; }

        public int getAdapterPosition() { return position; }
    }
}
