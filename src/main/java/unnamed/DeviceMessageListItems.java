package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The device messages list's items: one row per device id, keyed by the id. SwitchContinuation
 * variant 4 before.
 */
public final class DeviceMessageListItems implements Transformer {
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /** The sorted device ids, the entries by id, the connection manager, the navigator and the reachable endpoints state. */
   public DeviceMessageListItems(Object first, Object second, Object third, Object fourth, Object fifth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final Object transform(Object arg) {
      Unit unit = Unit.INSTANCE;
         List list = (List) this.first;
         LinkedHashMap map = (LinkedHashMap) this.second;
         ClockProvider clock = (ClockProvider) this.third;
         Context3 context = (Context3) this.fourth;
         SessionToken state = (SessionToken) this.fifth;
         LazyListScope builder = (LazyListScope) arg;
         DeviceIdKey keyFunction = new DeviceIdKey();
         NoContentType typeFunction = new NoContentType();
         int size = list.size();
         IndexedItemFunction keyLambda = new IndexedItemFunction(keyFunction, list);
         IndexedItemFunction typeLambda = new IndexedItemFunction(typeFunction, list);
         GridItemContent content = new GridItemContent(list, map, clock, context, state);
         builder.items(size, keyLambda, typeLambda, (Function4) new ComposableLambdaImpl(-1117249557, true, content));
         return unit;
   }
}
