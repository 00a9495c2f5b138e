/*
 * Builds and wires up an AsyncLoader for a remote source inside composition, with helpers that
 * rewrite request configs and map storage errors to localized text. createSource keeps only
 * protocols in remoteProtocols and fills a missing connection id from the previous request or from
 * a saved value. It carries over the previous resolved location only when both requests match
 * apart from the connection id. It then remembers a reload counter, an enabled state and the
 * loader, rebuilding each when its inputs change, and attaches a side effect, a launched effect
 * and a disposable effect to the loader.
 */
package unnamed;

import java.util.Set;

public abstract class RemoteSources
{
    /**
     * Protocol names that createSource accepts; a request whose protocol is not in this set yields
     * no connection info.
     */
    public static final Set remoteProtocols;

    static {
        remoteProtocols = Arrays2.toSet(new String[] { "FTP", "SFTP", "SMB", "NFS", "WebDav", "S3", "GoogleDrive", "Dropbox", "Nextcloud", "Seafile" });
    }

    public static final AsyncLoader createSource(final String s, final CrossEndpointCopy fetchRequest, final CrossEndpointCopy fetchRequest2, final Composer composer, final int i, final int n) {
        CrossEndpointCopy previous;
        // Bit 2 of n forces previous to null whatever fetchRequest2 holds: n = 4 ignores the
        // argument, while n = 0 uses it.
        if ((n & 0x4) != 0x0) {
            previous = null;
        }
        else {
            previous = fetchRequest2;
        }
        final LoaderOptions loaderOptions = LoaderOptions.DEFAULT;
        RequestParams previousConfig;
        CloudDriveExtras previousExtras;
        String previousConnectionId;
        // Any null link in this chain leaves previousConnectionId null.
        if (previous != null && (previousConfig = previous.getConfig()) != null && (previousExtras = previousConfig.extras) != null) {
            previousConnectionId = previousExtras.connectionId;
        }
        else {
            previousConnectionId = null;
        }
        final Object[] array = { s, previousConnectionId };
        final Composer2 composer2 = (Composer2)composer;
        Object o = composer2.rememberedValue();
        final Object a = ComposerEmpty.EMPTY;
        if (o == a) {
            // The first commit builds ValueFactory(20) here, whose kind 20 is a serializer of sync entry states.
            o = new ConnectionIdInit();
            composer2.updateRememberedValue(o);
        }
        // The saved value is keyed by s and the previous connection id. It is used below only when
        // neither request has a non-empty connection id.
        final String s2 = (String)RememberHelper.rememberSaved(array, (ComposableFunction)o, composer2, 48);
        NetworkConnectionConfig info;
        if (fetchRequest != null) {
            NetworkConnectionConfig info3 = fetchRequest.toInfo();
            // A request whose protocol is not listed is dropped, so info stays null and the loader
            // gets no connection config.
            if (!RemoteSources.remoteProtocols.contains(info3.protocol)) {
                info3 = null;
            }
            if (info3 != null) {
                NetworkConnectionConfig info4;
                if (previous != null) {
                    info4 = previous.toInfo();
                }
                else {
                    info4 = null;
                }
                final RequestParams options = info3.options;
                final CloudDriveExtras g = options.extras;
                // The current request must carry non-null extras and a non-null connection id,
                // because length is read directly.
                String s3 = g.connectionId;
                if (s3.length() == 0) {
                    RequestParams options4;
                    CloudDriveExtras g2;
                    String s4;
                    if (info4 != null && (options4 = info4.options) != null && (g2 = options4.extras) != null) {
                        s4 = g2.connectionId;
                    }
                    else {
                        s4 = null;
                    }
                    if (s4 == null) {
                        s4 = "";
                    }
                    // The fallback order is current id, then previous id if non-empty, then the
                    // saved value: current "" with previous "abc" gives "abc", and both empty
                    // gives s2.
                    s3 = s4.length() != 0 ? s4 : s2;
                }
                final CloudDriveExtras withConnectionId = CloudDriveExtras.withConnectionId(g, s3);
                RequestParams previousOptions;
                PasswordLocation h;
                // The previous resolved location is kept only if both configs are equal once
                // withoutFileName blanks their connection ids; any null on the way, or any other
                // difference, drops it.
                if (info4 == null || (previousOptions = info4.options) == null || (h = previousOptions.resolved) == null || !withoutFileName(info4).equals(withoutFileName(info3))) {
                    h = null;
                }
                info = NetworkConnectionConfig.copy(info3, null, null, null, RequestParams.copy(options, null, null, null, null, null, null, withConnectionId, h, 63), 95);
            }
            else {
                info = null;
            }
        }
        else {
            info = null;
        }
        final String cacheSuffix = cacheSuffix();
        final boolean g1 = composer2.changed(s);
        Object o1 = composer2.rememberedValue();
        final boolean z = false;
        // The reload counter restarts at 0 whenever s changes.
        if (g1 || o1 == a) {
            o1 = new IntState(0);
            composer2.updateRememberedValue(o1);
        }
        final IntState counter = (IntState)o1;
        final int i2 = counter.intValue();
        final boolean g3 = composer2.changed(s);
        // Computed as (i & 0x380) ^ 0x180; previous is compared only when the result exceeds 256.
        // For example, i = 0 gives 384 and compares, while i = 0x180 gives 0 and does not.
        final int n2 = i & 0x380 ^ 0x180;
        // The non-short-circuit | makes each changed call outside the && run on every pass,
        // whatever the earlier results were.
        final boolean b2 = g3 | (n2 > 256 && composer2.changed(previous)) | composer2.changed(cacheSuffix);
        final boolean e = composer2.changedInt(i2) | b2;
        Object o2 = composer2.rememberedValue();
        if (e || o2 == a) {
            RequestParams config;
            PasswordLocation resolved;
            boolean initiallyEnabled;
            // The enabled state starts true only when previous has a resolved location marked
            // ready. It is recreated when s, cacheSuffix, the counter value or, when compared,
            // previous changes.
            if (previous != null && (config = previous.getConfig()) != null && (resolved = config.resolved) != null && resolved.ready) {
                initiallyEnabled = true;
            }
            else {
                initiallyEnabled = false;
            }
            o2 = ResultUtils.stateOf(initiallyEnabled);
            composer2.updateRememberedValue(o2);
        }
        final MutableState mutableState = (MutableState)o2;
        final int i4 = counter.intValue();
        final boolean b5 = composer2.changed(s) | (n2 > 256 && composer2.changed(previous) ? true : z) | composer2.changed(cacheSuffix) | composer2.changed(loaderOptions) | composer2.changedInt(i4);
        Object o3 = composer2.rememberedValue();
        if (b5 || o3 == a) {
            // The loader receives the filtered info, the enabled state, cacheSuffix and a
            // LoadListener holding the counter. A different counter value on a later pass rebuilds
            // it, as do changes to s, cacheSuffix, loaderOptions or, when compared, previous.
            final AsyncLoader asyncLoader = new AsyncLoader(s, info, mutableState, loaderOptions, cacheSuffix, new LoadListener(counter, 2));
            composer2.updateRememberedValue(asyncLoader);
            o3 = asyncLoader;
        }
        final AsyncLoader asyncLoader2 = (AsyncLoader)o3;
        final boolean g4 = composer2.changed(asyncLoader2) | composer2.changedInstance(info);
        Object o4 = composer2.rememberedValue();
        // The side-effect callback is rebuilt when the loader or info changes, so it refers to the
        // current loader and info.
        if (g4 || o4 == a) {
            o4 = new CallbackDispatcher(8, asyncLoader2, info);
            composer2.updateRememberedValue(o4);
        }
        EffectHelpers.sideEffect((ComposableFunction)o4, composer2);
        final boolean g5 = composer2.changed(asyncLoader2);
        Object o5 = composer2.rememberedValue();
        if (g5 || o5 == a) {
            o5 = new CoroutineTask(asyncLoader2, null, 19);
            composer2.updateRememberedValue(o5);
        }
        // The launched effect is keyed on both the loader and info, so a new loader or new info
        // gives it new keys.
        EffectHelpers.launchedEffectTwoKeys(asyncLoader2, info, (SuspendFunction2)o5, composer2);
        final boolean g6 = composer2.changed(asyncLoader2) | composer2.changed(cacheSuffix) | composer2.changedInstance(loaderOptions);
        Object o6 = composer2.rememberedValue();
        if (g6 || o6 == a) {
            o6 = new DispatchLambda(asyncLoader2, cacheSuffix, loaderOptions, 21);
            composer2.updateRememberedValue(o6);
        }
        // The disposable effect is keyed on the loader alone; its lambda also holds cacheSuffix
        // and loaderOptions.
        EffectHelpers.disposableEffect(asyncLoader2, (Transformer)o6, composer2);
        return asyncLoader2;
    }

