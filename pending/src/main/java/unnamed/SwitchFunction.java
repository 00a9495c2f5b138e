package unnamed;

import kotlin.reflect.jvm.internal.KClassImpl;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One function class serves many call sites; id picks the behaviour and stays fixed after
 * construction.
 */
public final class SwitchFunction implements Function1 {
    public final int id;

    public SwitchFunction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object object) {
        int id = this.id;
        String suffix = null;
        Unit unit = Unit.INSTANCE;
        // Ids without a case, negative or above 28, break out and draw content, so their argument
        // must be a GraphicsLayerDrawScope.
        switch (id) {
            default: {
                break;
            }
            case 28: {
                DrawerBookmark drawerBookmark = (DrawerBookmark)object;
                // The getClass calls in these cases throw NullPointerException on a null argument
                // before any work is done.
                drawerBookmark.getClass();
                return drawerBookmark.id;
            }
            case 27: {
                // Cases 27, 23 and 22 only cast, so a null argument passes and a wrong type throws
                // ClassCastException.
                FileSimpleInfo fileSimpleInfo = (FileSimpleInfo)object;
                return unit;
            }
            case 26: {
                EventRegistry eventRegistry = (EventRegistry)object;
                eventRegistry.getClass();
                eventRegistry.addHandler(SessionHelper.variant1, new SessionHookHandler(3, 0, null));
                eventRegistry.addHandler(PermissionReminderHelper.TYPE_ONE, new ReminderHookHandler(2, 2, null));
                return unit;
            }
            case 25: {
                KClassImpl kClassImpl = (KClassImpl)object;
                kClassImpl.getClass();
                return KClassLookup.resolve(kClassImpl);
            }
            case 24: {
                Long value = (Long)object;
                // Unboxing throws NullPointerException on null; otherwise the same Long is
                // returned.
                value.longValue();
                return value;
            }
            case 23: {
                HandleInfo handleInfo = (HandleInfo)object;
                return unit;
            }
            case 22: {
                HandleInfo handleInfo = (HandleInfo)object;
                return unit;
            }
            case 21: {
                Throwable throwable = (Throwable)object;
                throwable.getClass();
                Iterator iterator = ApiErrorHandler.transientErrorMessages.iterator();
                Object match;
                String candidate;
                String message;
                // Finds the first known transient message contained in the error message.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                    candidate = (String)match;
                    // A null message never matches, so the loop moves on to the next candidate.
                    message = throwable.getMessage();
                } while (message == null || !StringHelpers.contains(message, candidate, true));
                // The result is the simple class name plus the match in parentheses. For example,
                // "IOException" and "reset" give "IOException (reset)"; no match leaves the bare
                // name.
                String matched = (String)match;
                String className = Companion3.kotlinClass(throwable.getClass()).getSimpleName();
                String empty = "";
                // A class without a simple name, such as an anonymous one, contributes "".
                if (className == null) {
                    className = "";
                }
                if (matched != null) {
                    suffix = DescriptorHelper.concat(" (", matched, ")");
                }
                return className.concat(suffix != null ? suffix : empty);
            }
            case 20: {
                Throwable throwable = (Throwable)object;
                throwable.getClass();
                // Returns null when the throwable has no cause.
                return throwable.getCause();
            }
            case 19: {
                KeyedValueScope scope = (KeyedValueScope)object;
                // Keeps only the upper 32 bits of the packed size; for example, 0x0000006400000032
                // stores 100.
                scope.set(SyncUtilsKt.oneSlot, (int)(scope.getLayout().packedSize() >> 32));
                scope.set(SyncUtilsKt.zeroSlot, 0.0f);
                return unit;
            }
            case 18: {
                ((CheckedItem)object).complete();
                return unit;
            }
            case 17: {
                CheckedItem checkedItem = (CheckedItem)object;
                checkedItem.getClass();
                PolicyChecker.check(checkedItem);
                return unit;
            }
            case 16: {
                EventCallback eventCallback = (EventCallback)object;
                eventCallback.getClass();
                ByteSinkUtils.registerNamed(eventCallback, "avatar_editor_crop");
                return unit;
            }
            case 15: {
                EventRegistry eventRegistry = (EventRegistry)object;
                eventRegistry.getClass();
                // The same providers list is stored as an attribute and passed to both handlers,
                // which also share one store and one key.
                List providers = CollectionsKt.toList(((ProviderListConfig)eventRegistry.key).providers);
                eventRegistry.scheduler.attributes.put(ProviderKeys.PROVIDERS, providers);
                ProviderVersionStore store = new ProviderVersionStore();
                KClassImpl mapClass = Companion3.kotlinClass(Map.class);
                KTypeRef mapType = null;
                // Describes Map<ProviderKind, Integer>; a failure leaves the type unset.
                try {
                    TypeProjection defaultProjection = TypeProjection.DEFAULT;
                    TypeProjection[] projections = {ProjectionHelpers.project(Companion3.typeOf(ProviderKind.class)), ProjectionHelpers.project(Companion3.typeOf(int.class))};
                    TypeFactory factory = Companion3.factory;
                    KClassImpl rawClass = Companion3.kotlinClass(Map.class);
                    List arguments = Arrays.asList(projections);
                    factory.getClass();
                    arguments.getClass();
                    factory.getClass();
                    mapType = new KTypeRef(rawClass, arguments, 2);
                } catch (Throwable e) {
                }
                // If building the Map type failed, mapType stays null and the info carries only
                // the raw Map class.
                TypeInfo typeInfo = new TypeInfo(mapClass, false, mapType);
                TypedKey versionKey = new TypedKey("ProviderVersionAttributeKey", typeInfo);
                ProviderVersionHandler handler = new ProviderVersionHandler(providers, store, versionKey, null);
                eventRegistry.addHandler(AppHelpers2.INSTANCE_13, handler);
                eventRegistry.addHandler(MiscHelpers2.KIND_14, new ProviderVersionFollowUpHandler(eventRegistry, providers, store, versionKey, null));
                return unit;
            }
            case 14: {
                CharSequence sequence = (CharSequence)object;
                sequence.getClass();
                return sequence.length();
            }
            case 13: {
                SharedStateHolder holder = (SharedStateHolder)object;
                holder.getClass();
                // Cases 8 through 13 are identical: the span comes from the shared instance count,
                // not from the holder, which is only null-checked.
                long span = CollectionUtils2.packSpan(SharedStateHolder.instanceCount);
                return new GridItemSpan(span);
            }
            // kinds 8-12: see AppearanceItemSpan
            case 7: {
                EventCallback eventCallback = (EventCallback)object;
                eventCallback.getClass();
                ByteSinkUtils.register(eventCallback);
                return unit;
            }
            case 6: {
                CompositeKey compositeKey = (CompositeKey)object;
                compositeKey.getClass();
                // Parts are joined with '-'; for example, "a", 1 and "b" give "a-1-b".
                return compositeKey.first + "-" + compositeKey.second + "-" + compositeKey.third;
            }
            case 5: {
                String value = (String)object;
                value.getClass();
                AppContextHolder.accept(value);
                return unit;
            }
            case 4: {
                NotificationData notificationData = (NotificationData)object;
                notificationData.getClass();
                // Cases 1 through 4 only null-check the argument and return Unit.
                return unit;
            }
            case 3: {
                NotificationData notificationData = (NotificationData)object;
                notificationData.getClass();
                return unit;
            }
            case 2: {
                Long value = (Long)object;
                value.getClass();
                return unit;
            }
            case 1: {
                Long value = (Long)object;
                value.getClass();
                return unit;
            }
            case 0: {
                WebRtcRoomProfile webRtcRoomProfile = (WebRtcRoomProfile)object;
                webRtcRoomProfile.getClass();
                // Returns a fixed key whatever the profile holds.
                return "drawer_webrtc_pinned_row";
            }
        }
        ((GraphicsLayerDrawScope)object).drawContent2();
        return unit;
    }
}
