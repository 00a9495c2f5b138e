// Stand-in for the app's own server, which cannot be reached here. It answers the app's requests
// for releases (the latest release of a channel, a page of the release history) and for
// announcements in the server's JSON form: the installed version is the only release there is,
// and there are no announcements.
package appserver;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppServer {
    private AppServer() {
    }

    /** The answer to a GET of url. */
    public static String get(String url) throws Exception {
        Uri uri = Uri.parse(url);
        String path = uri.getPath() == null ? "" : uri.getPath();
        String pageParameter = uri.getQueryParameter("page");
        int page = pageParameter == null ? 1 : Integer.parseInt(pageParameter);
        if (path.endsWith("/releases/latest")) {
            return installedRelease().toString();
        }
        if (path.endsWith("/releases")) {
            JSONArray items = new JSONArray();
            if (page == 1) {
                items.put(installedRelease());
            }
            return new JSONObject().put("page", page).put("totalCount", 1).put("items", items).toString();
        }
        if (path.endsWith("/announcements")) {
            return new JSONObject().put("page", page).put("total", 0).put("items", new JSONArray()).toString();
        }
        throw new IllegalArgumentException("Not found: " + path);
    }

    private static JSONObject installedRelease() throws Exception {
        // The process's application, as the platform keeps it.
        Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        if (context == null) {
            throw new IllegalStateException("The server has no release to give");
        }
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        String version = info.versionName == null ? "" : info.versionName;
        String name = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        return new JSONObject()
                .put("id", version)
                .put("version", version)
                .put("name", name + " " + version)
                .put("title", version)
                .put("details", "")
                .put("releaseTime", info.lastUpdateTime);
    }
}
