/*
 * Exposes a dialog's dismissable state to accessibility services and turns their dismiss action
 * into a cancel of that dialog. Node setup and action handling both read the dialog's
 * isDismissable flag at call time, so the two stay in step when the flag changes.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class DismissableAccessibilityDelegate extends BaseAccessibilityDelegate {
    public final DismissibleDialog dialog;

    public DismissableAccessibilityDelegate(DismissibleDialog dismissibleDialog) {
        super();
        this.dialog = dismissibleDialog;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper accessibilityNodeInfoWrapper) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoWrapper.node;
        // The platform delegate fills the node first, so the dismiss settings below are applied on
        // top of its defaults.
        this.platformDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        if (this.dialog.isDismissable) {
            accessibilityNodeInfo.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
            accessibilityNodeInfo.setDismissable(true);
            return;
        }
        accessibilityNodeInfo.setDismissable(false);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        if (i != AccessibilityNodeInfo.ACTION_DISMISS || !this.dialog.isDismissable) {
            return super.performAccessibilityAction(view, i, bundle);
        }
        this.dialog.cancel();
        return true;
    }
}
