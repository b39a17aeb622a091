// Stand-in for the support library's RecyclerView: a scrolling ListView fed by an eg adapter (setAdapter(eg) is ListView's setAdapter).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class RecyclerView extends ListView {

    public RecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }

}
