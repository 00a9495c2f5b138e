/*
 * Builds and maintains a SQLite database schema whose tables cover devices and their connections,
 * peer messages and conversations, role-based path permissions, file bookmarks, favorites,
 * filters, recents and per-path preferences, tokens with scopes, network drives, sync task state
 * and WebRTC rooms. The class runs in one of two modes, fixed by the constructor that built it. In
 * mode 0 it creates every table, index and seed row itself in onCreate, and migrate adds the sync
 * tables when a database moves from a version at or below 2 to one above 2. In mode 1 it forwards
 * create, upgrade and open to a SchemaCallbackHost, wrapping the database in a SqlDatabaseAdapter.
 * The mode field and the data field are set together, so each cast of data matches the mode it is
 * read in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Extends StatefulCallbackBase and overrides its create, upgrade, open and migrate hooks. Each
 * override switches on state, so a single class can own the schema or hand the work to a host
 * without needing subclasses.
 */
public final class DatabaseSchemaCallback extends StatefulCallbackBase {
    /**
     * Holds 0 for the instance that owns the schema and 1 for the instance that delegates to a
     * host. It is final and only the two constructors assign it, so an instance never changes
     * mode.
     */
    public final int state;
    /**
     * Holds a SchemaMigration[] when state is 0 and a SchemaCallbackHost when state is 1. Every
     * method casts this field according to state, so the pairing that the constructors set up must
     * be kept if either constructor is changed.
     */
    public final Object data;

    /**
     * Builds the schema-owning instance in mode 0. It passes 3 to the base constructor and keeps
     * the migration array as data.
     */
    public DatabaseSchemaCallback(SchemaMigration[] schemaMigrationArr) {
        super(3);
        this.state = 0;
        this.data = schemaMigrationArr;
    }

