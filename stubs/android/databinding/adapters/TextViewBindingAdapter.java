// Stand-in for the data binding library's TextViewBindingAdapter.
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    // only when the text differs
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(text == null ? "" : text, view.getText())) view.setText(text);
    }
}
