/*
 * Declares a source offering its bytes, an output stream and a handler.
 */
package unnamed;

import java.io.OutputStream;

public interface StreamSource {

    byte[] readBytes();

    OutputStream openOutputStream();

    Handler getHandler();
}
