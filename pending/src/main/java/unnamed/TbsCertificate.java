/*
 * Converts between an ASN.1 sequence and a structure holding a serial number, optional tagged
 * fields 0 to 4, a public key info and a trailing bit string. The sequence constructor walks the
 * elements in order, and toAsn1Primitive writes them back in that same order, emitting each
 * optional field as an explicit tag only when it is present. The field constructor enforces the
 * three mandatory parts, matching how the parser treats the rest as optional.
 */
package unnamed;

public final class TbsCertificate extends Asn1Object {
   public final Asn1Integer serialNumber;
   public final VersionInfo version;
   public final NameInfo issuer;
   public final SubjectInfo subject;
   public final NameInfo validity;
   public final PublicKeyInfo subjectPublicKeyInfo;
   public final ExtensionList extensions;
   public final BitStringValue signatureValue;

   public TbsCertificate(Asn1Sequence sequence) {
      Asn1Integer serialNumber = Asn1Integer.getInstance(sequence.getObjectAt(0));
      Asn1Encodable element = sequence.getObjectAt(1);
      ExtensionList extensions = null;
      // index points at the element after the one held in element; the first loop advances both
      // together.
      int index = 2;
      VersionInfo version = null;
      NameInfo issuer = null;
      SubjectInfo subject = null;
      NameInfo validity = null;
      Asn1UniversalType universalType;

      // Optional explicitly tagged fields [0]..[3] precede the public key info.
      while (true) {
         boolean tagged = element instanceof Asn1TaggedObject;
         universalType = Asn1Sequence.UNIVERSAL_TYPE;
         if (!tagged) {
            break;
         }

         Asn1TaggedObject taggedObject = Asn1TaggedObject.getInstance(element);
         // Tags 0 to 3 fill version, issuer, subject and validity; any other tag number is skipped
         // without error.
         switch (taggedObject.tagNo) {
            case 0:
               version = new VersionInfo((Asn1Sequence)universalType.fromTagged(taggedObject, true));
               break;
            case 1: {
               NameStyle style = NameInfo.DEFAULT_STYLE;
               issuer = NameInfo.getInstance((Asn1Sequence)universalType.fromTagged(taggedObject, true));
               break;
            }
            case 2:
               subject = new SubjectInfo((Asn1Sequence)universalType.fromTagged(taggedObject, true));
               break;
            case 3: {
               NameStyle style = NameInfo.DEFAULT_STYLE;
               validity = NameInfo.getInstance((Asn1Sequence)universalType.fromTagged(taggedObject, true));
               break;
            }
            default:
               break;
         }

         // Example: for serial, [0] version, key info, signature, element moves from position 1 to
         // position 2 and index becomes 3. The loop then stops at the key info.
         element = sequence.getObjectAt(index++);
      }

      // The first untagged element after the serial number is taken as the public key info, at
      // whatever position it appears.
      PublicKeyInfo subjectPublicKeyInfo = PublicKeyInfo.getInstance(element);
      Asn1Encodable trailing = sequence.getObjectAt(index);

      // Tagged elements after the key info are read until an untagged one appears. Tag 4 becomes
      // extensions, and other tags are ignored. The untagged element that ends the loop is the
      // signature value.
      while (trailing instanceof Asn1TaggedObject) {
         Asn1TaggedObject taggedObject = Asn1TaggedObject.getInstance(trailing);
         if (taggedObject.tagNo == 4) {
            extensions = ExtensionList.getInstance((Asn1Sequence)universalType.fromTagged(taggedObject, true));
         }

         trailing = sequence.getObjectAt(index++);
      }

      BitStringValue signatureValue = BitStringValue.getInstance(trailing);
      this.serialNumber = serialNumber;
      this.version = version;
      this.issuer = issuer;
      this.subject = subject;
      this.validity = validity;
      this.subjectPublicKeyInfo = subjectPublicKeyInfo;
      this.extensions = extensions;
      this.signatureValue = signatureValue;
   }

   public static void addOptional(Asn1Vector vector, int tagNo, Asn1Object value) {
      if (value != null) {
         // Optional fields are written as explicit tags, and null fields are left out entirely, so
         // absent fields produce no empty tags.
         vector.add(new ExplicitTaggedObject(true, tagNo, value));
      }
   }

   @Override
   public final Asn1Primitive toAsn1Primitive() {
      Asn1Vector vector = new Asn1Vector(8);
      vector.add(this.serialNumber);
      addOptional(vector, 0, this.version);
      addOptional(vector, 1, this.issuer);
      addOptional(vector, 2, this.subject);
      addOptional(vector, 3, this.validity);
      vector.add(this.subjectPublicKeyInfo);
      addOptional(vector, 4, this.extensions);
      vector.add(this.signatureValue);
      DerSequence derSequence = new DerSequence(vector);
      derSequence.cachedLength = -1;
      return derSequence;
   }

   public TbsCertificate(Asn1Integer serialNumber, VersionInfo version, NameInfo issuer, SubjectInfo subject, NameInfo validity, PublicKeyInfo subjectPublicKeyInfo, ExtensionList extensions, BitStringValue signature) {
      // Only the serial number, the key info and the signature are required. version, issuer,
      // subject, validity and extensions may be null, and toAsn1Primitive then omits them.
      if (serialNumber == null) {
         KeyManagerAdapter.throwNullPointer("'serialNumber' cannot be null");
         throw null;
      }
      if (subjectPublicKeyInfo == null) {
         KeyManagerAdapter.throwNullPointer("'subjectPublicKeyInfo' cannot be null");
         throw null;
      }
      if (signature == null) {
         KeyManagerAdapter.throwNullPointer("'signatureValue' cannot be null");
         throw null;
      }
      this.serialNumber = serialNumber;
      this.version = version;
      this.issuer = issuer;
      this.subject = subject;
      this.validity = validity;
      this.subjectPublicKeyInfo = subjectPublicKeyInfo;
      this.extensions = extensions;
      this.signatureValue = signature;
   }
}
