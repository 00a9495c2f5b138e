/*
 * Immutable pair of ints without equals, hashCode or toString of its own, so pairs compare by
 * identity.
 */
package unnamed;

public final class IntPair {
   public final int first;
   public final int second;

   public IntPair(int first, int second) {
      this.first = first;
      this.second = second;
   }


}
