/*
 * Serves two HTTP routes as a suspendable two-argument function: a themed folder favicon built as
 * SVG with ETag caching, and a link-share upload request answered from the device's share state.
 * invoke receives the request context, create copies variant and container into a new instance
 * that holds that context in L$0, and invokeSuspend runs the route on it and returns the response.
 * The upload route may add the device to the configuration's pendingShares queue and send a
 * notification.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;

/**
 * Serves the themed favicon (variant 0) and link-share upload requests (variant 1).
 */
public final class ShareRouteHandler extends SuspendBlock implements SuspendBiFunction {
    /**
     * Request context supplied to create; invokeSuspend casts it back to KeyedValueStore to read
     * the request, the device and the limit state.
     */
    public Object L$0;
    /**
     * Every switch treats 0 as the favicon route and any other value as the link-share route.
     */
    public final int variant;
    /**
     * Shared loader that supplies the app state, the CORS check and the share configuration.
     */
    public final ComposeResourceLoader $container;

    public ShareRouteHandler(ComposeResourceLoader container, ContinuationCallback completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.$container = container;
    }

    /**
     * Builds a fresh handler through create that carries the context, then runs its body at once
     * with UnitValue.INSTANCE as the resumed value; both switch arms are identical because create
     * itself picks the variant.
     */
    @Override
    public final Object invoke(Object requestContext, Object continuationCallback) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        KeyedValueStore context = (KeyedValueStore) requestContext;
        ContinuationCallback completion = (ContinuationCallback) CompletionBridge.of(continuationCallback);
        switch (variant) {
            case 0:
                return ((ShareRouteHandler) create(completion, context)).invokeSuspend(unit);
            default:
                return ((ShareRouteHandler) create(completion, context)).invokeSuspend(unit);
        }
    }

    /**
     * Returns a new handler with this one's variant and container and with obj stored in L$0,
     * leaving this instance's own L$0 unchanged.
     */
    @Override
    public final ContinuationCallback create(ContinuationCallback completion, Object obj) {
        int variant = this.variant;
        ComposeResourceLoader container = this.$container;
        switch (variant) {
            case 0:
                {
                    ShareRouteHandler continuation = new ShareRouteHandler(container, completion, 0);
                    continuation.L$0 = obj;
                    return continuation;
                }
            default:
                {
                    ShareRouteHandler continuation = new ShareRouteHandler(container, completion, 1);
                    continuation.L$0 = obj;
                    return continuation;
                }
        }
    }

    /**
     * Returns the route's response object. The favicon path returns from its own arm. The
     * link-share path assigns response in each branch except the unknown-device 403, and returns
     * it at the end.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        ComposeResourceLoader container = this.$container;
        LinkShareHttpResponse response = null;
        switch (variant) {
            case 0:
                {
                    KeyedValueStore requestContext = (KeyedValueStore) this.L$0;
                    ResultUtils.throwOnFailure(obj);
                    // Reads the current theme pair from the app state. A null pair, or a null
                    // light or dark entry, falls back to the matching default on its own, so a
                    // theme with only a light color still renders with the default dark.
                    ThemeColorPair theme = (container.appState.getValue()).themeColors.getValue();
                    ThemeColor light;
                    if (theme == null || (light = theme.light) == null) {
                        light = DefaultThemeColors.LIGHT;
                    }
                    ThemeColor dark;
                    if (theme == null || (dark = theme.dark) == null) {
                        dark = DefaultThemeColors.DARK;
                    }
                    String lightColor = ComposeResourceLoader.toCssColor(light.value);
                    String darkColor = ComposeResourceLoader.toCssColor(dark.value);
                    IconKind kind = IconKind.Folder;
                    // A missing Folder entry in IconPaths.BY_KIND leaves icon null, which selects
                    // the rounded-square fallback further down.
                    IconPathSource source = (IconPathSource) IconPaths.BY_KIND.get(kind);
                    SvgIcon icon;
                    if (source == null) {
                        icon = null;
                    } else {
                        icon = new SvgIcon(source.paths);
                    }
                    String svg;
                    if (icon != null) {
                        // The style sets the light fill for every path and declares both color
                        // schemes, so the media query added next can switch the fill.
                        StringBuilder builder = StringBuilders.start("<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 -960 960 960\" role=\"img\" aria-hidden=\"true\" focusable=\"false\" width=\"64\" height=\"64\"><style>:root{color-scheme:light dark;}path{fill:",
                                lightColor, ";}");
                        // A separate dark-scheme fill is only needed when the two colors differ.
                        if (!lightColor.equalsIgnoreCase(darkColor)) {
                            StringBuilders.appendAll(builder, "@media (prefers-color-scheme: dark){path{fill:", darkColor, ";}}");
                        }
                        builder.append("</style>");
                        // Each path string becomes its own path element, in the order icon.paths
                        // yields them; an empty list gives an SVG with the style but no shapes.
                        Iterator iterator = icon.paths.iterator();
                        while (iterator.hasNext()) {
                            StringBuilders.appendAll(builder, "<path d=\"", (String) iterator.next(), "\"/>");
                        }
                        svg = builder.append("</svg>").toString();
                    } else {
                        // Without icon paths, fall back to a plain rounded square.
                        svg = StringConcat.concat3("<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 64 64\" role=\"img\" aria-hidden=\"true\" focusable=\"false\" width=\"64\" height=\"64\"><rect width=\"64\" height=\"64\" rx=\"12\" fill=\"",
                                lightColor, "\"/></svg>");
                    }
                    // Content-Length below is the byte length of this UTF-8 encoding, not the
                    // character count of svg.
                    byte[] body = TextBytes.utf8(svg);
                    // The tag depends only on the two colors: for CSS strings L and D it is
                    // favicon_L_D, so a theme change yields a new tag while unchanged colors keep
                    // matching the cached one.
                    String etag = TextJoin.join("favicon_", lightColor, "_", darkColor);
                    // If-None-Match is compared by exact string equality, so only a client that
                    // echoes the tag verbatim gets the empty 304. A missing header, or any other
                    // form such as a quoted or weak tag, gets the full body.
                    String ifNoneMatch = requestContext.request.getHeader("If-None-Match");
                    // The full response carries the SVG as image/svg+xml with a one-day public
                    // cache lifetime (86400 seconds), the ETag and the byte length.
                    return ifNoneMatch != null && ifNoneMatch.equals(etag) ? ProfileInstallerHelper.buildResponse(304, null, null, null, 14)
                            : ProfileInstallerHelper.buildResponse(0, body, "image/svg+xml",
                            MapBuilders.mapOf(new HttpHeader[]{new HttpHeader("Cache-Control", "public, max-age=86400, immutable"),
                            new HttpHeader("ETag", etag), new HttpHeader("Content-Length", String.valueOf(body.length))}), 1);
                }
            default:
                {
                    String allowedDefault = ErrorMessages.ALLOWED_DEFAULT;
                    KeyedValueStore requestContext = (KeyedValueStore) this.L$0;
                    ResultUtils.throwOnFailure(obj);
                    RawHttpRequest incoming = requestContext.request;
                    // A non-null result from the CORS check short-circuits the route and is
                    // returned unchanged at the end.
                    LinkShareHttpResponse cors = container.checkCors(incoming);
                    if (cors != null) {
                        response = cors;
                    } else {
                        // The device comes from the context first and only then from the request's
                        // user agent. If neither yields one, the request is answered 403 directly,
                        // without reading the limit state.
                        DeviceInfo deviceInfo = (DeviceInfo) requestContext.get(CookieUtils.deviceKey);
                        ProfileInstallerHelper responses = LinkShareHttpResponse.Companion;
                        if (deviceInfo == null) {
                            deviceInfo = ComposeResourceLoader.parseUserAgent(incoming);
                            if (deviceInfo == null) {
                                return ProfileInstallerHelper.buildTextResponse(responses, 403, LocalizedStrings.unknownDeviceMessage(), null, null, 12);
                            }
                        }
                        // A missing limit state means a 403 with the rejected text. An authorized
                        // one means a 200 with the allowed text, without consulting the share
                        // configuration.
                        LimitState limitState = (LimitState) requestContext.get(CookieUtils.limitKey);
                        if (limitState == null) {
                            response = ProfileInstallerHelper.buildTextResponse(responses, 403, LocalizedStrings.rejectedMessage(), null, null, 12);
                        } else if (limitState.authorized) {
                            // Messages are looked up by the app's language code; a missing table
                            // or a null allowed message falls back to allowedDefault.
                            ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            String value;
                            if (messages == null || (value = messages.allowedMessage()) == null) {
                                value = allowedDefault;
                            }
                            response = ProfileInstallerHelper.buildTextResponse(responses, 200, value, null, null, 12);
                        } else {
                            EasyShareHost configuration = container.config;
                            CacheList pendingShares = configuration.pendingShares;
                            String deviceId = deviceInfo.id;
                            LinkShareDefaults shareState = configuration.findShare(deviceId);
                            PairingResult pairingResult;
                            // No share entry gives NotAuthorized, and an entry that allows upload
                            // gives AlreadyAllowed. Only an entry without upload permission goes
                            // on to the queue checks; breaking out of decided skips the rest.
                            decided: {
                                if (shareState == null) {
                                    pairingResult = PairingResult.NotAuthorized;
                                } else if (shareState.allowUpload) {
                                    pairingResult = PairingResult.AlreadyAllowed;
                                } else {
                                    CacheList pendingRemovals = configuration.pendingRemovals;
                                    // Rejected is the default and survives in two cases: the
                                    // device id is in pendingRemovals, or pendingShares already
                                    // holds 64 or more entries. A full queue is therefore answered
                                    // with the same 403 as a blocked device.
                                    pairingResult = PairingResult.Rejected;
                                    checked: {
                                        // A device listed here stays rejected.
                                        notBlocked: {
                                            // Walks pendingRemovals comparing device ids with
                                            // ColorUtils.nullSafeEquals. Reaching the end leaves
                                            // notBlocked and goes on to the pending check, while a
                                            // match breaks out of checked with Rejected kept.
                                            if (pendingRemovals == null || !pendingRemovals.isEmpty()) {
                                                ListIterator iterator = pendingRemovals.listIterator();
                                                CacheListIterator it;
                                                do {
                                                    it = (CacheListIterator) iterator;
                                                    if (!it.hasNext()) {
                                                        break notBlocked;
                                                    }
                                                } while (!ColorUtils.nullSafeEquals(((DeviceInfo) it.next()).id, deviceId));
                                                break checked;
                                            }
                                        }
                                        notPending: {
                                            // Same scan over pendingShares. A device already
                                            // queued there gives AlreadyPending and is not added
                                            // or notified again on this path.
                                            if (pendingShares == null || !pendingShares.isEmpty()) {
                                                ListIterator iterator = pendingShares.listIterator();
                                                CacheListIterator it;
                                                do {
                                                    it = (CacheListIterator) iterator;
                                                    if (!it.hasNext()) {
                                                        break notPending;
                                                    }
                                                } while (!ColorUtils.nullSafeEquals(((DeviceInfo) it.next()).id, deviceId));
                                                pairingResult = PairingResult.AlreadyPending;
                                                break decided;
                                            }
                                        }
                                        // Queue the request and notify, unless the queue is full.
                                        if (pendingShares.size() < 64) {
                                            // The device is queued before the notification is
                                            // built and sent, and cleanupRequests runs after the
                                            // send. For example, a queue of 63 entries passes the
                                            // check and grows to 64, while a new device arriving
                                            // at 64 stays Rejected.
                                            pendingShares.add(deviceInfo);
                                            String deviceName = deviceInfo.name;
                                            long now = m06.a.j().a();
                                            LockToken lockObject = configuration.lock;
                                            // Title, body and category are built from message keys
                                            // rather than finished text; the body passes the
                                            // device name under the deviceName parameter.
                                            LocalizedMessage title = new LocalizedMessage("notification.link_upload.title", null, null, 6);
                                            LocalizedMessage localizedMessage = new LocalizedMessage("notification.link_upload.body",
                                                    Objects.requireNonNull(Collections.singletonMap("deviceName", deviceName)),
                                                    null, 4);
                                            LocalizedMessage category = new LocalizedMessage("category.share", null, null, 6);
                                            // The bundle ties the request to the LinkShareUpload
                                            // mode, the device id and name, the three messages,
                                            // now and the configuration's lock. It is then run
                                            // against the configuration's HTTP client.
                                            RequestNotificationBundle requestNotificationCommand = MiscHelpers2.requestNotification(ShareMode.LinkShareUpload, deviceId, deviceName, title, localizedMessage, category, now, lockObject);
                                            SnapshotActions.runSnapshotAction(configuration.getHttpClient(), requestNotificationCommand);
                                            configuration.cleanupRequests();
                                            pairingResult = PairingResult.Accepted;
                                        }
                                    }
                                }
                            }
                            // Each ordinal fixes the status and text: 0 gives 202 with the
                            // accepted text, 1 gives 202 with the pending text, 2 gives 200 with
                            // the allowed text, 3 gives 403 with the not-authorized text, and 4
                            // gives 403 with the rejected text. Any other ordinal calls
                            // Unreachable.noBranch.
                            switch (pairingResult.ordinal()) {
                                case 0:
                                    {
                                        // A language table with variant 0 uses the default text
                                        // and any other variant uses the translated constant,
                                        // falling back to the default if that constant is null. No
                                        // table at all also gives the default. Cases 1 and 3
                                        // follow the same pattern.
                                        ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                                        String value;
                                        if (messages != null) {
                                            switch (messages.variant) {
                                                case 0:
                                                    value = ErrorMessages.ACCEPTED_DEFAULT;
                                                    break;
                                                default:
                                                    value = ErrorMessages.ACCEPTED_TRANSLATED;
                                                    break;
                                            }
                                            if (value == null) {
                                                value = ErrorMessages.ACCEPTED_DEFAULT;
                                            }
                                        } else {
                                            value = ErrorMessages.ACCEPTED_DEFAULT;
                                        }
                                        response = ProfileInstallerHelper.buildTextResponse(responses, 202, value, null, null, 12);
                                        break;
                                    }
                                case 1:
                                    {
                                        ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                                        String value;
                                        if (messages != null) {
                                            switch (messages.variant) {
                                                case 0:
                                                    value = ErrorMessages.PENDING_DEFAULT;
                                                    break;
                                                default:
                                                    value = ErrorMessages.PENDING_TRANSLATED;
                                                    break;
                                            }
                                            if (value == null) {
                                                value = ErrorMessages.PENDING_DEFAULT;
                                            }
                                        } else {
                                            value = ErrorMessages.PENDING_DEFAULT;
                                        }
                                        response = ProfileInstallerHelper.buildTextResponse(responses, 202, value, null, null, 12);
                                        break;
                                    }
                                case 2:
                                    {
                                        ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                                        String value;
                                        // Same lookup as the already-authorized answer above, so
                                        // an allowed device gets the same 200 text on either path.
                                        if (messages == null || (value = messages.allowedMessage()) == null) {
                                            value = allowedDefault;
                                        }
                                        response = ProfileInstallerHelper.buildTextResponse(responses, 200, value, null, null, 12);
                                        break;
                                    }
                                case 3:
                                    {
                                        ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                                        String value;
                                        if (messages != null) {
                                            switch (messages.variant) {
                                                case 0:
                                                    value = ErrorMessages.NOT_AUTHORIZED_DEFAULT;
                                                    break;
                                                default:
                                                    value = ErrorMessages.NOT_AUTHORIZED_TRANSLATED;
                                                    break;
                                            }
                                            if (value == null) {
                                                value = ErrorMessages.NOT_AUTHORIZED_DEFAULT;
                                            }
                                        } else {
                                            value = ErrorMessages.NOT_AUTHORIZED_DEFAULT;
                                        }
                                        response = ProfileInstallerHelper.buildTextResponse(responses, 403, value, null, null, 12);
                                        break;
                                    }
                                case 4:
                                    // The rejected text comes from
                                    // LocalizedStrings.rejectedMessage, as for a missing limit
                                    // state, so both rejections read the same.
                                    response = ProfileInstallerHelper.buildTextResponse(responses, 403, LocalizedStrings.rejectedMessage(), null, null, 12);
                                    break;
                                default:
                                    Unreachable.noBranch();
                                    break;
                            }
                        }
                    }
                    // Holds either the CORS result or the answer chosen above; the favicon arm and
                    // the unknown-device check have already returned.
                    return response;
                }
        }
    }
}
