/*
 * Reapplies a text transform to a TextView that still carries a given InputFilter. scheduleRun
 * posts this runnable to the view's handler. run checks that the filter instance is still
 * installed and that the view is attached, transforms the whole text, and when a different
 * sequence comes back sets it and restores its selection.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FilterRefreshTask extends Task2 implements Runnable {

    /**
     * Both references are weak, so the task keeps neither the view nor the filter reachable, and
     * run exits once either has been collected.
     */
    public final WeakReference child;

    public final WeakReference parent;

    public FilterRefreshTask(TextHost textHost, ActionHandler2 actionHandler2) {
        this.parent = new WeakReference<>(textHost);
        this.child = new WeakReference<>(actionHandler2);
    }

    @Override // unnamed.Task2
    public final void scheduleRun() {
        Handler handler;
        TextView textView = (TextView) this.parent.get();
        // Nothing is posted if the view is gone or has no handler.
        if (textView == null || (handler = textView.getHandler()) == null) {
            return;
        }
        handler.post(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        CharSequence charSequenceProcess;
        TextView textView = (TextView) this.parent.get();
        InputFilter inputFilter = (InputFilter) this.child.get();
        if (inputFilter == null || textView == null) {
            return;
        }
        InputFilter[] filters = textView.getFilters();
        if (filters == null || filters.length == 0) {
            return;
        }
        // Goes on only if this exact filter instance is still among the view's filters; reaching
        // the last element without a match returns.
        for (int i = 0; i < filters.length; i++) {
            if (filters[i] == inputFilter) {
                break;
            } else if (i == filters.length - 1) {
                return;
            }
        }
        if (textView.isAttachedToWindow()) {
            CharSequence text = textView.getText();
            TextTransformer textTransformer = TextTransformer.getInstance();
            int length;
            if (text == null) {
                length = 0;
            } else {
                textTransformer.getClass();
                length = text.length();
            }
            // Processes the range 0 to length; a null text gives length 0.
            charSequenceProcess = textTransformer.process(text, 0, length, 0);
            // The same instance coming back means nothing changed, so setText is skipped.
            if (text == charSequenceProcess) {
                return;
            }
            // Selection is read from the processed text before setText and reapplied to it when it
            // is Spannable. With only one bound present (non-negative), a cursor is placed at that
            // bound.
            int selectionStart = Selection.getSelectionStart(charSequenceProcess);
            int selectionEnd = Selection.getSelectionEnd(charSequenceProcess);
            textView.setText(charSequenceProcess);
            if (charSequenceProcess instanceof Spannable) {
                Spannable spannable = (Spannable) charSequenceProcess;
                if (selectionStart >= 0 && selectionEnd >= 0) {
                    Selection.setSelection(spannable, selectionStart, selectionEnd);
                } else if (selectionStart >= 0) {
                    Selection.setSelection(spannable, selectionStart);
                } else if (selectionEnd >= 0) {
                    Selection.setSelection(spannable, selectionEnd);
                }
            }
        }
    }
}
