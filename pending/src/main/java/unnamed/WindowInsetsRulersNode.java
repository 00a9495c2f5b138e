/*
 * Node bound to a host that does three jobs: bringing a requested rectangle on screen, measuring
 * its single child with a ruler provider attached, and turning navigation keys into focus moves.
 * Key handling maps the key to a move code. On one event type it asks the host's focus owner to
 * make the move, and for codes 1 and 2 it falls back to Android's FocusFinder when the owner
 * reports the move failed. onPreKeyEvent never consumes an event and onDraw draws nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class WindowInsetsRulersNode extends MarkerInterface implements KeyEventHandler, SuspendMapperFunction, ProgressTask, ItemFilterStep, IntrinsicSizeMeasurer {
    public final Host owner;
    /**
     * Created once for this node and passed to every layout call, so each measure pass hands over
     * the same instance.
     */
    public final EventCallback rulerProvider = new EventCallback(7, this);

    public WindowInsetsRulersNode(Host owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final Object handleRequest(NodeBounds bounds, RectSupplier rectSupplier, BaseContinuation continuation) {
        // Root-space position of the local point packed as 0L, used to move the requested
        // rectangle into root coordinates.
        long rootOffset = bounds.toRootOffset(0L);
        Rect2 rect = (Rect2) rectSupplier.get();
        // A null rectangle from the supplier means nothing is requested, and the method just
        // returns.
        Rect2 shifted = rect != null ? rect.translate(rootOffset) : null;
        if (shifted != null) {
            // The float edges are narrowed to int by a cast, which drops fractions toward zero.
            // The host is then asked to bring the rectangle on screen, with false as the second
            // argument.
            Rect androidRect = new Rect((int) shifted.left, (int) shifted.top, (int) shifted.right, (int) shifted.bottom);
            this.owner.requestRectangleOnScreen(androidRect, false);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final MeasurableLayout measure(MeasureContext scope, MeasurableItem measurable, long constraints) {
        // The child is measured with the incoming constraints, and its positionX and positionY
        // become the layout's two dimensions. No alignment lines are given, and placement uses a
        // TextEditAction that wraps the measured result.
        DrawItem placed = measurable.measureWith(constraints);
        int positionX = placed.positionX;
        int positionY = placed.positionY;
        TextEditAction placement = new TextEditAction(placed, 0);
        return scope.layout(positionX, positionY, EmptyMaps.NONE, this.rulerProvider, placement);
    }

    @Override
    public final Object traversalKey() {
        // Fixed string that this node returns as its traversal key.
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        int direction;
        int[] ordinals = FocusDirections.ORDINALS;
        long key = KeyEvents.keyOf(keyEvent);
        // Navigation keys are mapped to a focus move; -1 means the key does not move focus.
        if (KeyCodes.same(key, KeyCodes.NAVIGATE_PREVIOUS)) {
            direction = 2;
        } else if (KeyCodes.same(key, KeyCodes.NAVIGATE_NEXT)) {
            direction = 1;
        } else if (KeyCodes.same(key, KeyCodes.TAB)) {
            // Tab gives code 1, or 2 when Shift is held; these are the same codes as NAVIGATE_NEXT
            // and NAVIGATE_PREVIOUS.
            direction = keyEvent.isShiftPressed() ? 2 : 1;
        } else if (KeyCodes.same(key, KeyCodes.DIRECTION_RIGHT)) {
            direction = 4;
        } else if (KeyCodes.same(key, KeyCodes.DIRECTION_LEFT)) {
            direction = 3;
        } else if (KeyCodes.same(key, KeyCodes.DIRECTION_UP) || KeyCodes.same(key, KeyCodes.PAGE_UP)) {
            direction = 5;
        } else if (KeyCodes.same(key, KeyCodes.DIRECTION_DOWN) || KeyCodes.same(key, KeyCodes.PAGE_DOWN)) {
            direction = 6;
        } else if (KeyCodes.same(key, KeyCodes.DIRECTION_CENTER) || KeyCodes.same(key, KeyCodes.ENTER) || KeyCodes.same(key, KeyCodes.NUMPAD_ENTER)) {
            direction = 7;
        } else {
            // Back and Escape map to 8, and every key not matched above gets -1.
            if (!(KeyCodes.same(key, KeyCodes.BACK) ? true : KeyCodes.same(key, KeyCodes.ESCAPE))) {
                direction = -1;
            } else {
                direction = 8;
            }
        }
        FocusMove move = direction != -1 ? new FocusMove(direction) : null;
        if (move != null) {
            int moveValue = move.value;
            boolean repeated = false;
            // Only events whose typeOf is 2 try to move focus. Other event types, and keys with no
            // move, fall through to false.
            if (KeyEvents.typeOf(keyEvent) == 2) {
                Host host = this.owner;
                Visitor2 focusOwner = (Visitor2) host.getFocusOwner();
                // beginMove is called on the focus owner before the embedded view's rectangle is
                // read and moveFocus runs.
                focusOwner.beginMove();
                Rect2 embeddedViewFocusRect = host.getEmbeddedViewFocusRect();
                Boolean moved = ((Visitor2) host.getFocusOwner()).moveFocus(moveValue, embeddedViewFocusRect, new EventCallback(6, move));
                // A null result from moveFocus counts as handled.
                if (moved == null) {
                    return true;
                }
                if (moved.booleanValue()) {
                    // A successful move plays the navigation sound, flagged as repeated when the
                    // key is auto-repeating, and consumes the event.
                    if (keyEvent.getRepeatCount() > 0) {
                        repeated = true;
                    }
                    host.getPlayNavigationSoundEffect$ui().play(move, repeated);
                    return true;
                }
                // When the move fails, the event is returned unhandled, except for codes 1 and 2,
                // which get one more attempt through the view system.
                if (moveValue != 1 && moveValue != 2) {
                    return false;
                }
                Integer androidDirection = FocusDirections.toAndroidDirection(moveValue);
                // When the code has no Android direction, 2 is used for the search.
                int searchDirection = androidDirection != null ? androidDirection.intValue() : 2;
                FocusFinder focusFinder = FocusFinder.getInstance();
                View rootView = host.getRootView();
                View nextFocus = focusFinder.findNextFocus((ViewGroup) rootView, host.getView(), searchDirection);
                // If no next view is found, or the only one found is the host itself, moveOutside
                // decides the result. If another view is found, the code falls through to return
                // false.
                if (nextFocus == null || nextFocus.equals(host)) {
                    return ((Visitor2) host.getFocusOwner()).moveOutside(moveValue);
                }
            }
        }
        // Reached for keys with no move, for other event types, and when another view can take
        // focus.
        return false;
    }

    @Override
    public final void onDraw(DrawTarget target) {
    }
}