    @Override
    public final void onCreate(SqlDatabase sqLiteDatabase) {
        // A state of 0 runs the full schema script inline. Any other state reaches the default
        // branch, which asks the host to do the creation.
        switch (this.state) {
            case 0:
                // Creates one driver around the database, and every following statement runs
                // through it in the order written. That order matters, because each table must
                // exist before the indexes and seed rows that refer to it.
                DatabaseDriver sqlDriver = new DatabaseDriver(sqLiteDatabase);
                // The composite primary key allows only one import row for each (protocol,
                // sourceId) pair, so a second import of the same pair fails on insert.
                sqlDriver.execute(null, "CREATE TABLE BookmarkScopeImport\n(\n    protocol    TEXT NOT NULL,\n    sourceId    TEXT NOT NULL,\n    importedAt  INTEGER NOT NULL,\n    PRIMARY KEY (protocol, sourceId)\n)", null);
                sqlDriver.execute(null, "CREATE TABLE Device (\n    id             TEXT               NOT NULL,        -- 设备唯一标识符\n    name           TEXT               NOT NULL,        -- 设备名称\n    host           TEXT               DEFAULT '',      -- 设备主机地址\n    port           INTEGER            DEFAULT 0,       -- 设备端口号\n    type           TEXT NOT NULL,        -- 设备类型，使用DeviceType枚举\n    hasRemarks    INTEGER DEFAULT 0,       -- 是否有备注，布尔值字段(0=false, 1=true)\n    CONSTRAINT pk_device PRIMARY KEY (id)              -- 设置主键约束\n)", null);
                sqlDriver.execute(null, "CREATE TABLE DeviceConnect (\n    id              TEXT                NOT NULL,                   -- 设备ID\n    connectionType  TEXT NOT NULL,            -- 连接类型\n    firstConnection INTEGER             NOT NULL,                   -- 首次连接时间戳\n    lastConnection  INTEGER             NOT NULL,                   -- 最后连接时间戳\n    category        TEXT NOT NULL,               -- 设备类别\n    roleId          INTEGER             NOT NULL DEFAULT -1,        -- 角色ID，默认为-1\n    CONSTRAINT unique_id_category UNIQUE (id, category)            -- 唯一约束：设备ID和类别组合\n)", null);
                // The CHECK constraints reject any direction or status outside the listed words,
                // and any bodyUtf8Length outside 1 to 1048576, so an empty body with length 0
                // cannot be stored. The unique constraint lets one messageId appear once as
                // Incoming and once as Outgoing for the same peer, but never twice in the same
                // direction.
                sqlDriver.execute(null, "CREATE TABLE DeviceMessage (\n    localId             INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n    messageId           TEXT    NOT NULL,\n    peerDeviceId        TEXT    NOT NULL,\n    direction           TEXT    NOT NULL CHECK (direction IN ('Incoming', 'Outgoing')),\n    body                TEXT    NOT NULL,\n    bodyUtf8Length      INTEGER NOT NULL CHECK (bodyUtf8Length BETWEEN 1 AND 1048576),\n    bodySha256          TEXT    NOT NULL,\n    sentAtMillis        INTEGER NOT NULL,\n    receivedAtMillis    INTEGER,\n    status              TEXT    NOT NULL CHECK (status IN ('Sending', 'Delivered', 'Failed', 'Unconfirmed', 'Received')),\n    isRead              INTEGER NOT NULL DEFAULT 0,\n    createdAtMillis     INTEGER NOT NULL,\n    CONSTRAINT unique_peer_message_direction UNIQUE (peerDeviceId, messageId, direction)\n)", null);
                // The rule unreadCount >= 0 makes any update that would push the count below zero
                // fail, rather than storing a negative count.
                sqlDriver.execute(null, "CREATE TABLE DeviceConversation (\n    peerDeviceId        TEXT    NOT NULL PRIMARY KEY,\n    lastMessageAtMillis INTEGER NOT NULL,\n    unreadCount         INTEGER NOT NULL DEFAULT 0 CHECK (unreadCount >= 0)\n)", null);
                // Each permission row defaults to full rights, with useAll, read, write, remove
                // and rename all set to 1. A caller therefore has to pass 0 explicitly to restrict
                // a right.
                sqlDriver.execute(null, "CREATE TABLE DevicePermission (\n    id        INTEGER         NOT NULL \n                              CONSTRAINT DevicePermission_pk PRIMARY KEY AUTOINCREMENT \n                              CONSTRAINT DevicePermission_pk_2 UNIQUE,\n    path      TEXT            NOT NULL,\n    useAll    INTEGER NOT NULL DEFAULT 1,\n    read      INTEGER NOT NULL DEFAULT 1,\n    write     INTEGER NOT NULL DEFAULT 1,\n    remove    INTEGER NOT NULL DEFAULT 1,\n    rename    INTEGER NOT NULL DEFAULT 1,\n    sortOrder INTEGER         NOT NULL DEFAULT 0,\n    comment   TEXT\n)", null);
                sqlDriver.execute(null, "CREATE TABLE DeviceReceiveShare (\n    id TEXT NOT NULL PRIMARY KEY,              -- 设备的唯一标识符\n    connectionType TEXT NOT NULL, -- 连接类型\n    path TEXT NOT NULL                         -- 设备路径\n)", null);
                sqlDriver.execute(null, "CREATE TABLE DeviceRole (\n    id         INTEGER  NOT NULL CONSTRAINT DeviceRole_pk PRIMARY KEY AUTOINCREMENT CONSTRAINT DeviceRole_pk_2 UNIQUE,\n    name       TEXT     NOT NULL,\n    comment    TEXT,\n    sortOrder  INTEGER  NOT NULL DEFAULT 0\n)", null);
                // This table links roles to permissions, and both foreign keys point at tables
                // created just above. Its seed rows must come after the role and permission rows
                // so that the referenced ids exist.
                sqlDriver.execute(null, "CREATE TABLE DeviceRoleDevicePermission (\n    id                  INTEGER NOT NULL  CONSTRAINT DeviceRoleDevicePermission_pk PRIMARY KEY AUTOINCREMENT CONSTRAINT DeviceRoleDevicePermission_pk_2 UNIQUE,\n    deviceRoleId              INTEGER NOT NULL,\n    devicePermissionId INTEGER NOT NULL,\n    FOREIGN KEY (deviceRoleId) REFERENCES DeviceRole (id),\n    FOREIGN KEY (devicePermissionId) REFERENCES DevicePermission (id)\n)", null);
                // Rows inserted without protocol, sourceId, createdAt or updatedAt take the
                // defaults 'Local', '', 0 and 0. Only name, type, path and sort must be supplied.
                sqlDriver.execute(null, "CREATE TABLE FileBookmark\n(\n    id          INTEGER NOT NULL CONSTRAINT FileBookmark_pk PRIMARY KEY AUTOINCREMENT CONSTRAINT FileBookmark_pk_2 UNIQUE,\n    name        TEXT                            NOT NULL,\n    type        TEXT      NOT NULL,\n    path        TEXT                            NOT NULL,\n    icon        TEXT,\n    sort        INTEGER NOT NULL,\n    protocol    TEXT NOT NULL DEFAULT 'Local',\n    sourceId    TEXT NOT NULL DEFAULT '',\n    createdAt   INTEGER NOT NULL DEFAULT 0,\n    updatedAt   INTEGER NOT NULL DEFAULT 0\n)", null);
                sqlDriver.execute(null, "CREATE TABLE FileFavorite\n(\n    id                  INTEGER                         NOT NULL CONSTRAINT FileFavorite_pk PRIMARY KEY AUTOINCREMENT CONSTRAINT FileFavorite_pk_2 UNIQUE,\n    name                TEXT                            NOT NULL,\n    isDirectory         INTEGER          NOT NULL,\n    isFixed             INTEGER          NOT NULL,\n    path                TEXT                            NOT NULL,\n    mineType            TEXT                            NOT NULL,\n    size                INTEGER                         NOT NULL,\n    createdDate         INTEGER                         NOT NULL,\n    updatedDate         INTEGER                         NOT NULL,\n    protocol            TEXT     NOT NULL,\n    protocolId          TEXT\n)", null);
                sqlDriver.execute(null, "CREATE TABLE FileFilter\n(\n    id         INTEGER NOT NULL CONSTRAINT File_Filter_PK_2 PRIMARY KEY AUTOINCREMENT CONSTRAINT File_Filter_PK UNIQUE,\n    name       TEXT                       NOT NULL,\n    type       TEXT  NOT NULL,\n    extensions TEXT    NOT NULL,\n    icon       TEXT,\n    sort       INTEGER NOT NULL\n)", null);
                sqlDriver.execute(null, "CREATE TABLE FilePathPreference\n(\n    id            INTEGER                     NOT NULL CONSTRAINT FilePathPreference_pk PRIMARY KEY AUTOINCREMENT,\n    protocol      TEXT     NOT NULL,\n    protocolId    TEXT                        NOT NULL DEFAULT '',\n    path          TEXT                        NOT NULL,\n    sort          TEXT   NOT NULL,\n    isHideFile    INTEGER          NOT NULL DEFAULT 0,\n    ignoreFiles   TEXT     NOT NULL DEFAULT '',\n    createdAt     INTEGER                     NOT NULL,\n    updatedAt     INTEGER                     NOT NULL,\n    lastAccessed  INTEGER                     NOT NULL\n)", null);
                sqlDriver.execute(null, "CREATE TABLE FileRecent\n(\n    id                  INTEGER                         NOT NULL CONSTRAINT FileRecent_pk PRIMARY KEY AUTOINCREMENT CONSTRAINT FileRecent_pk_2 UNIQUE,\n    name                TEXT                            NOT NULL,\n    isDirectory         INTEGER          NOT NULL,\n    path                TEXT                            NOT NULL,\n    mineType            TEXT                            NOT NULL,\n    size                INTEGER                         NOT NULL,\n    createdDate         INTEGER                         NOT NULL,\n    updatedDate         INTEGER                         NOT NULL,\n    protocol            TEXT     NOT NULL,\n    protocolId          TEXT                            NOT NULL,\n    lastAccessed        INTEGER                         NOT NULL\n)", null);
                sqlDriver.execute(null, "CREATE TABLE McpToken\n(\n    lookupId    TEXT NOT NULL PRIMARY KEY,\n    secretHash  TEXT NOT NULL,\n    name        TEXT NOT NULL,\n    enabled     INTEGER NOT NULL DEFAULT 1,\n    createdAt   INTEGER NOT NULL,\n    updatedAt   INTEGER NOT NULL,\n    lastUsedAt  INTEGER\n)", null);
                // ON DELETE CASCADE removes a token's scope rows when its McpToken row is deleted,
                // as long as SQLite foreign-key enforcement is on for the connection. The primary
                // key stops the same scope from being stored twice for one token.
                sqlDriver.execute(null, "CREATE TABLE McpTokenScope\n(\n    tokenLookupId TEXT NOT NULL,\n    scope         TEXT NOT NULL,\n    PRIMARY KEY (tokenLookupId, scope),\n    FOREIGN KEY (tokenLookupId) REFERENCES McpToken(lookupId) ON DELETE CASCADE\n)", null);
                sqlDriver.execute(null, "CREATE TABLE NetworkDrive (\n    id              INTEGER NOT NULL CONSTRAINT NetworkDrive_pk PRIMARY KEY AUTOINCREMENT,\n    name            TEXT    NOT NULL,\n    protocol        TEXT    NOT NULL,\n    host            TEXT    NOT NULL,\n    username        TEXT    NOT NULL,\n    password        TEXT    NOT NULL,\n    pathSeparator   TEXT    NOT NULL,\n    pinned          INTEGER NOT NULL DEFAULT 0,\n    extras          BLOB    NOT NULL\n)", null);
                // The five Sync tables and their indexes use IF NOT EXISTS, and migrate runs the
                // same statements. These strings must stay identical in both places, or a fresh
                // database and an upgraded one will end up with different tables.
                sqlDriver.execute(null, "CREATE TABLE IF NOT EXISTS SyncBaselineEntry (\n    taskId INTEGER NOT NULL,\n    relativePath TEXT NOT NULL,\n    fingerprint TEXT NOT NULL,\n    payload TEXT NOT NULL,\n    PRIMARY KEY (taskId, relativePath)\n)", null);
                sqlDriver.execute(null, "CREATE TABLE IF NOT EXISTS SyncFileRecovery (\n    id TEXT NOT NULL PRIMARY KEY,\n    taskId INTEGER NOT NULL,\n    fingerprint TEXT NOT NULL,\n    groupId TEXT NOT NULL,\n    payload TEXT NOT NULL\n)", null);
                sqlDriver.execute(null, "CREATE TABLE IF NOT EXISTS SyncPendingDeletion (\n    taskId INTEGER NOT NULL,\n    participant TEXT NOT NULL,\n    relativePath TEXT NOT NULL,\n    fingerprint TEXT NOT NULL,\n    runId INTEGER NOT NULL,\n    payload TEXT NOT NULL,\n    PRIMARY KEY (taskId, participant, relativePath)\n)", null);
                sqlDriver.execute(null, "CREATE TABLE IF NOT EXISTS SyncRunDetail (\n    taskId INTEGER NOT NULL,\n    ownerDeviceId TEXT NOT NULL,\n    runId INTEGER NOT NULL,\n    ordinal INTEGER NOT NULL,\n    kind TEXT NOT NULL,\n    success INTEGER NOT NULL,\n    payload TEXT NOT NULL,\n    PRIMARY KEY (taskId, ownerDeviceId, runId, ordinal)\n)", null);
                // Every column apart from taskId and fingerprint has a default, so a first insert
                // can give just those two. confirmedFingerprint then starts as '' and
                // fixedTargetsJson starts as '[]', an empty JSON array.
                sqlDriver.execute(null, "CREATE TABLE IF NOT EXISTS SyncTaskLocalState (\n    taskId INTEGER NOT NULL PRIMARY KEY,\n    fingerprint TEXT NOT NULL,\n    confirmedFingerprint TEXT NOT NULL DEFAULT '',\n    baselineEstablished INTEGER NOT NULL DEFAULT 0,\n    pendingRunId INTEGER NOT NULL DEFAULT 0,\n    confirmationNotified INTEGER NOT NULL DEFAULT 0,\n    scheduleTimeZone TEXT NOT NULL DEFAULT '',\n    fixedTargetsJson TEXT NOT NULL DEFAULT '[]',\n    fixedSourceBinding TEXT NOT NULL DEFAULT ''\n)", null);
                sqlDriver.execute(null, "CREATE TABLE WebRtcRoom (\n    id              INTEGER NOT NULL CONSTRAINT WebRtcRoom_pk PRIMARY KEY AUTOINCREMENT,\n    name            TEXT    NOT NULL,\n    wssUrl          TEXT    NOT NULL,\n    roomId          TEXT    NOT NULL,\n    stunUrl         TEXT    NOT NULL,\n    turnUrl         TEXT    NOT NULL,\n    turnUsername    TEXT    NOT NULL,\n    turnPassword    TEXT    NOT NULL,\n    source          TEXT    NOT NULL,\n    pinned          INTEGER NOT NULL DEFAULT 0,\n    sortOrder       INTEGER NOT NULL DEFAULT 0,\n    createdAt       INTEGER NOT NULL,\n    updatedAt       INTEGER NOT NULL\n)", null);
                // The index orders a peer's messages newest first, and localId breaks ties when
                // two messages share the same sentAtMillis. This fits a paged, newest-first read
                // of one conversation.
                sqlDriver.execute(null, "CREATE INDEX DeviceMessage_peer_page_idx\nON DeviceMessage(peerDeviceId, sentAtMillis DESC, localId DESC)", null);
                sqlDriver.execute(null, "CREATE INDEX DeviceMessage_status_idx\nON DeviceMessage(status)", null);
                // The index sorts conversations by lastMessageAtMillis in descending order, with
                // peerDeviceId as a tiebreaker, so the most recently active peers come first.
                sqlDriver.execute(null, "CREATE INDEX DeviceConversation_recent_idx\nON DeviceConversation(lastMessageAtMillis DESC, peerDeviceId)", null);
                sqlDriver.execute(null, "CREATE UNIQUE INDEX DevicePermission_id_uindex\nON DevicePermission (id)", null);
                sqlDriver.execute(null, "CREATE UNIQUE INDEX DeviceRole_id_uindex\n    ON DeviceRole (id)", null);
                sqlDriver.execute(null, "CREATE UNIQUE INDEX DeviceRoleDevicePermission_id_uindex\nON DeviceRoleDevicePermission (id)", null);
                sqlDriver.execute(null, "CREATE UNIQUE INDEX FileBookmark_id_uindex\n    ON FileBookmark (id)", null);
                sqlDriver.execute(null, "CREATE UNIQUE INDEX FileFavorite_id_uindex\n    ON FileFavorite (id)", null);
                sqlDriver.execute(null, "CREATE UNIQUE INDEX file_filter_id_uindex ON FileFilter (id)", null);
                // Only one preference row can exist for each (protocol, protocolId, path). Saving
                // the same location again must update the row in place rather than insert a new
                // one.
                sqlDriver.execute(null, "CREATE UNIQUE INDEX FilePathPreference_scope_uindex\n    ON FilePathPreference (protocol, protocolId, path)", null);
                sqlDriver.execute(null, "CREATE INDEX FilePathPreference_lastAccessed_idx\n    ON FilePathPreference (lastAccessed DESC, id DESC)", null);
                sqlDriver.execute(null, "CREATE UNIQUE INDEX FileRecent_id_uindex\n    ON FileRecent (id)", null);
                // A path can appear only once in the recent list for each protocol and protocolId,
                // so a plain insert of a path already listed fails.
                sqlDriver.execute(null, "CREATE UNIQUE INDEX FileRecent_path_protocol_protocolId_uindex\n    ON FileRecent (path, protocol, protocolId)", null);
                sqlDriver.execute(null, "CREATE INDEX IF NOT EXISTS SyncFileRecoveryTaskGroup ON SyncFileRecovery(taskId, groupId)", null);
                sqlDriver.execute(null, "CREATE INDEX IF NOT EXISTS SyncRunDetailOrder ON SyncRunDetail(taskId, ownerDeviceId, runId, success, ordinal)", null);
                sqlDriver.execute(null, "CREATE INDEX IF NOT EXISTS SyncRunDetailKindOrder ON SyncRunDetail(taskId, ownerDeviceId, runId, kind, success, ordinal)", null);
                // Seeds four permissions with fixed ids 1 to 4. Id 3 grants every right on '/',
                // while id 4 grants only read on '/'. The comment column holds '@'-prefixed
                // strings rather than free text.
                sqlDriver.execute(null, "INSERT INTO DevicePermission (id, path, useAll, read, write, remove, rename, sortOrder, comment)\nVALUES \n    (1, 'bookmark', 0, 1, 1, 1, 1, 1, '@device_permission_bookmarks_comment'),\n    (2, 'rootPaths', 0, 1, 0, 0, 0, 0, '@device_permission_root_paths_comment'),\n    (3, '/', 1, 1, 1, 1, 1, 1, '@device_permission_full_access_comment'),\n    (4, '/', 1, 1, 0, 0, 0, 0, '@device_permission_read_only_comment')", null);
                // Seeds two roles, id 1 with sortOrder 999 and id 2 with sortOrder 1. The mapping
                // rows below refer to these ids.
                sqlDriver.execute(null, "INSERT INTO DeviceRole (id, name, comment, sortOrder) VALUES\n    (1, '@device_role_admin_name', '@device_role_admin_comment', 999),\n    (2, '@device_role_guest_name', '@device_role_guest_comment', 1)", null);
                // Role 1 gets permissions 1, 2 and 3, which gives it full access to '/'. Role 2
                // gets permissions 1, 2 and 4, which gives it read-only access to '/'. For
                // example, the row (6, 2, 4) binds role 2 to the read-only root permission.
                sqlDriver.execute(null, "INSERT INTO DeviceRoleDevicePermission (id, deviceRoleId, devicePermissionId) VALUES\n    (1, 1, 1),\n    (2, 1, 2),\n    (3, 1, 3),\n    (4, 2, 1),\n    (5, 2, 2),\n    (6, 2, 4)", null);
                // Seeds 24 filters with ids 1 to 24, and each sort value equals 25 minus the id.
                // Image, id 1, gets sort 24 and Misc, id 24, gets sort 1, so ordering by sort in
                // descending order reproduces the id order.
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (1, \"Image\", \"Image\", \".jpg,.jpeg,.png,.gif,.webp,.bmp,.tif,.tiff,.heic,.heif,.avif\", 24)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (2, \"Audio\", \"Audio\", \".mp3,.aac,.m4a,.flac,.wav,.ogg,.opus,.wma,.ape,.aiff\", 23)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (3, \"Video\", \"Video\", \".mp4,.mkv,.avi,.mov,.wmv,.flv,.webm,.m4v,.ts,.m2ts\", 22)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (4, \"Text\", \"Text\", \".txt,.md,.rtf,.doc,.docx,.xls,.xlsx,.ppt,.pptx,.csv,.odt\", 21)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (5, \"Executable\", \"Executable\", \".exe,.msi,.bat,.cmd,.sh,.apk,.ipa,.appimage,.deb,.rpm\", 20)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (6, \"Compressed\", \"Compressed\", \".zip,.rar,.7z,.tar,.gz,.bz2,.xz,.tgz,.cab\", 19)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (7, \"ImageRaw\", \"ImageRaw\", \".raw,.dng,.cr2,.cr3,.nef,.arw,.orf,.rw2,.raf,.pef\", 18)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (8, \"ImageVector\", \"ImageVector\", \".svg,.ai,.eps,.cdr,.wmf,.emf\", 17)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (9, \"Game\", \"Game\", \".nes,.sfc,.gba,.gb,.gbc,.nds,.cia,.nsp,.xci,.rom\", 16)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (10, \"Image3D\", \"Image3D\", \".obj,.fbx,.stl,.glb,.gltf,.blend,.dae,.3ds,.ply,.usd\", 15)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (11, \"Web\", \"Web\", \".html,.htm,.css,.js,.mjs,.ts,.tsx,.jsx,.vue,.svelte\", 14)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (12, \"PageLayout\", \"PageLayout\", \".pdf,.epub,.mobi,.azw3,.indd,.idml,.pub,.xps\", 13)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (13, \"CAD\", \"CAD\", \".dwg,.dxf,.step,.stp,.igs,.iges,.skp,.rvt\", 12)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (14, \"Database\", \"Database\", \".db,.sqlite,.sqlite3,.mdb,.accdb,.db3,.dbf,.sql\", 11)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (15, \"Plugin\", \"Plugin\", \".jar,.vsix,.xpi,.crx,.asar,.bundle,.plugin\", 10)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (16, \"Font\", \"Font\", \".ttf,.otf,.ttc,.woff,.woff2,.eot,.fon\", 9)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (17, \"System\", \"System\", \".dll,.sys,.drv,.so,.dylib,.ko,.efi,.cpl\", 8)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (18, \"Settings\", \"Settings\", \".ini,.cfg,.conf,.toml,.yaml,.yml,.properties,.plist,.reg\", 7)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (19, \"Encoded\", \"Encoded\", \".enc,.gpg,.pgp,.asc,.p12,.pfx,.pem,.cer,.crt,.key\", 6)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (20, \"GIS\", \"GIS\", \".gpx,.geojson,.kml,.kmz,.shp,.gml\", 5)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (21, \"Disk\", \"Disk\", \".iso,.img,.dmg,.vhd,.vhdx,.vmdk,.qcow2,.toast\", 4)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (22, \"Developer\", \"Developer\", \".kt,.kts,.java,.py,.go,.rs,.c,.cpp,.h,.hpp,.cs,.swift,.dart,.php,.rb,.xml,.gradle\", 3)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (23, \"Backup\", \"Backup\", \".bak,.backup,.bk,.bkp,.old,.wbk,.bkf,.tib,.orig\", 2)", null);
                sqlDriver.execute(null, "INSERT INTO FileFilter (id, name, type, extensions, sort)\nVALUES (24, \"Misc\", \"Misc\", \".log,.tmp,.dat,.part,.crdownload,.download,.torrent,.lock,.nfo,.sfv\", 1)", null);
                ObjectUtils.instance.getClass();
                return;
            // In mode 1 the host builds the schema through a SqlDatabaseAdapter wrapper, and this
            // class runs no SQL of its own.
            default:
                ((SchemaCallbackHost) this.data).create(new SqlDatabaseAdapter(sqLiteDatabase));
                return;
        }
    }

