/*
 * Further cases of a transform that switches on kind. Each case casts input to its own type, then
 * either mutates it and returns UnitValue.INSTANCE or builds a new value from it. Several cases
 * rebuild objects from saved lists, where each slot is either passed through a saver's restore
 * transform or treated as absent. The nested SerializerDispatcher holds the kind field that the
 * switch reads.
 */
package unnamed;

import kotlin.Pair;

import java.util.List;
import java.util.Map;

// Cases of SerializerDispatcher for kinds that nothing in the tree constructs; kept out of the build.
public final class SerializerDispatcherOtherKinds {
    /** The fields and members of SerializerDispatcher that only these cases use. */
    static final class SerializerDispatcher {
   final int kind;

   public SerializerDispatcher(DispatchContext context) {
      this.kind = 16;
   }
    }

    static Object transform(Object input) {
      switch(this.kind) {
      case 1: {
         FlagsHolder builder = (FlagsHolder)input;
         builder.getClass();
         // Kind 1 turns lenient and relaxed on and turns strict and explicit off on the builder.
         builder.lenient = true;
         builder.relaxed = true;
         builder.strict = false;
         builder.explicit = false;
         return UnitValue.INSTANCE;
      }
      case 4: {
         KeyframeTimeline timings = (KeyframeTimeline)input;
         // Kind 4 builds a 6000 ms timeline that steps 90 degrees at a time and holds each angle.
         // It reaches 90 at 300 ms and holds it to 1500, reaches 180 at 1800 and holds it to 3000,
         // and so on to 360 at 6000. Each step takes 300 ms followed by a 1200 ms hold, and only
         // the first keyframe is given Easings.DEFAULT.
         timings.durationMillis = 6000;
         timings.at(90.0F, 300).easing = Easings.DEFAULT;
         timings.at(90.0F, 1500);
         timings.at(180.0F, 1800);
         timings.at(180.0F, 3000);
         timings.at(270.0F, 3300);
         timings.at(270.0F, 4500);
         timings.at(360.0F, 4800);
         timings.at(360.0F, 6000);
         return UnitValue.INSTANCE;
      }
      case 5:
         ByteSinkUtils.assign((EventCallback)input, ValueKind.DEFAULT);
         return UnitValue.INSTANCE;
      case 6: {
         GraphicsLayerDrawScope drawScope = (GraphicsLayerDrawScope)input;
         MultiStateHolder holder = drawScope.layer.holder;
         // Kind 6 reads getCallbackDelay before begin and hands that value to
         // ProviderHelpers.restore in finally, so the restore runs even if drawContent2 throws.
         long version = holder.getCallbackDelay();
         holder.getCallbackC().begin();

         try {
            ((ClipRegion)holder.primary).clip(-3.4028235E38F, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, 1);
            drawScope.drawContent2();
         } finally {
            ProviderHelpers.restore(holder, version);
         }

         return UnitValue.INSTANCE;
      }
      case 7: {
         Float value = (Float)input;
         value.getClass();
         fkc converter = FileOps.FLOAT_CONVERTER;
         return new AnimatedValueHolder(new Reporter(value, converter, null, 12));
      }
      case 8: {
         n56 element = (n56)input;
         element.getClass();
         // Kind 8 returns the element cast to f66 when it is one, and null otherwise.
         return element instanceof f66 ? (f66)element : null;
      }
      case 9: {
         SourceEntry entry = (SourceEntry)input;
         entry.getClass();
         return entry.key;
      }
      case 10: {
         SourceEntry entry = (SourceEntry)input;
         entry.getClass();
         // Kind 10 is true for every source type except Share.
         return entry.sourceType != SourceType.Share;
      }
      case 12: {
         Pair pair = (Pair)input;
         pair.getClass();
         String name = (String)pair.getFirst();
         String value = (String)pair.getSecond();
         // Kind 12 encodes the name and the value separately with ArrayHash.encode and joins them
         // as name=value.
         return DescriptorHelper.concat(ArrayHash.encode(name), "=", ArrayHash.encode(value));
      }
      case 13: {
         EventRegistry registry = (EventRegistry)input;
         registry.getClass();
         SubscriptionKey key = (SubscriptionKey)registry.key;
         String id = key.id;
         ActionCallback onStart = key.onStart;
         ActionCallback onStop = key.onStop;
         // Kind 13 registers a SignedRequestInterceptor built from the subscription key's id and
         // its start and stop callbacks.
         registry.addHandler(PermissionReminderHelper.TYPE_FIFTEEN, new SignedRequestInterceptor(id, onStart, onStop, null));
         return UnitValue.INSTANCE;
      }
      case 14: {
         ValueBox box = (ValueBox)input;
         box.getClass();
         return box.value;
      }
      case 15: {
         FactoryArgs args = (FactoryArgs)input;
         return new SimpleStateModel();
      }
      case 16:
         ((ScopeToken)input).getClass();
         // Kind 16 throws UnsupportedCallException for every non-null input; a null input fails
         // first at getClass.
         throw new UnsupportedCallException(0);
      case 17: {
         DrawScope2 drawScope = (DrawScope2)input;
         return UnitValue.INSTANCE;
      }
      case 19: {
         EventRegistry registry = (EventRegistry)input;
         registry.getClass();
         UnregisterKey key = (UnregisterKey)registry.key;
         long subscriptionId = key.subscriptionId;
         DeviceType deviceType = key.deviceType;
         registry.addHandler(TeldaLorUtils.EVENT_KEY, new UnregisterHandler(registry, subscriptionId, deviceType, null));
         // After the unregister handler is added, a CleanupHandler is also registered on the
         // owner's hooks for the CLEANUP phase.
         registry.owner.hooks.register(EventPhase.CLEANUP, new CleanupHandler(3, null));
         return UnitValue.INSTANCE;
      }
      case 20: {
         Map values = (Map)input;
         return new ViewModelHolder(values);
      }
      case 22: {
         input.getClass();
         List list = (List)input;
         Object first = list.get(0);
         Transformer restore = Savers.SPAN_ATTRIBUTES.restore;
         Boolean absent = Boolean.FALSE;
         // A slot that is null or equals Boolean.FALSE counts as absent and becomes null, and any
         // other slot goes through restore. For example, [FALSE, x, null, y] yields null,
         // restore(x), null, restore(y).
         SpanAttributes firstStyle = Equality.nullSafeEquals(first, absent) || first == null ? null : (SpanAttributes)restore.transform(first);
         Object second = list.get(1);
         SpanAttributes secondStyle = Equality.nullSafeEquals(second, absent) || second == null ? null : (SpanAttributes)restore.transform(second);
         Object third = list.get(2);
         SpanAttributes thirdStyle = Equality.nullSafeEquals(third, absent) || third == null ? null : (SpanAttributes)restore.transform(third);
         Object fourth = list.get(3);
         SpanAttributes fourthStyle = null;
         if (!Equality.nullSafeEquals(fourth, absent) && fourth != null) {
            fourthStyle = (SpanAttributes)restore.transform(fourth);
         }

         return new LinkStyleSet(firstStyle, secondStyle, thirdStyle, fourthStyle);
      }
      case 23: {
         input.getClass();
         List list = (List)input;
         Object spans = list.get(1);
         SaverSpec saver = Savers.SPAN_LIST;
         // Slot 1 holds the spans and slot 0 the text; the text must be non-null or getClass
         // throws NullPointerException.
         List restored = Equality.nullSafeEquals(spans, Boolean.FALSE) || spans == null ? null : (List)saver.restore.transform(spans);
         Object textValue = list.get(0);
         String text = null;
         if (textValue != null) {
            text = (String)textValue;
         }

         text.getClass();
         return new TextAnchor(restored, text);
      }
      case 24: {
         input.getClass();
         int value = (Integer)input;
         return new ShadowStyle(value);
      }
      case 25: {
         input.getClass();
         List list = (List)input;
         float first = ((Number)list.get(0)).floatValue();
         float second = ((Number)list.get(1)).floatValue();
         return new GeometricTransformSpec(first, second);
      }
      case 26: {
         input.getClass();
         List list = (List)input;
         Object none = IndentSpec.NONE;
         Object first = list.get(0);
         UnitKind[] kinds = StyleUtils.KINDS;
         Transformer restore = Savers.UNIT_VALUE.restore;
         Boolean absent = Boolean.FALSE;
         // Here the nullSafeEquals result is discarded, so only null skips restore; start and end
         // must both come out non-null or getClass throws.
         Equality.nullSafeEquals(first, absent);
         StyleUtils start;
         if (first != null) {
            start = (StyleUtils)restore.transform(first);
         } else {
            start = null;
         }

         start.getClass();
         long startValue = start.packedValue;
         Object second = list.get(1);
         Equality.nullSafeEquals(second, absent);
         StyleUtils end = null;
         if (second != null) {
            end = (StyleUtils)restore.transform(second);
         }

         end.getClass();
         long endValue = end.packedValue;
         return new IndentSpec(startValue, endValue);
      }
      case 27: {
         Object defaultWeight = x25.d;
         input.getClass();
         int value = (Integer)input;
         return new x25(value);
      }
      case 28: {
         input.getClass();
         float value = (Float)input;
         return new BaselineOffset(value);
      }
      default: {
         input.getClass();
         List list = (List)input;
         Object first = list.get(0);
         Number start;
         if (first != null) {
            start = (Integer)first;
         } else {
            start = null;
         }

         start.getClass();
         int startIndex = start.intValue();
         Object second = list.get(1);
         Integer end = null;
         if (second != null) {
            end = (Integer)second;
         }

         end.getClass();
         // The default case expects a list of two non-null Integers, start then end, such as [3,
         // 7], and passes both to VaultSupportUtils.packRange to form one long.
         long range = VaultSupportUtils.packRange(startIndex, end.intValue());
         return new fac(range);
      }
      }
   }
}
