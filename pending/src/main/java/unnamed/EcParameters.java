/*
 * Holds ASN.1 EC parameters as a curve OID plus an optional digest OID and an optional extra OID,
 * and converts them to and from a DER sequence. getInstance reads the sequence by position:
 * element 0 is the curve, element 1 the digest, element 2 the extra. toASN1Primitive writes back
 * only the non-null fields, in the same order.
 */
package unnamed;

public final class EcParameters extends Asn1Object {
   public ObjectId curveId;
   public ObjectId digestParam;
   public ObjectId extraParam;

   public EcParameters(ObjectId curveOid, ObjectId digestParamSet) {
      this.curveId = curveOid;
      this.digestParam = digestParamSet;
      this.extraParam = null;
   }

   public static EcParameters getInstance(Object o) {
      if (o instanceof EcParameters) {
         return (EcParameters) o;
      } else {
         // A null input yields null rather than an exception.
         EcParameters params = null;
         if (o != null) {
            Asn1Sequence seq = Asn1Sequence.getInstance(o);
            params = new EcParameters();
            params.curveId = ObjectId.getInstance(seq.getObjectAt(0));
            // For curves matching digestL, digestM or digestN, a second element is rejected. For
            // digestK and for any other curve, a second element is read as the digest OID.
            if (params.curveId.matches(NistOids.digestK)) {
               if (seq.size() > 1) {
                  params.digestParam = ObjectId.getInstance(seq.getObjectAt(1));
               }
            } else if (!params.curveId.matches(NistOids.digestL) && !params.curveId.matches(NistOids.digestM) && !params.curveId.matches(NistOids.digestN)) {
               if (seq.size() > 1) {
                  params.digestParam = ObjectId.getInstance(seq.getObjectAt(1));
               }
            } else if (seq.size() > 1) {
               Logger4.failArgument("digestParamSet expected to be absent");
               return null;
            }

            if (seq.size() > 2) {
               // The third element is cast directly rather than passed through
               // ObjectId.getInstance, so it must already be an ObjectId or the cast throws.
               params.extraParam = (ObjectId) seq.getObjectAt(2);
            }
         }

         return params;
      }
   }

   @Override
   public final Asn1Primitive toASN1Primitive() {
      Asn1EncodableVector vec = new Asn1EncodableVector(3);
      vec.add(this.curveId);
      if (this.digestParam != null) {
         vec.add(this.digestParam);
      }

      if (this.extraParam != null) {
         vec.add(this.extraParam);
      }

      DerSequence sequence = new DerSequence(vec);
      sequence.cachedLength = -1;
      return sequence;
   }

   public EcParameters(ObjectId curveOid, ObjectId digestParamSet, ObjectId extraParamSet) {
      this.curveId = curveOid;
      this.digestParam = digestParamSet;
      this.extraParam = extraParamSet;
   }

   public EcParameters() {
   }
}
