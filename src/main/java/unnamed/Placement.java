/*
 * Two placement values, Center and Top, with no other state.
 */
package unnamed;

public enum Placement {
   Center,
   Top;
}
