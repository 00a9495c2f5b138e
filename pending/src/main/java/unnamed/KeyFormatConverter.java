/*
 * Converts keys in two pairs of directions: SerializedKey to AppRuntime and back, and SegmentScope
 * to ToggleState2 and back. Each may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyFormatConverter {
    AppRuntime parseKey(SerializedKey serializedKey) throws GeneralSecurityException;

    ToggleState2 parseKeyData(SegmentScope segmentScope) throws GeneralSecurityException;

    SerializedKey serializeKey(AppRuntime appRuntime) throws GeneralSecurityException;

    SegmentScope serializeKeyData(ToggleState2 toggleState2) throws GeneralSecurityException;
}
