package unnamed;

/**
 * The check of one universal ASN.1 type: delegate is the Class its decoded objects must be an
 * instance of.
 */
public class Asn1UniversalType {

   public Object delegate;

   public Asn1UniversalType(Class type) {
      this.delegate = type;
   }

   /**
    * Implicit encodings are always rejected.
    */
   public EncodedPrimitive constructedImplicit(ConstructedEncoding encoding) {
      throw new IllegalStateException("unexpected implicit constructed encoding");
   }

   /**
    * delegate must be a Class. A null primitive fails too, because isInstance(null) is false.
    */
   public void checkType(EncodedPrimitive primitive) {
      if(((Class)this.delegate).isInstance(primitive)) {
         return;
      }
      StateChecks.fail("unexpected object: ".concat(ErrorFactory.describe(primitive)));
   }

   public EncodedPrimitive primitiveImplicit(PrimitiveEncoding encoding) {
      throw new IllegalStateException("unexpected implicit primitive encoding");
   }

   public EncodedPrimitive resolve(TaggedObject tagged, boolean explicit) {
      AppContextHolder.checkNotNull(tagged);
      EncodedPrimitive primitive = tagged.resolveBase(explicit, this);
      this.checkType(primitive);
      return primitive;
   }

   public EncodedPrimitive decode(byte[] bytes) {
      EncodedPrimitive primitive = EncodedPrimitive.fromBytes(bytes);
      this.checkType(primitive);
      return primitive;
   }
}
