/*
 * Wraps a MeasureResult together with line layout data, and can shift a laid-out run of lines by a
 * delta without measuring again. shiftBy first checks that the shift stays inside the line and the
 * visible lines. It then moves the TextLine objects in place and returns a new result that shares
 * the same line list and wrapped MeasureResult. Because those objects are mutated, the shift is
 * also visible through this instance.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Map;

public final class ShiftedMeasureResult implements MeasureResult {
   public final MeasureResult measureResult;
   public final int startOffset;
   public final int endIndex;
   public final ModifierState modifierState;
   public final int firstLineIndex;
   public final int offsetY;
   public final CoroutineScope alignment;
   public final int startIndex;
   public final int lastLineIndex;
   public final long packedSizeHint;
   public final boolean ltr;
   public final int lineCount;
   public final float widthRatio;
   public final TextLine line;
   public final List lines;
   public final boolean placeholder;
   public final Density2 layoutDirection;
   public final float height;

   /**
    * This and the following interface members all delegate unchanged to measureResult.
    */
   @Override
   public final Map alignmentLines() {
      return this.measureResult.alignmentLines();
   }

   @Override
   public final void placeChildren() {
      this.measureResult.placeChildren();
   }

   @Override
   public final int c() {
      return this.measureResult.c();
   }

   @Override
   public final Callback3 d() {
      return this.measureResult.d();
   }

   @Override
   public final int e() {
      return this.measureResult.e();
   }

   @Override
   public final SuspendFunction2 f() {
      return this.measureResult.f();
   }

   @Override
   public final Callback3 g() {
      return this.measureResult.g();
   }

   /**
    * Returns null when the shift cannot be applied, and every such check runs before any line is
    * changed, so a null return leaves the layout untouched.
    */
   public final ShiftedMeasureResult shiftBy(int delta, boolean updatePackedPositions) {
      if (this.placeholder || this.lines.isEmpty() || this.line == null) {
         return null;
      }
      int absOffset = this.line.getLength();
      int logicalOffset = this.startOffset;
      // With startOffset 5 and a line of length 10, delta 2 gives 3 and is accepted. Delta 6 gives
      // -1 and is refused.
      int candidateOffset = logicalOffset - delta;
      if (candidateOffset < 0 || candidateOffset >= absOffset) {
         return null;
      }
      List lines = this.lines;
      TextLine first = (TextLine) CollectionUtils.first(lines);
      TextLine last = (TextLine) CollectionUtils.last(lines);
      boolean firstHidden = first.hidden;
      // A hidden first or last line refuses the shift, while hidden lines in between are simply
      // skipped by the loop below.
      if (firstHidden || last.hidden) {
         return null;
      }
      int firstLineOffset = first.offsetX;
      int firstLineLen = first.getLength();
      int lastLineOffset = last.offsetX;
      int clearThreshold = last.getLength();
      int firstIdx = this.firstLineIndex;
      int lastIdx = this.lastLineIndex;
      if (delta < 0) {
         // For a negative delta the room is measured to the end of each edge line. With offsetX 0,
         // length 20 and firstLineIndex 5, the room is 15, so delta -15 is refused and -14 passes.
         int end1 = firstLineOffset + firstLineLen - firstIdx;
         int end2 = lastLineOffset + clearThreshold - lastIdx;
         if (Math.min(end1, end2) <= -delta) {
            return null;
         }
      } else {
         // For a zero or positive delta the room is the index minus offsetX. With firstLineIndex
         // 10 and offsetX 4 the room is 6, so delta 6 is refused and 5 passes. A room of 0 refuses
         // even delta 0.
         int end1 = firstIdx - firstLineOffset;
         int end2 = lastIdx - lastLineOffset;
         if (Math.min(end1, end2) <= delta) {
            return null;
         }
      }

      int lineCount = lines.size();
      int symmetryKey = 0;
      while (symmetryKey < lineCount) {
         TextLine line = (TextLine) lines.get(symmetryKey);
         boolean lineLtr = line.ltr;
         int[] positions = line.positions;
         if (line.hidden) {
            ++symmetryKey;
         } else {
            // offsetX moves for every visible line, regardless of direction.
            line.offsetX += delta;
            int posIdx = 0;
            // Only the coordinates on the scrolling axis are shifted.
            for (int posLen = positions.length; posIdx < posLen; ++posIdx) {
               // On an ltr line only odd indices change, and on any other line only even ones.
               // With [a, b, c, d], an ltr line shifts b and d, while a non-ltr line shifts a and
               // c.
               int pairIndex = posIdx & 1;
               if ((!lineLtr || pairIndex != 1) && (lineLtr || pairIndex != 0))
                  continue;
               positions[posIdx] += delta;
            }
            if (!updatePackedPositions) {
               ++symmetryKey;
            } else {
               // Runs are looked up through runSource, and an index with no run is skipped.
               int runCount = line.runs.size();
               for (int runIdx = 0; runIdx < runCount; ++runIdx) {
                  RunPosition run = line.runSource.getRun(runIdx, line.lineIndex);
                  if (run == null)
                     continue;
                  long packed = run.packedPosition;
                  // The packed position holds one int in the upper 32 bits and one in the lower
                  // 32. An ltr line shifts the lower int and any other line the upper one.
                  int hi = (int) (packed >> 32);
                  int lo = (int) (packed & 0xFFFFFFFFL);
                  int newHi;
                  int newLo;
                  if (lineLtr) {
                     newHi = hi;
                     newLo = lo + delta;
                  } else {
                     newHi = hi + delta;
                     newLo = lo;
                  }
                  // Masking the lower int stops a negative value from sign-extending over the
                  // upper half. For example, hi 3 with lo -1 repacks to 0x00000003FFFFFFFF instead
                  // of -1.
                  run.packedPosition = (long) newLo & 0xFFFFFFFFL | (long) newHi << 32;
               }
               ++symmetryKey;
            }
         }
      }
      // The result is marked ltr if this one was or if the delta is positive.
      boolean logicalLtr = this.ltr || delta > 0;

      // The new result starts at the checked offset, carries the delta as a float in widthRatio,
      // and is never a placeholder. All other fields are taken over as they are.
      return new ShiftedMeasureResult(
            this.line,
            candidateOffset,
            logicalLtr,
            (float) delta,
            this.measureResult,
            this.height,
            false,
            this.alignment,
            this.layoutDirection,
            this.packedSizeHint,
            this.lineCount,
            this.lines,
            this.firstLineIndex,
            this.lastLineIndex,
            this.offsetY,
            this.modifierState,
            this.startIndex,
            this.endIndex);
   }

   public final long packedSize() {
      // Packs e() into the upper 32 bits and c() into the lower. The mask keeps a negative c()
      // from overwriting the upper half.
      return ((long) this.measureResult.e() << 32) | ((long) this.measureResult.c() & 0xFFFFFFFFL);
   }

   public ShiftedMeasureResult(TextLine line,
                               int startOffset,
                               boolean ltr,
                               float widthRatio,
                               MeasureResult measureResult,
                               float height,
                               boolean placeholder,
                               CoroutineScope alignment,
                               Density2 layoutDirection,
                               long packedSizeHint,
                               int lineCount,
                               List lines,
                               int firstLineIndex,
                               int lastLineIndex,
                               int offsetY,
                               ModifierState modifierState,
                               int startIndex,
                               int endIndex) {
      this.line = line;
      this.startOffset = startOffset;
      this.ltr = ltr;
      this.widthRatio = widthRatio;
      this.measureResult = measureResult;
      this.height = height;
      this.placeholder = placeholder;
      this.alignment = alignment;
      this.layoutDirection = layoutDirection;
      this.packedSizeHint = packedSizeHint;
      this.lineCount = lineCount;
      this.lines = lines;
      this.firstLineIndex = firstLineIndex;
      this.lastLineIndex = lastLineIndex;
      this.offsetY = offsetY;
      this.modifierState = modifierState;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }
}
