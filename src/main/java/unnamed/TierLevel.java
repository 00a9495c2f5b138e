/*
 * Three tiers in declaration order, Primary, Secondary and Tertiary, with ordinals 0 to 2.
 */
package unnamed;

public enum TierLevel {
   Primary,
   Secondary,
   Tertiary;

   private TierLevel() {
   }
}
