/*
 * Value type naming one storage endpoint by type, reference, label and read and write flags, with
 * equality, hashing and text over all five.
 */
package unnamed;

public final class SyncEndpoint {

   public final StorageType type;

   public final String ref;

   public final String label;

   public final boolean canRead;

   public final boolean canWrite;

   public SyncEndpoint(StorageType type, String ref, String label, boolean canRead, boolean canWrite) {

      this.type = type;
      this.ref = ref;
      this.label = label;
      this.canRead = canRead;
      this.canWrite = canWrite;

   }

   @Override
   public final boolean equals(Object other) {

      if(this == other)
         return true;

      if(!(other instanceof SyncEndpoint))
         return false;

      SyncEndpoint endpoint = (SyncEndpoint) other;
      // type is compared by reference; ref and label go through q26.q.
      if(this.type != endpoint.type)
         return false;

      if(!(q26.q(this.ref, endpoint.ref)) )
         return false;

      if(!(q26.q(this.label, endpoint.label)) )
         return false;

      if(this.canRead != endpoint.canRead)
         return false;

      if(this.canWrite != endpoint.canWrite)
         return false;

      return true;
   }

   @Override
   public final int hashCode() {

      // type is hashed directly and must be non-null; ref and label pass through
      // HashUtils.combine.
      int h = this.type.hashCode() * 31;
      h =  HashUtils.combine(this.ref, h, 31);
      h =  HashUtils.combineBoolean(HashUtils.combine(this.label, h, 31), 31, this.canRead);
      // canWrite is added last without a further multiply, so fields fold in the order type, ref,
      // label, canRead, canWrite.
      return Boolean.hashCode(this.canWrite) + h;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("SyncEndpoint(type=");
      sb.append(this.type);
      sb.append(", ref=");
      sb.append(this.ref);
      sb.append(", label=");
      sb.append(this.label);
      sb.append(", canRead=");
      sb.append(this.canRead);
      sb.append(", canWrite=");
      sb.append(this.canWrite);
      sb.append(")");
      return sb.toString();
   }
}
