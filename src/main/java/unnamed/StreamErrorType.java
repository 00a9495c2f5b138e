/*
 * Kinds of stream error: truncated input, oversized payload, unknown type, invalid stream id.
 */
package unnamed;

public enum StreamErrorType {

    Truncated,
    OversizedPayload,
    UnknownType,
    InvalidStreamId;


    StreamErrorType() {
    }
}
