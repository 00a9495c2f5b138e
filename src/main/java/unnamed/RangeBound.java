/*
 * Names which end of a range, Min or Max, is meant.
 */
package unnamed;

public enum RangeBound {
   Min,
   Max;
}
