/*
 * Turns a ClassInfo and a list of instances into a result.
 */
package unnamed;

import java.util.ArrayList;

public interface ResultHandler {
    Object handle(ClassInfo children, ArrayList instances);
}
