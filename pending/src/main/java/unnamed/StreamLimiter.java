/*
 * Derives stream count limits from the DeviceConfig items that the source callback returns,
 * copying each with snapshot before use. The constructor fixes a SourceType mode from the platform
 * set and a cap of at least 1. planLimits and maxConcurrency then pass the smallest per-item limit
 * and a pending-work flag to DecoderSizeKt and cut the answer down to that cap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class StreamLimiter {
   public final ActionCallback source;

   public final int maxCount;

   public final SourceType mode;

   public StreamLimiter(LinkedHashSet platform, ActionCallback source, int limit) {
      this.source = source;
      int clampedLimit;
      if (limit < 1) {
         clampedLimit = 1;
      } else {
         clampedLimit = limit;
      }

      this.maxCount = clampedLimit;
      // Device or Share selects Device, otherwise Network, otherwise Local
      SourceType mode = SourceType.Device;
      if (!platform.contains(mode) && !platform.contains(SourceType.Share)) {
         mode = SourceType.Network;
         if (!platform.contains(mode)) {
            mode = SourceType.Local;
         }
      }

      this.mode = mode;
   }

   public final StreamPlan planLimits() {
      ArrayList<DeviceConfig> states = collectStates();

      Integer minCount = minCount(states);
      boolean hasPending = hasPendingWork(states);

      StreamPlan config = DecoderSizeKt.createConfig(mode, minCount, hasPending);


      // Each count is capped by maxCount; for example, maxCount 3 with a plan of 2, 8 and 6 gives
      // 2, 3 and 3 before xsa.k is applied.
      int min1 = Math.min(config.minCount, maxCount);
      int min2 = Math.min(config.maxCount, maxCount);
      int min3 = Math.min(config.maxConcurrency, maxCount);
      int preferred = config.preferredCount;
      if (min3 < 1) min3 = 1;
      int max2 = xsa.k(min2, 1, min3);
      int max1 = xsa.k(min1, 1, max2);

      if (preferred < 4) preferred = 4;
      return new StreamPlan(max1, max2, preferred, min3);
   }

   public final int maxConcurrency() {
      ArrayList<DeviceConfig> states = collectStates();
      Integer minCount = minCount(states);

      boolean hasPending = hasPendingWork(states);
      int size = DecoderSizeKt.computeSize(mode, minCount, hasPending);
      return Math.min(maxCount, size);
   }

   public static boolean hasPendingWork(ArrayList<DeviceConfig> states) {
      if (!states.isEmpty()) {
            for (DeviceConfig state : states) {
               // Only items with positive weight count, and they count when paused or filled to
               // capacity; an empty list gives false.
               if (state.weight > 0L && (state.paused || state.used >= state.capacity)) {
                  return true;
               }
            }
      }

      return false;
   }

   public final Integer minCount(ArrayList<DeviceConfig> states) {
      Integer min = null;
      Iterator it = states.iterator();
      if (it.hasNext()) {
         DeviceConfig first = (DeviceConfig)it.next();
         // Items with a weight of zero or less count as limit 1, so weights 0 and 5 with limits 10
         // and 3 give 1.
         min = first.weight > 0L ? first.limit : 1;
         while (it.hasNext()) {
            DeviceConfig s = (DeviceConfig)it.next();
            Integer limit = s.weight > 0L ? s.limit : 1;
            if (((Comparable)min).compareTo(limit) > 0) min = limit;
         }
      }
      Integer result = min;

      // An empty list leaves null, except that Device mode falls back to 1.
      if (result == null) {
         if (mode == SourceType.Device) {
            return 1;
         }
      }

      return result;
   }

   public final ArrayList<DeviceConfig> collectStates() {
      Iterable source = (Iterable)this.source.run();

      ArrayList states = new ArrayList(p91.t(source, 10));
      Iterator it = source.iterator();

      while (it.hasNext()) {
        DeviceConfig item = (DeviceConfig) it.next();
        states.add(item.snapshot());
      }

      return states;
   }
}
