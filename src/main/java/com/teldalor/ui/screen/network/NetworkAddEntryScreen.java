/*
 * Renders a form for adding a network storage entry of one of six built-in kinds (FTP, SFTP, SMB,
 * S3, WebDav, share) and turns its inputs into a connection request. render keeps every input
 * field in remembered state objects. It then parses the host or share URL for the selected kind
 * and derives per-kind error texts plus the canTest and canSave flags. All of this goes to a
 * scaffold whose action and content lambdas read those same state objects. buildRequest maps the
 * selected kind and those states to a CrossEndpointCopy, a NetworkShareProvider for the share
 * kind, or null. When a provider id is set, a provider-specific auth state replaces the built
 * request and can supply its own loader.
 */
package com.teldalor.ui.screen.network;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ScreenLambda;
import unnamed.EntryFieldInit;
import unnamed.ComposerEmpty;
import unnamed.CrossEndpointCopy;
import unnamed.Notifier;
import unnamed.S3Settings;
import unnamed.HashUtil;
import kotlinx.coroutines.CoroutineScope;
import unnamed.StateInitializer;
import unnamed.NetworkShareProvider;
import unnamed.FtpEncoding;
import unnamed.TestConnectionAction;
import unnamed.Composer;
import unnamed.NetworkAddEntryLaunch;
import unnamed.RequestParams;
import unnamed.ErrorHandler;
import unnamed.SftpKeySettings;
import unnamed.EntryAction;
import unnamed.ContentScale;
import unnamed.EffectHelpers;
import unnamed.ComposableFunction;
import unnamed.ContentLambda;
import unnamed.DefaultSettingsProvider;
import unnamed.ScaffoldLayout;
import unnamed.ContextHolder;
import unnamed.ProviderType;
import unnamed.AuthSectionContent;
import unnamed.DisplayNamed;
import unnamed.FtpSettings;
import unnamed.ScopeProvider;
import unnamed.FunctionSaver;
import unnamed.ScreenActionHandler;
import unnamed.AsyncLoader;
import unnamed.AppUtil;
import unnamed.ProcessInfo;
import unnamed.Composer2;
import unnamed.ErrorMessages;
import unnamed.RemoteSources;
import unnamed.WebDavAuthMethod;
import unnamed.NetworkStore;
import unnamed.ServerAddress;
import unnamed.CollectionUtils;
import unnamed.SuspendTaskRunner2;
import unnamed.CollectionUtils2;
import unnamed.DirectLinkAddress;
import unnamed.MutableScreenState;
import unnamed.SmbSettings;
import unnamed.ServerInfo;
import unnamed.ResourceProvider;
import unnamed.ContentLambdaScope;
import unnamed.WebDavSettings;
import unnamed.ResultUtils;
import unnamed.ScreenKind;
import unnamed.WebDavHeaderEntry;
import unnamed.AppNavigatorUtils;
import unnamed.ErrorMessages2;
import unnamed.ProviderHelpers;
import kotlin.enums.EnumEntries;
import unnamed.ResourceLabel;
import unnamed.SeafileAuthViewModel;
import unnamed.ComposerImpl;
import unnamed.TextUtils;
import unnamed.RememberHelper;
import unnamed.SuspendFunction2;
import unnamed.TopBarContent;
import unnamed.ScreenNavigator;
import unnamed.RepoList;
import unnamed.DeviceNetworkUtils;
import unnamed.Platform;
import unnamed.IoDispatcher2;
import unnamed.ComposableLambdas;
import unnamed.CommonUtils;
import unnamed.ScopeUpdate;
import unnamed.SeafileScreens;

/**
 * Implements DisplayNamed through render and declares no fields, so all screen state lives in the
 * composer's remembered slots and is rebuilt from them on each pass.
 */
public final class NetworkAddEntryScreen implements DisplayNamed {

