/*
 * An Android InputFilter for an InputView that checks the FilterController singleton's mode on
 * every edit. In mode 1 it returns the controller's filtered copy of the inserted text. In modes 0
 * and 3 it registers a lazily created FilterRefreshTask with the controller and leaves the text
 * unchanged. In edit mode, and in any other mode, the input passes through as is.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class SearchInputFilter implements InputFilter {
    public final InputView field;
    public FilterRefreshTask cachedFilter;

    public SearchInputFilter(InputView field) {
        this.field = field;
    }

    @Override
    public final CharSequence filter(CharSequence sequence, int start, int end, Spanned spanned, int dstStart, int dstEnd) {
        InputView view = this.field;

        if (view.isInEditMode()) {
            return sequence;
        }

        FilterController controller = FilterController.getInstance();

        int mode = controller.getMode();

        switch (mode) {
            case 1: {
                // An insert into an empty field whose source is the same object getText returns
                // passes through unfiltered.
                if (dstEnd == 0 && dstStart == 0 && spanned.length() == 0 && sequence == view.getText()) {
                    return sequence;
                }

                if (sequence == null) {
                    return sequence;
                }

                if (start != 0 || end != sequence.length()) {
                    // Cutting out the inserted range lets filterText work on offsets 0..length;
                    // for example, start 2 and end 5 on "abcdef" give "cde".
                    sequence = sequence.subSequence(start, end);
                }

                FilterController controller2 = FilterController.getInstance();
                return controller2.filterText(sequence, 0, sequence.length(), 0);
            }

            case 0:
            case 3: {
                FilterController controller2 = FilterController.getInstance();

                FilterRefreshTask task = this.cachedFilter;

                // The task is created once and reused, so every mode 0 or 3 edit registers the
                // same task object.
                if (task == null) {
                    task = new FilterRefreshTask(view, this);
                    this.cachedFilter = task;
                }

                controller2.register(task);
                return sequence;
            }
            default:
                return sequence;
        }
    }
}
