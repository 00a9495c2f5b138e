/*
 * Descriptor with type name solidColor that exposes no items: getItems returns an empty list and
 * observe ignores its observer.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SolidColorBrush extends AbstractDescriptor implements ItemSource2 {
    @Override
    public final List getItems() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final void observe(ItemObserver itemObserver) {
    }

    @Override
    public final String getTypeName() {
        return "solidColor";
    }
}
