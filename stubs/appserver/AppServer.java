// Stand-in for the app's own server, which cannot be reached here. It answers the app's requests
// for releases (the latest release of a channel, a page of the release history) and for
// announcements in the server's JSON form: the installed version is the only release there is,
// and there are no announcements. It also keeps the account notifications of this install (none
// to begin with) with their read state, answers the notification list, the read, unread and
// delete requests, and tells the notification stream what changed since it last asked.
package appserver;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class AppServer {
    private static final String NOTIFICATIONS = "/user/notifications";
    // What changed in the notifications since the stream last asked.
    private static final List<JSONObject> notificationEvents = new ArrayList<>();

    private AppServer() {
    }

    /** The answer to a GET of url. */
    public static String get(String url) throws Exception {
        Uri uri = Uri.parse(url);
        String path = uri.getPath() == null ? "" : uri.getPath();
        String pageParameter = uri.getQueryParameter("page");
        int page = pageParameter == null ? 1 : Integer.parseInt(pageParameter);
        if (path.endsWith(NOTIFICATIONS + "/stream")) {
            return notificationStream().toString();
        }
        if (path.endsWith(NOTIFICATIONS)) {
            String pageSizeParameter = uri.getQueryParameter("pageSize");
            int pageSize = pageSizeParameter == null ? 30 : Integer.parseInt(pageSizeParameter);
            return notificationPage(uri.getQueryParameter("status"), page, pageSize).toString();
        }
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

    /** The answer to a request of method ("POST" or "DELETE") to url with body (JSON text, or null). */
    public static String send(String method, String url, String body) throws Exception {
        Uri uri = Uri.parse(url);
        String path = uri.getPath() == null ? "" : uri.getPath();
        int at = path.indexOf(NOTIFICATIONS + "/");
        if (at >= 0) {
            String rest = path.substring(at + NOTIFICATIONS.length() + 1);
            if (method.equals("POST") && rest.equals("batch-read")) {
                JSONArray ids = new JSONObject(body).getJSONArray("ids");
                JSONArray read = new JSONArray();
                for (int i = 0; i < ids.length(); i++) {
                    read.put(setNotificationRead(ids.getString(i), true));
                }
                return new JSONObject().put("list", read).toString();
            }
            if (method.equals("POST") && rest.endsWith("/read")) {
                return setNotificationRead(rest.substring(0, rest.length() - "/read".length()), true).toString();
            }
            if (method.equals("POST") && rest.endsWith("/unread")) {
                return setNotificationRead(rest.substring(0, rest.length() - "/unread".length()), false).toString();
            }
            if (method.equals("DELETE") && rest.indexOf('/') < 0) {
                deleteNotification(rest);
                return new JSONObject().toString();
            }
        }
        throw new IllegalArgumentException("Not found: " + method + " " + path);
    }

    /** A page of this install's notifications with the given status (all when null), newest first. */
    private static synchronized JSONObject notificationPage(String status, int page, int pageSize) throws Exception {
        List<JSONObject> matching = new ArrayList<>();
        JSONArray all = loadNotifications();
        for (int i = 0; i < all.length(); i++) {
            JSONObject item = all.getJSONObject(i);
            if (status == null || status.equalsIgnoreCase(item.optString("status", "unread"))) {
                matching.add(item);
            }
        }
        matching.sort((a, b) -> Long.compare(b.optLong("createdAt"), a.optLong("createdAt")));
        JSONArray list = new JSONArray();
        for (int i = Math.max(0, (page - 1) * pageSize); i < matching.size() && i < page * pageSize; i++) {
            list.put(matching.get(i));
        }
        return new JSONObject().put("list", list).put("total", matching.size()).put("page", page).put("pageSize", pageSize);
    }

    private static synchronized JSONObject setNotificationRead(String id, boolean read) throws Exception {
        JSONArray all = loadNotifications();
        for (int i = 0; i < all.length(); i++) {
            JSONObject item = all.getJSONObject(i);
            if (item.optString("id").equals(id)) {
                item.put("status", read ? "read" : "unread");
                if (read) {
                    item.put("readAt", System.currentTimeMillis());
                } else {
                    item.remove("readAt");
                }
                saveNotifications(all);
                notificationEvents.add(new JSONObject().put("type", read ? "read" : "unread").put("id", id));
                return item;
            }
        }
        throw new IllegalArgumentException("Not found: notification " + id);
    }

    private static synchronized void deleteNotification(String id) throws Exception {
        JSONArray all = loadNotifications();
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optString("id").equals(id)) {
                all.remove(i);
                saveNotifications(all);
                notificationEvents.add(new JSONObject().put("type", "deleted").put("id", id));
                return;
            }
        }
        throw new IllegalArgumentException("Not found: notification " + id);
    }

    /** The changes since the stream last asked; they are handed out once. */
    private static synchronized JSONArray notificationStream() {
        JSONArray events = new JSONArray(notificationEvents);
        notificationEvents.clear();
        return events;
    }

    private static JSONArray loadNotifications() throws Exception {
        File file = notificationsFile();
        if (!file.exists()) {
            return new JSONArray();
        }
        return new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    private static void saveNotifications(JSONArray all) throws Exception {
        try (FileOutputStream out = new FileOutputStream(notificationsFile())) {
            out.write(all.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Where this install's notifications are kept: a file of the application's own files. */
    private static File notificationsFile() throws Exception {
        return new File(currentApplication().getFilesDir(), "appserver-notifications.json");
    }

    private static Context currentApplication() throws Exception {
        Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        if (context == null) {
            throw new IllegalStateException("The server has no application to serve");
        }
        return context;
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
