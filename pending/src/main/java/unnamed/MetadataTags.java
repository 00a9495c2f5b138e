/*
 * Holds seventeen long tag constants, each copied once during class initialisation from a TagIds
 * field. The letters on the two sides do not line up in order, so the assignments below are the
 * only record of which id each tag carries.
 */
package unnamed;

public abstract class MetadataTags {
   public static final long tagA;
   public static final long tagB;
   public static final long tagC;
   public static final long tagD;
   public static final long tagE;
   public static final long tagF;
   public static final long tagG;
   public static final long tagH;
   public static final long tagI;
   public static final long tagJ;
   public static final long tagK;
   public static final long tagL;
   public static final long tagM;
   public static final long tagN;
   public static final long tagO;
   public static final long tagP;
   public static final long tagQ;

   static {
      tagA = TagIds.idf;
      tagB = TagIds.idd;
      tagC = TagIds.idc;
      tagD = TagIds.idg;
      tagE = TagIds.idD;
      tagF = TagIds.idG;
      tagG = TagIds.idK;
      tagH = TagIds.idN;
      tagI = TagIds.idR;
      tagJ = TagIds.idU;
      tagK = TagIds.idJ;
      tagL = TagIds.idI;
      tagM = TagIds.idh;
      tagN = TagIds.idQ;
      tagO = TagIds.idP;
      tagP = TagIds.idX;
      tagQ = TagIds.idW;
   }
}