    /**
     * Builds the delegating instance in mode 1. The int is passed straight to the base
     * constructor, and the host becomes the data.
     */
    public DatabaseSchemaCallback(SchemaCallbackHost schemaCallbackHost, int i) {
        super(i);
        this.state = 1;
        this.data = schemaCallbackHost;
    }

    @Override // unnamed.StatefulCallbackBase
    public void onUpgrade(SqlDatabase sqLiteDatabase, int i, int i2) {
        switch (this.state) {
            // In mode 1, an upgrade calls migrate directly, and migrate's own default branch then
            // hands the work to the host's upgrade.
            case 1:
                migrate(sqLiteDatabase, i, i2);
                return;
            default:
                // In mode 0, the upgrade is left to StatefulCallbackBase.onUpgrade.
                super.onUpgrade(sqLiteDatabase, i, i2);
                return;
        }
    }

    @Override // unnamed.StatefulCallbackBase
    public void onOpen(SqlDatabase sqLiteDatabase) {
        switch (this.state) {
            case 1:
                SchemaCallbackHost schemaCallbackHost = (SchemaCallbackHost) this.data;
                // The host's open runs first, with the adapter, while host.database still holds
                // its earlier value. The raw database is stored on the host only after open
                // returns.
                schemaCallbackHost.open(new SqlDatabaseAdapter(sqLiteDatabase));
                schemaCallbackHost.database = sqLiteDatabase;
                return;
            // In mode 0, opening the database does nothing.
            default:
                return;
        }
    }

