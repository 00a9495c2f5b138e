/*
 * Groups several edit commands into one that runs each step in array order against the same
 * SelectionEditor; an empty array does nothing.
 */
package unnamed;

public final class CompositeStep implements EditCommand {
    public final EditCommand[] steps;

    public CompositeStep(EditCommand[] steps) {
        this.steps = steps;
    }

    @Override
    public final void apply(SelectionEditor selectionEditor) {
        EditCommand[] editCommandArr = this.steps;
        int length = editCommandArr.length;
        int i = 0;
        while (i < length) {
            // A step that throws ends the loop, so the steps after it are not applied.
            editCommandArr[i].apply(selectionEditor);
            i++;
        }
    }
}
