/*
 * Two panel states, Closed then Open, with ordinals 0 and 1.
 */
package unnamed;

public enum PanelState {
   Closed,
   Open;

   private PanelState() {
   }
}