    /**
     * Takes the old version i and the new version i2. In mode 0 it applies the schema changes
     * between them itself, and in mode 1 the host applies them.
     */
    @Override // unnamed.StatefulCallbackBase
    public final void migrate(SqlDatabase sqLiteDatabase, int i, int i2) {
        int i3 = this.state;
        Object obj = this.data;
        switch (i3) {
            case 0:
                DatabaseDriver sqlDriver = new DatabaseDriver(sqLiteDatabase);
                // The two versions are copied into longs, and the version checks below compare
                // those copies.
                long j = i;
                long j2 = i2;
                // Copies no elements, so the migration array is always empty here
                SchemaMigration[] schemaMigrationArr = Arrays.copyOf((SchemaMigration[]) obj, 0);
                ArrayList arrayList = new ArrayList();
                if (schemaMigrationArr.length > 0) {
                    SchemaMigration schemaMigration = schemaMigrationArr[0];
                    throw null;
                }
                Iterator it = CollectionUtils.sortedWith(arrayList, new ElementComparatorTertiary(12)).iterator();
                if (it.hasNext()) {
                    throw PathJoiner.overflow(it);
                }
                // If the old version is the same as or later than the new one, nothing is run. For
                // example, i = 3 and i2 = 3 returns here straight away.
                if (j >= j2) {
                    ObjectUtils.instance.getClass();
                    return;
                }
                // The sync tables are added only when the move crosses from version 2 or below to
                // a version above 2. For example, 1 to 3 and 2 to 3 both run this block, while 3
                // to 4 skips it.
                if (j <= 2 && j2 > 2) {
                    // IF NOT EXISTS on every statement lets this block run safely over a database
                    // that already has some of these tables or indexes.
                    sqlDriver.execute(null, "CREATE TABLE IF NOT EXISTS SyncBaselineEntry (\n    taskId INTEGER NOT NULL,\n    relativePath TEXT NOT NULL,\n    fingerprint TEXT NOT NULL,\n    payload TEXT NOT NULL,\n    PRIMARY KEY (taskId, relativePath)\n)", null);
                    sqlDriver.execute(null, "CREATE TABLE IF NOT EXISTS SyncPendingDeletion (\n    taskId INTEGER NOT NULL,\n    participant TEXT NOT NULL,\n    relativePath TEXT NOT NULL,\n    fingerprint TEXT NOT NULL,\n    runId INTEGER NOT NULL,\n    payload TEXT NOT NULL,\n    PRIMARY KEY (taskId, participant, relativePath)\n)", null);
                    sqlDriver.execute(null, "CREATE TABLE IF NOT EXISTS SyncTaskLocalState (\n    taskId INTEGER NOT NULL PRIMARY KEY,\n    fingerprint TEXT NOT NULL,\n    confirmedFingerprint TEXT NOT NULL DEFAULT '',\n    baselineEstablished INTEGER NOT NULL DEFAULT 0,\n    pendingRunId INTEGER NOT NULL DEFAULT 0,\n    confirmationNotified INTEGER NOT NULL DEFAULT 0,\n    scheduleTimeZone TEXT NOT NULL DEFAULT '',\n    fixedTargetsJson TEXT NOT NULL DEFAULT '[]',\n    fixedSourceBinding TEXT NOT NULL DEFAULT ''\n)", null);
                    sqlDriver.execute(null, "CREATE TABLE IF NOT EXISTS SyncFileRecovery (\n    id TEXT NOT NULL PRIMARY KEY,\n    taskId INTEGER NOT NULL,\n    fingerprint TEXT NOT NULL,\n    groupId TEXT NOT NULL,\n    payload TEXT NOT NULL\n)", null);
                    // This index is created straight after SyncFileRecovery, and the two
                    // SyncRunDetail indexes come after their table, because an index needs its
                    // table to exist first.
                    sqlDriver.execute(null, "CREATE INDEX IF NOT EXISTS SyncFileRecoveryTaskGroup ON SyncFileRecovery(taskId, groupId)", null);
                    sqlDriver.execute(null, "CREATE TABLE IF NOT EXISTS SyncRunDetail (\n    taskId INTEGER NOT NULL,\n    ownerDeviceId TEXT NOT NULL,\n    runId INTEGER NOT NULL,\n    ordinal INTEGER NOT NULL,\n    kind TEXT NOT NULL,\n    success INTEGER NOT NULL,\n    payload TEXT NOT NULL,\n    PRIMARY KEY (taskId, ownerDeviceId, runId, ordinal)\n)", null);
                    sqlDriver.execute(null, "CREATE INDEX IF NOT EXISTS SyncRunDetailOrder ON SyncRunDetail(taskId, ownerDeviceId, runId, success, ordinal)", null);
                    sqlDriver.execute(null, "CREATE INDEX IF NOT EXISTS SyncRunDetailKindOrder ON SyncRunDetail(taskId, ownerDeviceId, runId, kind, success, ordinal)", null);
                }
                ObjectUtils.instance.getClass();
                ObjectUtils.instance.getClass();
                return;
            // In mode 1, the host receives the adapter and both versions unchanged and carries out
            // the whole upgrade.
            default:
                ((SchemaCallbackHost) obj).upgrade(new SqlDatabaseAdapter(sqLiteDatabase), i, i2);
                return;
        }
    }
}
