// Stand-in for the data binding library's TextViewBindingAdapter (obfuscated as android.a.a.a_2).
package android.a.a;

import android.text.TextUtils;
import android.widget.TextView;

public class a_2 {
    // setText: only when the text differs
    public static void a(TextView view, CharSequence text) {
        if (!TextUtils.equals(text == null ? "" : text, view.getText())) view.setText(text);
    }
}
