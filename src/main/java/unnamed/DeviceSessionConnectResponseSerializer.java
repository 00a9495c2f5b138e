/*
 * Reads and writes DeviceSessionConnectResponse as five indexed elements: connection,
 * maxFileStreams, recommendedChunkBytes, archiveCapabilities and supportsTransferFeedback. The
 * static block builds the shared descriptor once. d, b and c all address the elements in the same
 * index order, so moving one position means changing all of them together.
 */
package unnamed;

public final class DeviceSessionConnectResponseSerializer implements ea5 {
   public static final DeviceSessionConnectResponseSerializer INSTANCE;
   private static final fba descriptor;

   @Override
   public final Object d(sz1 decoder) {
      fba descriptor = DeviceSessionConnectResponseSerializer.descriptor;
      ig1 input = decoder.c(descriptor);
      input.getClass();
      boolean readMore = true;
      // Each bit of mask records which element was decoded
      int mask = 0;
      int maxFileStreams = 0;
      int recommendedChunkBytes = 0;
      boolean supportsTransferFeedback = false;
      AuthorizeResult connection = null;
      EventSink archiveCapabilities = null;

      while (readMore) {
         // The index from input.p picks the branch; -1 ends the loop, and any index above 4 goes
         // to ArgumentChecks.unknownIndex and returns null before input.a is reached.
         int index = input.p(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           ArgumentChecks.unknownIndex(index);
                           return null;
                        }

                        supportsTransferFeedback = input.Z(descriptor, 4);
                        mask |= 16;
                     } else {
                        archiveCapabilities = (EventSink)input.G(descriptor, 3, EventSinkSerializer.INSTANCE, archiveCapabilities);
                        mask |= 8;
                     }
                  } else {
                     recommendedChunkBytes = input.H(descriptor, 2);
                     mask |= 4;
                  }
               } else {
                  maxFileStreams = input.H(descriptor, 1);
                  mask |= 2;
               }
            } else {
               connection = (AuthorizeResult)input.G(descriptor, 0, AuthorizeResultSerializer.INSTANCE, connection);
               mask |= 1;
            }
         } else {
            readMore = false;
         }
      }

      // Pairs with decoder.c above and runs only after -1 has ended the loop.
      input.a(descriptor);
      return new DeviceSessionConnectResponse(mask, connection, maxFileStreams, recommendedChunkBytes, archiveCapabilities, supportsTransferFeedback);
   }

   @Override
   public final fba getDescriptor() {
      return descriptor;
   }

   @Override
   public final e86[] c() {
      // The order matches element indexes 0 to 4: the two int elements share f16.a, and the
      // boolean uses li0.a.
      return new e86[]{AuthorizeResultSerializer.INSTANCE, f16.a, f16.a, EventSinkSerializer.INSTANCE, li0.a};
   }

   @Override
   public final void b(rl3 encoder, Object value) {
      DeviceSessionConnectResponse response = (DeviceSessionConnectResponse)value;
      response.getClass();
      fba descriptor = DeviceSessionConnectResponseSerializer.descriptor;
      jg1 output = encoder.c(descriptor);
      AuthorizeResultSerializer connectionSerializer = AuthorizeResultSerializer.INSTANCE;
      AuthorizeResult connection = response.connection;
      boolean supportsTransferFeedback = response.supportsTransferFeedback;
      // The first four elements are written on every call, in index order.
      output.v(descriptor, 0, connectionSerializer, connection);
      output.Q(1, response.maxFileStreams, descriptor);
      output.Q(2, response.recommendedChunkBytes, descriptor);
      output.v(descriptor, 3, EventSinkSerializer.INSTANCE, response.archiveCapabilities);
      // The optional flag is written only when required or not at its default
      if (output.i(descriptor) || supportsTransferFeedback) {
         output.t(descriptor, 4, supportsTransferFeedback);
      }
      output.a(descriptor);
   }

   static {
      DeviceSessionConnectResponseSerializer instance = new DeviceSessionConnectResponseSerializer();
      INSTANCE = instance;
      // Element names go in index order, each followed by a VersionTag whose first number runs
      // from 1 to 5; only the last name is passed true.
      yu8 builder = new yu8("com.teldalor.service.session.DeviceSessionConnectResponse", instance, 5);
      builder.l("connection", false);
      VersionTag connectionTag = new VersionTag(1, 4);
      builder.m(connectionTag);
      builder.l("maxFileStreams", false);
      VersionTag streamsTag = new VersionTag(2, 4);
      builder.m(streamsTag);
      builder.l("recommendedChunkBytes", false);
      VersionTag chunkTag = new VersionTag(3, 4);
      builder.m(chunkTag);
      builder.l("archiveCapabilities", false);
      VersionTag archiveTag = new VersionTag(4, 4);
      builder.m(archiveTag);
      builder.l("supportsTransferFeedback", true);
      VersionTag feedbackTag = new VersionTag(5, 4);
      builder.m(feedbackTag);
      descriptor = builder;
   }
}
