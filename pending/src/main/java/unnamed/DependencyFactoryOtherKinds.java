package unnamed;

// Cases of DependencyFactory for kinds that nothing in the tree constructs; kept out of the build.
// Kinds 0-3 and 12-14 build objects that nothing in the tree looks up.
public final class DependencyFactoryOtherKinds {
    static Object q(final int $id, Object first, Object second) {
        switch ($id) {
            case 0 -> {
                h0a scope = (h0a) first;
                DefinitionParameters params = (DefinitionParameters) second;
                // These getClass calls only force a NullPointerException when scope or params is
                // null. Apart from this, params is unused in every factory branch.
                scope.getClass();
                params.getClass();
                // Dependencies are looked up by class through scope.b with both extra arguments
                // null. Each branch takes whatever instance the scope resolves for that type.
                return new ServiceHolder((ServiceContainer) scope.b(re9.a(ServiceContainer.class), null, null));
            }
            case 1 -> {
                h0a scope = (h0a) first;
                DefinitionParameters params = (DefinitionParameters) second;
                scope.getClass();
                params.getClass();
                return new ServiceHolder2((ServiceHolder) scope.b(re9.a(ServiceHolder.class), null, null));
            }
            case 2 -> {
                h0a scope = (h0a) first;
                DefinitionParameters params = (DefinitionParameters) second;
                scope.getClass();
                params.getClass();
                // ModuleLoader receives the scope itself rather than dependencies resolved up
                // front.
                return new ModuleLoader(scope);
            }
            case 3 -> {
                h0a scope = (h0a) first;
                DefinitionParameters params = (DefinitionParameters) second;
                scope.getClass();
                params.getClass();
                return new ModuleLoader2((ModuleLoader) scope.b(re9.a(ModuleLoader.class), null, null));
            }
            case 12 -> {
                h0a scope = (h0a) first;
                DefinitionParameters params = (DefinitionParameters) second;
                scope.getClass();
                params.getClass();
                return new AppViewModel();
            }
            case 13 -> {
                h0a scope = (h0a) first;
                DefinitionParameters params = (DefinitionParameters) second;
                scope.getClass();
                params.getClass();
                return new SettingsStore();
            }
            case 14 -> {
                h0a scope = (h0a) first;
                DefinitionParameters params = (DefinitionParameters) second;
                scope.getClass();
                params.getClass();
                return new LazyRegistry();
            }
            case 18 -> {
                dg1 $composer = (dg1) first;
                int $changed = (Integer) second;
                l95 composerImpl = (l95) $composer;
                if (composerImpl.V($changed & 1, ($changed & 3) != 2)) {
                    IconKt.a(lm6.h(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.Y();
                }
                return pnc.a;
            }
            case 19 -> {
                dg1 $composer = (dg1) first;
                int $changed = (Integer) second;
                l95 composerImpl = (l95) $composer;
                if (composerImpl.V($changed & 1, ($changed & 3) != 2)) {
                    IconKt.a(yl2.w(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.Y();
                }
                return pnc.a;
            }
            case 21 -> {
                dg1 $composer = (dg1) first;
                int $changed = (Integer) second;
                l95 composerImpl = (l95) $composer;
                if (composerImpl.V($changed & 1, ($changed & 3) != 2)) {
                    IconKt.a(cm5.r(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.Y();
                }
                return pnc.a;
            }
            case 23 -> {
                dg1 $composer = (dg1) first;
                int $changed = (Integer) second;
                l95 composerImpl = (l95) $composer;
                if (composerImpl.V($changed & 1, ($changed & 3) != 2)) {
                    hw5 icon = z41.A();
                    ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                    String text;
                    if (strings != null) {
                        // A languageIndex of 0 selects the English constant and any other value
                        // selects the alternate one. A null result also falls back to English.
                        text = strings.languageIndex == 0 ? ErrorMessages.ICON_DESCRIPTION_EN : ErrorMessages.ICON_DESCRIPTION_ZH;
                        if (text == null) {
                            text = ErrorMessages.ICON_DESCRIPTION_EN;
                        }
                    } else {
                        text = ErrorMessages.ICON_DESCRIPTION_EN;
                    }
                    IconKt.a(icon, text, null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.Y();
                }
                return pnc.a;
            }
            case 25 -> {
                dg1 $composer = (dg1) first;
                int $changed = (Integer) second;
                l95 composerImpl = (l95) $composer;
                if (composerImpl.V($changed & 1, ($changed & 3) != 2)) {
                    // The content description comes straight from LocalizedStrings.getStringEn1,
                    // without the per-language lookup used elsewhere.
                    IconKt.a(cm5.r(), LocalizedStrings.getStringEn1(), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.Y();
                }
                return pnc.a;
            }
            case 27 -> {
                dg1 $composer = (dg1) first;
                int $changed = (Integer) second;
                l95 composerImpl = (l95) $composer;
                if (composerImpl.V($changed & 1, ($changed & 3) != 2)) {
                    // The login icon is built on the first render and stored in sn6.a. Later
                    // renders reuse that cached object instead of rebuilding the path.
                    hw5 cached = sn6.a;
                    if (cached != null) {
                        IconKt.a(cached, null, null, 0L, composerImpl, 48, 12);
                    } else {
                        // Build the login icon once and cache it
                        gw5 builder = new gw5("AutoMirrored.Filled.Login", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int pathFillType = muc.a;
                        eta solidColor = new eta(w91.b);
                        f10 pathBuilder = ProviderHelpers.createBounds(11.0F, 7.0F, 9.6F, 8.4F);
                        pathBuilder.j(2.6F, 2.6F);
                        pathBuilder.g(2.0F);
                        pathBuilder.p(2.0F);
                        pathBuilder.h(10.2F);
                        pathBuilder.j(-2.6F, 2.6F);
                        pathBuilder.i(11.0F, 17.0F);
                        pathBuilder.j(5.0F, -5.0F);
                        pathBuilder.i(11.0F, 7.0F);
                        pathBuilder.d();
                        HashUtils.appendArc(pathBuilder, 20.0F, 19.0F, -8.0F, 2.0F);
                        pathBuilder.h(8.0F);
                        pathBuilder.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.o(5.0F);
                        pathBuilder.f(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        pathBuilder.h(-8.0F);
                        pathBuilder.p(2.0F);
                        pathBuilder.h(8.0F);
                        pathBuilder.o(19.0F);
                        pathBuilder.d();
                        gw5.d(builder, pathBuilder.a, 0, solidColor);
                        hw5 built = builder.e();
                        // The icon is cached before drawing, so the next render takes the cached
                        // branch even if this draw call throws.
                        sn6.a = built;
                        IconKt.a(built, null, null, 0L, composerImpl, 48, 12);
                    }
                } else {
                    composerImpl.Y();
                }
                return pnc.a;
            }
        }
        // This is the shared tail for every id not matched above.
        dg1 $composer = (dg1) first;
        int $changed = (Integer) second;
        l95 composerImpl = (l95) $composer;
        if (composerImpl.V($changed & 1, ($changed & 3) != 2)) {
            IconKt.a(ao6.m(), null, null, 0L, composerImpl, 48, 12);
        } else {
            composerImpl.Y();
        }
        return pnc.a;
    }
}
