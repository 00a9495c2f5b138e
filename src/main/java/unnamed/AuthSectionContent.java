package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AuthSectionContent {
   /**
    * The saver of the WebDAV header list in the network entry forms: the list is saved flat as
    * [name, value, name, value, ...] and restored in pairs.
    */
   public static final FunctionSaver authMethodOptions = new FunctionSaver(new DispatchFunction((byte) 0, 25), new Callback9(4));
   /** The same saver under the name the entry forms read. */
   public static final FunctionSaver saver = authMethodOptions;

   // renderAuthSection, the form's auth section (its caller SeafileSetupScreen waits): see AuthSectionContentOtherMembers
}
