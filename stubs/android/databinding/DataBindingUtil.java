// Stand-in for the data binding library's DataBindingUtil: inflates a layout and returns its binding.
package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorsatia.app.oasis.binding.DataBinderMapper;

public class DataBindingUtil {
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(layoutId, parent, attach);
        if (attach) root = parent.getChildAt(parent.getChildCount() - 1);
        return (T) DataBinderMapper.getDataBinder(null, root, layoutId);
    }
}
