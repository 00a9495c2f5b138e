package unnamed;

/**
 * Cases of SwitchFunction for kinds that nothing in the build constructs; kept out of the build.
 * Kinds nothing in the build constructs; the callers that build them wait.
 */
public final class SwitchFunctionOtherKinds {

    public final Object invoke(Object object) {
        switch (this.kind) {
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
                String suffix = null;
                // A class without a simple name, such as an anonymous one, contributes "".
                if (className == null) {
                    className = "";
                }
                if (matched != null) {
                    suffix = DescriptorHelper.concat(" (", matched, ")");
                }
                return className.concat(suffix != null ? suffix : empty);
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
        }
        return null;
    }

}
