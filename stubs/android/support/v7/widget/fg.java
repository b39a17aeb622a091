// Stand-in for the support library's RecyclerView.ViewHolder (obfuscated as fg): holds a row view and the position it is bound to.
package android.support.v7.widget;

import android.view.View;

public class fg {
    public final View itemView;
    int position = -1;

    public fg(View itemView) { this.itemView = itemView; }

    // getAdapterPosition
    public int e() { return position; }
}
