package unnamed;

/** Node update steps of the compiled layouts under the names the compiled Kotlin code calls. */
public final class ComposeShortcuts {
   private ComposeShortcuts() {
   }

   /** Sets the node's composite key hash when it is new or changed. */
   public static void setKeyHash(int hash, Object composer, NodeSetter setter, Object nodeComposer) {
      NodeUpdater.update(nodeComposer, setter, hash);
   }
}
