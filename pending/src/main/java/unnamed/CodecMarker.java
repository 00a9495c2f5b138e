/*
 * Adds no members to Codec, so implementing it only marks a type as this subtype.
 */
package unnamed;

public interface CodecMarker extends Codec {
}
