/*
 * Declares the operations a schema provides for messages: merging from another message or from a
 * reader with a registry, making a message immutable, checking initialization, creating, writing,
 * equality, hashing and size.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {

    void mergeFrom(Object message, Object other);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    MessageLite newInstance();

    void writeTo(Object message, ContinuationOwner writer) throws IOException;

    boolean equals(MessageLite first, MessageLite second);

    int hashCode(MessageLite message);

    void mergeFrom(Object message, CodedReader reader, ExtensionRegistryHolder registry) throws IOException;

    int getSerializedSize(MessageLite message);
}
