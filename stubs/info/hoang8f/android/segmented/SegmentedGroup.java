// Stand-in for the segmented control library's SegmentedGroup: a plain RadioGroup.
package info.hoang8f.android.segmented;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class SegmentedGroup extends RadioGroup {

    public SegmentedGroup(Context context, AttributeSet attrs) { super(context, attrs); }
}
