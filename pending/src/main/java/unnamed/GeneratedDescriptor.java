/*
 * Describes a serial shape whose kind is kba.c and builds its per-element child descriptors lazily
 * through LazyBridge when j first asks for them. Equality and hashing go by this.a and the element
 * names rather than by identity.
 */
package unnamed;

public final class GeneratedDescriptor extends yu8 {
   public final kba kind = kba.c;
   public final LazyBridge childDescriptors$delegate;

   public GeneratedDescriptor(String serialName, int elementsCount) {
      super(serialName, null, elementsCount);
      DescriptorTask task = new DescriptorTask(elementsCount, serialName, this, 1);
      this.childDescriptors$delegate = new LazyBridge(task);
   }

   @Override
   public final fba j(int index) {
      // The array is built once by the DescriptorTask; an index outside it throws
      // ArrayIndexOutOfBoundsException.
      return ((fba[])this.childDescriptors$delegate.getValue())[index];
   }

   @Override
   public final tv6 e() {
      return this.kind;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this != other) {
         check: {
            if (other != null && other instanceof fba) {
               fba descriptor = (fba)other;
               if (descriptor.e() == kba.c && this.a.equals(descriptor.a()) && q26.q(b8d.r(this), b8d.r(descriptor))) {
                  equal = true;
                  break check;
               }
            }

            equal = false;
         }
      } else {
         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int nameHash = this.a.hashCode();
      ReadOnlyIterator names = new ReadOnlyIterator(this);
      int elementsHash = 1;

      while (names.hasNext()) {
         String name = (String)names.next();
         // Folds the names the way List.hashCode does, so a descriptor with no names gives
         // elementsHash 1 and a result of nameHash * 31 + 1.
         elementsHash = elementsHash * 31 + (name != null ? name.hashCode() : 0);
      }

      return nameHash * 31 + elementsHash;
   }

   @Override
   public final String toString() {
      String joined = CollectionsKt.N0(new ElementNameFormatter(5, this), ", ", this.a.concat("("), ")", null, 56);
      return joined;
   }
}
