/*
 * Subclasses apply text-view settings to a StaticLayout builder; horizontal scrolling state is
 * read reflectively.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class TextLayoutAdapter {

    public abstract void applyLayout(StaticLayout.Builder layoutBuilder, TextView textView);

    // Read reflectively, with false as the fallback value.
    public boolean isHorizontallyScrolling(TextView textView) {
        return (Boolean) TextViewReflection.invokeWithDefault(textView, false, "getHorizontallyScrolling");
    }
}