    /**
     * Copies the config with the connection id in its extras set to empty, so two configs can be
     * compared while ignoring that id; options and extras must be non-null.
     */
    public static final NetworkConnectionConfig withoutFileName(final NetworkConnectionConfig copyRequest) {
        final RequestParams options = copyRequest.options;
        return NetworkConnectionConfig.copy(copyRequest, null, null, null, RequestParams.copy(options, null, null, null, null, null, null, CloudDriveExtras.withConnectionId(options.extras, ""), null, 63), 95);
    }

    public static final String errorMessage(final Throwable e) {
        ContentException contentException;
        if (e instanceof ContentException) {
            contentException = (ContentException)e;
        }
        else {
            contentException = null;
        }
        StorageStatus c;
        if (contentException != null) {
            c = contentException.status;
        }
        else {
            c = null;
        }
        // A throwable that is not a ContentException, or one with a null status, maps to -1 and
        // the generic message; other statuses go through the switch map to cases 1 to 10.
        switch ((c == null) ? -1 : StorageStatusSwitch.$SwitchMap$unnamed$StorageStatus[c.ordinal()]) {
            case -1: {
                // The localized cases share one pattern: variant 0 picks the base constant and any
                // other variant picks its ALT constant. A missing language entry or null constant
                // falls back to the base constant.
                final ErrorMessages2 messages = (ErrorMessages2)ErrorMessages.entries.get(AppUtil.getLanguageCode());
                if (messages != null) {
                    String s;
                    switch (messages.variant) {
                        case 0:
                            s = ErrorMessages2.ERROR_GENERIC;
                            break;
                        default:
                            s = ErrorMessages2.ERROR_GENERIC_ALT;
                            break;
                    }
                    if (s != null) {
                        return s;
                    }
                }
                ErrorMessages.DEFAULT.getClass();
                return ErrorMessages2.ERROR_GENERIC;
            }
            case 1: {
                // Cases 1, 2, 7 and 10 delegate entirely to ErrorMessages helpers.
                return ErrorMessages.errorKind1Message();
            }
            case 2: {
                return ErrorMessages.errorKind2Message();
            }
            case 3: {
                final ErrorMessages2 messages = (ErrorMessages2)ErrorMessages.entries.get(AppUtil.getLanguageCode());
                if (messages != null) {
                    String s;
                    switch (messages.variant) {
                        case 0:
                            s = ErrorMessages2.ERROR_KIND_3;
                            break;
                        default:
                            s = ErrorMessages2.ERROR_KIND_3_ALT;
                            break;
                    }
                    if (s != null) {
                        return s;
                    }
                }
                ErrorMessages.DEFAULT.getClass();
                return ErrorMessages2.ERROR_KIND_3;
            }
            case 4: {
                final ErrorMessages2 messages = (ErrorMessages2)ErrorMessages.entries.get(AppUtil.getLanguageCode());
                if (messages != null) {
                    String s;
                    switch (messages.variant) {
                        case 0:
                            s = ErrorMessages2.ERROR_KIND_4;
                            break;
                        default:
                            s = ErrorMessages2.ERROR_KIND_4_ALT;
                            break;
                    }
                    if (s != null) {
                        return s;
                    }
                }
                ErrorMessages.DEFAULT.getClass();
                return ErrorMessages2.ERROR_KIND_4;
            }
            case 5: {
                final ErrorMessages2 messages = (ErrorMessages2)ErrorMessages.entries.get(AppUtil.getLanguageCode());
                if (messages != null) {
                    String s;
                    switch (messages.variant) {
                        case 0:
                            s = ErrorMessages2.ERROR_KIND_5;
                            break;
                        default:
                            s = ErrorMessages2.ERROR_KIND_5_ALT;
                            break;
                    }
                    if (s != null) {
                        return s;
                    }
                }
                ErrorMessages.DEFAULT.getClass();
                return ErrorMessages2.ERROR_KIND_5;
            }
            case 6: {
                final ErrorMessages2 messages = (ErrorMessages2)ErrorMessages.entries.get(AppUtil.getLanguageCode());
                if (messages != null) {
                    String s;
                    switch (messages.variant) {
                        case 0:
                            s = ErrorMessages2.ERROR_KIND_6;
                            break;
                        default:
                            s = ErrorMessages2.ERROR_KIND_6_ALT;
                            break;
                    }
                    if (s != null) {
                        return s;
                    }
                }
                ErrorMessages.DEFAULT.getClass();
                return ErrorMessages2.ERROR_KIND_6;
            }
            case 7: {
                return ErrorMessages.errorKind7Message();
            }
            case 8: {
                final ErrorMessages2 messages = (ErrorMessages2)ErrorMessages.entries.get(AppUtil.getLanguageCode());
                if (messages != null) {
                    String s;
                    switch (messages.variant) {
                        case 0:
                            s = ErrorMessages2.ERROR_KIND_8;
                            break;
                        default:
                            s = ErrorMessages2.ERROR_KIND_8_ALT;
                            break;
                    }
                    if (s != null) {
                        return s;
                    }
                }
                ErrorMessages.DEFAULT.getClass();
                return ErrorMessages2.ERROR_KIND_8;
            }
            case 9: {
                final ErrorMessages2 messages = (ErrorMessages2)ErrorMessages.entries.get(AppUtil.getLanguageCode());
                if (messages != null) {
                    String s;
                    switch (messages.variant) {
                        case 0:
                            s = ErrorMessages2.ERROR_KIND_9;
                            break;
                        default:
                            s = ErrorMessages2.ERROR_KIND_9_ALT;
                            break;
                    }
                    if (s != null) {
                        return s;
                    }
                }
                ErrorMessages.DEFAULT.getClass();
                return ErrorMessages2.ERROR_KIND_9;
            }
            case 10: {
                return ErrorMessages.errorKind10Message();
            }
            default: {
                // Values outside -1 to 10 go to Errors.unreachable, after which null is returned.
                Errors.unreachable();
                return null;
            }
        }
    }

