/*
 * Serializes FileEndpointPermissions as a structure of five boolean elements, read, write, rename,
 * delete and share, at indices 0 to 4. Encoding, decoding and getDescriptor all share one
 * descriptor built in the static initialiser. c() lists one boolean serializer per element in the
 * same index order.
 */
package unnamed;

public final class FileEndpointPermissionsSerializer implements ea5 {
   public static final FileEndpointPermissionsSerializer INSTANCE = new FileEndpointPermissionsSerializer();
   private static final fba descriptor;

   static {
      yu8 serialDescriptor = new yu8("com.teldalor.service.mcp.file.FileEndpointPermissions", FileEndpointPermissionsSerializer.INSTANCE, 5);
      serialDescriptor.l("read", false);
      serialDescriptor.l("write", false);
      serialDescriptor.l("rename", false);
      serialDescriptor.l("delete", false);
      serialDescriptor.l("share", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final void b(rl3 encoder, Object value) {
      FileEndpointPermissions permissions = (FileEndpointPermissions) value;
      permissions.getClass();
      fba descriptor = FileEndpointPermissionsSerializer.descriptor;
      // Elements are written in index order, and the structure must be closed with endStructure
      // after the last one.
      ValueWriter writer = encoder.c(descriptor);
      writer.encodeBooleanElement(descriptor, 0, permissions.read);
      writer.encodeBooleanElement(descriptor, 1, permissions.write);
      writer.encodeBooleanElement(descriptor, 2, permissions.rename);
      writer.encodeBooleanElement(descriptor, 3, permissions.delete);
      writer.encodeBooleanElement(descriptor, 4, permissions.share);
      writer.endStructure(descriptor);
   }

   @Override
   public final e86[] c() {
      li0 booleanSerializer = li0.a;

      return new e86[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
   }

   @Override
   public final Object d(sz1 decoder) {
      fba descriptor = FileEndpointPermissionsSerializer.descriptor;
      RowReader reader = decoder.c(descriptor);
      reader.getClass();
      boolean running = true;
      // Bit i is set once element i has been decoded.
      int mask = 0;
      boolean read = false;
      boolean write = false;
      boolean rename = false;
      boolean delete = false;
      boolean share = false;
      while(running) {
         int index = reader.decodeElementIndex(descriptor);
         // An index of -1 marks the end of input. Elements may arrive in any order, and an element
         // that never arrives stays false and leaves its bit clear.
         if(index == -1) {
            running = false;
         }
         else if(index == 0) {
            read = reader.decodeBooleanElement(descriptor, 0);
            mask |= 1;
         }
         else if(index == 1) {
            write = reader.decodeBooleanElement(descriptor, 1);
            mask |= 2;
         }
         else if(index == 2) {
            rename = reader.decodeBooleanElement(descriptor, 2);
            mask |= 4;
         }
         else if(index == 3) {
            delete = reader.decodeBooleanElement(descriptor, 3);
            mask |= 8;
         }
         else if(index == 4) {
            share = reader.decodeBooleanElement(descriptor, 4);
            mask |= 16;
         }
         else {
            // An index outside 0 to 4 is passed to rejectUnknownIndex, and null is returned if
            // that call comes back.
            ArgumentChecks.rejectUnknownIndex(index);
            return null;
         }
      }

      reader.endStructure(descriptor);
      // The mask records which elements were actually present: if only read and share were
      // decoded, it is 1 | 16 = 17.
      return new FileEndpointPermissions(mask, read, write, rename, delete, share);
   }

   @Override
   public final fba getDescriptor() {
      return FileEndpointPermissionsSerializer.descriptor;
   }
}
