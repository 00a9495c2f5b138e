/*
 * Holds one shared java.util.logging Logger registered under "okio.Okio".
 */
package unnamed;

import java.util.logging.Logger;

public abstract class jdd {

  public static final Logger a = Logger.getLogger("okio.Okio");
}
