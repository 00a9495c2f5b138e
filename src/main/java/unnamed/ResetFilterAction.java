/*
 * A callback that resets the AsyncLoader, then passes the current list in filters and a
 * WebDavHeaderEntry with an empty name and value to CollectionsKt.X0, storing the result back in
 * filters.
 */
package unnamed;

import java.util.List;

public final class ResetFilterAction implements ActionCallback {
    public final AsyncLoader controller;
    public final int id;
    public final MutableScreenState filters;

    public ResetFilterAction(AsyncLoader controller, MutableScreenState filters, int id) {
        this.id = id;
        this.controller = controller;
        this.filters = filters;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The controller is reset before filters becomes CollectionsKt.X0 of the current list and a
                // WebDavHeaderEntry with an empty name and value.
                this.controller.reset(true);
                MutableScreenState filters = this.filters;
                // The list is read with getValue before setValue, so the new value is built from
                // what the holder contains at that moment; a value that is not a List fails the
                // cast.
                filters.setValue(CollectionsKt.X0((List) filters.getValue(), new WebDavHeaderEntry("", "")));
                return UnitValue.INSTANCE;
            // Any id other than 0 repeats case 0 step for step, so id does not change what
            // happens.
            default:
                this.controller.reset(true);
                MutableScreenState filters2 = this.filters;
                filters2.setValue(CollectionsKt.X0((List) filters2.getValue(), new WebDavHeaderEntry("", "")));
                return UnitValue.INSTANCE;
        }
    }
}
