/*
 * Wraps a single ChunkWriter2 node, held in a final field, as a HeaderUtil that implements li7.
 */
package unnamed;

public final class ModifierWrapper extends HeaderUtil implements li7 {
    public final ChunkWriter2 modifierNode;

    public ModifierWrapper(ChunkWriter2 modifierNode) {
        this.modifierNode = modifierNode;
    }
}