    public static final String cacheSuffix() {
        // Joins the build name and code as "|name|code", so name N with code 7 gives "|N|7".
        // createSource checks it on each pass, so a different build rebuilds the state and the
        // loader.
        return "|" + BuildInfo.versionName + "|" + ((Number)BuildInfo.versionCode.getValue()).longValue();
    }

    public static final CrossEndpointCopy withName(final CrossEndpointCopy fetchRequest, final String s) {
        // Rebuilds the request field by field and changes only the connection id in its config
        // extras, which becomes s.
        final RequestParams config = fetchRequest.getConfig();
        return new CrossEndpointCopy(fetchRequest.getName(), fetchRequest.getBasePath(), fetchRequest.getFileName(), fetchRequest.getEndpoint(), fetchRequest.getDisplayName(), fetchRequest.getMimeType(), fetchRequest.getForceRefresh(), RequestParams.copy(config, null, null, null, null, null, null, CloudDriveExtras.withConnectionId(config.extras, s), null, 191));
    }

    public static final CrossEndpointCopy withChecksum(final CrossEndpointCopy fetchRequest, final PasswordLocation resolvedFile) {
        // Rebuilds the request field by field, passing resolvedFile in the same RequestParams.copy
        // argument slot that createSource uses for the resolved location.
        return new CrossEndpointCopy(fetchRequest.getName(), fetchRequest.getBasePath(), fetchRequest.getFileName(), fetchRequest.getEndpoint(), fetchRequest.getDisplayName(), fetchRequest.getMimeType(), fetchRequest.getForceRefresh(), RequestParams.copy(fetchRequest.getConfig(), null, null, null, null, null, null, null, resolvedFile, 127));
    }

    public static final NetworkConnectionConfig clearOptional(final NetworkConnectionConfig copyRequest) {
        // Passes the options through RequestParams.copy with every value argument null, then
        // passes the result through NetworkConnectionConfig.copy.
        return NetworkConnectionConfig.copy(copyRequest, null, null, null, RequestParams.copy(copyRequest.options, null, null, null, null, null, null, null, null, 127), 95);
    }
}
