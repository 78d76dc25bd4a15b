/*
 * Wraps a platform accessibility action together with a numeric id, an optional view command and
 * an optional argument class, and builds a fixed set of standard actions once when the class
 * loads. Actions created from a plain int id get a new platform action for that id. Later actions
 * reuse the platform's own action constants or, when the running API level is too low, fall back
 * to a new action built from an android.R.id value. Equality, hashing and getId2 all read the
 * wrapped platform object, while toString names the action by the stored id and falls back to its
 * label.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    /**
     * Never null after construction. The casts in getId2 and toString require it to be an
     * AccessibilityNodeInfo.AccessibilityAction, which holds whenever the constructor builds it
     * itself.
     */
    public final Object action;

    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_COLLAPSE;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    /**
     * Id given at construction. toString names the action from this value, whereas getId2 reads
     * the id of the wrapped object instead.
     */
    public final int actionId;
    /**
     * Argument class recorded for actions that take parameters, such as GranularityMoveArgs for
     * ids 256 and 512; null for actions without arguments.
     */
    public final Class requiredViewClass;
    /**
     * Every action built in the static block passes null here.
     */
    public final ViewFilter viewCommand;

    static {
        // Only some of the created actions are kept in fields.
        new AccessibilityActionCompat(1);
        new AccessibilityActionCompat(2);
        new AccessibilityActionCompat(4);
        new AccessibilityActionCompat(8);
        // The int-only entries use ids that double each time, from 1 up to 2097152, so each is a
        // single bit. Each goes through the constructor with a null action and a null label, so a
        // new platform action with that id is made.
        ACTION_CLICK = new AccessibilityActionCompat(16);
        new AccessibilityActionCompat(32);
        new AccessibilityActionCompat(64);
        new AccessibilityActionCompat(128);
        // Entries that carry arguments also pass the argument class, here GranularityMoveArgs for
        // both 256 and 512.
        new AccessibilityActionCompat(256, GranularityMoveArgs.class);
        new AccessibilityActionCompat(512, GranularityMoveArgs.class);
        new AccessibilityActionCompat(1024, HtmlMoveArgs.class);
        new AccessibilityActionCompat(2048, HtmlMoveArgs.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192);
        new AccessibilityActionCompat(16384);
        new AccessibilityActionCompat(32768);
        new AccessibilityActionCompat(65536);
        new AccessibilityActionCompat(131072, SelectionArgs.class);
        ACTION_EXPAND = new AccessibilityActionCompat(262144);
        ACTION_COLLAPSE = new AccessibilityActionCompat(524288);
        ACTION_DISMISS = new AccessibilityActionCompat(1048576);
        new AccessibilityActionCompat(2097152, TextArgs.class);
        // From here on the first argument is a platform action object, so the constructor stores
        // it unchanged and the null label is never used.
        new AccessibilityActionCompat(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
            android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
            android.R.id.accessibilityActionScrollToPosition, null, null, ScrollPositionArgs.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
            android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
            android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
            android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
            android.R.id.accessibilityActionScrollRight, null, null, null);
        // The ternary keeps the API 29 helper from running on older systems. There the action is
        // null and the constructor builds new AccessibilityAction(accessibilityActionPageUp, null)
        // instead, so the entry still holds a usable action on every API level.
        new AccessibilityActionCompat(
            Build.VERSION.SDK_INT >= 29 ? Api29Calls.pageUpAction() : null,
            android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(
            Build.VERSION.SDK_INT >= 29 ? Api29Calls.pageDownAction() : null,
            android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(
            Build.VERSION.SDK_INT >= 29 ? Api29Calls.pageLeftAction() : null,
            android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(
            Build.VERSION.SDK_INT >= 29 ? Api29Calls.pageRightAction() : null,
            android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
            android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
            android.R.id.accessibilityActionSetProgress, null, null, ProgressArgs.class);
        new AccessibilityActionCompat(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW,
            android.R.id.accessibilityActionMoveWindow, null, null, WindowMoveArgs.class);
        // Same fallback pattern, gated at API 28 for the two tooltip actions and at API 30, 32, 33
        // and 34 for the entries that follow.
        new AccessibilityActionCompat(
            Build.VERSION.SDK_INT >= 28 ? Api28Calls.showTooltipAction() : null,
            android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(
            Build.VERSION.SDK_INT >= 28 ? Api28Calls.hideTooltipAction() : null,
            android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(
            Build.VERSION.SDK_INT >= 30 ? Api30Calls.pressAndHoldAction() : null,
            android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(
            Build.VERSION.SDK_INT >= 30 ? Api30Calls.imeEnterAction() : null,
            android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(
            Build.VERSION.SDK_INT >= 32 ? AudioSpatializerHelper.dragStartAction() : null,
            android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(
            Build.VERSION.SDK_INT >= 32 ? AudioSpatializerHelper.dragDropAction() : null,
            android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(
            Build.VERSION.SDK_INT >= 32 ? AudioSpatializerHelper.dragCancelAction() : null,
            android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(
            Build.VERSION.SDK_INT >= 33 ? Api33Calls.showTextSuggestionsAction() : null,
            android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        new AccessibilityActionCompat(
            Build.VERSION.SDK_INT >= 34 ? Api34Calls.scrollInDirectionAction() : null,
            android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }

    public AccessibilityActionCompat(int actionId) {
        // Delegates with a null action, label and view command, so a new platform action is built
        // from the id alone.
        this(null, actionId, null, null, null);
    }

    public AccessibilityActionCompat(int actionId, Class requiredViewClass) {
        this(null, actionId, null, null, requiredViewClass);
    }

    public AccessibilityActionCompat(
            Object action,
            int actionId,
            String label,
            ViewFilter viewCommand,
            Class requiredViewClass) {
        this.actionId = actionId;
        this.viewCommand = viewCommand;
        // A null action means none was supplied, so one is created from actionId and label. A
        // supplied action wins and the label is then ignored.
        if (action == null) {
            AccessibilityNodeInfo.AccessibilityAction accessibilityAction =
                    new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
            this.action = accessibilityAction;
        } else {
            this.action = action;
        }
        this.requiredViewClass = requiredViewClass;
    }

    public final int getId2() {
        // Throws ClassCastException if the action was supplied as some other type.
        return ((AccessibilityNodeInfo.AccessibilityAction) this.action).getId();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object obj2 = ((AccessibilityActionCompat) obj).action;
        Object obj3 = this.action;
        if (obj3 == null) {
            if (obj2 != null) return false;
        } else if (!obj3.equals(obj2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.action;
        // Falls back to 0 for a null action, matching equals, which treats two null actions as
        // equal.
        if (obj != null) return obj.hashCode();
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String stringB = ActionNames.nameOf(this.actionId);
        // When the id has no known name, the wrapped action's label is shown instead. With a null
        // label the text stays "AccessibilityActionCompat: ACTION_UNKNOWN".
        if (stringB.equals("ACTION_UNKNOWN")) {
            Object obj = this.action;
            if (((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel() != null) {
                stringB = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel().toString();
            }
        }
        return sb.append(stringB).toString();
    }
}
