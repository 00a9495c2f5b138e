/*
 * Derives input facts once, at construction, from a pointer list and an optional MotionEvent held
 * in the eventHolder: classification, button state, meta state and an action code. Each value
 * reads the event afresh through getEvent and falls back to 0 when there is no event. The action
 * code comes from the event's masked action, refined by classification on API 34 and above. With
 * no event, it comes instead from scanning the pointers for a stylus or a mouse.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class MotionEventClassifier {
    public final List pointers;
    public final KeysetManager eventHolder;
    public final int classification;
    public final int buttonState;
    public final int metaState;
    public int actionType;

    public MotionEventClassifier(List pointers, KeysetManager eventHolder) {
        MotionEvent event;
        int i;
        this.pointers = pointers;
        this.eventHolder = eventHolder;
        int sdkInt = Build.VERSION.SDK_INT;
        // getClassification exists only from API 29, so older releases give 0, as a missing event
        // does.
        if (sdkInt < 29 || (event = getEvent()) == null) {
            i = 0;
        } else {
            i = event.getClassification();
        }
        this.classification = i;
        MotionEvent event4 = getEvent();
        this.buttonState = event4 != null ? event4.getButtonState() : 0;
        MotionEvent event5 = getEvent();
        this.metaState = event5 != null ? event5.getMetaState() : 0;
        int i2;
        MotionEvent event6 = getEvent();
        // Without an event, pointers are checked in list order: the first stylus pointer gives 2
        // and the first mouse pointer gives 1. An empty list, or one with neither, gives 3. For a
        // single pointer the stylus test runs before the mouse test.
        if (event6 == null) {
            int size = pointers.size();
            int i3 = 0;
            while (true) {
                if (i3 >= size) {
                    i2 = 3;
                    break;
                }
                Pointer pointer = (Pointer) pointers.get(i3);
                if (BytePacker.isStylusPointer(pointer)) {
                    i2 = 2;
                    break;
                }
                if (BytePacker.isMousePointer(pointer)) {
                    i2 = 1;
                    break;
                }
                i3++;
            }
        } else {
            // Classifications 3 and 5 are read only on API 34 and up; below that both flags stay
            // false and the plain codes apply.
            boolean z = sdkInt >= 34 && event6.getClassification() == 3;
            boolean z2 = sdkInt >= 34 && event6.getClassification() == 5;
            switch (event6.getActionMasked()) {
                // Actions 0 and 5 (ACTION_DOWN, ACTION_POINTER_DOWN) share codes: 10 for
                // classification 3, 7 for classification 5, else 1. For example, a pointer-down
                // with classification 5 on API 34 gives 7.
                case 0:
                    if (z) {
                        i2 = 10;
                        break;
                    } else if (!z2) {
                        i2 = 1;
                        break;
                    } else {
                        i2 = 7;
                        break;
                    }
                // Actions 1 and 6 map alike to 12, 9 or 2, and actions 2 and 7 map alike to 11, 8
                // or 3.
                case 1:
                    if (z) {
                        i2 = 12;
                        break;
                    } else if (z2) {
                        i2 = 9;
                        break;
                    } else {
                        i2 = 2;
                        break;
                    }
                case 2:
                    if (z) {
                        i2 = 11;
                        break;
                    } else {
                        if (z2) {
                            i2 = 8;
                            break;
                        }
                        i2 = 3;
                        break;
                    }
                // Actions 3 and 4, and any action without its own case, give 0.
                case 3:
                case 4:
                    i2 = 0;
                    break;
                case 5:
                    if (z) {
                        i2 = 10;
                        break;
                    } else if (z2) {
                        i2 = 7;
                        break;
                    } else {
                        i2 = 1;
                        break;
                    }
                case 6:
                    if (z) {
                        i2 = 12;
                        break;
                    } else if (z2) {
                        i2 = 9;
                        break;
                    } else {
                        i2 = 2;
                        break;
                    }
                case 7:
                    if (z) {
                        i2 = 11;
                        break;
                    } else {
                        if (z2) {
                            i2 = 8;
                            break;
                        }
                        i2 = 3;
                        break;
                    }
                // Actions 8, 9 and 10 map to 6, 4 and 5 whatever the classification.
                case 8:
                    i2 = 6;
                    break;
                case 9:
                    i2 = 4;
                    break;
                case 10:
                    i2 = 5;
                    break;
                default:
                    i2 = 0;
                    break;
            }
        }
        this.actionType = i2;
    }

    /**
     * Returns null when no holder was given; otherwise casts the value cached in the holder's
     * extra to a MotionEvent.
     */
    public final MotionEvent getEvent() {
        KeysetManager keysetManager = this.eventHolder;
        if (keysetManager != null) {
            return (MotionEvent) ((LazyCache) keysetManager.extra).value;
        }
        return null;
    }
}