    /**
     * Builds the connection request for the selected kind, or null when the form is not valid
     * or the parsed server for that kind is missing.
     */
    public static final CrossEndpointCopy buildRequest(boolean valid, DirectLinkAddress shareTarget, ResourceLabel ftpServer,
            ResourceLabel sftpServer, ServerInfo smbServer, String smbShare, ServerAddress webDavServer,
            ServerAddress s3Server, MutableScreenState kindState, MutableScreenState shareNameState,
            MutableScreenState sharePathState, MutableScreenState nameState, MutableScreenState hostState,
            MutableScreenState usernameState, MutableScreenState passwordState, MutableScreenState ftpPassiveState,
            MutableScreenState ftpSecureState, MutableScreenState ftpEncodingState,
            MutableScreenState sftpAuthTypeState, MutableScreenState sftpPrivateKeyState,
            MutableScreenState sftpPassphraseState, MutableScreenState smbDomainState,
            MutableScreenState webDavAuthMethodState, MutableScreenState webDavTokenState,
            MutableScreenState webDavHeaderNameState, MutableScreenState webDavHeaderValueState,
            MutableScreenState webDavHeadersState, MutableScreenState s3AccessKeyState,
            MutableScreenState s3SecretKeyState, MutableScreenState s3RegionState,
            MutableScreenState s3PathStyleState) {
        // When valid is false the switch is skipped and null comes back; render passes canTest
        // here, so an incomplete form for the selected kind never produces a request. Each case
        // also falls through to the final null return when that kind's parsed server is null.
        if (valid) {
            // The switch relies on ScreenKind's constant order matching these branches (FTP, SFTP,
            // SMB, S3, WebDav, share); reordering the enum's constants would route a kind to the
            // wrong builder. render's canTest and canSave switches depend on the same order.
            int ordinal = ((ScreenKind) kindState.getValue()).ordinal();
            switch (ordinal) {
                case 0:
                    if (ftpServer != null) {
                        // The display name is the trimmed name field; if that is blank, it falls
                        // back to the kind's enum name joined by ContentScale.concat with the raw,
                        // untrimmed host text. Example: a name of three spaces with FTP selected
                        // yields concat("FTP", host).
                        String nameInput = TextUtils.trim((String) nameState.getValue()).toString();
                        String name = TextUtils.isBlank(nameInput)
                                ? ContentScale.concat(((ScreenKind) kindState.getValue()).name(), (String) hostState.getValue())
                                : nameInput;
                        // The host comes from the parsed server rather than the text field, so
                        // whatever the parse produced is what the entry stores.
                        String host = ftpServer.host;
                        String username = TextUtils.trim((String) usernameState.getValue()).toString();
                        // The username is trimmed but the password is taken as typed, so leading
                        // or trailing spaces in a password are kept; the SMB, S3 and WebDav
                        // branches treat them the same way.
                        String password = (String) passwordState.getValue();
                        FtpSettings ftpSettings = new FtpSettings(((Boolean) ftpPassiveState.getValue()).booleanValue(),
                                ((Boolean) ftpSecureState.getValue()).booleanValue(),
                                (FtpEncoding) ftpEncodingState.getValue());
                        // Each kind fills exactly one settings position of RequestParams and
                        // leaves the others null. FTP uses the first position, SFTP the second,
                        // SMB the third, WebDav the fourth and S3 the fifth; the sixth is null in
                        // every branch.
                        RequestParams params = new RequestParams(ftpSettings, null, null, null, null, null, 254);
                        return new CrossEndpointCopy(name, "/", "FTP", host, username, password, false, params, 64);
                    }
                    break;
                case 1:
                    if (sftpServer != null) {
                        String nameInput = TextUtils.trim((String) nameState.getValue()).toString();
                        String name = TextUtils.isBlank(nameInput)
                                ? ContentScale.concat(((ScreenKind) kindState.getValue()).name(), (String) hostState.getValue())
                                : nameInput;
                        String host = sftpServer.host;
                        String username = TextUtils.trim((String) usernameState.getValue()).toString();
                        RepoList authType = (RepoList) sftpAuthTypeState.getValue();
                        String passwordInput = (String) passwordState.getValue();
                        // Only the credential that belongs to the chosen auth type is sent.
                        String password = authType != RepoList.Password ? "" : passwordInput;
                        // The auth type is read a second time for the key. Both reads see the same
                        // state value within one call, so at most one of password and privateKey
                        // is non-empty; any other auth type leaves both empty.
                        RepoList keyAuthType = (RepoList) sftpAuthTypeState.getValue();
                        String privateKeyInput = (String) sftpPrivateKeyState.getValue();
                        String privateKey = keyAuthType == RepoList.PrivateKey ? privateKeyInput : "";
                        // The passphrase is sent whatever the auth type, unlike the password and
                        // the private key.
                        String passphrase = (String) sftpPassphraseState.getValue();
                        SftpKeySettings keySettings = new SftpKeySettings(privateKey, passphrase);
                        RequestParams params = new RequestParams(null, keySettings, null, null, null, null, 253);
                        return new CrossEndpointCopy(name, "/", "SFTP", host, username, password, false, params, 64);
                    }
                    break;
                case 2:
                    if (smbServer != null) {
                        String nameInput = TextUtils.trim((String) nameState.getValue()).toString();
                        String name = TextUtils.isBlank(nameInput)
                                ? ContentScale.concat(((ScreenKind) kindState.getValue()).name(), (String) hostState.getValue())
                                : nameInput;
                        String host = smbServer.host;
                        String username = TextUtils.trim((String) usernameState.getValue()).toString();
                        String password = (String) passwordState.getValue();
                        // The domain is trimmed. smbShare arrives already resolved by render, so
                        // it is the share named in the address when the share field was left
                        // blank.
                        String domain = TextUtils.trim((String) smbDomainState.getValue()).toString();
                        SmbSettings smbSettings = new SmbSettings(smbShare, domain);
                        RequestParams params = new RequestParams(null, null, smbSettings, null, null, null, 251);
                        // SMB entries are rooted at a single backslash, while every other built-in
                        // kind uses "/".
                        return new CrossEndpointCopy(name, "\\", "SMB", host, username, password, false, params, 64);
                    }
                    break;
                case 3:
                    if (s3Server != null) {
                        // S3 uses the parsed base URL twice: as the entry's host argument and as
                        // the endpoint inside S3Settings. Username and password are still sent
                        // alongside the access and secret keys.
                        String endpoint = s3Server.baseUrl;
                        String nameInput = TextUtils.trim((String) nameState.getValue()).toString();
                        String name = TextUtils.isBlank(nameInput)
                                ? ContentScale.concat(((ScreenKind) kindState.getValue()).name(), (String) hostState.getValue())
                                : nameInput;
                        String username = TextUtils.trim((String) usernameState.getValue()).toString();
                        String password = (String) passwordState.getValue();
                        // Access key, secret key and region are trimmed before they go into
                        // S3Settings, so stray spaces typed around them are dropped.
                        String accessKey = TextUtils.trim((String) s3AccessKeyState.getValue()).toString();
                        String secretKey = TextUtils.trim((String) s3SecretKeyState.getValue()).toString();
                        String region = TextUtils.trim((String) s3RegionState.getValue()).toString();
                        boolean pathStyle = (Boolean) s3PathStyleState.getValue();
                        S3Settings s3Settings = new S3Settings(accessKey, secretKey, endpoint, region, pathStyle);
                        RequestParams params = new RequestParams(null, null, null, null, s3Settings, null, 239);
                        return new CrossEndpointCopy(name, "/", "S3", endpoint, username, password, false, params, 64);
                    }
                    break;
                case 4:
                    if (webDavServer != null) {
                        // A parsed WebDav server whose base URL is null is treated like a missing
                        // server: the branch breaks and the method returns null.
                        String baseUrl = webDavServer.baseUrl;
                        if (baseUrl != null) {
                            String name = TextUtils.trim((String) nameState.getValue()).toString();
                            if (TextUtils.isBlank(name)) {
                                name = ContentScale.concat(((ScreenKind) kindState.getValue()).name(), (String) hostState.getValue());
                            }
                            String username = TextUtils.trim((String) usernameState.getValue()).toString();
                            String password = (String) passwordState.getValue();
                            WebDavAuthMethod authMethod = (WebDavAuthMethod) webDavAuthMethodState.getValue();
                            String token = (String) webDavTokenState.getValue();
                            // A blank custom header name falls back to "Authorization". The header
                            // value and the token are kept untrimmed.
                            String headerName = TextUtils.trim((String) webDavHeaderNameState.getValue()).toString();
                            if (TextUtils.isBlank(headerName)) {
                                headerName = "Authorization";
                            }
                            String headerValue = (String) webDavHeaderValueState.getValue();
                            List headers = (List) webDavHeadersState.getValue();
                            // Extra headers with an empty name are skipped.
                            Map headerMap = new LinkedHashMap<>();
                            // Names are trimmed before the length check, so whitespace-only names
                            // are skipped too. LinkedHashMap keeps list order, and a repeated name
                            // keeps its first position but takes the later value. Example: entries
                            // (" X-A ", "1"), ("  ", "2"), ("X-A", "3") give the map {X-A=3}.
                            // Values are never trimmed.
                            for (WebDavHeaderEntry header : (List<WebDavHeaderEntry>) headers) {
                                String rawName = header.name;
                                String value = header.value;
                                String trimmedName = TextUtils.trim(rawName).toString();
                                if (trimmedName.length() > 0) {
                                    headerMap.put(trimmedName, value);
                                }
                            }
                            WebDavSettings webDavSettings = new WebDavSettings(authMethod, token, headerName, headerValue, headerMap);
                            RequestParams params = new RequestParams(null, null, null, webDavSettings, null, null, 247);
                            // For WebDav the stored host is the parsed base URL rather than a bare
                            // host name.
                            return new CrossEndpointCopy(name, "/", "WebDav", baseUrl, username, password, false, params, 64);
                        }
                    }
                    break;
                case 5:
                    if (shareTarget != null) {
                        // The share branch reads its own name and path fields, not nameState, and
                        // falls back to the parsed target's display name when the name is blank.
                        String name = TextUtils.trim((String) shareNameState.getValue()).toString();
                        if (TextUtils.isBlank(name)) {
                            name = shareTarget.displayName;
                        }
                        String url = shareTarget.url;
                        String path = TextUtils.trim((String) sharePathState.getValue()).toString();
                        // A blank path falls back to the target's root path, or to an empty string
                        // when the target has none.
                        if (TextUtils.isBlank(path)) {
                            String rootPath = shareTarget.rootPath;
                            path = rootPath != null ? rootPath : "";
                        }
                        // Built from name, URL and path only; none of the username, password or
                        // settings states are read for the share kind.
                        return new NetworkShareProvider(120, name, url, path, null, null, false);
                    }
                    break;
                default:
                    ErrorHandler.noWhenBranchMatched();
                    return null;
            }
        }
        return null;
    }

