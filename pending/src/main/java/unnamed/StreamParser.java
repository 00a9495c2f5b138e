/*
 * Parses an in-memory byte stream into a ParseResult, leaving read failures to the caller as
 * IOException.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public interface StreamParser {
    ParseResult parse(ByteArrayInputStream byteArrayInputStream) throws IOException;
}
