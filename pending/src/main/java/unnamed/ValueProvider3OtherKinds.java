/*
 * Returns one value per kind for kinds 14, 15, 19 to 22 and 24 onward. Most branches construct the
 * value or read a lazily initialised RemoteService value. Kind 15 is the one branch with real
 * logic: it builds the candidate HTTP engine containers, picks one by priority, creates its engine
 * and logs how the choice was made.
 */
package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;
import io.ktor.client.engine.cio.CIOEngineContainer;
import io.ktor.client.engine.okhttp.OkHttpEngineContainer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceConfigurationError;

// Cases of ValueProvider3 that nothing in the build constructs, with the engine variable only they
// use; kept out of the build. They are library factories: ktor's attributes and its
// HTTP engine lookup, serializers of list elements, the WebRTC signalling role serializer, bitmap
// and image vector defaults, under names no class of the tree holds (HttpEngineContainer,
// ElementSerializer2, BitmapCache, ImageVectorBuilder, ...).
public final class ValueProvider3OtherKinds {
   /** The cases as they stood in ValueProvider3's create (its fields: this.* as there). */
   static Object create(int kind) {
      // Stays null unless the single-container path assigns it.
      HttpClientEngine httpClientEngine = null;
      switch (kind) {
         case 14:
            return new InstanceRegistry();
         case 15: {
            Iterator iterator;
            // A failure while building the candidate list is rethrown as
            // ServiceConfigurationError, the error type a service loader reports.
            try {
               iterator = Arrays.asList(new HttpEngineContainer[]{new CIOEngineContainer(), new OkHttpEngineContainer()}).iterator();
            } catch (Throwable e) {
               throw new ServiceConfigurationError(e.getMessage(), e);
            }
            List containers = ListUtil.toList(ListUtil.toSequence(iterator));
            int size = containers.size();
            // Zero candidates fail outright. Exactly one is used directly. Two or more go through
            // priority sorting.
            if (size != 0) {
               if (size != 1) {
                  // The loop below treats the first element's priority as the top one, so the
                  // comparator must place the highest priority first and keep equal priorities
                  // together.
                  List sorted = CollectionsKt.sortedWith(containers, new ElementComparatorTertiary(13));
                  double priority = ((HttpEngineContainer) CollectionsKt.first(sorted)).priority();
                  ArrayList highest = new ArrayList<>();
                  Iterator sortedIterator = sorted.iterator();
                  // Collect the leading containers that share the top priority
                  while (sortedIterator.hasNext()) {
                     Object next = sortedIterator.next();
                     // Double.compare matches only exactly equal priorities; the first different
                     // value ends the top-priority run.
                     if (Double.compare(((HttpEngineContainer) next).priority(), priority) != 0) {
                        break;
                     }
                     highest.add(next);
                  }
                  HttpEngineContainer first = (HttpEngineContainer) CollectionsKt.first(highest);
                  Logger3 logger = LoggerFactory.get("HttpClient");
                  // A tie logs a warning that lists only the tied containers. A clear winner logs
                  // at info level, listing every candidate and the winner's priority. For example,
                  // sorted priorities 2.0, 2.0, 1.0 give a two-entry tie and a warning, while 3.0,
                  // 1.0 give an info line naming priority 3.0.
                  if (highest.size() > 1) {
                     String list = CollectionsKt.joinToString(highest, null, null, null, new ElementFormatter(5), 31);
                     String describeEngine = "\tUsing the first: " + NttTablesB.describe(first);
                     logger.warn("Multiple engines found: " + list + "\n" + describeEngine + "\n");
                  } else {
                     String list = CollectionsKt.joinToString(containers, null, null, null, new ElementFormatter(6), 31);
                     String describeEngine = "\tUsing the engine with the highest priority: " + NttTablesB.describe(first)
                           + " (priority: " + priority + ")";
                     logger.info("Multiple engines found: " + list + "\n" + describeEngine + "\n");
                  }
                  // In both cases, the first container of the top-priority run creates the engine.
                  return first.createEngine();
               }
               // single is reached only when the list holds exactly one container.
               httpClientEngine = ((HttpEngineContainer) CollectionsKt.single(containers)).createEngine();
            } else {
               // fail is called with the lookup error; httpClientEngine is still null at this
               // point.
               Logger4.fail("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html");
            }
            return httpClientEngine;
         }
         case 19:
            // Builds an enum serializer for the signalling role, keyed by its fully qualified
            // class name.
            return new EnumSerializer("com.teldalor.service.webrtc.signaling.HttpWebRtcSignalingRole", SignalingRole.values());
         case 20:
            return new ListSerializer(ElementSerializer.INSTANCE, 0);
         case 21:
            // Kinds 21 and 22 build identical list serializers.
            return new ListSerializer(ElementSerializer2.INSTANCE, 0);
         case 22:
            return new ListSerializer(ElementSerializer2.INSTANCE, 0);
         case 24:
            // Kinds 24 and 27 both read engineLazy; kind 27 wraps the value in a
            // CachedBitmapProvider.
            return (BitmapCache) RemoteService.engineLazy.getValue();
         case 25:
            return SharedHelpers2.createColorSpaceBitmap(1, 1, 0, 28);
         case 26:
            return new ImageVectorBuilder("emptyImageVector", 1.0F, 1.0F, 1.0F, 1.0F, 0L, 0, false, 224).build();
         case 27:
            return new CachedBitmapProvider((BitmapCache) RemoteService.engineLazy.getValue());
         case 28:
            return (RemoteState) RemoteService.stateLazy.getValue();
         default:
            // Any kind not listed above, including 16 to 18, 23, values below 14 and values above
            // 28, falls through to the config value.
            return (RemoteConfig) RemoteService.configLazy.getValue();
      }
   }
}
