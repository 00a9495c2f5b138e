/*
 * A Comparable item contract with text accessors, a child list and a status, plus a shared DEFAULT
 * from SortableItemDefaults.
 */
package unnamed;

import java.util.List;

public interface SortableItem extends Comparable {

    SortableItemDefaults DEFAULT = SortableItemDefaults.INSTANCE;

    String getName();

    String getTitle();

    String getDescription();

    String getPath();

    String getSummary();

    List getChildren();

    CloseableBag getStatus();
}
