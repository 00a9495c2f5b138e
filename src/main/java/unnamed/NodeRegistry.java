package unnamed;

/** The layout node factory under the name the compiled Kotlin code reads. */
public final class NodeRegistry {
   private NodeRegistry() {
   }

   public static final NodeFactory nodeConstructor = LayoutNodes.nodeConstructor;
}
