/*
 * Callback that receives either the response or the IOException failure of an HTTP call.
 */
package unnamed;

import java.io.IOException;

public interface HttpCallback {

   void onResponse(HttpCall call, HttpResponse response);

   void onFailure(HttpCall call, IOException e);
}
