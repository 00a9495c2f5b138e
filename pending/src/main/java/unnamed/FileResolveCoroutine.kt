package unnamed

/**
 * variant 为 0 时解析路径对应的条目，否则列出该路径下的文件。
 */
suspend fun fileResolveCoroutine(variant: Int, r: ContentPath, s: String, es: FileListSource): Result<Any?> {
    return when (variant) {
        0 -> when (r) {
            is LocalPathRoot -> ContentAccess.resolve(s)
            is NetworkSource -> r.resolver.resolve(s)
            is VolumeSource -> if (r.kind == StorageKind.System) {
                val known = SystemEntries.find(s)
                if (known != null) {
                    return Result.success(known)
                }
                if (s == "/") {
                    Result.success(
                        FileEntry.create(FilePath.of("/"), null, null, null, null, null, EntryKind.Share, "system-share", null,
                            null, null, null, null, 129535)
                    )
                } else if (s.startsWith("content://")) {
                    ContentAccess.resolve(s)
                } else {
                    Result.failure(UnsupportedPathException(LocalizedStrings.unsupportedPath()))
                }
            } else {
                Result.failure(Exception(LocalizedStrings.unsupportedSource()))
            }
            is DeviceInfo -> (es.lookupEntry(r, s) as FileEntry?)?.let { Result.success(it) } ?: r.resolve(s)
            else -> Result.failure(Exception(LocalizedStrings.unsupportedSource()))
        }
        else -> when (r) {
            is LocalPathRoot -> Delay.listDirectory(s, TriState.Allowed)
            is NetworkSource -> EntryLister.list(r.lister, s, "file-list:" + SourceIds.idOf(r), 2)
            is VolumeSource -> if (r.kind == StorageKind.System) {
                if (s == "/") {
                    SafeCalls.capture(SystemRootLister(1, 4, null))
                } else if (s.startsWith("content://")) {
                    Delay.listDirectory(s, TriState.Allowed)
                } else {
                    Result.failure(UnsupportedPathException(LocalizedStrings.unsupportedPath()))
                }
            } else {
                // Non-system volumes list directly here, while the resolve branch above rejects
                // them as an unsupported source.
                r.listFiles(s)
            }
            is DeviceInfo -> {
                // A looked-up entry skips the resolve; if the resolve fails, getOrThrow throws out
                // of this function instead of returning a failed Result.
                val entry = es.lookupEntry(r, s) as FileEntry? ?: r.resolve(s).getOrThrow()
                DeviceInfo.listFiles(r, entry, "file-list:" + SourceIds.idOf(r), 2)
            }
            else -> Result.failure(UnsupportedSourceException())
        }
    }
}
