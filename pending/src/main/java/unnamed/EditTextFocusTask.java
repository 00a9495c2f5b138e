/*
 * Requests focus on an EditText later by posting itself to that view's Handler.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class EditTextFocusTask extends Task2 implements Runnable {
    /**
     * Weak, so a pending task does not keep the view alive; the referent is cast to EditText
     * wherever it is used.
     */
    public final WeakReference<EditTextHost> editTextRef;

    public EditTextFocusTask(EditTextHost editTextHost) {
        this.editTextRef = new WeakReference<>(editTextHost);
    }

    @Override // unnamed.Task2
    public final void schedule() {
        EditText editText = (EditText) this.editTextRef.get();
        if (editText == null) {
            return;
        }
        Handler handler = editText.getHandler();
        // A view that is not attached has no Handler, and then nothing is posted.
        if (handler != null) {
            handler.post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        FocusUtils.requestFocus((EditText) this.editTextRef.get(), 1);
    }
}
