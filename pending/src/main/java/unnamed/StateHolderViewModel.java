/*
 * Keeps a source function and a snapshot value cell; setState writes the given point into the
 * cell.
 */
package unnamed;

public final class StateHolderViewModel extends z42 implements vg1, va5 {
   public SuspendBiFunction source;
   public final SnapshotValueCell state;

   public StateHolderViewModel(SuspendBiFunction source) {
      this.source = source;
      ApiClient2 policy = ApiClient2.STATE_POLICY;
      // The cell starts at null under ApiClient2.STATE_POLICY, so readers see null until setState
      // runs.
      this.state = new SnapshotValueCell(null, policy);
      this.X0(keb.a(new vk(6, this)));
   }

   @Override
   public final void setState(Point2 value) {
      this.state.setValue(value);
   }
}
