/*
 * Assembles the sync stack: two network clients, a KeysetManager shared by the providers built on
 * them, token, refresh, data and sync adapters, a coordinator over syncFlow and tokenApi, and a
 * SettingsSync session manager; close releases the clients.
 */
package unnamed;

import java.util.List;

public final class SyncRepository implements ProgressTask {
   public final OpenFlags context;
   public final NetworkClient client;
   public final NetworkClient engineClient;
   public final ServiceAdapter tokenStore;
   public final Api tokenApi;
   public final TaggedHolder refreshFlow;
   public final ServiceAdapter dataStore;
   public final TaggedHolder syncFlow;
   public final MultiStateHolder coordinator;
   public final SettingsSync sessionManager;

   public SyncRepository(OpenFlags context) {
      NetworkClient client = ClientFactory.create(true);
      EngineFactory factory = (EngineFactory) DefaultsHolder.ENGINE_FACTORY.getValue();
      NetworkClientConfig config = new NetworkClientConfig();
      ClientEngine engine = factory.create(config.engineConfig);
      // Second client on its own engine; construction always makes it a distinct object from
      // client.
      NetworkClient engineClient = new NetworkClient(engine, config, true);
      this.context = context;
      this.client = client;
      this.engineClient = engineClient;
      KeysetManager keysetManager = new KeysetManager(21);
      ClientProvider tokenProvider = new ClientProvider(this.client, keysetManager, 2);
      UrlConfig urlConfig = new UrlConfig();
      ClientProvider refreshProvider = new ClientProvider(this.client, urlConfig, keysetManager);
      // Hands this to a callback while construction is still running; tokenStore and the later
      // fields are not yet assigned at this point.
      RepositoryCallback tokenCallback = new RepositoryCallback(this, 0);
      ApiClient dataClient = new ApiClient(this.client, keysetManager, tokenCallback);
      ApiClient syncClient = new ApiClient(this.client, this.engineClient, 0);
      this.tokenStore = new ServiceAdapter(16, tokenProvider);
      this.tokenApi = new Api(tokenProvider);
      this.refreshFlow = new TaggedHolder(22, refreshProvider);
      this.dataStore = new ServiceAdapter(19, dataClient);
      this.syncFlow = new TaggedHolder(21, syncClient);
      this.coordinator = new MultiStateHolder(this.syncFlow, this.tokenApi);
      IdPool idPool = new IdPool(context);
      FetchBlock fetchBlock = new FetchBlock(context, 6);
      // Built last, once every other field is set; the routing continuation names tokenApi's
      // refreshToken by name and JVM signature, taking a String and a continuation.
      this.sessionManager = new SettingsSync(this.dataStore,
            new RoutingContinuation(2, this.tokenApi, Api.class, "refreshToken",
            "refreshToken(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5),
            new RepositoryCallback(this, 1), idPool, (List) ((LazyValue) fetchBlock.items).getValue(),
            new SnapshotSyncCallback(this), 324);
   }

   public final void close() {
      NetworkClient client = this.client;
      client.close();
      NetworkClient engineClient = this.engineClient;
      // Skips the second close when both fields refer to one object.
      if (engineClient != client) {
         engineClient.close();
      }

   }
}
