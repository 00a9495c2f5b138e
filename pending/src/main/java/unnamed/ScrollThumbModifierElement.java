/*
 * Modifier element that carries a size and an enabled flag into a ScrollThumbNode: g creates a
 * node holding both, h copies both onto an existing node, and equals and hashCode use only these
 * two values.
 */
package unnamed;

public final class ScrollThumbModifierElement extends si7 {
   public final float size;

   public final boolean enabled;

   public ScrollThumbModifierElement(final float size, final boolean enabled) {
      this.size = size;
      this.enabled = enabled;
   }

   @Override
   public final mi7 g() {
      ScrollThumbNode node = new ScrollThumbNode();
      node.size = size;
      node.enabled = enabled;
      return node;
   }

   @Override
   public final void h(mi7 node) {
      // The node must be a ScrollThumbNode, as g creates; any other type throws
      // ClassCastException.
      ScrollThumbNode thumbNode = (ScrollThumbNode) node;
      thumbNode.size = size;
      thumbNode.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ScrollThumbModifierElement element)) return false;
      return this.size == element.size && this.enabled == element.enabled;
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(size);
      result = 31 * result + Boolean.hashCode(enabled);
      return result;
   }
}
