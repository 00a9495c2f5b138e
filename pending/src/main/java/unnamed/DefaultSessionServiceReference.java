/*
 * Function reference of arity two that builds a notification session service from two HTTP
 * clients. The shared DEFAULT_SESSION_SERVICE instance is the one callers use, and invoke does the
 * whole construction.
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

import io.ktor.client.HttpClient;

public final class DefaultSessionServiceReference extends AdaptedFunctionReference implements SuspendBiFunction {
   public static final DefaultSessionServiceReference DEFAULT_SESSION_SERVICE = new DefaultSessionServiceReference(2, SessionServices.class, "defaultSessionService", "defaultSessionService(Lio/ktor/client/HttpClient;Lio/ktor/client/HttpClient;)Lcom/teldalor/pro/domain/usecase/UserNotificationSessionService;", 1);

   @Override
   public final Object invoke(Object first, Object second) {
      HttpClient client = (HttpClient) first;
      HttpClient otherClient = (HttpClient) second;
      TaggedHolder holder = new TaggedHolder(23, new ApiClient(client, otherClient, 1));
      AuthApi authApi = new AuthApi(new ClientWrapper(client, null, 6));
      return new NotificationRepository(holder, authApi);
   }

   public DefaultSessionServiceReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
