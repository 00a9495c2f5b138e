// Members of SeafileFileSystem for file versions and sharing (restore, history, share links,
// invitations) and the helpers only they use. The build's store interface (RemoteStorage) has no
// such operations and nothing in the tree calls them; kept out of the build.
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

internal class SeafileFileSystem {
    /**
     * Checks run before any write. They cover the caller's confirmation, validateRevision's
     * identity checks, and a match between the revision's historical path and the file's current
     * absolute path. findRevisionCursor then walks the history and throws if the revision is no
     * longer listed, and the library write permission is checked last. Only then is the revert
     * sent, and the file detail read afterwards decides whether the restore counts as done.
     */
    override suspend fun restoreVersion(version: VersionRef, confirmed: Boolean): Result<NetworkFileEntry> = try {
        require(confirmed) { "Confirm the selected version before restoring" }
        val revisionPath = validateRevision(version)
        // A revision recorded under an earlier name is refused. Example: with rootPath "/docs" and
        // item path "/a.txt" the current path is "/docs/a.txt", so a revision whose ref path is
        // "/docs/old.txt" fails here.
        require(revisionPath == toAbsolutePath(version.item.path)) { "This Seafile revision predates a rename; native restore to the selected path is unsupported" }
        // The returned path is discarded. The call matters only because it throws when paging the
        // history never meets this revision with the same file ID, path and, when known, size.
        findRevisionCursor(version)
        check(hasWritePermission()) { "Seafile account cannot restore versions" }
        // Reads the revision at its path and commit through the api2 revision endpoint. The
        // response is not used, so this request only has to complete without throwing before the
        // revert below is sent.
        sendRequest(
            jn5.b,
            buildUrl(
                arrayOf("api2", "repos", repoId, "file", "revision"),
                mapOf("p" to revisionPath, "commit_id" to version.revisionId)
            ),
            null
        )
        // The revert goes to the v2.1 file endpoint with the form operation=revert and the
        // selected commit ID.
        sendRequest(
            jn5.c,
            buildApiUrl("file", toAbsolutePath(version.item.path), true),
            mapOf("operation" to "revert", "commit_id" to version.revisionId)
        )
        // Re-reads the file's detail after the revert, so the outcome is judged from the server's
        // current state rather than from the revert reply.
        val detail = sendRequest(
            jn5.b,
            buildUrl(
                arrayOf("api2", "repos", repoId, "file", "detail"),
                mapOf("p" to toAbsolutePath(version.item.path))
            ),
            null
        ).asMetadataObject()
        val fileId = detail.getRequiredString("id")
        val item = version.item
        val expectedSize = version.size
        // The restored file must carry the revision's file ID, which is the rev_file_id that
        // listVersions stored in item.ref. When the version's size is known, the file's size must
        // also equal it; with a null size only the ID is compared.
        check(
            fileId == item.ref?.id && (expectedSize == null || detail.getLongValue("size") == expectedSize)
        ) { "Seafile restore result is uncertain" }
        // The name is the last path segment, or the whole path when it has no slash; a missing
        // size in the detail becomes -1.
        Result.success(
            NetworkFileEntry(
                item.path.substringAfterLast('/', item.path),
                item.path,
                false,
                detail.getLongValue("size") ?: -1L
            )
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of being reported as a failed
        // restore.
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Handles two request types: INVITATION grants a Seafile user access to a directory, and any
     * other type creates a public read-only link. In both branches the server's reply must confirm
     * exactly the grant that was asked for. Once a grant is known to exist, any later mismatch or
     * thrown error is handed to rollbackAndRethrow together with a request that deletes that
     * grant.
     */
    override suspend fun createShare(
        item: ItemPath,
        request: ShareRequest,
        confirmed: Boolean
    ): Result<ShareRef> {
        return try {
            require(confirmed) { "Confirm the selected file, recipient and permissions before sharing" }
            ensureWritable()
            // validate receives capabilities computed now for this item, which takes fresh probe
            // requests to the server.
            getCapabilities(item).getOrThrow().validate(request)
            val expiresAt = request.expiresAt
            require(expiresAt == null || expiresAt > m06.a.j().a()) { "Share expiration must be in the future" }
            if (request.type == ShareType.INVITATION) {
                require(expiresAt == null) { "Seafile directory invitation expiration is unsupported" }
                // Invitations need a recipient; a null one ends here with checkNotNull's
                // IllegalStateException, which the outer catch turns into Result.failure.
                val username = checkNotNull(request.recipient)
                // Listing the current user grants first lets a recipient who already has access be
                // refused without sending a new share.
                val existing = sendRequest(jn5.b, buildSharedItemsUrl(item), null) as? c56
                    ?: error("Invalid Seafile invitation list")
                for (entry in existing) {
                    val userInfo = entry.asMetadataObject()["user_info"]
                    check(userInfo?.asMetadataObject()?.getStringValue("name") != username) {
                        "Seafile selected recipient already has access"
                    }
                }
                // Any role other than "reader" is sent as "rw", and parseInvitation reads "rw"
                // back as "writer". A request role such as "editor" that got past validate would
                // therefore fail the role check below and be rolled back.
                val result = sendRequest(
                    jn5.d,
                    buildSharedItemsUrl(item),
                    mapOf(
                        "share_type" to "user",
                        "username" to username,
                        "permission" to if (request.role == "reader") "r" else "rw"
                    )
                ).asMetadataObject()
                // With no entry under success the share is not confirmed. An empty failed value
                // means the server neither granted nor refused, while a missing or non-empty
                // failed value is read as a rejection. Nothing is rolled back in either case
                // because no grant was confirmed.
                val granted = (result["success"] as? c56)?.firstOrNull()
                if (granted == null) {
                    val failed = result["failed"] as? c56
                    if (failed != null && failed.isEmpty()) {
                        error("Seafile invitation result is uncertain; no new grant identity was confirmed")
                    }
                    error("Seafile rejected the selected recipient")
                }
                val grantedUser = granted.asMetadataObject()["user_info"]
                check(grantedUser?.asMetadataObject()?.getStringValue("name") == username) {
                    "Seafile invitation result is uncertain; no selected new grant identity was confirmed"
                }
                // From here a grant for the recipient exists, so every check in this block sits
                // inside the try whose catch removes it again.
                try {
                    val failed = result["failed"] as? c56
                    // A success entry paired with a missing or non-empty failed value is still
                    // treated as a rejection, and the catch undoes the grant that was made.
                    check(failed != null && failed.isEmpty()) { "Seafile rejected the selected recipient" }
                    val share = parseInvitation(item, granted)
                    check(
                        share.role == request.role && share.recipient == username
                    ) { "Seafile returned different invitation permissions" }
                    aea.D(coroutineContext)
                    Result.success(share)
                } catch (e: Throwable) {
                    // The delete targets the shared-items URL with the username added, so it
                    // removes only this recipient's grant on the directory.
                    rollbackAndRethrow(e) { sendRequest(jn5.f, buildSharedItemsUrl(item, username), null) }
                }
            } else {
                // Links are only created read-only: editing and uploading off, downloading on.
                // parseLinkShare maps that combination back to "reader".
                require(request.role == "reader") { "Seafile public links support read-only sharing in this client" }
                val builder = g66(0)
                jqa.a0(builder, "repo_id", repoId)
                jqa.a0(builder, "path", toAbsolutePath(item.path))
                // Without an expiry the body has no expiration_time field.
                if (expiresAt != null) {
                    jqa.a0(builder, "expiration_time", dv2.B(expiresAt).toString())
                }
                val permissions = LinkedHashMap<String, n56>()
                permissions["can_edit"] = o56.a(false)
                permissions["can_upload"] = o56.a(false)
                permissions["can_download"] = o56.a(true)
                builder.c(f66(permissions), "permissions")
                val content = builder.b()
                // The nested JSON body goes through httpClient.requestWithDefaults, since
                // sendRequest only accepts a map of string fields.
                val created = httpClient.requestWithDefaults(
                    jn5.c,
                    buildUrl(arrayOf("api", "v2.1", "share-links"), emptyMap()),
                    content
                )
                val token = created.asMetadataObject().getStringValue("token")
                // The token is later put into the delete URL. It must therefore be present,
                // non-blank, at most 1024 characters, free of control characters and pass
                // containsUnsafeCharacters before the link is accepted or rolled back. A token
                // failing any of these skips both steps and ends at the error below.
                if (token != null && !token.isBlank() && token.length <= 1024 &&
                    token.none { it.isISOControl() } && !containsUnsafeCharacters(token)
                ) {
                    try {
                        val share = parseLinkShare(item, created)
                        val shareExpiresAt = share.expiresAt
                        // The returned link must have the requested role. When an expiry was
                        // requested, it must also report one no later than that time. Example:
                        // requesting expiry 2000 accepts 1500 or 2000 but not 2500 or none.
                        check(
                            share.role == request.role &&
                                (expiresAt == null || shareExpiresAt != null && shareExpiresAt <= expiresAt)
                        ) { "Seafile returned different link restrictions" }
                        aea.D(coroutineContext)
                        // This return leaves createShare, so the error after this block is reached
                        // only when the token checks fail.
                        return Result.success(share)
                    } catch (e: Throwable) {
                        rollbackAndRethrow(e) {
                            sendRequest(jn5.f, buildUrl(arrayOf("api", "v2.1", "share-links", token), emptyMap()), null)
                        }
                    }
                }
                error("Seafile link result is uncertain; no new grant identity was confirmed")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Refuses shares created under a different connection key. It then confirms on the server that
     * the share still belongs to the given item before deleting it, so a stale or mismatched
     * ShareRef fails instead of removing an unrelated grant.
     */
    override suspend fun revokeShare(share: ShareRef): Result<Unit> = try {
        val key = share.connectionKey
        val item = share.item
        val id = share.id
        require(!key.isBlank() && key == connectionKey()) { "Seafile operation belongs to another connection" }
        ensureWritable()
        if (share.type == ShareType.INVITATION) {
            val listed = sendRequest(jn5.b, buildSharedItemsUrl(item, null), null) as? c56
                ?: error("Invalid Seafile invitation list")
            // Every listed grant is parsed, so a single entry with an unsupported share type or
            // without user_info makes the whole revoke fail.
            val invitations = listed.c.map { parseInvitation(share.item, it) }
            check(
                invitations.any { it.id == share.id && it.recipient == share.recipient }
            ) { "Seafile invitation does not belong to the selected directory" }
            // The delete is keyed by recipient rather than by the share ID, which parseInvitation
            // builds as "user:" plus the username.
            sendRequest(jn5.f, buildSharedItemsUrl(share.item, share.recipient), null)
        } else {
            // The ID is a link token that goes into the URL path, so it gets the same checks
            // createShare applies to new tokens.
            require(
                !id.isBlank() && id.length <= 1024 && id.none { it.isISOControl() } && !containsUnsafeCharacters(id)
            ) { "Invalid Seafile share token" }
            val current = sendRequest(
                jn5.b,
                buildUrl(arrayOf("api", "v2.1", "share-links", id), emptyMap()),
                null
            )
            // parseLinkShare also throws when the link's library or path differs from the share's
            // item.
            check(parseLinkShare(item, current).id == share.id) { "Seafile share identity changed" }
            sendRequest(jn5.f, buildUrl(arrayOf("api", "v2.1", "share-links", share.id), emptyMap()), null)
        }
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Lists the public links and, for directories, the user invitations on an item, one page per
     * call. The cursor is a decimal page number. Example: null reads page 1, "3" reads page 3,
     * "abc" fails, and "0" or "10001" fail the range check.
     */
    override suspend fun hasSyncActivity(folderPath: ItemPath, cursor: String?): Result<ListingPage<ShareRef>> = try {
        ensureWritable()
        val page = cursor?.toIntOrNull(10)
            ?: if (cursor != null) throw IllegalStateException("Invalid Seafile sharing cursor") else 1
        require(page in 1..10000) { "Invalid Seafile sharing cursor" }
        val links = sendRequest(jn5.b, buildShareLinksUrl(folderPath, page), null) as? c56
            ?: error("Invalid Seafile share list")
        // buildShareLinksUrl asks for 100 links per page, so a longer reply is refused.
        check(links.c.size <= 100) { "Seafile share page exceeds its limit" }
        val all = links.map { parseLinkShare(folderPath, it) }.toMutableList()
        // Invitations are fetched only on page 1 and only for directories, so they appear once
        // however many link pages follow; a getEntry failure fails the whole page.
        if (page == 1 && getEntry(folderPath).getOrThrow().isDirectory) {
            val invitations = sendRequest(jn5.b, buildSharedItemsUrl(folderPath, null), null) as? c56
                ?: error("Invalid Seafile invitation list")
            all.addAll(invitations.map { parseInvitation(folderPath, it) })
        }
        // A page of exactly 100 links yields the next page number as cursor (page 2 gives "3"); a
        // shorter page ends the listing.
        Result.success(ListingPage(all, if (links.c.size == 100) (page + 1).toString() else null))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Refuses repository-token sessions with UNSUPPORTED. The version and sharing operations here
     * call it before sending any request.
     */
    fun ensureWritable() {
        if (usesRepoToken) {
            throw CapabilityUnavailableException(Availability.UNSUPPORTED)
        }
    }

    /**
     * Writing needs both the account's canWrite flag and "rw" as the library's permission.
     * Example: a library reported as "r" gives false even for a writable account. Each call sends
     * one request for the library.
     */
    suspend fun hasWritePermission(): Boolean {
        ensureWritable()
        val repo = sendRequest(jn5.b, buildUrl(arrayOf("api2", "repos", repoId), emptyMap()), null).asMetadataObject()
        return getAccount().canWrite && repo.getStringValue("permission") == "rw"
    }

    /**
     * Reads one page of at most 50 revisions of a file from the history endpoint. The continuation
     * it returns is a JSON object holding the file's path, the path to query next and the next
     * start commit. parseHistoryCursor validates that object, and buildHistoryUrl turns it into
     * the next request.
     */
    override suspend fun listVersions(item: ItemPath, cursor: String?): Result<ListingPage<VersionRef>> = try {
        ensureWritable()
        check(!getEntry(item).getOrThrow().isDirectory) { "Seafile directory versions are unsupported" }
        val response = sendRequest(jn5.b, buildHistoryUrl(item, cursor), null).asMetadataObject()
        val data = response["data"] as? c56 ?: error("Invalid Seafile history response")
        val nextValue = response["next_start_commit"] as? m66
        val next = if (nextValue != null) {
            // A c66 value gives no content; null, "false" or blank content means there is no
            // further page.
            val content = if (nextValue is c66) null else nextValue.a()
            if (content == null || content == "false" || content.isBlank()) null else content
        } else {
            null
        }
        val (path, commit) = parseHistoryCursor(item, cursor)
        if (next != null) {
            // The next commit must be 40 hex characters and must differ from the commit this page
            // started at, so a reply pointing back at the same start commit is refused.
            require(Regex("[0-9a-fA-F]{40}").matches(next) && next != commit) {
                "Invalid Seafile history cursor"
            }
        }
        val result = data.map { element ->
            val revision = element.asMetadataObject()
            val revisionId = revision.getRequiredString("commit_id")
            require(Regex("[0-9a-fA-F]{40}").matches(revisionId)) { "Invalid Seafile revision" }
            // Entries without a path fall back to the path this page was queried with.
            val revisionPath = revision.getStringValue("path") ?: path
            // Validates the path only; the ref stores revisionPath as received.
            normalizePath(revisionPath)
            require(rootPath.isEmpty() || revisionPath.startsWith("$rootPath/")) { "Seafile history leaves the configured root" }
            val fileId = revision.getRequiredString("rev_file_id")
            require(Regex("[0-9a-fA-F]{40}").matches(fileId)) { "Invalid Seafile revision file ID" }
            // The ref keeps the revision's own file ID and path, which validateRevision and
            // findRevisionCursor later compare. A negative size becomes null. A ctime that is
            // missing or that toLongOrZero does not turn into a positive number also becomes null.
            VersionRef(
                item.copy(ref = ItemRef(id = fileId, libraryId = repoId, path = revisionPath)),
                revisionId,
                revision.getLongValue("size")?.takeIf { it >= 0L },
                revision.getStringValue("ctime").toLongOrZero().takeIf { it > 0L },
                connectionKey()
            )
        }
        // The page may not exceed the requested limit of 50 and may not list a revision ID twice.
        check(result.size <= 50 && result.map { it.revisionId }.toSet().size == result.size) { "Invalid Seafile history page" }
        val continuation = if (next != null) {
            // When the last entry on this page records a rename, the next page follows the file
            // under its old path. Example: a last entry with rev_renamed_old_path "/docs/old.txt"
            // makes the next request query "/docs/old.txt" from the next commit.
            val renamed = data.lastOrNull()?.asMetadataObject()?.getStringValue("rev_renamed_old_path")
                ?.takeIf { !it.isBlank() }
            val previousPath = normalizePath(renamed ?: path)
            require(rootPath.isEmpty() || previousPath.startsWith("$rootPath/")) { "Seafile history leaves the configured root" }
            val state = LinkedHashMap<String, n56>()
            state["file"] = o56.c(item.path)
            state["path"] = o56.c(previousPath)
            state["commit"] = o56.c(next)
            f66(state).toString()
        } else {
            null
        }
        Result.success(ListingPage(result, continuation))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Builds per-operation availability for an item by probing the history, share-link and
     * shared-items endpoints with one read each, then combines the results with
     * hasWritePermission. Repository-token sessions get StorageCapabilities(15, null, null)
     * without any probe, and so do items whose getEntry fails with StorageAccessException. Other
     * getEntry failures are rethrown and end as Result.failure.
     */
    override suspend fun getCapabilities(item: ItemPath): Result<StorageCapabilities> {
        return try {
            if (usesRepoToken) {
                return Result.success(StorageCapabilities(15, null, null))
            }
            val entry = getEntry(item).getOrElse {
                if (it !is StorageAccessException) throw it
                return Result.success(StorageCapabilities(15, null, null))
            }
            val writable = hasWritePermission()
            // Versions are probed only for files and invitations only for directories; the other
            // kind is UNSUPPORTED without a request.
            val versions = if (entry.isDirectory) {
                Availability.UNSUPPORTED
            } else {
                probeAccess { sendRequest(jn5.b, buildHistoryUrl(item, null), null) }
            }
            val links = probeAccess { sendRequest(jn5.b, buildShareLinksUrl(item, 1), null) }
            val invitations = if (!entry.isDirectory) {
                Availability.UNSUPPORTED
            } else {
                probeAccess { sendRequest(jn5.b, buildSharedItemsUrl(item), null) }
            }
            // Write operations report denied when the account cannot write, and the probed
            // availability otherwise. Example: writable with links PERMISSION_DENIED gives
            // CREATE_LINK PERMISSION_DENIED. Not writable gives PERMISSION_DENIED for restore,
            // create link, invite and revoke whatever the probes returned.
            val denied = if (writable) Availability.AVAILABLE else Availability.PERMISSION_DENIED
            Result.success(
                StorageCapabilities(
                    2, mapOf(
                        FileOperation.RESUMABLE_UPLOAD to Availability.UNSUPPORTED,
                        FileOperation.LIST_VERSIONS to versions,
                        FileOperation.READ_VERSION to versions,
                        FileOperation.RESTORE_VERSION to if (!writable) denied else versions,
                        FileOperation.LIST_SHARES to links,
                        FileOperation.CREATE_LINK to if (writable) links else denied,
                        FileOperation.INVITE_USER to if (!writable) denied else invitations,
                        FileOperation.REVOKE_SHARE to if (!writable) denied else links
                    ), setOf("reader", "writer")
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * A blank rootPath, meaning the library root, is keyed as "/". ShareRef and VersionRef values
     * carry this key, and revokeShare and validateRevision refuse any whose key differs.
     */
    fun connectionKey(): String = buildConnectionKey(session, rootPath.ifBlank { "/" })

    /**
     * Walks the file's history page by page until an entry matches the version's revision ID, file
     * ID and historical path, and its size when the version has one. On a match it returns the
     * validated historical path. It throws when the history ends without a match, when a cursor
     * repeats, or after 10000 pages.
     */
    suspend fun findRevisionCursor(version: VersionRef): String {
        val revisionPath = validateRevision(version)
        var cursor: String? = null
        val visited = LinkedHashSet<String>()
        var page = 0
        val pageLimit = 10000
        while (true) {
            if (page >= pageLimit) error("Seafile history exceeds the page limit")
            val history = listVersions(version.item, cursor).getOrThrow()
            for (candidate in history.items) {
                if (candidate.revisionId == version.revisionId &&
                    candidate.item.ref?.id == version.item.ref?.id &&
                    candidate.item.ref?.path == revisionPath &&
                    (version.size == null || version.size == candidate.size)
                ) {
                    return revisionPath
                }
            }
            val next = history.nextCursor ?: error("Seafile revision is no longer in the selected file history")
            // A cursor seen before means the pages form a loop, which would otherwise repeat until
            // the page limit.
            if (!visited.add(next)) error("Seafile history cursor cycle")
            cursor = next
            page++
        }
    }

    /**
     * Turns a share-link object into a ShareRef only when it belongs to this library and to the
     * item's absolute path, comparing paths without trailing slashes. Example: "/docs/a/" matches
     * item "/a" under root "/docs".
     */
    fun parseLinkShare(
        item: ItemPath,
        element: n56
    ): ShareRef {
        val share = element.asMetadataObject()
        if (share.getRequiredString("repo_id") == repoId &&
            share.getRequiredString("path").trimEnd('/') == toAbsolutePath(item.path).trimEnd('/')
        ) {
            val permissions = share["permissions"] ?: error("Seafile did not confirm sharing permissions")
            val flags = permissions.asMetadataObject()
            // A missing flag, or one that is not an m66, counts as false.
            val canEdit = (flags["can_edit"] as? m66)?.let { o56.e(it) } ?: false
            val canUpload = (flags["can_upload"] as? m66)?.let { o56.e(it) } ?: false
            val canDownload = (flags["can_download"] as? m66)?.let { o56.e(it) } ?: false
            // Download-only maps to "reader", no rights at all to "preview", and any edit or
            // upload right to "editor".
            val role = if (!canEdit && !canUpload && canDownload) {
                "reader"
            } else if (!canEdit && !canUpload && !canDownload) {
                "preview"
            } else {
                "editor"
            }
            val expireDate = share.getStringValue("expire_date")?.takeIf { !it.isBlank() }
            // A present expire_date must convert to a positive number through toLongOrZero;
            // otherwise the link is refused rather than treated as never expiring.
            val expiration = if (expireDate != null) {
                checkNotNull(expireDate.toLongOrZero().takeIf { it > 0L }) { "Seafile returned an unknown share expiration" }
            } else {
                null
            }
            return ShareRef(
                item,
                share.getRequiredString("token"),
                ShareType.LINK,
                role,
                expiresAt = expiration,
                url = share.getRequiredString("link"),
                isPublic = true,
                connectionKey = connectionKey()
            )
        }
        throw IllegalArgumentException("Seafile share belongs to another library or file")
    }

    /**
     * Builds a ShareRef for a user grant whose ID is "user:" plus the username. Example: name "u1"
     * with permission "rw" gives ID "user:u1" and role "writer". An is_admin value of true
     * overrides the permission with "admin", and any permission other than "r" or "rw" is kept as
     * sent.
     */
    fun parseInvitation(item: ItemPath, element: n56): ShareRef {
        val share = element.asMetadataObject()
        require(share.getRequiredString("share_type") == "user") { "Unsupported Seafile sharing type" }
        val userInfo = share["user_info"] ?: error("Seafile invitation has no recipient")
        val username = userInfo.asMetadataObject().getRequiredString("name")
        val permission = if ((share["is_admin"] as? m66)?.let { o56.e(it) } == true) {
            "admin"
        } else {
            when (val level = share.getRequiredString("permission")) {
                "r" -> "reader"
                "rw" -> "writer"
                else -> level
            }
        }
        return ShareRef(
            item,
            "user:$username",
            ShareType.INVITATION,
            permission,
            username,
            connectionKey = connectionKey()
        )
    }

    /**
     * Checks that a VersionRef came from this connection and library, and returns its normalized
     * historical path. The connection key must be non-blank and equal connectionKey(), and the ref
     * must exist with this repoId. The revision and file IDs must each be 40 hex characters, and
     * the historical path must lie under rootPath. Repository-token sessions are refused through
     * ensureWritable.
     */
    fun validateRevision(version: VersionRef): String {
        val key = version.connectionKey
        require(!key.isBlank() && key == connectionKey()) { "Seafile operation belongs to another connection" }
        ensureWritable()
        val item = version.item
        // Only validates the current path; the result is not kept.
        normalizePath(item.path)
        val ref = checkNotNull(item.ref) { "Seafile version requires its library and historical identity" }
        require(
            ref.libraryId == repoId &&
                Regex("[0-9a-fA-F]{40}").matches(version.revisionId) &&
                Regex("[0-9a-fA-F]{40}").matches(ref.id)
        ) { "Seafile version belongs to another library" }
        val revisionPath = normalizePath(ref.path)
        require(rootPath.isEmpty() || revisionPath.startsWith("$rootPath/")) { "Seafile history leaves the configured root" }
        return revisionPath
    }

    /**
     * Runs one request and maps its HTTP outcome to an Availability: success is AVAILABLE, 401
     * AUTHORIZATION_REQUIRED, 403 PERMISSION_DENIED, and 404, 405 or 501 UNSUPPORTED. Any other
     * status, and any exception that is not a StorageHttpException, propagates to the caller.
     */
    suspend fun probeAccess(probe: Transformer): Availability = try {
        probe()
        Availability.AVAILABLE
    } catch (e: StorageHttpException) {
        when (e.statusCode) {
            401 -> Availability.AUTHORIZATION_REQUIRED
            403 -> Availability.PERMISSION_DENIED
            404, 405, 501 -> Availability.UNSUPPORTED
            else -> throw e
        }
    }
}
