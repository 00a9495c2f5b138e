/*
 * One callable class shared by several unrelated lambda bodies. The variant picks the body, and
 * the five Object fields hold whatever that body captured; each call casts them back to their real
 * types. invoke, transform and h all run the same switch, so the object can be passed where any of
 * the three interfaces is expected. Variant 4 fills a lazy list, 8 renders a list of file filters,
 * and 12 starts a close action for a path.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.serialization.json.Json;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.graphics.Paint;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class SwitchContinuation implements Function1, Transformer, q65 {
   // selects which lambda body invoke runs
   public final int variant;
   /**
    * These fields are typed only as Object and each variant casts them, so a variant built with
    * its arguments in the wrong order throws ClassCastException on its first call.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fifth;
   public final Object fourth;

   public SwitchContinuation(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   // variant 7's constructor: see FilterConfirmLambda

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
      // kinds 0 to 3: see SwitchContinuationOtherKinds
      case 4: {
         List list = (List) this.first;
         LinkedHashMap map = (LinkedHashMap) this.second;
         ClockProvider clock = (ClockProvider) this.third;
         Context3 context = (Context3) this.fourth;
         MutableState state = (MutableState) this.fifth;
         // The argument is the lazy list scope to fill, with one item for each list element.
         LazyListScope builder = (LazyListScope) arg;
         IndexKeyFunction keyFunction = new IndexKeyFunction(24);
         IndexKeyFunction typeFunction = new IndexKeyFunction(25);
         int size = list.size();
         ListItemType keyLambda = new ListItemType(keyFunction, list);
         ListItemKey typeLambda = new ListItemKey(29, typeFunction, list);
         GridItemContent content = new GridItemContent(list, map, clock, context, state);
         // Registers size items with a key function, a content-type function and the grid item
         // content, which is wrapped as a tracked composable lambda under a fixed group key.
         builder.items(size, keyLambda, typeLambda, (Function4) new ComposableLambdaImpl(-1117249557, true, content));
         return unit;
      }
      // kinds 5 and 6: see SwitchContinuationOtherKinds
      // variant 7: see FilterConfirmLambda
      case 8: {
         {
            CacheList filters = (CacheList) this.first;
            Context3 context = (Context3) this.second;
            CoroutineScope scope = (CoroutineScope) this.third;
            FileFilterStore store = (FileFilterStore) this.fourth;
            Notifier notifier = (Notifier) this.fifth;
            // Same pattern for the filter list: the count, a key factory, a type lambda and a
            // content lambda that also gets the scope, store and notifier for acting on a filter.
            ComposerScope builder = (ComposerScope) arg;
            FilterKeyFactory keyFactory = new FilterKeyFactory(5);
            int size = filters.size();
            ItemKeyLambda keyLambda = new ItemKeyLambda(13, keyFactory, filters);
            ListItemType typeLambda = new ListItemType(17, filters);
            ComposeSlotLambda content = new ComposeSlotLambda(filters, filters, context, scope, store, notifier);
            builder.renderItems(size, keyLambda, typeLambda, content);
            return unit;
         }
      }
      // kinds 9 to 11: see SwitchContinuationOtherKinds
      case 12: {
         CoroutineScope scope = (CoroutineScope) this.first;
         Transfer navigator = (Transfer) this.second;
         ScopeContext context = (ScopeContext) this.third;
         ClockProvider clock = (ClockProvider) this.fourth;
         MutableState state = (MutableState) this.fifth;
         // Here the argument is the current path, which goes with the navigator, context, clock
         // and state into a new CloseAction started on scope.
         String currentPath = (String) arg;
         SyncUtilsKt.createStateFlowDefaults(scope, null, null, new CloseAction(navigator, context, clock, currentPath, state, (Continuation) null), 3);
         return unit;
      }
      // kinds 13 and 14: see SwitchContinuationOtherKinds
      // variant 15 and the default: see SwitchContinuationOtherKinds
      }
      // Any variant without a case above falls through to here and returns Unit.
      return unit;
   }

   /** The same body under the name the callers that take a Transformer call. */
   @Override
   public final Object transform(Object arg) {
      return invoke(arg);
   }

   /** The same body under the name the callers that take a q65 call. */
   @Override
   public final Object h(Object arg) {
      return invoke(arg);
   }
}
