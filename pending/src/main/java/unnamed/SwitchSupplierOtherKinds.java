package unnamed;

/**
 * Cases of SwitchSupplier for kinds that nothing in the build constructs; kept out of the build.
 * Kind 7 is built by SurfaceComponentsKt, which waits; PageLoader's SwitchSupplier(20)/(21) name an
 * announcement query supplier and a clock, which these kinds are not; the others are built nowhere.
 */
public final class SwitchSupplierOtherKinds {

    public final Object get() {
        switch (this.kind) {
            case 3:
                return CursorValues.staticProvided(ColorUtils.defaultValue);
            case 4:
                // Result lies in [65536, 2147483647]: 2147418112 - 1 + 65536 equals
                // Integer.MAX_VALUE, so the sum never overflows.
                return RandomSource.instance.nextInt(2147418112) + 65536;
            case 5:
                return IoDispatcher.dispatcherFor(CoroutineScopeFactory.create(DateUtilsKt.SHARED_TIMESTAMP));
            case 7:
                return ConstantHolder.INSTANCE;
            case 8:
                // Cases 8 to 12 never return a value; each passes its own name to
                // LocalProviderErrors.fail.
                LocalProviderErrors.fail("LocalConfiguration");
                throw null;
            case 9:
                LocalProviderErrors.fail("LocalContext");
                throw null;
            case 10:
                LocalProviderErrors.fail("LocalImageVectorCache");
                throw null;
            case 11:
                LocalProviderErrors.fail("LocalResourceIdCache");
                throw null;
            case 12:
                LocalProviderErrors.fail("LocalView");
                throw null;
            case 16:
                return CommonUtils.createAppScope();
            case 19:
                // The choreographer must come from the main thread
                Choreographer choreographer;
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    // Off the main thread, the choreographer is obtained through
                    // ThreadContexts.MAIN instead.
                    choreographer = (Choreographer) SharedHelpers2.runBlockingCoroutine(ThreadContexts.MAIN, new RouteHandlerContinuation(2, 1, null));
                }
                // The handler always uses the main looper, whichever thread called get().
                Handler mainHandler = Handlers.createAsync(Looper.getMainLooper());
                ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(choreographer, mainHandler);
                return CoroutineContexts.plus(dispatcher, dispatcher.frameClock);
            case 20:
                return Elevation.createDefault();
            case 21:
                return CursorValues.staticProvided(ColorUtils.defaultValue);
            case 22:
                return ShapeDefaults.INSTANCE;
            case 23:
                return ApiClient2.INSTANCE;
            case 25:
                FlagHolder.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 28:
                return new ObjectSerializer("com.teldalor.ui.navigation.AppRoute.Home", HomeRoute.INSTANCE, new Annotation[0]);
            default:
                return new SwitchPair(null, new SwitchFunction(3), new SwitchFunction(4));
        }
    }
}