    @Override
    public final void render(int changed, Composer composer) {
        // The restart group opened here is closed by endRestartGroup at the end. Remembered slots
        // below are read in call order, so adding, removing or reordering any rememberedValue call
        // shifts every later slot and hands each read a value meant for another.
        Composer2 comp = (Composer2) composer;
        comp.startRestartGroup(1603082843);
        // Only the lowest bit of changed is passed on to shouldExecute. When it returns false, the
        // whole body is skipped with skipToGroupEnd.
        int forced = changed & 1;
        if (comp.shouldExecute(forced, forced != 0)) {
            // The navigator keys the provider runner and the test action, and it also feeds the
            // lambda built with TopBarContent.
            ScreenNavigator navigator = AppNavigatorUtils.rememberAppNavigator(AppNavigatorUtils.navigatorLocal, comp);
            ContextHolder owner = ScopeProvider.current(comp);
            // The non-short-circuit | is used here and in every later key check so that each
            // changed call always runs. With || a call could be skipped, and the slots read after
            // it would no longer line up.
            boolean storeChanged = comp.changed(null) | comp.changed(owner);
            Object storeSlot = comp.rememberedValue();
            Object empty = ComposerEmpty.variant;
            // The store is rebuilt through ProviderHelpers when the owner from ScopeProvider
            // changes or the slot is still empty; otherwise the remembered instance is reused.
            NetworkStore networkStore = (NetworkStore) (storeChanged || storeSlot == empty
                    ? ProviderHelpers.invokeAndStore(NetworkStore.class, owner, null, null, (ComposerImpl) comp)
                    : storeSlot);
            // Two coroutine scopes are each remembered once. The first comes from IoDispatcher2's
            // dispatcher. The second wraps the first scope and the resources object in a
            // ContentLambdaScope, so resources must be obtained before it.
            Object uiScopeSlot = comp.rememberedValue();
            if (uiScopeSlot == empty) {
                uiScopeSlot = EffectHelpers.rememberEffect(IoDispatcher2.dispatcher, comp);
                comp.updateRememberedValue(uiScopeSlot);
            }
            CoroutineScope uiScope = (CoroutineScope) uiScopeSlot;
            Object resourcesSlot = comp.rememberedValue();
            // resources is shared by the second scope, the provider state, the save action and the
            // ScreenLambda passed to the scaffold.
            Notifier resources = (Notifier) (resourcesSlot == empty ? HashUtil.rememberResources(comp) : resourcesSlot);
            Object ioScopeSlot = comp.rememberedValue();
            if (ioScopeSlot == empty) {
                ioScopeSlot = EffectHelpers.rememberEffect(new ContentLambdaScope(uiScope, resources, 0), comp);
                comp.updateRememberedValue(ioScopeSlot);
            }
            CoroutineScope ioScope = (CoroutineScope) ioScopeSlot;
            Object defaultKindSlot = comp.rememberedValue();
            if (defaultKindSlot == empty) {
                // Web builds start on the network share kind, the others on FTP.
                if (DeviceNetworkUtils.platform == Platform.JS) {
                    defaultKindSlot = ScreenKind.Share;
                } else {
                    defaultKindSlot = ScreenKind.FTP;
                }
                comp.updateRememberedValue(defaultKindSlot);
            }
            ScreenKind defaultKind = (ScreenKind) defaultKindSlot;
            // The factory object is itself cached, so the same instance reaches rememberValue on
            // every pass instead of a new one each time; no keys are passed with it.
            Object kindFactory = comp.rememberedValue();
            if (kindFactory == empty) {
                kindFactory = new StateInitializer(0, defaultKind);
                comp.updateRememberedValue(kindFactory);
            }
            // kindState drives most of what follows: the parsed-server slots, the error and flag
            // switches, the title, buildRequest and both actions all read it.
            MutableScreenState kindState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) kindFactory, comp, 48);
            Object kindLabelsSlot = comp.rememberedValue();
            // Computed only while the slot is empty and never re-keyed. It combines every
            // ScreenKind label with the display names of SeafileScreens.supportedProviders through
            // CollectionUtils.zip, so later changes to either source are not picked up.
            if (kindLabelsSlot == empty) {
                EnumEntries kinds = ScreenKind.entries;
                ArrayList builtinLabels = new ArrayList<>(CollectionUtils2.sizeOrDefault(kinds, 10));
                java.util.Iterator kindIterator = kinds.iterator();
                while (kindIterator.hasNext()) {
                    builtinLabels.add(((ScreenKind) kindIterator.next()).label);
                }
                ArrayList providers = SeafileScreens.supportedProviders;
                ArrayList providerLabels = new ArrayList<>(CollectionUtils2.sizeOrDefault(providers, 10));
                int size = providers.size();
                int index = 0;
                // An index loop over the provider ArrayList; each element is cast to ProviderType
                // before its display name is looked up.
                while (index < size) {
                    Object provider = providers.get(index);
                    index++;
                    providerLabels.add(SeafileScreens.displayName((ProviderType) provider));
                }
                kindLabelsSlot = CollectionUtils.zip(builtinLabels, providerLabels);
                comp.updateRememberedValue(kindLabelsSlot);
            }
            List kindLabels = (List) kindLabelsSlot;
            Object providerIdFactory = comp.rememberedValue();
            if (providerIdFactory == empty) {
                // The first commit builds ValueFactory here and for the fields below; ValueFactory's kinds 15 to 29 build
                // serializers and filter states of the sync screens, so each field's first value comes from EntryFieldInit.
                providerIdFactory = new EntryFieldInit(24);
                comp.updateRememberedValue(providerIdFactory);
            }
            // providerIdState holds a provider id string or null. Null keeps the built-in kinds; a
            // value switches the screen to the provider flow below and also becomes the title.
            MutableScreenState providerIdState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) providerIdFactory, comp, 48);
            String providerId = (String) providerIdState.getValue();
            SeafileAuthViewModel providerAuth;
            // The two branches open replace groups with different keys, so the composer treats
            // them as separate groups when the id appears or disappears. Each branch must close
            // its group with endGroup before the code continues.
            if (providerId == null) {
                comp.startReplaceGroup(1700623554);
                comp.endGroup(false);
                providerAuth = null;
            } else {
                comp.startReplaceGroup(1700623555);
                // The SuspendTaskRunner2 is rebuilt when the store or navigator instance changes.
                // It is handed to rememberProviderState together with the id and resources.
                boolean runnerChanged = comp.changedInstance(networkStore) | comp.changedInstance(navigator);
                Object runnerSlot = comp.rememberedValue();
                if (runnerChanged || runnerSlot == empty) {
                    runnerSlot = new SuspendTaskRunner2(networkStore, navigator, null, 15);
                    comp.updateRememberedValue(runnerSlot);
                }
                // providerAuth is non-null only after this branch. Later it suppresses
                // buildRequest, can supply the loader, keys both actions and is passed to the
                // content.
                providerAuth = SeafileScreens.rememberProviderState(providerId, null, resources, (SuspendFunction2) runnerSlot, comp, 384, 2);
                comp.endGroup(false);
            }
            // Every form field follows the same two-slot pattern: the factory is cached in one
            // slot and rememberValue then holds the state built from it. Inserting a field between
            // these pairs shifts every later remembered value.
            Object nameFactory = comp.rememberedValue();
            if (nameFactory == empty) {
                nameFactory = new EntryFieldInit(25);
                comp.updateRememberedValue(nameFactory);
            }
            MutableScreenState nameState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) nameFactory, comp, 48);
            Object hostFactory = comp.rememberedValue();
            if (hostFactory == empty) {
                hostFactory = new EntryFieldInit(26);
                comp.updateRememberedValue(hostFactory);
            }
            MutableScreenState hostState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) hostFactory, comp, 48);
            Object usernameFactory = comp.rememberedValue();
            if (usernameFactory == empty) {
                usernameFactory = new EntryFieldInit(27);
                comp.updateRememberedValue(usernameFactory);
            }
            MutableScreenState usernameState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) usernameFactory, comp, 48);
            Object passwordFactory = comp.rememberedValue();
            if (passwordFactory == empty) {
                passwordFactory = new EntryFieldInit(29);
                comp.updateRememberedValue(passwordFactory);
            }
            MutableScreenState passwordState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) passwordFactory, comp, 48);
            Object ftpPassiveFactory = comp.rememberedValue();
            if (ftpPassiveFactory == empty) {
                // The FTP switches, the SFTP auth type, the SMB share and domain, and the WebDav
                // auth fields use DefaultSettingsProvider factories rather than EntryFieldInit.
                // Both kinds of factory go to rememberValue the same way.
                ftpPassiveFactory = new DefaultSettingsProvider(0);
                comp.updateRememberedValue(ftpPassiveFactory);
            }
            MutableScreenState ftpPassiveState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) ftpPassiveFactory, comp, 48);
            Object ftpSecureFactory = comp.rememberedValue();
            if (ftpSecureFactory == empty) {
                ftpSecureFactory = new DefaultSettingsProvider(1);
                comp.updateRememberedValue(ftpSecureFactory);
            }
            MutableScreenState ftpSecureState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) ftpSecureFactory, comp, 48);
            Object ftpEncodingFactory = comp.rememberedValue();
            if (ftpEncodingFactory == empty) {
                ftpEncodingFactory = new DefaultSettingsProvider(2);
                comp.updateRememberedValue(ftpEncodingFactory);
            }
            MutableScreenState ftpEncodingState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) ftpEncodingFactory, comp, 48);
            Object sftpPrivateKeyFactory = comp.rememberedValue();
            if (sftpPrivateKeyFactory == empty) {
                sftpPrivateKeyFactory = new EntryFieldInit(23);
                comp.updateRememberedValue(sftpPrivateKeyFactory);
            }
            MutableScreenState sftpPrivateKeyState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) sftpPrivateKeyFactory, comp, 48);
            Object sftpPassphraseFactory = comp.rememberedValue();
            if (sftpPassphraseFactory == empty) {
                sftpPassphraseFactory = new EntryFieldInit(28);
                comp.updateRememberedValue(sftpPassphraseFactory);
            }
            MutableScreenState sftpPassphraseState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) sftpPassphraseFactory, comp, 48);
            Object sftpAuthTypeFactory = comp.rememberedValue();
            if (sftpAuthTypeFactory == empty) {
                sftpAuthTypeFactory = new DefaultSettingsProvider(3);
                comp.updateRememberedValue(sftpAuthTypeFactory);
            }
            MutableScreenState sftpAuthTypeState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) sftpAuthTypeFactory, comp, 48);
            Object smbShareFactory = comp.rememberedValue();
            if (smbShareFactory == empty) {
                smbShareFactory = new DefaultSettingsProvider(4);
                comp.updateRememberedValue(smbShareFactory);
            }
            MutableScreenState smbShareState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) smbShareFactory, comp, 48);
            Object smbDomainFactory = comp.rememberedValue();
            if (smbDomainFactory == empty) {
                smbDomainFactory = new DefaultSettingsProvider(5);
                comp.updateRememberedValue(smbDomainFactory);
            }
            MutableScreenState smbDomainState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) smbDomainFactory, comp, 48);
            Object webDavAuthMethodFactory = comp.rememberedValue();
            if (webDavAuthMethodFactory == empty) {
                webDavAuthMethodFactory = new DefaultSettingsProvider(6);
                comp.updateRememberedValue(webDavAuthMethodFactory);
            }
            MutableScreenState webDavAuthMethodState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) webDavAuthMethodFactory, comp, 48);
            Object webDavTokenFactory = comp.rememberedValue();
            if (webDavTokenFactory == empty) {
                webDavTokenFactory = new DefaultSettingsProvider(7);
                comp.updateRememberedValue(webDavTokenFactory);
            }
            MutableScreenState webDavTokenState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) webDavTokenFactory, comp, 48);
            Object webDavHeaderNameFactory = comp.rememberedValue();
            if (webDavHeaderNameFactory == empty) {
                webDavHeaderNameFactory = new DefaultSettingsProvider(8);
                comp.updateRememberedValue(webDavHeaderNameFactory);
            }
            MutableScreenState webDavHeaderNameState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) webDavHeaderNameFactory, comp, 48);
            Object webDavHeaderValueFactory = comp.rememberedValue();
            if (webDavHeaderValueFactory == empty) {
                webDavHeaderValueFactory = new DefaultSettingsProvider(9);
                comp.updateRememberedValue(webDavHeaderValueFactory);
            }
            MutableScreenState webDavHeaderValueState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) webDavHeaderValueFactory, comp, 48);
            // The WebDav header list is the only field remembered with a saver,
            // AuthSectionContent.saver. Its items are the WebDavHeaderEntry objects that
            // buildRequest turns into a header map.
            FunctionSaver headersSaver = AuthSectionContent.saver;
            Object webDavHeadersFactory = comp.rememberedValue();
            if (webDavHeadersFactory == empty) {
                webDavHeadersFactory = new EntryFieldInit(15);
                comp.updateRememberedValue(webDavHeadersFactory);
            }
            MutableScreenState webDavHeadersState = RememberHelper.rememberWithSaver(new Object[0], headersSaver, (ComposableFunction) webDavHeadersFactory, comp, 384);
            Object s3AccessKeyFactory = comp.rememberedValue();
            if (s3AccessKeyFactory == empty) {
                s3AccessKeyFactory = new EntryFieldInit(16);
                comp.updateRememberedValue(s3AccessKeyFactory);
            }
            MutableScreenState s3AccessKeyState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) s3AccessKeyFactory, comp, 48);
            Object s3SecretKeyFactory = comp.rememberedValue();
            if (s3SecretKeyFactory == empty) {
                s3SecretKeyFactory = new EntryFieldInit(17);
                comp.updateRememberedValue(s3SecretKeyFactory);
            }
            MutableScreenState s3SecretKeyState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) s3SecretKeyFactory, comp, 48);
            Object s3RegionFactory = comp.rememberedValue();
            if (s3RegionFactory == empty) {
                s3RegionFactory = new EntryFieldInit(18);
                comp.updateRememberedValue(s3RegionFactory);
            }
            MutableScreenState s3RegionState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) s3RegionFactory, comp, 48);
            Object s3PathStyleFactory = comp.rememberedValue();
            if (s3PathStyleFactory == empty) {
                s3PathStyleFactory = new EntryFieldInit(19);
                comp.updateRememberedValue(s3PathStyleFactory);
            }
            MutableScreenState s3PathStyleState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) s3PathStyleFactory, comp, 48);
            Object shareNameFactory = comp.rememberedValue();
            if (shareNameFactory == empty) {
                shareNameFactory = new EntryFieldInit(20);
                comp.updateRememberedValue(shareNameFactory);
            }
            MutableScreenState shareNameState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) shareNameFactory, comp, 48);
            // The raw share URL is read only by render, for parsing and error text. buildRequest
            // and both actions get the parsed shareTarget instead.
            Object shareUrlFactory = comp.rememberedValue();
            if (shareUrlFactory == empty) {
                shareUrlFactory = new EntryFieldInit(21);
                comp.updateRememberedValue(shareUrlFactory);
            }
            MutableScreenState shareUrlState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) shareUrlFactory, comp, 48);
            Object sharePathFactory = comp.rememberedValue();
            if (sharePathFactory == empty) {
                sharePathFactory = new EntryFieldInit(22);
                comp.updateRememberedValue(sharePathFactory);
            }
            MutableScreenState sharePathState = (MutableScreenState) RememberHelper.rememberValue(new Object[0], (ComposableFunction) sharePathFactory, comp, 48);
            // savingState is a plain remembered mutable state that starts false, not one held
            // through rememberValue. It is shared by the save action and the EntryAction lambda,
            // so both see the same flag.
            Object savingSlot = comp.rememberedValue();
            if (savingSlot == empty) {
                savingSlot = ResultUtils.mutableStateOf(Boolean.FALSE);
                comp.updateRememberedValue(savingSlot);
            }
            MutableScreenState savingState = (MutableScreenState) savingSlot;
            // One host field serves the FTP, SFTP, SMB, WebDav and S3 kinds, so this single blank
            // check feeds all five validity flags and error texts.
            boolean hostBlank = TextUtils.isBlank((String) hostState.getValue());

            // The parsed server of each kind is recomputed whenever the input or the kind changes.
            String shareUrlInput = (String) shareUrlState.getValue();
            ScreenKind kindForShare = (ScreenKind) kindState.getValue();
            // Keyed on the raw URL text and the kind ordinal. Unlike the host parses, this one
            // runs for every kind using the current kind's urlPrefix, so shareTarget may be
            // non-null while another kind is selected.
            boolean shareChanged = comp.changed(shareUrlInput) | comp.changedInt(kindForShare.ordinal());
            Object shareSlot = comp.rememberedValue();
            if (shareChanged || shareSlot == empty) {
                String shareUrlValue = (String) shareUrlState.getValue();
                shareSlot = CommonUtils.parseHttpUrl(((ScreenKind) kindState.getValue()).urlPrefix, shareUrlValue);
                comp.updateRememberedValue(shareSlot);
            }
            DirectLinkAddress shareTarget = (DirectLinkAddress) shareSlot;
            String hostForFtp = (String) hostState.getValue();
            ScreenKind kindForFtp = (ScreenKind) kindState.getValue();
            // Each host parse is keyed on the host text and the kind ordinal, and it stores null
            // unless its own kind is selected, so at most one of the five parsed servers is
            // non-null. Example: switching from FTP to SFTP changes the ordinal, the FTP slot is
            // recomputed to null and the SFTP slot is parsed.
            boolean ftpChanged = comp.changed(hostForFtp) | comp.changedInt(kindForFtp.ordinal());
            Object ftpSlot = comp.rememberedValue();
            if (ftpChanged || ftpSlot == empty) {
                if ((ScreenKind) kindState.getValue() == ScreenKind.FTP) {
                    String hostValue = (String) hostState.getValue();
                    // FTP and SFTP go through parseServerUrl, SMB through parseUrlLocation, and
                    // WebDav and S3 through parseHttpHost. Each result type is what buildRequest
                    // reads its host or base URL from.
                    ftpSlot = CommonUtils.parseServerUrl(21, hostValue);
                } else {
                    ftpSlot = null;
                }
                comp.updateRememberedValue(ftpSlot);
            }
            ResourceLabel ftpServer = (ResourceLabel) ftpSlot;
            String hostForSftp = (String) hostState.getValue();
            ScreenKind kindForSftp = (ScreenKind) kindState.getValue();
            boolean sftpChanged = comp.changed(hostForSftp) | comp.changedInt(kindForSftp.ordinal());
            Object sftpSlot = comp.rememberedValue();
            if (sftpChanged || sftpSlot == empty) {
                if ((ScreenKind) kindState.getValue() == ScreenKind.SFTP) {
                    String hostValue = (String) hostState.getValue();
                    sftpSlot = CommonUtils.parseServerUrl(22, hostValue);
                } else {
                    sftpSlot = null;
                }
                comp.updateRememberedValue(sftpSlot);
            }
            ResourceLabel sftpServer = (ResourceLabel) sftpSlot;
            String hostForSmb = (String) hostState.getValue();
            ScreenKind kindForSmb = (ScreenKind) kindState.getValue();
            boolean smbChanged = comp.changed(hostForSmb) | comp.changedInt(kindForSmb.ordinal());
            Object smbSlot = comp.rememberedValue();
            if (smbChanged || smbSlot == empty) {
                if ((ScreenKind) kindState.getValue() == ScreenKind.SMB) {
                    String hostValue = (String) hostState.getValue();
                    smbSlot = CommonUtils.parseUrlLocation(445, hostValue);
                } else {
                    smbSlot = null;
                }
                comp.updateRememberedValue(smbSlot);
            }
            ServerInfo smbServer = (ServerInfo) smbSlot;
            String hostForWebDav = (String) hostState.getValue();
            ScreenKind kindForWebDav = (ScreenKind) kindState.getValue();
            boolean webDavChanged = comp.changed(hostForWebDav) | comp.changedInt(kindForWebDav.ordinal());
            Object webDavSlot = comp.rememberedValue();
            if (webDavChanged || webDavSlot == empty) {
                if ((ScreenKind) kindState.getValue() == ScreenKind.WebDav) {
                    webDavSlot = CommonUtils.parseHttpHost((String) hostState.getValue());
                } else {
                    webDavSlot = null;
                }
                comp.updateRememberedValue(webDavSlot);
            }
            ServerAddress webDavServer = (ServerAddress) webDavSlot;
            String hostForS3 = (String) hostState.getValue();
            ScreenKind kindForS3 = (ScreenKind) kindState.getValue();
            boolean s3Changed = comp.changed(hostForS3) | comp.changedInt(kindForS3.ordinal());
            Object s3Slot = comp.rememberedValue();
            if (s3Changed || s3Slot == empty) {
                // S3 alone checks for a blank host before parsing; a blank host stores null
                // without calling the parser.
                if ((ScreenKind) kindState.getValue() == ScreenKind.S3 && !TextUtils.isBlank((String) hostState.getValue())) {
                    s3Slot = CommonUtils.parseHttpHost((String) hostState.getValue());
                } else {
                    s3Slot = null;
                }
                comp.updateRememberedValue(s3Slot);
            }
            ServerAddress s3Server = (ServerAddress) s3Slot;

            boolean shareInvalid;
            // The share kind is valid only with a non-blank URL field and a successful parse.
            if (!TextUtils.isBlank((String) shareUrlState.getValue()) && shareTarget != null) {
                shareInvalid = false;
            } else {
                shareInvalid = true;
            }
            String shareUrl;
            // The shareUrl given to the content is the parsed URL, or an empty string when parsing
            // failed.
            if (shareTarget != null) {
                shareUrl = shareTarget.url;
            } else {
                shareUrl = null;
            }
            // s3Error starts as the empty string and is overwritten only for a blank host or a
            // failed parse, so a valid S3 address leaves it empty.
            String s3Error = "";
            if (shareUrl == null) {
                shareUrl = "";
            }
            String shareError;
            // This triage repeats for each kind. Blank input gives the required-field message, a
            // failed parse gives the invalid-address message, and success gives an empty string.
            if (TextUtils.isBlank((String) shareUrlState.getValue())) {
                shareError = ErrorMessages.requiredFieldMessage();
            } else if (shareTarget == null) {
                shareError = ErrorMessages.invalidAddressMessage();
            } else {
                shareError = "";
            }
            boolean ftpInvalid;
            // A host kind is valid only when the host is non-blank and its own parse succeeded.
            // Because unselected kinds' parses are null, the flags of all unselected host kinds
            // read as invalid.
            if (!hostBlank && ftpServer != null) {
                ftpInvalid = false;
            } else {
                ftpInvalid = true;
            }
            boolean sftpInvalid;
            if (!hostBlank && sftpServer != null) {
                sftpInvalid = false;
            } else {
                sftpInvalid = true;
            }
            boolean smbInvalid;
            if (!hostBlank && smbServer != null) {
                smbInvalid = false;
            } else {
                smbInvalid = true;
            }
            // The SMB share falls back to the one given in the address.
            String smbShare = TextUtils.trim((String) smbShareState.getValue()).toString();
            // Example: with an empty share field and an address whose parse carries a share name,
            // smbShare becomes that name. With no parsed server, or no share name in it, smbShare
            // becomes "" and smbShareBlank blocks testing and saving for SMB.
            if (TextUtils.isBlank(smbShare)) {
                if (smbServer != null) {
                    smbShare = smbServer.shareName;
                } else {
                    smbShare = null;
                }
                if (smbShare == null) {
                    smbShare = "";
                }
            }
            boolean smbShareBlank = TextUtils.isBlank(smbShare);
            boolean webDavInvalid;
            if (!hostBlank && webDavServer != null) {
                webDavInvalid = false;
            } else {
                webDavInvalid = true;
            }
            boolean s3Invalid;
            if (!hostBlank && s3Server != null) {
                s3Invalid = false;
            } else {
                s3Invalid = true;
            }
            // Only the S3 rules use these four blank checks, requiring username, password, access
            // key and secret key. The content receives them for every kind.
            boolean usernameBlank = TextUtils.isBlank((String) usernameState.getValue());
            boolean passwordBlank = TextUtils.isBlank((String) passwordState.getValue());
            boolean s3AccessKeyBlank = TextUtils.isBlank((String) s3AccessKeyState.getValue());
            boolean s3SecretKeyBlank = TextUtils.isBlank((String) s3SecretKeyState.getValue());
            String ftpError;
            if (hostBlank) {
                ftpError = ErrorMessages.requiredFieldMessage();
            } else if (ftpServer == null) {
                ftpError = ErrorMessages.invalidAddressMessage();
            } else {
                ftpError = "";
            }
            String sftpError;
            if (hostBlank) {
                sftpError = ErrorMessages.requiredFieldMessage();
            } else if (sftpServer == null) {
                sftpError = ErrorMessages.invalidAddressMessage();
            } else {
                sftpError = "";
            }
            String smbError;
            if (hostBlank) {
                smbError = ErrorMessages.requiredFieldMessage();
            } else if (smbServer == null) {
                smbError = ErrorMessages.invalidAddressMessage();
            } else {
                smbError = "";
            }
            // Localized texts are looked up by the current locale in ErrorMessages.byLocale. A
            // missing locale entry or a null text falls back to the ErrorMessages2 default. The
            // hint is computed whatever kind is selected.
            Map messagesByLocale = ErrorMessages.byLocale;
            ErrorMessages2 localeMessages = (ErrorMessages2) messagesByLocale.get(AppUtil.currentLocale());
            String localizedHint;
            if (localeMessages == null || (localizedHint = localeMessages.localizedHint()) == null) {
                localizedHint = ErrorMessages2.defaultLocalizedHint;
            }
            String webDavError;
            if (hostBlank) {
                webDavError = ErrorMessages.requiredFieldMessage();
            } else if (webDavServer == null) {
                webDavError = ErrorMessages.invalidAddressMessage();
            } else {
                webDavError = "";
            }
            // For S3 a blank host gets its own localized required message, not the shared
            // required-field text the other kinds use.
            if (hostBlank) {
                ErrorMessages2 s3Messages = (ErrorMessages2) messagesByLocale.get(AppUtil.currentLocale());
                if (s3Messages == null || (s3Error = s3Messages.s3RequiredMessage()) == null) {
                    s3Error = ErrorMessages2.defaultS3RequiredMessage;
                }
            } else if (s3Server == null) {
                s3Error = ErrorMessages.invalidAddressMessage();
            }
            // canTest and canSave apply the same per-kind rules in the same ordinal order as
            // buildRequest. SMB also needs a resolved share name. S3 needs a parsed host plus
            // non-blank username, password, access key and secret key.
            int kindOrdinal = ((ScreenKind) kindState.getValue()).ordinal();
            boolean canTest;
            switch (kindOrdinal) {
                case 0:
                    canTest = !ftpInvalid;
                    break;
                case 1:
                    canTest = !sftpInvalid;
                    break;
                case 2:
                    canTest = !(smbInvalid || smbShareBlank);
                    break;
                case 3:
                    canTest = !(s3Invalid || usernameBlank || passwordBlank || s3AccessKeyBlank || s3SecretKeyBlank);
                    break;
                case 4:
                    canTest = !webDavInvalid;
                    break;
                case 5:
                    // For the share kind, testing also requires the raw URL to be non-blank, in
                    // addition to the condition held in shareInvalid.
                    canTest = !(shareInvalid || TextUtils.isBlank((String) shareUrlState.getValue()));
                    break;
                default:
                    ErrorHandler.noWhenBranchMatched();
                    return;
            }
            int saveKindOrdinal = ((ScreenKind) kindState.getValue()).ordinal();
            boolean canSave;
            switch (saveKindOrdinal) {
                case 0:
                    canSave = !ftpInvalid;
                    break;
                case 1:
                    canSave = !sftpInvalid;
                    break;
                case 2:
                    canSave = !(smbInvalid || smbShareBlank);
                    break;
                case 3:
                    canSave = !(s3Invalid || usernameBlank || passwordBlank || s3AccessKeyBlank || s3SecretKeyBlank);
                    break;
                case 4:
                    canSave = !webDavInvalid;
                    break;
                case 5:
                    canSave = !shareInvalid;
                    break;
                default:
                    ErrorHandler.noWhenBranchMatched();
                    return;
            }
            // The title is the provider id when one is set, otherwise the selected kind's enum
            // name.
            String title = (String) providerIdState.getValue();
            if (title == null) {
                title = ((ScreenKind) kindState.getValue()).name();
            }
            CrossEndpointCopy request;
            // A request is built only when there is no provider auth, and buildRequest is gated on
            // canTest. So the request is null while the form is incomplete or a provider flow is
            // active.
            if (providerAuth == null) {
                request = buildRequest(canTest, shareTarget, ftpServer, sftpServer, smbServer, smbShare, webDavServer,
                        s3Server, kindState, shareNameState, sharePathState, nameState, hostState, usernameState,
                        passwordState, ftpPassiveState, ftpSecureState, ftpEncodingState, sftpAuthTypeState,
                        sftpPrivateKeyState, sftpPassphraseState, smbDomainState, webDavAuthMethodState,
                        webDavTokenState, webDavHeaderNameState, webDavHeaderValueState, webDavHeadersState,
                        s3AccessKeyState, s3SecretKeyState, s3RegionState, s3PathStyleState);
            } else {
                request = null;
            }
            // createSource is called on every pass with the title and the request, also when the
            // request is null.
            AsyncLoader requestLoader = RemoteSources.createSource(title, request, null, comp, 64, 12);
            AsyncLoader activeLoader;
            // activeLoader prefers the provider's own loader. It falls back to requestLoader when
            // there is no provider state or its loader is null. The content receives both loaders.
            if (providerAuth == null || (activeLoader = providerAuth.loader) == null) {
                activeLoader = requestLoader;
            }
            Object testingSlot = comp.rememberedValue();
            // testingState is created once, starts false and is handed only to
            // TestConnectionAction. It is not among the test keys because the same state object is
            // kept across passes.
            if (testingSlot == empty) {
                testingSlot = ResultUtils.mutableStateOf(Boolean.FALSE);
                comp.updateRememberedValue(testingSlot);
            }
            MutableScreenState testingState = (MutableScreenState) testingSlot;
            // This key list mirrors every value captured by TestConnectionAction, so any edited
            // field, parsed server, scope, loader, store or navigator yields a new action. A
            // captured value left out of the keys would leave the action holding a stale copy.
            boolean testDepsChanged = comp.changed(providerAuth) | comp.changedBoolean(canTest) | comp.changed(kindState)
                    | comp.changedInstance(shareTarget) | comp.changed(shareNameState) | comp.changed(sharePathState)
                    | comp.changedInstance(ftpServer) | comp.changed(nameState) | comp.changed(hostState)
                    | comp.changed(usernameState) | comp.changed(passwordState) | comp.changed(ftpPassiveState)
                    | comp.changed(ftpSecureState) | comp.changed(ftpEncodingState) | comp.changedInstance(sftpServer)
                    | comp.changed(sftpAuthTypeState) | comp.changed(sftpPrivateKeyState)
                    | comp.changed(sftpPassphraseState) | comp.changedInstance(smbServer) | comp.changed(smbShare)
                    | comp.changed(smbDomainState) | comp.changedInstance(webDavServer)
                    | comp.changed(webDavAuthMethodState) | comp.changed(webDavTokenState)
                    | comp.changed(webDavHeaderNameState) | comp.changed(webDavHeaderValueState)
                    | comp.changed(webDavHeadersState) | comp.changedInstance(s3Server) | comp.changed(s3AccessKeyState)
                    | comp.changed(s3SecretKeyState) | comp.changed(s3RegionState) | comp.changed(s3PathStyleState)
                    | comp.changedInstance(ioScope) | comp.changed(requestLoader) | comp.changedInstance(networkStore)
                    | comp.changedInstance(navigator);
            Object testSlot = comp.rememberedValue();
            if (testDepsChanged || testSlot == empty) {
                testSlot = new TestConnectionAction(providerAuth, ioScope, testingState, canTest, shareTarget, ftpServer,
                        sftpServer, smbServer, smbShare, webDavServer, s3Server, kindState, shareNameState,
                        sharePathState, nameState, hostState, usernameState, passwordState, ftpPassiveState,
                        ftpSecureState, ftpEncodingState, sftpAuthTypeState, sftpPrivateKeyState, sftpPassphraseState,
                        smbDomainState, webDavAuthMethodState, webDavTokenState, webDavHeaderNameState,
                        webDavHeaderValueState, webDavHeadersState, s3AccessKeyState, s3SecretKeyState, s3RegionState,
                        s3PathStyleState, requestLoader, networkStore, navigator);
                comp.updateRememberedValue(testSlot);
            }
            ComposableFunction testAction = (ComposableFunction) testSlot;
            // The save keys track the NetworkAddEntryLaunch constructor the same way. canSave is
            // added, while the store and navigator are left out because the save action does not
            // receive them.
            boolean saveDepsChanged = comp.changed(providerAuth) | comp.changedBoolean(canSave)
                    | comp.changedBoolean(canTest) | comp.changed(kindState) | comp.changedInstance(shareTarget)
                    | comp.changed(shareNameState) | comp.changed(sharePathState) | comp.changedInstance(ftpServer)
                    | comp.changed(nameState) | comp.changed(hostState) | comp.changed(usernameState)
                    | comp.changed(passwordState) | comp.changed(ftpPassiveState) | comp.changed(ftpSecureState)
                    | comp.changed(ftpEncodingState) | comp.changedInstance(sftpServer) | comp.changed(sftpAuthTypeState)
                    | comp.changed(sftpPrivateKeyState) | comp.changed(sftpPassphraseState)
                    | comp.changedInstance(smbServer) | comp.changed(smbShare) | comp.changed(smbDomainState)
                    | comp.changedInstance(webDavServer) | comp.changed(webDavAuthMethodState)
                    | comp.changed(webDavTokenState) | comp.changed(webDavHeaderNameState)
                    | comp.changed(webDavHeaderValueState) | comp.changed(webDavHeadersState)
                    | comp.changedInstance(s3Server) | comp.changed(s3AccessKeyState) | comp.changed(s3SecretKeyState)
                    | comp.changed(s3RegionState) | comp.changed(s3PathStyleState) | comp.changedInstance(ioScope)
                    | comp.changed(requestLoader);
            Object saveSlot = comp.rememberedValue();
            if (saveDepsChanged || saveSlot == empty) {
                saveSlot = new NetworkAddEntryLaunch(providerAuth, canSave, ioScope, savingState, canTest, shareTarget,
                        ftpServer, sftpServer, smbServer, smbShare, webDavServer, s3Server, kindState, shareNameState,
                        sharePathState, nameState, hostState, usernameState, passwordState, ftpPassiveState,
                        ftpSecureState, ftpEncodingState, sftpAuthTypeState, sftpPrivateKeyState, sftpPassphraseState,
                        smbDomainState, webDavAuthMethodState, webDavTokenState, webDavHeaderNameState,
                        webDavHeaderValueState, webDavHeadersState, s3AccessKeyState, s3SecretKeyState, s3RegionState,
                        s3PathStyleState, requestLoader, resources);
                comp.updateRememberedValue(saveSlot);
            }
            ComposableFunction saveAction = (ComposableFunction) saveSlot;
            // The scaffold receives four cached lambdas: one built from the navigator with
            // TopBarContent and one from resources. The third is an EntryAction joining the test
            // and save actions with providerAuth and savingState. The last is the ContentLambda,
            // which gets every state, parsed server, loader, error text and flag computed above.
            ScaffoldLayout.scaffold(null, ComposableLambdas.rememberCachedIcon(-1578823152, new TopBarContent(navigator, 25), comp), null,
                    ComposableLambdas.rememberCachedIcon(-2013328750, new ScreenLambda(resources, 23, (byte) 0), comp),
                    ComposableLambdas.rememberCachedIcon(-83097901, new EntryAction(testAction, providerAuth, saveAction, savingState, 0), comp),
                    0, 0L, 0L, null, null,
                    ComposableLambdas.rememberCachedIcon(1739806403,
                    new ContentLambda(providerIdState, kindState, shareNameState, shareUrlState, sharePathState,
                    nameState, hostState, usernameState, passwordState, ftpPassiveState, ftpSecureState,
                    ftpEncodingState, sftpAuthTypeState, sftpPrivateKeyState, sftpPassphraseState, smbShareState,
                    smbDomainState, webDavAuthMethodState, webDavTokenState, webDavHeaderNameState,
                    webDavHeaderValueState, webDavHeadersState, s3RegionState, s3AccessKeyState, s3SecretKeyState,
                    s3PathStyleState, ftpServer, sftpServer, shareTarget, smbServer, activeLoader, requestLoader,
                    providerAuth, webDavServer, s3Server, shareError, shareUrl, ftpError, sftpError, smbError,
                    localizedHint, webDavError, s3Error, kindLabels, shareInvalid, ftpInvalid, sftpInvalid,
                    smbInvalid, smbShareBlank, webDavInvalid, s3Invalid, usernameBlank, passwordBlank,
                    s3AccessKeyBlank, s3SecretKeyBlank),
                    comp), comp, 27696, 997);
        } else {
            // When skipped, none of the remembered slots above are read and the previous output is
            // kept.
            comp.skipToGroupEnd();
        }
        // A non-null restart scope is given a block built from changed and this instance. The
        // composer runs that block to call render again when state read here changes.
        ScopeUpdate scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenActionHandler(changed, 16, this);
        }
    }
}
