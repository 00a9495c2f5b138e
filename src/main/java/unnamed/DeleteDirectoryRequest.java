/*
 * Serializable request carrying one directory path; equality, hashing and the text form depend
 * only on path. Serialization goes through the SerializerInstance singleton, which both the static
 * serializer method and the Companion return.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class DeleteDirectoryRequest {
   public final String path;
   public static final Companion Companion = new Companion();

   public DeleteDirectoryRequest(String path) {
      this.path = path;
   }

   // Used by the generated serializer; bit 0 of seen marks path as present.
   public DeleteDirectoryRequest(int seen, String path) {
      if (1 != (seen & 1)) {
         // Without bit 0 this raises a missing-field error that reports the expected mask 1 and
         // the serializer's descriptor, so no instance is built without a path.
         PluginExceptionsKt.throwMissingFieldException(seen, 1, SerializerInstance.INSTANCE.getDescriptor());
         throw null;
      }

      this.path = path;
   }

   @Override
   public String toString() {
      return "DeleteDirectoryRequest(path=" + this.path + ")";
   }

   @Override
   public int hashCode() {
      return this.path.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      // The same instance short-circuits to true; otherwise only path is compared.
      if (this != other) {
         if (!(other instanceof DeleteDirectoryRequest)) {
            return false;
         }

         DeleteDirectoryRequest request = (DeleteDirectoryRequest) other;
         if (!Intrinsics.areEqual(this.path, request.path)) {
            return false;
         }
      }

      return true;
   }

   public static kotlinx.serialization.KSerializer<DeleteDirectoryRequest> serializer() {
      return SerializerInstance.INSTANCE;
   }

   public static final class Companion {
      public final kotlinx.serialization.KSerializer<DeleteDirectoryRequest> serializer() {
         return SerializerInstance.INSTANCE;
      }
   }
}
