/*
 * Save action for the network edit form, which captures its inputs at construction and does all
 * work in invoke. When a view model is supplied, invoke submits a task to it and does nothing
 * else. Otherwise, if saving is enabled and savedState holds false, it builds a config from the
 * captured values and state holders with NetworkEditScreen.buildConfig. A non-null config is
 * wrapped in a PageLoadCoroutine and passed with the captured scope to
 * SyncUtilsKt.createStateFlowDefaults. invoke returns UnitValue on every path.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.network.NetworkEditScreen;

public final class NetworkEditSaveAction implements Producer {
    // The first commit types this SearchRequest, the file editor's text search request, which has no launch;
    // the first commit's edit screen hands in its OAuthState (SeafileAuthViewModel).
    public final SeafileAuthViewModel job;
    /**
     * When false, invoke does nothing unless job is non-null.
     */
    public final boolean shouldSave;
    public final CoroutineScope scope;
    /**
     * Holds a Boolean. While it is true, invoke neither builds nor hands off a config, and the
     * same holder is given to the PageLoadCoroutine.
     */
    public final MutableScreenState savedState;
    public final boolean isNew;
    public final CrossEndpointCopy formState;
    public final DirectLinkAddress config;
    public final boolean isSecure;
    public final String host;
    public final RequestParams protocol;
    public final String path;
    public final ServerAddress port;
    public final ResourceLabel username;
    public final ResourceLabel password;
    public final ServerInfo authType;
    public final ServerAddress timeout;
    public final String label;
    /**
     * Each state holder from here on is cast to MutableValue when invoke passes it to buildConfig,
     * so every one must implement MutableValue or the save throws ClassCastException.
     */
    public final MutableScreenState hostState;
    public final MutableScreenState portState;
    public final MutableScreenState userState;
    public final MutableScreenState passwordState;
    public final MutableScreenState pathState;
    public final MutableScreenState protocolState;
    public final MutableScreenState secureState;
    public final MutableScreenState authState;
    public final MutableScreenState timeoutState;
    public final MutableScreenState labelState;
    public final MutableScreenState proxyState;
    public final MutableScreenState proxyPortState;
    public final MutableScreenState proxyUserState;
    public final MutableScreenState proxyPasswordState;
    public final MutableScreenState certState;
    public final MutableScreenState keyState;
    public final MutableScreenState dnsState;
    public final MutableScreenState ipState;
    public final MutableScreenState macState;
    public final MutableScreenState gatewayState;
    /**
     * navigator and resultSink are not used by invoke itself; they are passed unchanged to the
     * PageLoadCoroutine.
     */
    public final AsyncLoader navigator;
    public final Notifier resultSink;

    /**
     * Parameters are stored one to one in declaration order. Twenty of them share the type
     * MutableScreenState, so swapping two would compile but give buildConfig the wrong field's
     * state.
     */
    public NetworkEditSaveAction(SeafileAuthViewModel snapshot, boolean z, CoroutineScope coroutineScope,
            MutableScreenState mutableScreenState, boolean z2, CrossEndpointCopy crossEndpointCopy,
            DirectLinkAddress directLinkAddress, boolean z3, String str, RequestParams requestParams,
            String str2, ServerAddress id, ResourceLabel label, ResourceLabel resourceLabel2,
            ServerInfo serverInfo, ServerAddress endpointName, String str3,
            MutableScreenState mutableScreenState2, MutableScreenState mutableScreenState3,
            MutableScreenState mutableScreenState4, MutableScreenState mutableScreenState5,
            MutableScreenState mutableScreenState6, MutableScreenState mutableScreenState7,
            MutableScreenState mutableScreenState8, MutableScreenState mutableScreenState9,
            MutableScreenState mutableScreenState10, MutableScreenState mutableScreenState11,
            MutableScreenState mutableScreenState12, MutableScreenState mutableScreenState13,
            MutableScreenState mutableScreenState14, MutableScreenState mutableScreenState15,
            MutableScreenState mutableScreenState16, MutableScreenState mutableScreenState17,
            MutableScreenState mutableScreenState18, MutableScreenState mutableScreenState19,
            MutableScreenState mutableScreenState20, MutableScreenState mutableScreenState21,
            AsyncLoader navigationHandler, Notifier notifier) {
        this.job = snapshot;
        this.shouldSave = z;
        this.scope = coroutineScope;
        this.savedState = mutableScreenState;
        this.isNew = z2;
        this.formState = crossEndpointCopy;
        this.config = directLinkAddress;
        this.isSecure = z3;
        this.host = str;
        this.protocol = requestParams;
        this.path = str2;
        this.port = id;
        this.username = label;
        this.password = resourceLabel2;
        this.authType = serverInfo;
        this.timeout = endpointName;
        this.label = str3;
        this.hostState = mutableScreenState2;
        this.portState = mutableScreenState3;
        this.userState = mutableScreenState4;
        this.passwordState = mutableScreenState5;
        this.pathState = mutableScreenState6;
        this.protocolState = mutableScreenState7;
        this.secureState = mutableScreenState8;
        this.authState = mutableScreenState9;
        this.timeoutState = mutableScreenState10;
        this.labelState = mutableScreenState11;
        this.proxyState = mutableScreenState12;
        this.proxyPortState = mutableScreenState13;
        this.proxyUserState = mutableScreenState14;
        this.proxyPasswordState = mutableScreenState15;
        this.certState = mutableScreenState16;
        this.keyState = mutableScreenState17;
        this.dnsState = mutableScreenState18;
        this.ipState = mutableScreenState19;
        this.macState = mutableScreenState20;
        this.gatewayState = mutableScreenState21;
        this.navigator = navigationHandler;
        this.resultSink = notifier;
    }

    @Override
    public final Object invoke() {
        SeafileAuthViewModel searchRequest = this.job;
        UnitValue unit = UnitValue.INSTANCE;
        // A non-null job takes priority: its task is submitted and the save path is skipped, even
        // when shouldSave is true.
        if (searchRequest != null) {
            searchRequest.submit(new CoroutineTask2(searchRequest, null));
        } else {
            if (this.shouldSave) {
                MutableScreenState mutableScreenState = this.savedState;
                // Unboxing requires savedState to hold a non-null Boolean; a null value throws
                // NullPointerException here.
                if (!((Boolean) mutableScreenState.getValue()).booleanValue()) {
                    // The argument order must match buildConfig's parameters: the thirteen fixed
                    // values first, then the twenty state holders from hostState to gatewayState.
                    CrossEndpointCopy buildRequest = NetworkEditScreen.buildConfig(this.isNew, this.formState, this.config, this.isSecure,
                            this.host, this.protocol, this.path, this.port, this.username, this.password, this.authType,
                            this.timeout, this.label, (MutableValue) this.hostState, (MutableValue) this.portState, (MutableValue) this.userState,
                            (MutableValue) this.passwordState, (MutableValue) this.pathState, (MutableValue) this.protocolState, (MutableValue) this.secureState,
                            (MutableValue) this.authState, (MutableValue) this.timeoutState, (MutableValue) this.labelState, (MutableValue) this.proxyState, (MutableValue) this.proxyPortState,
                            (MutableValue) this.proxyUserState, (MutableValue) this.proxyPasswordState, (MutableValue) this.certState, (MutableValue) this.keyState,
                            (MutableValue) this.dnsState, (MutableValue) this.ipState, (MutableValue) this.macState, (MutableValue) this.gatewayState);
                    // When buildConfig returns null, nothing is created or handed off, and invoke
                    // still returns UnitValue.
                    if (buildRequest != null) {
                        PageLoadCoroutine pageLoadCoroutine = new PageLoadCoroutine(buildRequest, this.navigator, this.resultSink,
                                mutableScreenState, null, 1);
                        SyncUtilsKt.createStateFlowDefaults(this.scope, null, null,
                                pageLoadCoroutine, 3);
                    }
                }
            }
        }
        return unit;
    }
}
