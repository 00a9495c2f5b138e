/*
 * Serializable enum of four source kinds. Its serializer is held in a lazily initialized delegate,
 * and serializer() returns what Companion.serializer() gives, cast to KSerializer<SourceType>.
 */
package unnamed;

@Serializable2
public enum SourceType {
   Local,
   Device,
   Share,
   Network;

   public static final FileActionCompanion Companion = new FileActionCompanion();
   public static final LazyValue $cachedSerializer$delegate;

   static {
      $cachedSerializer$delegate = LazyKt.lazy(InitializationMode.PUBLICATION, new SerializerProvider(3));
   }

   public static kotlinx.serialization.KSerializer<SourceType> serializer() {
      return (kotlinx.serialization.KSerializer<SourceType>) Companion.serializer();
   }
}
