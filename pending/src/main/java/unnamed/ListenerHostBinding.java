package unnamed;

/** Registers itself with a listener host. */
public class ListenerHostBinding {

   public Object delegate;

   public ListenerHostBinding(Object delegate) {
      this.delegate = delegate;
   }

   public void registerListener(ListenerHost host) {
      host.getClass();
      host.addListener(new LambdaDispatch(13, this));
   }
}
