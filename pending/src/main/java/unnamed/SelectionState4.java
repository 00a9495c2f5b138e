/*
 * Mutable pair of a ReferenceMode owner and an untyped item list; both fields start null.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectionState4 {

    public ReferenceMode owner;

    public ArrayList items;
}
