/*
 * Supplies milliseconds by delegating each getMillis call to the PlaybackHolder, always passing
 * the reversed flag fixed at construction.
 */
package unnamed;

public final class TimestampProvider implements MillisSupplier {
   public final PlaybackHolder source;
   public final boolean reversed;

   public TimestampProvider(PlaybackHolder source, boolean reversed) {
      this.source = source;
      this.reversed = reversed;
   }

   @Override
   public final long getMillis() {
      return this.source.millisFor(this.reversed);
   }
}
