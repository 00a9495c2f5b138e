/*
 * ASN.1 structure of two INTEGERs, modulus then exponent, read from a two-element SEQUENCE and
 * written back as a DER sequence.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Enumeration;

public final class IntegerPairStructure extends Asn1Object {

  public BigInteger modulus;
  public BigInteger exponent;

  public IntegerPairStructure(BigInteger modulus, BigInteger exponent) {
    this.modulus = modulus;
    this.exponent = exponent;
  }

  /**
   * Null input gives null. A sequence whose size is not 2 goes to Preconditions.checkSize, and
   * null is returned if that call comes back. Otherwise the first element becomes modulus and the
   * second exponent.
   */
  public static IntegerPairStructure fromSequence(Asn1Primitive asn1Object) {
    if (asn1Object != null) {
      Asn1Sequence instance = Asn1Sequence.getInstance(asn1Object);
      IntegerPairStructure rsaPublicKeyStructure = new IntegerPairStructure();
      if (instance.size() == 2) {
        Enumeration objects = instance.elements();
        rsaPublicKeyStructure.modulus = Asn1Integer.getInstance(objects.nextElement()).getValue();
        rsaPublicKeyStructure.exponent = Asn1Integer.getInstance(objects.nextElement()).getValue();
        return rsaPublicKeyStructure;
      }
      Preconditions.checkSize(instance.size(), "Bad sequence size: ");
    }
    return null;
  }

  @Override
  public final Asn1Primitive toAsn1Primitive() {
    DerSequence derSequence = new DerSequence(new Asn1Integer(this.modulus), new Asn1Integer(this.exponent), 0);
    derSequence.length = -1;
    return derSequence;
  }

  public IntegerPairStructure() {
  }
}
