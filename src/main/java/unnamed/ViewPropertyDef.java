/*
 * Describes one accessibility property of a view, chosen by kind: 0 is screen-reader focusability,
 * 1 pane title, 2 state description and any other value heading. getValue and setValue route to
 * the matching helper. isChanged decides whether a new value differs from the old one.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyDef extends PropertyDefBase {
    public final int kind;

    /**
     * id, type, key and flag go into the base-class fields after super(0); kind alone picks the
     * branch in each method below.
     */
    public ViewPropertyDef(int id, Class type, int key, int flag, int kind) {
        super(0);
        this.kind = kind;
        this.id = id;
        this.type = type;
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final Object getValue(View view) {
        switch (this.kind) {
            case 0:
                return ViewPropertyHelper.isScreenReaderFocusable(view);
            case 1:
                return ViewPropertyHelper.getPaneTitle(view);
            case 2:
                return TextViewHelper.getStateDescription(view);
            default:
                return ViewPropertyHelper.isHeading(view);
        }
    }

    @Override
    public final void setValue(View view, Object obj) {
        switch (this.kind) {
            case 0:
                // The casts require a Boolean for kind 0 and the default kind, and a CharSequence
                // for kinds 1 and 2.
                ViewPropertyHelper.setScreenReaderFocusable(view, (Boolean) obj);
                return;
            case 1:
                ViewPropertyHelper.setPaneTitle(view, (CharSequence) obj);
                return;
            case 2:
                TextViewHelper.setStateDescription(view, (CharSequence) obj);
                return;
            default:
                ViewPropertyHelper.setHeading(view, (Boolean) obj);
                return;
        }
    }

    @Override
    public final boolean isChanged(Object obj, Object obj2) {
        boolean equals;
        switch (this.kind) {
            case 0: {
                // A null value counts as false.
                Boolean value = (Boolean) obj;
                Boolean other = (Boolean) obj2;
                // Example: null against false compares false with false, so no change; null
                // against true reports a change.
                return (value != null && value) != (other != null && other);
            }
            case 1:
                // TextUtils.equals compares contents and treats two nulls as equal, so the result
                // is negated to mean changed.
                equals = TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
                break;
            case 2:
                equals = TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
                break;
            default: {
                Boolean value = (Boolean) obj;
                Boolean other = (Boolean) obj2;
                return (value != null && value) != (other != null && other);
            }
        }
        return !equals;
    }
}
