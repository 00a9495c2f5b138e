/*
 * Writes and reads StorageLibrary as three indexed elements, id, name and readOnly, through one
 * shared descriptor built at class initialization. Encoding writes id and name every time and
 * readOnly only when needed. Decoding reads indices until −1, accepts fields in any order, and
 * records which ones arrived in a bitmask passed to the constructor.
 */
package unnamed;

public final class StorageLibrarySerializer implements ea5 {
   public static final StorageLibrarySerializer INSTANCE;
   private static final fba descriptor;

   static {
      StorageLibrarySerializer instance = new StorageLibrarySerializer();
      INSTANCE = instance;
      yu8 generatedDescriptor = new yu8("com.teldalor.service.network.StorageLibrary", instance, 3);
      generatedDescriptor.l("id", false);
      generatedDescriptor.l("name", false);
      // Only readOnly is added with flag true, matching its conditional write in b.
      generatedDescriptor.l("readOnly", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final void b(rl3 encoder, Object value) {
      StorageLibrary library = (StorageLibrary)value;
      library.getClass();
      fba descriptor = StorageLibrarySerializer.descriptor;
      ValueWriter writer = encoder.c(descriptor);
      String id = library.id;
      boolean readOnly = library.readOnly;
      writer.T(descriptor, 0, id);
      writer.T(descriptor, 1, library.name);
      // A false readOnly is left out unless writer.i(descriptor) asks for it; true is always
      // written.
      if (writer.i(descriptor) || readOnly) {
         writer.t(descriptor, 2, readOnly);
      }

      writer.a(descriptor);
   }

   @Override
   public final ValueSerializer[] c() {
      ValueSerializer stringSerializer = iab.a;
      return new ValueSerializer[]{stringSerializer, stringSerializer, li0.a};
   }

   @Override
   public final Object d(Decoder2 decoder) {
      fba descriptor = StorageLibrarySerializer.descriptor;
      RowReader reader = decoder.c(descriptor);
      reader.getClass();
      String id = null;
      String name = null;
      int running = 1;
      // Bits 1, 2 and 4 mark id, name and readOnly. Input with only id and name leaves a mask of
      // 3, and readOnly stays false.
      int seenMask = 0;
      boolean readOnly = false;

      while (running != 0) {
         int index = reader.readSize(descriptor);
         if (index == -1) {
            running = 0;
         } else if (index == 0) {
            id = reader.readString(descriptor, 0);
            seenMask |= 1;
         } else if (index != 1) {
            if (index != 2) {
               // An index outside 0 to 2 goes to ArgumentChecks.i, and no object is built.
               ArgumentChecks.i(index);
               return null;
            }

            readOnly = reader.readBoolean(descriptor, 2);
            seenMask |= 4;
         } else {
            name = reader.readString(descriptor, 1);
            seenMask |= 2;
         }
      }

      reader.skip(descriptor);
      return new StorageLibrary(seenMask, id, name, readOnly);
   }

   @Override
   public final fba getDescriptor() {
      return descriptor;
   }
}
