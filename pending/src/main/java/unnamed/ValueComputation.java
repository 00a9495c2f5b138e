/*
 * Callback that computes a duration from the stored start and end times and bounds. It uses the
 * owner's duration calculator and the owner's text direction as read at call time, and writes the
 * result into the sink.
 */
package unnamed;

public final class ValueComputation implements ActionCallback {
   public final DownloadState sink;
   public final DownloadController owner;
   public final RectBounds source;
   public final long start;
   public final long end;

   @Override
   public final Object invoke() {
      long duration = this.owner.durationCalculator.computeDuration(this.start, this.end, this.source, this.owner.textDirection);
      this.sink.duration = duration;
      return UnitValue.INSTANCE;
   }

   public ValueComputation(DownloadState sink, DownloadController owner, RectBounds source, long start, long end) {
      this.sink = sink;
      this.owner = owner;
      this.source = source;
      this.start = start;
      this.end = end;
   }
}
