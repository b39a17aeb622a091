// Stand-in for the data binding library's DataBindingUtil (obfuscated as android.a.f): inflates a layout and returns its binding.
package android.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorsatia.app.oasis.binding.DataBinderMapper;

public class f {
    @SuppressWarnings("unchecked")
    public static <T extends l> T a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(layoutId, parent, attach);
        if (attach) root = parent.getChildAt(parent.getChildCount() - 1);
        return (T) DataBinderMapper.getDataBinder(null, root, layoutId);
    }
}
