/*
 * Reads and writes FeedbackSubmitRequest as six named string fields, using one descriptor built
 * once in the static block. Fields 0–2 (content, appVersion, platform) are always written. Fields
 * 3–5 (category, contact, type) are marked optional. Decoding loops over the field indices the
 * decoder reports, collecting values and a presence bitmask for the FeedbackSubmitRequest
 * constructor.
 */
package unnamed;

public final class FeedbackSubmitRequestSerializer implements ea5 {
   public static final FeedbackSubmitRequestSerializer INSTANCE;
   private static final fba descriptor;

   static {
      FeedbackSubmitRequestSerializer serializer = new FeedbackSubmitRequestSerializer();
      INSTANCE = serializer;
      // The 6 is the field count, and the l calls below register names in index order. Those
      // indices (0–5) are the ones d and b read and write by.
      yu8 builder = new yu8("com.teldalor.pro.data.remote.dto.FeedbackSubmitRequest", serializer, 6);
      builder.l("content", false);
      builder.l("appVersion", false);
      builder.l("platform", false);
      builder.l("category", true);
      builder.l("contact", true);
      builder.l("type", true);
      descriptor = builder;
   }

   @Override
   public final e86[] c() {
      iab stringSerializer = iab.a;
      // Element serializers line up with descriptor indices. The three trailing ones wrap the
      // string serializer with p91.K, matching the R and Y calls used for those fields.
      e86 categorySerializer = p91.K(stringSerializer);
      e86 contactSerializer = p91.K(stringSerializer);
      return new e86[]{stringSerializer, stringSerializer, stringSerializer, categorySerializer, contactSerializer, p91.K(stringSerializer)};
   }

   @Override
   public final Object d(sz1 decoder) {
      fba descriptor = FeedbackSubmitRequestSerializer.descriptor;
      ig1 input = decoder.c(descriptor);
      boolean reading = true;
      // Bit i is set once field i is read, so input holding only content and category gives 1 | 8
      // = 9. The mask goes to the constructor alongside the values.
      int mask = 0;
      String content = null;
      String appVersion = null;
      String platform = null;
      String type = null;
      String category = null;
      String contact = null;

      while (reading) {
         int index = input.p(descriptor);
         switch (index) {
            // A -1 from p marks the end of the fields and ends the loop.
            case -1:
               reading = false;
               break;
            case 0:
               content = input.A(descriptor, 0);
               mask |= 1;
               break;
            case 1:
               appVersion = input.A(descriptor, 1);
               mask |= 2;
               break;
            case 2:
               platform = input.A(descriptor, 2);
               mask |= 4;
               break;
            case 3:
               category = (String)input.R(descriptor, 3, iab.a, category);
               mask |= 8;
               break;
            case 4:
               contact = (String)input.R(descriptor, 4, iab.a, contact);
               mask |= 16;
               break;
            case 5:
               type = (String)input.R(descriptor, 5, iab.a, type);
               mask |= 32;
               break;
            default:
               // An index outside 0–5 is passed to oa1.i, and d returns null instead of a request.
               oa1.i(index);
               return null;
         }
      }

      // Closes the structure before building the result. Any field never seen is still null here.
      input.a(descriptor);
      return new FeedbackSubmitRequest(mask, content, appVersion, platform, category, contact, type);
   }

   @Override
   public final fba getDescriptor() {
      return descriptor;
   }

   @Override
   public final void b(rl3 encoder, Object value) {
      FeedbackSubmitRequest request = (FeedbackSubmitRequest)value;
      fba descriptor = FeedbackSubmitRequestSerializer.descriptor;
      jg1 output = encoder.c(descriptor);
      String content = request.content;
      String type = request.type;
      String contact = request.contact;
      String category = request.category;
      output.T(descriptor, 0, content);
      output.T(descriptor, 1, request.appVersion);
      output.T(descriptor, 2, request.platform);
      // optional fields are written only when set or when defaults must be encoded
      if (output.i(descriptor) || category != null) {
         output.Y(descriptor, 3, iab.a, category);
      }

      if (output.i(descriptor) || contact != null) {
         output.Y(descriptor, 4, iab.a, contact);
      }

      if (output.i(descriptor) || type != null) {
         output.Y(descriptor, 5, iab.a, type);
      }

      output.a(descriptor);
   }
}
