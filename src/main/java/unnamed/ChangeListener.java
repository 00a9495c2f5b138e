/*
 * Marker interface adding no methods beyond extending EventListener.
 */
package unnamed;

import java.util.EventListener;

public interface ChangeListener extends EventListener {
}
