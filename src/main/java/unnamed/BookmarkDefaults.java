/*
 * Loads drawer bookmarks from the database. The first time the table is empty and the seeded flag
 * is unset, it inserts six default folder bookmarks under external storage. The database handle
 * and the encrypted settings are each created lazily on first use, the database in synchronized
 * mode. loadBookmarks maps each stored row to a DrawerBookmark. After seeding, it records the flag
 * in settings and reads the table again, so the returned list holds the inserted rows as the
 * database stores them.
 */
package unnamed;

import kotlin.Triple;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public final class BookmarkDefaults implements CoroutineHost {
    /**
     * The database handle, built at most once by the synchronized lazy and reached through
     * getDatabase.
     */
    public static final Lazy lazyDatabase;
    /**
     * The settings store that holds the flag recording whether the defaults were seeded.
     */
    public static final Lazy lazySettingsPrefs;

    static {
        // This instance is captured by the lambda that builds the database.
        BookmarkDefaults bookmarkDefaults = new BookmarkDefaults();
        ComponentLambda componentLambda = new ComponentLambda(bookmarkDefaults, 8);
        lazyDatabase = FlowUtils.lazy(LazyMode.SYNCHRONIZED, componentLambda);
        FactoryLambda factoryLambda = new FactoryLambda(17);
        lazySettingsPrefs = LazyKt.lazy(factoryLambda);
    }

    public static ArrayList loadBookmarks() {
        Iterable rows = getDatabase().fileBookmarkQueries.selectAll().executeAsList();
        // Presizes the list to the row count, with 10 as the fallback when rows does not expose a
        // size.
        int capacity = CollectionUtils2.collectionSizeOrDefault(rows, 10);
        ArrayList bookmarks = new ArrayList<>(capacity);
        for (FileBookmark fileBookmark : (Iterable<FileBookmark>) rows) {
            fileBookmark.getClass();
            bookmarks.add(new DrawerBookmark(fileBookmark.id, fileBookmark.name, fileBookmark.path, fileBookmark.type, fileBookmark.sortOrder, fileBookmark.icon));
        }
        // Seeding needs both an empty table and an unset flag. A user who later deletes every
        // bookmark therefore gets an empty list, not the defaults again.
        if (bookmarks.isEmpty()) {
            Lazy settingsPrefs = lazySettingsPrefs;
            EncryptedSettings settings = (EncryptedSettings) settingsPrefs.getValue();
            int i = 0;
            // Seed the default bookmarks once when none exist yet
            if (!settings.getBoolean("settings.bookmark.defaultInitialized", false)) {
                String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                ErrorMessages defaultStrings = ErrorMessages.DEFAULT;
                Map byLocale = ErrorMessages.BY_LOCALE;
                // Each label is looked up in the current language's strings. A missing locale
                // entry or a null label falls back to the built-in constant.
                ErrorMessages homeStrings = (ErrorMessages) byLocale.get(LocaleUtils.currentLanguage());
                String homeName;
                if (homeStrings == null || (homeName = homeStrings.homeLabel()) == null) {
                    ErrorMessages.DEFAULT.getClass();
                    homeName = LocalizedStrings.HOME_LABEL;
                }
                Triple triple = new Triple(homeName, absolutePath, BookmarkKind.Home);
                ErrorMessages picturesStrings = (ErrorMessages) byLocale.get(LocaleUtils.currentLanguage());
                String picturesName;
                if (picturesStrings == null || (picturesName = picturesStrings.picturesLabel()) == null) {
                    ErrorMessages.DEFAULT.getClass();
                    picturesName = LocalizedStrings.PICTURES_LABEL;
                }
                String sep = File.separator;
                // Each path is the storage root joined to a folder name with the platform
                // separator; a root R gives R, the separator, then Pictures.
                String picturesPath = StringConcat.concat(absolutePath, sep, "Pictures");
                Triple triple2 = new Triple(picturesName, picturesPath, BookmarkKind.Image);
                ErrorMessages musicStrings = (ErrorMessages) byLocale.get(LocaleUtils.currentLanguage());
                String musicName;
                if (musicStrings == null || (musicName = musicStrings.musicLabel()) == null) {
                    ErrorMessages.DEFAULT.getClass();
                    musicName = LocalizedStrings.MUSIC_LABEL;
                }
                String musicPath = StringConcat.concat(absolutePath, sep, "Music");
                Triple triple3 = new Triple(musicName, musicPath, BookmarkKind.Audio);
                ErrorMessages moviesStrings = (ErrorMessages) byLocale.get(LocaleUtils.currentLanguage());
                String moviesName;
                if (moviesStrings == null || (moviesName = moviesStrings.moviesLabel()) == null) {
                    ErrorMessages.DEFAULT.getClass();
                    moviesName = LocalizedStrings.MOVIES_LABEL;
                }
                String moviesPath = StringConcat.concat(absolutePath, sep, "Movies");
                Triple triple4 = new Triple(moviesName, moviesPath, BookmarkKind.Video);
                ErrorMessages documentsStrings = (ErrorMessages) byLocale.get(LocaleUtils.currentLanguage());
                String documentsName;
                if (documentsStrings == null || (documentsName = documentsStrings.documentsLabel()) == null) {
                    ErrorMessages.DEFAULT.getClass();
                    documentsName = LocalizedStrings.DOCUMENTS_LABEL;
                }
                Triple[] triples = new Triple[6];
                triples[0] = triple;
                triples[1] = triple2;
                triples[2] = triple3;
                triples[3] = triple4;
                String documentsPath = StringConcat.concat(absolutePath, sep, "Documents");
                triples[4] = new Triple(documentsName, documentsPath, BookmarkKind.Document);
                // The download label comes straight from ErrorMessages, without the per-locale
                // lookup used for the other five.
                String downloadName = ErrorMessages.downloadLabel();
                String downloadPath = StringConcat.concat(absolutePath, sep, "Download");
                triples[5] = new Triple(downloadName, downloadPath, BookmarkKind.Download);
                for (Object obj : CollectionUtils2.listOf(triples)) {
                    // Sort order is 1-based and follows array order, so Home gets 1 and Download
                    // gets 6.
                    int order = i + 1;
                    // Guards the index counter against overflow; with six entries i only runs from
                    // 0 to 5.
                    if (i < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }
                    Triple entry = (Triple) obj;
                    String name = (String) entry.getFirst();
                    String path = (String) entry.getSecond();
                    BookmarkKind type = (BookmarkKind) entry.getThird();
                    DeviceDatabaseQueries bookmarkStore = getDatabase().fileBookmarkQueries;
                    path.getClass();
                    // The final argument is null for every seeded row.
                    bookmarkStore.insertBookmark(order, type, name, path, null);
                    i = order;
                }
                EncryptedSettings updatedSettings = (EncryptedSettings) settingsPrefs.getValue();
                updatedSettings.getClass();
                // The flag is stored with putString as the text form of true and read back through
                // getBoolean, so both calls use the same key.
                updatedSettings.putString("settings.bookmark.defaultInitialized", String.valueOf(true));
                // Re-reading the table, instead of building the list from the triples, gives the
                // returned bookmarks the ids and fields the database holds.
                Iterable rows2 = getDatabase().fileBookmarkQueries.selectAll().executeAsList();
                int capacity2 = CollectionUtils2.collectionSizeOrDefault(rows2, 10);
                bookmarks = new ArrayList<>(capacity2);
                for (FileBookmark fileBookmark2 : (Iterable<FileBookmark>) rows2) {
                    fileBookmark2.getClass();
                    bookmarks.add(new DrawerBookmark(fileBookmark2.id, fileBookmark2.name, fileBookmark2.path, fileBookmark2.type, fileBookmark2.sortOrder, fileBookmark2.icon));
                }
            }
        }
        return bookmarks;
    }

    public static ScopeContext getDatabase() {
        // The first call forces the lazy, so that caller pays the cost of opening the database.
        return (ScopeContext) lazyDatabase.getValue();
    }
}
