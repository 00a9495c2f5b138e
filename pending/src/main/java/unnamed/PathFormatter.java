/*
 * Builds the path up to and including a chosen segment. The index argument is that segment's
 * zero-based position, and the segment prefix is joined with rootPath and a base read from state.
 */
package unnamed;

import java.util.List;

public final class PathFormatter implements SuspendBiFunction {
   public final String rootPath;
   public final List segments;
   public final int variant;
   public final MutableScreenState state;

   public PathFormatter(List segments, String rootPath, MutableScreenState state, int variant) {
      this.variant = variant;
      this.segments = segments;
      this.rootPath = rootPath;
      this.state = state;
   }

   @Override
   public final Object invoke(Object index, Object name) {
      int intValue = (Integer) index;
      switch (this.variant) {
      case 0: {
         // Variant 0 expects state to hold a BrowseLocation and takes its path as the base.
         String path = ((BrowseLocation) this.state.getValue()).path;
         // subList's end is exclusive, so index is raised by one first: segments [a, b, c] with
         // index 1 give [a, b]. An index at or past segments.size() throws
         // IndexOutOfBoundsException.
         intValue++;
         return PathJoiner.joinPath(path, this.rootPath, this.segments.subList(0, intValue));
      }
      default: {
         String value = (String) this.state.getValue();
         // Falls back to the root path when the stored value is blank.
         return PathBuilder.buildPath(StringChecks.isBlank(value) ? this.rootPath : value, this.rootPath, this.segments.subList(0, ++intValue));
      }
      }
   }

}
