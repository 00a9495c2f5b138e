/*
 * Holds QR rendering settings and turns a content string into a QrCodeSpec. encode picks the
 * content mode from the characters, builds the matching segment, and reads a version from the
 * capacity table using the segment's bit length. It then bundles the result with the stored
 * settings and two EncoderCallbacks bound to this object. computeLimits sets pixelSize before it
 * derives pixelInset through firstVersion, so that order matters.
 */
package unnamed;

import java.util.regex.Pattern;

public final class QrEncoderState {
   public int pixelSize;
   public int offsetX;
   public int offsetY;
   public int pixelInset;
   public ShapeSpec firstShape;
   public ShapeSpec secondShape;
   public ShapeSpec thirdShape;
   public ShapeSpec fourthShape;
   public LockObject lockObject;
   public ErrorCorrection errorCorrection;
   public OutputConfig outputConfig;

   public final QrCodeSpec encode(String content) {
      content.getClass();
      int pixelSize = this.pixelSize;
      int offsetX = this.offsetX;
      int offsetY = this.offsetY;
      StyleSpec offsets = new StyleSpec(offsetX, offsetY, 3, (byte)0);
      int pixelInset = this.pixelInset;
      StyleSpec pixels = new StyleSpec(pixelSize, pixelInset);
      LockObject lockObject = this.lockObject;
      ErrorCorrection errorCorrection = this.errorCorrection;
      // Examples: "123" gives NUMBERS, "HELLO 1" gives UPPER_ALPHA_NUM, and "abc" gives DEFAULT,
      // as does the empty string, which the + quantifier rejects.
      Pattern alphanumeric = Pattern.compile("^[0-9A-Z $%*+\\-./:]+$");
      alphanumeric.getClass();
      boolean matches = alphanumeric.matcher(content).matches();
      QrContentMode upperAlphaNum = QrContentMode.UPPER_ALPHA_NUM;
      QrContentMode numbers = QrContentMode.NUMBERS;
      QrContentMode mode;
      if (matches) {
         Pattern digits = Pattern.compile("^\\d+$");
         digits.getClass();
         if (digits.matcher(content).matches()) {
            mode = numbers;
         } else {
            mode = upperAlphaNum;
         }
      } else {
         mode = QrContentMode.DEFAULT;
      }

      errorCorrection.getClass();
      // Mode ordinals 0, 1 and 2 select a numbers segment, an upper-alphanumeric segment or a byte
      // segment; any other ordinal ends in Unreachable.fail.
      int ordinal = mode.ordinal();
      Segment segment;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               Unreachable.fail();
               return null;
            }

            segment = new ByteSegment(content);
         } else {
            segment = new ModeSegment(upperAlphaNum, content, 0);
         }
      } else {
         segment = new ModeSegment(numbers, content, 1);
      }

      int bitLength = segment.bitLength();
      int versionLimit = errorCorrection.versionLimit;
      int version = 1;

      // Pick the smallest version whose capacity fits the encoded data.
      while(true) {
         if (version >= versionLimit) {
            version = 40;
            break;
         }

         // CAPACITIES is indexed by version minus one, then error-correction ordinal, then mode
         // ordinal. If version reaches versionLimit without a fit, version 40 is used.
         if (bitLength <= CategoryParser.CAPACITIES[version - 1][errorCorrection.ordinal()][mode.ordinal()]) {
            break;
         }

         ++version;
      }

      return new QrCodeSpec(content, pixelSize, offsets, pixels, lockObject, errorCorrection, version, this.outputConfig, new EncoderCallback(this, 0), new EncoderCallback(this, 1));
   }

   // Returns 1 when the pixel size is greater than one, otherwise 0.
   public final int firstVersion() {
      Integer candidate = 1;
      if (1 >= this.pixelSize) {
         candidate = null;
      }

      if (candidate != null) {
         return candidate;
      }

      return 0;
   }

   public final void computeLimits() {
      this.pixelSize = 10;
      // With pixelSize just set to 10, firstVersion returns 1, so pixelInset becomes 1.
      int first = this.firstVersion();
      Integer candidate = first;
      if (first < 0) {
         candidate = null;
      }

      this.pixelInset = candidate != null ? candidate.intValue() : this.firstVersion();
   }
}
