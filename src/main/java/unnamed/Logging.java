package unnamed;

/**
 * The main shell's builder as the app configures it at start-up, and the log destination.
 */
public class Logging extends ShellFactory {
   public static final LogConfig config = Logger2.sink;

   public Logging(int kind) {
      super(kind);
   }
}
