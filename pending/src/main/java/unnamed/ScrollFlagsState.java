/*
 * Mutable drag and fling flags plus a TriState scroll state, added to Lengths.
 */
package unnamed;

public final class ScrollFlagsState extends Lengths {
   public boolean isDragging;
   public boolean isFlinging;
   public TriState scrollState;
}
