/*
 * Wraps platform AccessibilityNodeInfo.AccessibilityAction objects together with a numeric id and
 * an optional class, and builds a fixed table of them once in the static initializer. Where the
 * running API level has the platform constant, that object is wrapped as is. Below that level the
 * conditional yields null, and the constructor builds a new AccessibilityAction from the resource
 * id instead, so each entry holds a non-null action. Equality and hashing look only at the wrapped
 * action. toString looks the id up in AccessibilityActionNames and falls back to the action's
 * label.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Instances are immutable: every field is final and is set once in the five-argument constructor,
 * which the two shorter constructors delegate to.
 */
public final class AccessibilityActionCompat {
    /**
     * Holds the class from the (Class, int) constructor or the last argument of the full one, such
     * as ScrollToPositionActionHandler for the scroll-to-position entry, and null otherwise;
     * equals and hashCode ignore it.
     */
    public final Class viewClass;

    public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_LEFT;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT;

    static {
        // Null fallback for the last entry, so that entry builds its action from its id when the
        // version check fails.
        AccessibilityNodeInfo.AccessibilityAction missingAction = null;
        // Ids in this first run double from 1 up to 2097152, each a distinct power of two; with no
        // platform object given, each entry gets a new AccessibilityAction built from the id with
        // a null label.
        new AccessibilityActionCompat(1, null);
        new AccessibilityActionCompat(2, null);
        new AccessibilityActionCompat(4, null);
        new AccessibilityActionCompat(8, null);
        new AccessibilityActionCompat(16, null);
        new AccessibilityActionCompat(32, null);
        ACTION_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(64, null);
        ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(128, null);
        // These go through the (Class, int) constructor, so the id is the second argument and the
        // class lands in viewClass, while the action is still built from the id.
        new AccessibilityActionCompat(AccessibilityActionFlagA.class, 256);
        new AccessibilityActionCompat(AccessibilityActionFlagA.class, 512);
        new AccessibilityActionCompat(AccessibilityActionFlagB.class, 1024);
        new AccessibilityActionCompat(AccessibilityActionFlagB.class, 2048);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096, null);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192, null);
        new AccessibilityActionCompat(16384, null);
        new AccessibilityActionCompat(32768, null);
        new AccessibilityActionCompat(65536, null);
        new AccessibilityActionCompat(AccessibilityActionFlagC.class, 131072);
        new AccessibilityActionCompat(262144, null);
        new AccessibilityActionCompat(524288, null);
        new AccessibilityActionCompat(1048576, null);
        new AccessibilityActionCompat(AccessibilityActionFlagD.class, 2097152);
        // From here the platform supplies the action object and the android.R.id value becomes
        // actionId; the constructor does not compare the two, and getId reads the object while
        // toString uses actionId.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionActionHandler.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        ACTION_SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        ACTION_SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        // Below API 29 this yields null, so the entry wraps new
        // AccessibilityAction(android.R.id.accessibilityActionPageUp, null); the later gates at
        // 28, 30, 32, 33 and 34 fall back the same way.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null, SetProgressActionHandler.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowActionHandler.class);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        // The ?: operator only evaluates ScrollInDirectionActionFactory.create() at API 34 or
        // above.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 34 ? ScrollInDirectionActionFactory.create() : null, android.R.id.accessibilityActionScrollInDirection, null, null, null);
        // The last entry uses the platform constant only when SDK_INT is at least 36 and the full
        // version reaches 3600001; a full version of 3600000 takes missingAction, so the action is
        // built from id 16908383 with no label.
        int value = ActionConstants.value;
        // Below API 36 the full version is derived as major * 100000
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 36 && (Build.VERSION.SDK_INT < 36 ? Build.VERSION.SDK_INT * 100000 : Build.VERSION.SDK_INT_FULL) >= 3600001 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION : missingAction, 16908383, null, null, null);
    }

    /**
     * Builds the action from the id alone, with no label, and keeps the class.
     */
    public AccessibilityActionCompat(Class viewClass, int i) {
        this(null, i, null, null, viewClass);
    }

    /**
     * Builds the action from the id and the given label, leaving viewClass null.
     */
    public AccessibilityActionCompat(int i, String label) {
        this(null, i, label, null, null);
    }

    /**
     * A null obj means a new platform action is made from i and the label; a non-null obj is
     * stored unchanged and the label is then not used.
     */
    public AccessibilityActionCompat(Object obj, int i, CharSequence charSequence, ActionCommand command, Class klass) {
        this.actionId = i;
        if (obj == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(i, charSequence);
        } else {
            this.action = obj;
        }
        this.viewClass = klass;
    }

    /**
     * Casts the action, so a non-AccessibilityAction object passed to the full constructor throws
     * ClassCastException; for entries built from an id the result equals actionId.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.action).getId();
    }

    /**
     * Only the wrapped actions are compared; actionId and viewClass play no part, which keeps this
     * consistent with hashCode.
     */
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object action = ((AccessibilityActionCompat) obj).action;
        Object o = this.action;
        if (o == null) {
            if (action != null) {
                return false;
            }
        } else if (!o.equals(action)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.action;
        return obj != null ? obj.hashCode() : 0;
    }

    /**
     * An id the lookup reports as ACTION_UNKNOWN, with label "Zoom", gives
     * "AccessibilityActionCompat: Zoom"; without a label the unknown name is kept.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String name = AccessibilityActionNames.nameOf(this.actionId);
        if (name.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel() != null) {
            name = ((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel().toString();
        }
        sb.append(name);
        return sb.toString();
    }
    public final Object action;
    public final int actionId;
}
