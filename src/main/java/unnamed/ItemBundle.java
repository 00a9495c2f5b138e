/*
 * Mutable holder that groups an item list, an update scope and a value.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBundle {

    public ArrayList items;
    public UpdateScope state;
    public Object value;

}
