package unnamed;

/** Three values kept together (the color picker's RGB channels of one hue sector). */
public final class ValueTriple {
   public final Object first;
   public final Object second;
   public final Object third;

   public ValueTriple(Object first, Object second, Object third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
