/*
 * Serializer for SyncBackupCopy, whose descriptor declares three elements in order: source,
 * relativePath and target. c returns the element serializers in that same index order. d reads
 * elements in whatever order the decoder yields them until it returns -1, and it records each one
 * seen in a bitmask that goes to the SyncBackupCopy constructor. b writes all three elements in
 * index order.
 */
package unnamed;

public final class SyncBackupCopySerializer implements ea5 {
   public static final SyncBackupCopySerializer INSTANCE;
   private static final fba descriptor;

   static {
      SyncBackupCopySerializer serializer = new SyncBackupCopySerializer();
      INSTANCE = serializer;
      yu8 generatedDescriptor = new yu8("com.teldalor.ui.state.main.SyncBackupCopy", serializer, 3);
      generatedDescriptor.l("source", false);
      generatedDescriptor.l("relativePath", false);
      generatedDescriptor.l("target", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final e86[] c() {
      return new e86[]{
         SyncEntryStateSerializer.INSTANCE,
         iab.a,
         SyncEntryStateSerializer.INSTANCE
      };
   }

   @Override
   public final Object d(sz1 decoder) {
      fba serialDescriptor = descriptor;
      ig1 composite = decoder.c(serialDescriptor);
      int seen = 0;
      EntryInfo source = null;
      String relativePath = null;
      EntryInfo target = null;
      boolean reading = true;

      while (reading) {
         // -1 ends the loop. Index 0 maps to source (bit 1), 1 to relativePath (bit 2) and 2 to
         // target (bit 4).
         int index = composite.p(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // An index outside 0 to 2 goes to oa1.i, and d returns null without closing
                     // the composite.
                     oa1.i(index);
                     return null;
                  }

                  // The current target is passed as the previous value, so a repeated index is
                  // decoded against what was read before.
                  target = (EntryInfo)composite.G(serialDescriptor, 2, SyncEntryStateSerializer.INSTANCE, target);
                  seen |= 4;
               } else {
                  relativePath = composite.A(serialDescriptor, 1);
                  seen |= 2;
               }
            } else {
               source = (EntryInfo)composite.G(serialDescriptor, 0, SyncEntryStateSerializer.INSTANCE, source);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.a(serialDescriptor);
      // Absent elements stay null with their bit clear. For example, input with only source and
      // target gives seen = 5, and the constructor decides how to handle the missing relativePath.
      return new SyncBackupCopy(seen, source, relativePath, target);
   }

   @Override
   public final fba getDescriptor() {
      return descriptor;
   }

   @Override
   public final void b(rl3 encoder, Object value) {
      SyncBackupCopy copy = (SyncBackupCopy)value;
      fba serialDescriptor = descriptor;
      jg1 composite = encoder.c(serialDescriptor);
      // Every element is written unconditionally, with nothing skipped for null or default values.
      composite.v(serialDescriptor, 0, SyncEntryStateSerializer.INSTANCE, copy.source);
      composite.T(serialDescriptor, 1, copy.relativePath);
      composite.v(serialDescriptor, 2, SyncEntryStateSerializer.INSTANCE, copy.target);
      composite.a(serialDescriptor);
   }
}
