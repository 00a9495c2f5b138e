/*
 * Attaches an AutoCloseable to the handlers registered for its class, caching handlers per object
 * and remembering classes that have none. Handlers already stored for the object are used first.
 * Failing that, one handler is built for each registration the resolver lists for the class, each
 * receives the object, and the new set is stored against it.
 */
package unnamed;

import java.util.ArrayList;

public final class ClosableResourceTracker {
   public static final Logger4 LOG = u07.b(ClosableResourceTracker.class);
   public nlb registry;

   public final void closeTracked(AutoCloseable closeable) {
      // registry must be set before the first call; this read sits outside the try, so a failure
      // here reaches the caller instead of Nulls.handleError.
      TrackerState state = (TrackerState)this.registry.d;
      ClassSet seen = (ClassSet)state.seen;

      try {
         Class type = closeable.getClass();
         if (!seen.contains(type)) {
            // A class already in seen is skipped entirely, so the object is attached to neither
            // existing nor new handlers.
            ScaleGesturePointerInput[] handlers = state.findHandlers(closeable);
            int i = 0;
            if (handlers == null) {
               ArrayList registrations = ((RegistryLookup)state.resolver).lookup(type).variant;
               Registration[] registrationArray = (Registration[])registrations.toArray(new Registration[registrations.size()]);
               int length = registrationArray.length;
               if (length == 0) {
                  // remember classes without registrations so they are skipped next time
                  seen.add(type);
                  return;
               }

               // Handlers built here are stored against the object, and the object is added to
               // each of them.
               ScaleGesturePointerInput[] created = new ScaleGesturePointerInput[length];
               for (; i < length; i++) {
                  Registration registration = registrationArray[i];
                  pz5 keyset = (pz5)state.keyset;
                  created[i] = HandlerFactory.createHandler(keyset, registration);
                  created[i].addCloseable(closeable);
               }

               state.store(closeable, created);
               return;
            }

            int length = handlers.length;
            for (; i < length; i++) {
               handlers[i].addCloseable(closeable);
            }
         }
      } catch (Exception e) {
         Nulls.handleError(e);
      }
   }
}
