package unnamed;

/** Holds a style triple set to the default first, second and third values. */
public class StyleTripleHolder {

   public Object delegate;

   public StyleTripleHolder() {
      StyleTriple triple = new StyleTriple();
      triple.first = StyleTriple.DEFAULT_FIRST;
      triple.second = StyleTriple.DEFAULT_SECOND;
      triple.third = StyleTriple.DEFAULT_THIRD;
      this.delegate = triple;
   }
}
