/*
 * q builds a dependency or emits a text label, and the id given at construction picks the branch.
 * The object-building branches cast their two arguments to a scope and DefinitionParameters, and
 * they fetch what they need with scope.b(re9.a(Class), null, null). The text branches cast them to
 * a composer and an Integer change mask. They look up an ErrorMessages entry for the current
 * language code and fall back to English text. An id with no case here leaves the switch and ends
 * in IllegalStateException.
 */
package unnamed;

/**
 * Each instance serves the one branch picked by $id. Ids 0 to 15 build objects from a scope and
 * parameters. Ids 16 to 28 emit composable content. Every other id, negative ones included, falls
 * through to the icon block at the end. Only the kinds Components registers are kept here; the
 * others are in DependencyFactoryOtherKinds.
 */
public final class DependencyFactory implements u65 {
    /**
     * Set once in the constructor, so a given instance always runs the same branch of q.
     */
    public final int $id;

    public DependencyFactory(int id) {
        this.$id = id;
    }

    @Override
    public final Object q(Object first, Object second) {
        // There is no default branch. An id without a case, such as 12 or 30, leaves the switch
        // and reaches the throw at the end.
        switch ($id) {
            // kind 0: see DependencyFactoryOtherKinds
            // kind 1: see DependencyFactoryOtherKinds
            // kind 2: see DependencyFactoryOtherKinds
            // kind 3: see DependencyFactoryOtherKinds
            case 4 -> {
                // The object-building branches cast first to h0a and second to
                // DefinitionParameters. An argument of the wrong type fails here with
                // ClassCastException.
                h0a scope = (h0a) first;
                DefinitionParameters params = (DefinitionParameters) second;
                // Calling getClass() on both arguments throws NullPointerException for a null
                // scope or null parameters before anything is built.
                scope.getClass();
                params.getClass();
                // The first commit also passes kinds 1 and 3 (ServiceHolder2, ModuleLoader2), which no
                // file can build as given (see ModuleLoader in README); the service needs its tokens alone.
                return new LinkShareService((ConnectionSource) scope.b(re9.a(ConnectionSource.class), null, null));
            }
            case 5 -> {
                h0a scope = (h0a) first;
                DefinitionParameters params = (DefinitionParameters) second;
                scope.getClass();
                params.getClass();
                // The service comes from the scope, so a LinkShareService, the type kind 4 builds,
                // must be resolvable there.
                LinkShareService service = (LinkShareService) scope.b(re9.a(LinkShareService.class), null, null);
                // The string after "handle" is the JVM descriptor of the referenced method: it
                // takes a LinkShareHttpRequest and a Continuation and returns Object.
                LinkShareHandleReference handleRequest = new LinkShareHandleReference(2, service, LinkShareService.class, "handle",
                        "handle(Lcom/teldalor/service/http/server/linkshare/LinkShareHttpRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7);
                // The holder gets the handle reference, then a clearSessions reference with its
                // own descriptor, then two nulls and 12, and McpServerConnector wraps that holder.
                return new McpServerConnector(new ConfigurableHolder(
                    handleRequest,
                    new MethodReferenceAdapter(1, service, LinkShareService.class, "clearSessions",
                            "clearSessions(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 6),
                    null, null, 12));
            }
            case 6 -> {
                h0a scope = (h0a) first;
                DefinitionParameters params = (DefinitionParameters) second;
                scope.getClass();
                params.getClass();
                // Each call of this branch loads settings and installs them in SettingsRegistry
                // before returning them, so resolving it again installs a fresh instance.
                EncryptedSettings s = DeviceNetworkUtils.loadSettings();
                SettingsRegistry.install(s);
                return s;
            }
            case 7 -> {
                h0a scope = (h0a) first;
                DefinitionParameters params = (DefinitionParameters) second;
                scope.getClass();
                params.getClass();
                // The constructor takes SnapshotLocks first and TaskRuntimeStore second, and both
                // are resolved from the scope.
                return new TaskManager((SnapshotLocks) scope.b(re9.a(SnapshotLocks.class), null, null),
                        (TaskRuntimeStore) scope.b(re9.a(TaskRuntimeStore.class), null, null));
            }
            case 8 -> {
                h0a scope = (h0a) first;
                DefinitionParameters params = (DefinitionParameters) second;
                scope.getClass();
                params.getClass();
                // Needs no dependencies; the scope and params are null-checked but otherwise
                // unused, as in kind 11.
                return new FileSystemPaths();
            }
            case 9 -> {
                h0a scope = (h0a) first;
                DefinitionParameters params = (DefinitionParameters) second;
                scope.getClass();
                params.getClass();
                // Takes the EncryptedSettings type that kind 6 returns. Kind 10 does the same for
                // CrashReporter.
                return new DrawerSettings((EncryptedSettings) scope.b(re9.a(EncryptedSettings.class), null, null));
            }
            case 10 -> {
                h0a scope = (h0a) first;
                DefinitionParameters params = (DefinitionParameters) second;
                scope.getClass();
                params.getClass();
                return new CrashReporter((EncryptedSettings) scope.b(re9.a(EncryptedSettings.class), null, null));
            }
            case 11 -> {
                h0a scope = (h0a) first;
                DefinitionParameters params = (DefinitionParameters) second;
                scope.getClass();
                params.getClass();
                return new DeviceConnectionManager();
            }
            // kind 12: see DependencyFactoryOtherKinds
            // kind 13: see DependencyFactoryOtherKinds
            // kind 14: see DependencyFactoryOtherKinds
            case 15 -> {
                h0a scope = (h0a) first;
                DefinitionParameters params = (DefinitionParameters) second;
                scope.getClass();
                params.getClass();
                // Builds nothing new. It returns the scope's DeviceConnectionManager typed as
                // DeviceConnectionApi, so both types lead to the instance the scope holds.
                return (DeviceConnectionApi) scope.b(re9.a(DeviceConnectionManager.class), null, null);
            }
            case 16 -> {
                // The text branches cast first to the composer and unbox second as an Integer, so
                // a null second argument throws NullPointerException.
                dg1 $composer = (dg1) first;
                int $changed = (Integer) second;
                l95 composerImpl = (l95) $composer;
                // V gets bit 0 of the mask and whether the low two bits differ from 2. For
                // example, $changed = 2 gives (0, false). When V returns false, the else path
                // calls Y and emits no text.
                if (composerImpl.V($changed & 1, ($changed & 3) != 2)) {
                    // The lookup is keyed by the current language code, and no entry for it leaves
                    // the English literal in place.
                    ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                    String text = "Auto capture logs";
                    // The escaped literal is used only when an entry exists and its languageIndex
                    // is nonzero. Index 0 keeps English.
                    if (strings != null && strings.languageIndex != 0) {
                        text = "\u81ea\u52a8\u6355\u83b7\u65e5\u5fd7";
                    }
                    // Emits the label with every optional argument null or zero. The same call
                    // shape, ending 0, 0, 262142, is repeated by each text branch except 24.
                    q9c.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Y();
                }
                // Each text branch returns pnc.a, whether it emitted text or took the Y path.
                return pnc.a;
            }
            case 17 -> {
                dg1 $composer = (dg1) first;
                int $changed = (Integer) second;
                l95 composerImpl = (l95) $composer;
                if (composerImpl.V($changed & 1, ($changed & 3) != 2)) {
                    ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                    String text = "Record app logs on this device. Logs may include file paths and device names. They stay here until you send feedback. Off by default.";
                    if (strings != null && strings.languageIndex != 0) {
                        text = "\u5728\u672c\u673a\u8bb0\u5f55\u5e94\u7528\u65e5\u5fd7\u3002\u65e5\u5fd7\u53ef\u80fd\u5305\u542b\u6587\u4ef6\u8def\u5f84\u548c\u8bbe\u5907\u540d\uff0c\u4ec5\u5728\u4f60\u53d1\u9001\u53cd\u9988\u65f6\u624d\u4f1a\u4e0a\u4f20\u3002\u9ed8\u8ba4\u5173\u95ed\u3002";
                    }
                    q9c.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Y();
                }
                return pnc.a;
            }
            // kind 18: see DependencyFactoryOtherKinds
            // kind 19: see DependencyFactoryOtherKinds
            case 20 -> {
                dg1 $composer = (dg1) first;
                int $changed = (Integer) second;
                l95 composerImpl = (l95) $composer;
                if (composerImpl.V($changed & 1, ($changed & 3) != 2)) {
                    ErrorMessages s = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                    // Unlike 16, 17 and 22, an existing entry's getAbout() is used whatever its
                    // languageIndex. Only a missing entry gives "About software".
                    String message = s != null ? s.getAbout() : "About software";
                    q9c.b(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Y();
                }
                return pnc.a;
            }
            // kind 21: see DependencyFactoryOtherKinds
            case 22 -> {
                dg1 $composer = (dg1) first;
                int $changed = (Integer) second;
                l95 composerImpl = (l95) $composer;
                if (composerImpl.V($changed & 1, ($changed & 3) != 2)) {
                    ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                    String text = "Check for updates";
                    if (strings != null && strings.languageIndex != 0) {
                        text = "\u68c0\u67e5\u66f4\u65b0";
                    }
                    q9c.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Y();
                }
                return pnc.a;
            }
            // kind 23: see DependencyFactoryOtherKinds
            case 24 -> {
                dg1 $composer = (dg1) first;
                int $changed = (Integer) second;
                l95 composerImpl = (l95) $composer;
                if (composerImpl.V($changed & 1, ($changed & 3) != 2)) {
                    ErrorMessages s = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                    String introText;
                    if (s != null) {
                        // Index 0 picks INTRO_TEXT_EN and any other index INTRO_TEXT_ZH. A null
                        // constant falls back to INTRO_TEXT_EN, and so does a missing entry.
                        introText = s.languageIndex == 0 ? ErrorMessages.INTRO_TEXT_EN : ErrorMessages.INTRO_TEXT_ZH;
                        if (introText == null) {
                            introText = ErrorMessages.INTRO_TEXT_EN;
                        }
                    } else {
                        introText = ErrorMessages.INTRO_TEXT_EN;
                    }
                    // This call differs from the other text branches: it passes 2 in two
                    // positions, and 24960 and 241662 where they pass 0 and 262142.
                    q9c.b(introText, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, composerImpl, 0, 24960, 241662);
                } else {
                    composerImpl.Y();
                }
                return pnc.a;
            }
            // kind 25: see DependencyFactoryOtherKinds
            case 26 -> {
                dg1 $composer = (dg1) first;
                int $changed = (Integer) second;
                l95 composerImpl = (l95) $composer;
                if (composerImpl.V($changed & 1, ($changed & 3) != 2)) {
                    ErrorMessages s = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                    String receiveText;
                    if (s != null) {
                        // Same choice as kind 24: index 0 gives RECEIVE_TEXT_EN and any other
                        // index RECEIVE_TEXT_ZH. A null constant or a missing entry falls back to
                        // RECEIVE_TEXT_EN.
                        receiveText = s.languageIndex == 0 ? ErrorMessages.RECEIVE_TEXT_EN : ErrorMessages.RECEIVE_TEXT_ZH;
                        if (receiveText == null) {
                            receiveText = ErrorMessages.RECEIVE_TEXT_EN;
                        }
                    } else {
                        receiveText = ErrorMessages.RECEIVE_TEXT_EN;
                    }
                    q9c.b(receiveText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Y();
                }
                return pnc.a;
            }
            // kind 27: see DependencyFactoryOtherKinds
            case 28 -> {
                dg1 $composer = (dg1) first;
                int $changed = (Integer) second;
                l95 composerImpl = (l95) $composer;
                if (composerImpl.V($changed & 1, ($changed & 3) != 2)) {
                    ErrorMessages s = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                    String ok;
                    // Because of the short-circuit, getOk() runs only when an entry exists. A
                    // missing entry or a null getOk() result gives OK_DEFAULT.
                    if (s == null || (ok = s.getOk()) == null) {
                        ok = ErrorMessages.OK_DEFAULT;
                    }
                    q9c.b(ok, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Y();
                }
                return pnc.a;
            }
        }
        // every other id (the shared tail): see DependencyFactoryOtherKinds
        throw new IllegalStateException("kind " + $id);
    }
}
