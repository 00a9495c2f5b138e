/*
 * Places up to two measured items into the scope passed to h, then returns pnc.a. When both items
 * are present, each is centred horizontally: the first sits above the bottom edge by the second
 * offset plus a gap, and the second is lifted above the first. A single item is placed at x 0 and
 * centred vertically using its d value.
 */
package unnamed;

public final class DualSlotLayout implements q65 {
  public final ys8 firstItem;
  
  public final ys8 secondItem;
  
  public final of7 density;
  
  public final int containerSize;
  
  public final int totalLength;
  
  public final Integer firstOffset;
  
  public final Integer secondOffset;
  
  public DualSlotLayout(ys8 firstItem, ys8 secondItem, of7 density, int containerSize, int totalLength, Integer firstOffset, Integer secondOffset) {
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.density = density;
    this.containerSize = containerSize;
    this.totalLength = totalLength;
    this.firstOffset = firstOffset;
    this.secondOffset = secondOffset;
  }
  
  @Override
  public final Object h(Object o) {
    xs8 scope = (xs8) o;
    ys8 first = this.firstItem;
    ys8 second = this.secondItem;
    int length = totalLength;
    if (first != null && second != null) {
      Integer firstValue = firstOffset;
      // Both offsets are unboxed whenever both items exist, so a null offset fails here with a
      // NullPointerException.
      firstValue.getClass();
      int firstInt = firstValue;
      Integer secondValue = secondOffset;
      secondValue.getClass();
      int secondInt = secondValue;
      // Equal offsets choose myb.c as the spacing; otherwise myb.d is used.
      float spacing = firstInt == secondInt ? myb.c : myb.d;
      v52 density = this.density;
      int spacingPx = density.s0(spacing);
      int gap = density.s0(wy8.b) + spacingPx;
      int secondHeight = second.d;
      int secondShift = density.k0(myb.e) + secondHeight - firstInt;
      int firstWidth = first.c;
      int width = this.containerSize;
      int firstX = (width - firstWidth) / 2;
      // With length 100, second offset 10 and gap 8, firstY is 100 - 10 - 8 = 82.
      int firstY = length - secondInt - gap;
      xs8.k(scope, first, firstX, firstY);
      // The second item's y is firstY minus secondShift, which grows with its own d and shrinks
      // with the first offset.
      xs8.k(scope, second, (width - second.c) / 2, firstY - secondShift);
    } else if (first != null) {
      float margin = myb.a;
      // Vertical centring: with length 100 and d 20, y is (100 - 20) / 2 = 40.
      xs8.k(scope, first, 0, (length - first.d) / 2);
    } else if (second != null) {
      float margin = myb.a;
      xs8.k(scope, second, 0, (length - second.d) / 2);
    }
    return pnc.a;
  }
}
