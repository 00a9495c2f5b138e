/*
 * Renders a file browser over local storage, devices, shares and network connections, and reports
 * the chosen files and the current path to the caller. `FilePicker` first turns the `root` into a
 * `PathSource` whose `key` scopes most of the remembered state, so switching sources resets the
 * path, known items and selection. Effects load the root list and the current directory, then
 * re-emit the selection on each path change. Every reload goes through `loadDirectory`, whether it
 * comes from navigation, filter chips, the hidden-file toggle, sorting or retry. Row clicks go
 * through `toggleEntry` into `emitSelection`, and `selectRoot`, `joinPath` and `pathSegments` work
 * on the path strings.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import java.io.File

/**
 * 总入口 Composable：FilePicker
 *
 * 浏览 root 对应的数据源，维护当前路径、多选集合与列表状态，
 * 选择结果变化时通过 onSelectionChange 回传。
 */

val LocalFileProvider = staticCompositionLocalOf { FileProviders() }

@Composable
fun FilePicker(
    root: ContentPath = LocalContentPath(),
    initialPath: String,
    initialSelection: InitialSelection = InitialSelection(emptyList()),
    onSelectionChange: (List<FileSimpleInfo>) -> Unit,
    onPathChange: (String) -> Unit = {},
    pinnedKinds: KindFilter = KindFilter(),
    allowedKinds: KindFilter = KindFilter(),
    providers: FileProviders = LocalFileProvider.current,
    singleSelect: Boolean = false,
    selectableRule: SelectionRule = SelectionRule.Default,
    resultRule: SelectionRule = SelectionRule.Default,
    initialItem: FileSimpleInfo? = null,
) {
    // Coroutine scope for reloads started from click handlers, outside any `LaunchedEffect`.
    val scope = rememberCoroutineScope()
    val initialItems = initialSelection.items
    val pinned = pinnedKinds.kinds
    val allowed = allowedKinds.kinds
    // Wrapping the callbacks lets effects and click handlers call the latest lambda without the
    // effects restarting when the caller passes new ones.
    val onPathChangeState = rememberUpdatedState(onPathChange)
    val onSelectionChangeState = rememberUpdatedState(onSelectionChange)

    // 每个入口对应一个数据源：缓存键、根路径、根列表、目录列表与可选的条目展开
    val source = remember(root) {
        // A blank start path falls back to the platform separator, so on Unix an empty start
        // becomes `/`.
        var startPath = root.startPath()
        if (startPath.isBlank()) {
            startPath = File.separator
        }
        // Each branch builds a key from the source kind, its id and the start path; a different
        // key discards the remembered path, known items and selection below.
        when (root) {
            is LocalContentPath -> PathSource(
                "local:${root.id}:$startPath",
                startPath,
                { LocalFileSystem.rootPaths() },
                { path -> LocalFileSystem.list(path) },
                null
            )
            is DeviceContentPath -> {
                // Device roots and listings are bound as method references on the device object.
                val device = root.device
                PathSource(
                    "device:${root.id}:$startPath",
                    startPath,
                    device::getRootPaths,
                    device::getList,
                    null
                )
            }
            is SharedContentPath -> {
                val share = root.share
                // Shares are keyed by the share's hash code, or 0 when the share is null, and
                // always start at `/` whatever `startPath` says.
                PathSource(
                    "share:${root.id}:${share?.hashCode() ?: 0}",
                    "/",
                    { listShareRoots(share) },
                    { path -> listShareDirectory(share, root, path) },
                    null
                )
            }
            is NetworkContentPath -> PathSource(
                "network:${root.connectionId()}:$startPath",
                startPath,
                { root.getRootPaths() },
                root::getList,
                { item -> root.openItem(item) }
            )
            else -> PathSource(
                "${root.typeName()}:$startPath",
                startPath,
                { Result.success(emptyList()) },
                { Result.success(emptyList()) },
                null
            )
        }
    }
    val rootPath = source.rootPath
    val key = source.key

    // 已知条目（按路径），用于在不重新请求的情况下找到当前目录对应的条目
    val knownItems = remember(key) {
        val map = LinkedHashMap<String, FileSimpleInfo>()
        // A copy of the caller's initial item is stored under its path, so the first load at that
        // path can open it through `openItem`.
        if (initialItem != null) {
            map[initialItem.path] = initialItem.copy()
        }
        map
    }
    // Roots and the root prefix are not keyed by `key`, so they survive a source change until the
    // next root load replaces them.
    val roots = remember { mutableStateListOf<RootEntry>() }
    val rootPrefix = remember { mutableStateOf("") }
    // A blank `initialPath` starts browsing at the source's root path.
    val currentPath = remember(key) { mutableStateOf(if (initialPath.isBlank()) rootPath else initialPath) }
    // These holders are keyed on the current path, so each navigation starts from an empty list,
    // loading set to true and no errors; the first load at a new path therefore never counts as a
    // refresh.
    val files = remember(key, currentPath.value) { mutableStateOf<List<FileSimpleInfo>>(emptyList()) }
    val isLoading = remember(key, currentPath.value) { mutableStateOf(true) }
    val loadError = remember(key, currentPath.value) { mutableStateOf<Throwable?>(null) }
    val refreshError = remember(key, currentPath.value) { mutableStateOf<String?>(null) }
    // The selection is seeded from the initial items only when the key changes, not on every
    // recomposition.
    val selection = remember(key) {
        val list = mutableStateListOf<FileSimpleInfo>()
        list.addAll(initialItems)
        list
    }
    // The banner text is cleared on navigation and on any click that is not blocked.
    val message = remember { mutableStateOf<String?>(null) }

    // Only a successful root load replaces the list, and the prefix is then chosen with fallback
    // to the first root; a failure leaves the old roots.
    LaunchedEffect(root, rootPath) {
        source.loadRoots().onSuccess { entries ->
            roots.clear()
            roots.addAll(entries)
            selectRoot(roots, rootPrefix, currentPath.value, true)
        }
    }

    // 面包屑：去掉根前缀后的路径段；若仍以根前缀的路径段开头则再去掉
    val rootSegments = remember(rootPrefix.value, rootPath) { pathSegments(rootPrefix.value) }
    // If the path does not start with the prefix, `removePrefix` leaves it whole and the check
    // below strips the root's own segments instead.
    val relativePath = currentPath.value.removePrefix(rootPrefix.value)
    val relativeSegments = remember(relativePath, rootPath) { pathSegments(relativePath) }
    // Example: prefix `/storage/emulated/0` and path `/storage/emulated/0/DCIM/Camera` give
    // relative segments [DCIM, Camera], which do not start with [storage, emulated, 0], so the
    // breadcrumbs are [DCIM, Camera].
    val breadcrumbs = remember(rootSegments, relativeSegments) {
        if (relativeSegments.size >= rootSegments.size &&
            relativeSegments.take(rootSegments.size) == rootSegments
        ) {
            relativeSegments.drop(rootSegments.size)
        } else {
            relativeSegments
        }
    }
    // View options are not keyed by path or source, so they persist while navigating.
    val showHidden = remember { mutableStateOf(false) }
    val sortOrder = remember { mutableStateOf(SortOrder.NameAsc) }
    val kindFilters = remember { mutableStateOf<List<FileKind>>(emptyList()) }

    // On each path change: clear the banner, report the path, then load it.
    LaunchedEffect(currentPath.value) {
        message.value = null
        onPathChangeState.value(currentPath.value)
        loadDirectory(knownItems, root, source, files, loadError, refreshError, isLoading, currentPath)
    }

    // The selection is re-emitted on navigation because an empty selection reports the current
    // directory, which has just changed.
    LaunchedEffect(currentPath.value, allowed, resultRule) {
        emitSelection(knownItems, root, allowed, resultRule, onSelectionChangeState, currentPath, selection.toList())
    }

    Column(Modifier.fillMaxSize()) {
        // The breadcrumb row starts scrolled to the last crumb; the index is clamped to 0 when
        // there are none.
        val initialIndex = remember(breadcrumbs.size) { (breadcrumbs.size - 1).coerceAtLeast(0) }
        val breadcrumbState = rememberLazyListState(initialIndex)
        LazyRow(state = breadcrumbState) {
            breadcrumbItems(breadcrumbs, rootPrefix, rootPath, roots, currentPath, root, providers, source, showHidden)
        }

        val providerEntries = providers.entries
        val providerMap = remember(providerEntries) { indexProviders(providerEntries) }
        val visibleFiles = remember(
            files.value,
            showHidden.value,
            sortOrder.value,
            providerEntries,
            kindFilters.value,
            pinned
        ) {
            // Pinned kinds are merged with the user's chip filters, and duplicates are dropped
            // through a set before filtering and sorting.
            applyProviders(
                filterAndSort(
                    files.value,
                    showHidden.value,
                    (kindFilters.value + pinned).toSet().toList(),
                    sortOrder = sortOrder.value,
                    providers = providerEntries
                ),
                providerMap
            )
        }
        // A plain list copy serves as the remember key, so any change in the selection's contents
        // rebuilds the entries.
        val selectionSnapshot = selection.toList()
        val entries = remember(visibleFiles, selectionSnapshot, allowed, providerEntries, selectableRule, resultRule) {
            buildEntries(visibleFiles, selectionSnapshot, allowed, providerEntries, selectableRule, resultRule)
        }
        val entryFiles = remember(entries) { entries.map { it.file } }
        val filterChips = remember(entryFiles, providerEntries, kindFilters.value, showHidden.value) {
            filterChipsFor(entryFiles, providerEntries, kindFilters.value, showHidden.value)
        }

        Row(Modifier) {
            // Toggling a chip adds or removes its kind and then reloads the directory.
            FilterChipRow(
                filterChips,
                { kind, enabled ->
                    kindFilters.value = if (enabled) kindFilters.value + kind else kindFilters.value - kind
                    scope.launch {
                        loadDirectory(knownItems, root, source, files, loadError, refreshError, isLoading, currentPath)
                    }
                },
                Modifier.weight(1f)
            )
            Row(Modifier.padding(start = 16.dp, end = 12.dp)) {
                // Flipping hidden-file visibility also triggers a reload.
                IconButton(onClick = {
                    showHidden.value = !showHidden.value
                    scope.launch {
                        loadDirectory(knownItems, root, source, files, loadError, refreshError, isLoading, currentPath)
                    }
                }) {
                    Icon(
                        if (showHidden.value) Icons.Default.Visibility else Icons.Default.VisibilityOff,
                        contentDescription = null
                    )
                }
                // Choosing a sort order stores it and reloads.
                SortMenu(sortOrder.value, { order ->
                    sortOrder.value = order
                    scope.launch {
                        loadDirectory(knownItems, root, source, files, loadError, refreshError, isLoading, currentPath)
                    }
                })
            }
        }

        // Whenever the breadcrumb depth changes, the row animates to the deepest crumb.
        LaunchedEffect(breadcrumbs.size) {
            if (breadcrumbs.isNotEmpty()) {
                breadcrumbState.animateScrollToItem(breadcrumbs.size - 1)
            }
        }

        // When rules, allowed kinds or providers change, items that are no longer selectable leave
        // the selection before it is re-emitted.
        LaunchedEffect(selectableRule, resultRule, allowed, providerEntries) {
            selection.retainAll { file -> isSelectable(file, allowed, providerEntries, selectableRule) }
            emitSelection(knownItems, root, allowed, resultRule, onSelectionChangeState, currentPath, selection.toList())
        }

        // 选择被拒绝时的提示条
        val bannerText = message.value
        // The warning banner shows only while `message` holds text, which `toggleEntry` sets for
        // blocked entries.
        if (bannerText != null) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.errorContainer, MaterialTheme.shapes.small)
                    .semantics { }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Default.Warning,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onErrorContainer
                )
                Text(
                    bannerText,
                    color = MaterialTheme.colorScheme.onErrorContainer,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        val isEmpty = entries.isEmpty()
        // One reload lambda serves all three action slots of the list pane.
        val retry: () -> Unit = {
            scope.launch {
                loadDirectory(knownItems, root, source, files, loadError, refreshError, isLoading, currentPath)
            }
        }
        // The full-pane spinner appears only when nothing is listed; with rows visible, the status
        // reads refreshing instead.
        val showLoading = isLoading.value && isEmpty
        // 只有列表为空时才把加载错误显示为占位内容
        val error = loadError.value?.let { if (isEmpty) errorInfoOf(it) else null }
        // The hint is read from any `FileAccessException`, even when the error itself is not shown
        // because rows are visible.
        val hint = (loadError.value as? FileAccessException)?.hint
        // Status order: refreshing with content, then a refresh failure message, otherwise idle.
        FileListPane(
            listPlaceholder(showLoading, error, isEmpty, hint),
            Modifier.fillMaxWidth().weight(1f),
            if (isLoading.value && !isEmpty) RefreshingStatus
            else refreshError.value?.let { RefreshFailedStatus(it) } ?: IdleStatus,
            retry,
            retry,
            retry
        ) {
            // Each row click is passed, with the state holders above, to `toggleEntry`.
            FileEntryList(entries, root, resultRule) { entry ->
                toggleEntry(
                    singleSelect,
                    selection,
                    message,
                    knownItems,
                    root,
                    allowed,
                    resultRule,
                    onSelectionChangeState,
                    currentPath,
                    entry
                )
            }
        }
    }
}

// 把当前选择回传；选择为空且规则允许选目录时，回传当前目录本身
fun emitSelection(
    knownItems: Map<String, FileSimpleInfo>,
    root: ContentPath,
    allowedKinds: List<FileKind>,
    rule: SelectionRule,
    onSelectionChange: State<(List<FileSimpleInfo>) -> Unit>,
    currentPath: State<String>,
    selection: List<FileSimpleInfo>,
) {
    // The callback and path are read at call time through `State`, so a lambda that has been kept
    // around still sees current values.
    val callback = onSelectionChange.value
    val path = currentPath.value
    // The current directory's item is looked up first among known items, then in a network root's
    // cache.
    val item = knownItems[currentPath.value]
        ?: (root as? NetworkContentPath)?.findCachedItem(currentPath.value)?.getOrNull()
    val result: List<FileSimpleInfo>
    if (selection.isNotEmpty()) {
        result = selection
    } else {
        // The directory stands in for an empty selection unless it is excluded: targets that omit
        // Directory exclude it, and so do non-empty allowed kinds without Folder. Targets [File]
        // exclude it; empty targets with allowed [Image] exclude it; empty targets with no allowed
        // kinds report it.
        val targets = rule.targets
        val folderExcluded = if (targets.isEmpty() || targets.contains(SelectionTarget.Directory)) {
            if (allowedKinds.isEmpty()) false else !allowedKinds.contains(FileKind.Folder)
        } else {
            true
        }
        result = if (!folderExcluded && !path.isBlank()) {
            // Without a matching known item, an entry is synthesised from the last non-blank
            // segment: `/sdcard/Download/` is named `Download`, and `/` has no segment and keeps
            // `/` as its name.
            val directory = item?.takeIf { it.path == path } ?: run {
                val lastSegment = path.split('/', '\\')
                    .map { it.trim() }
                    .lastOrNull { it.isNotEmpty() } ?: ""
                val name = if (lastSegment.isBlank()) path else lastSegment
                FileSimpleInfo.create(FileKey(path), name)
            }
            listOf(directory)
        } else {
            emptyList()
        }
    }
    callback(result)
}

// 点击列表条目：被拒绝时显示原因，否则切换选中状态并回传
fun toggleEntry(
    singleSelect: Boolean,
    selection: SnapshotStateList<FileSimpleInfo>,
    message: MutableState<String?>,
    knownItems: Map<String, FileSimpleInfo>,
    root: ContentPath,
    allowedKinds: List<FileKind>,
    rule: SelectionRule,
    onSelectionChange: State<(List<FileSimpleInfo>) -> Unit>,
    currentPath: State<String>,
    entry: SelectableEntry,
) {
    // A blocked entry shows its reason and returns, leaving the selection unchanged and emitting
    // nothing.
    val blockReason = entry.blockReason
    val file = entry.file
    val selected = entry.selected
    if (blockReason != null) {
        message.value = blockMessage(blockReason)
        return
    }
    // In single-select mode the list is cleared first, so clicking the selected entry leaves
    // nothing selected.
    if (singleSelect) {
        selection.clear()
        if (!selected) {
            selection.add(file)
        }
    } else if (selected) {
        // Removal matches by path, so every copy with that path goes.
        selection.removeAll { it.path == entry.file.path }
    } else {
        selection.add(file)
    }
    message.value = null
    emitSelection(knownItems, root, allowedKinds, rule, onSelectionChange, currentPath, selection.toList())
}

// 加载当前目录；已有内容时失败只记录提示，否则记录错误并清空列表
suspend fun loadDirectory(
    knownItems: Map<String, FileSimpleInfo>,
    root: ContentPath,
    source: PathSource,
    files: MutableState<List<FileSimpleInfo>>,
    loadError: MutableState<Throwable?>,
    refreshError: MutableState<String?>,
    isLoading: MutableState<Boolean>,
    currentPath: State<String>,
) {
    // Whether content existed is captured before the state changes, and it decides below between a
    // refresh message and a full error.
    val hadContent = files.value.isNotEmpty()
    loadError.value = null
    refreshError.value = null
    isLoading.value = true
    val item = knownItems[currentPath.value]
        ?: (root as? NetworkContentPath)?.findCachedItem(currentPath.value)?.getOrNull()
    val openItem = source.openItem
    // A known item is opened through `openItem` when the source has one (only network sources do);
    // otherwise the path is listed.
    val result = if (item == null || openItem == null) {
        source.listDirectory(currentPath.value)
    } else {
        openItem(item)
    }
    result.onSuccess {
        files.value = it
        isLoading.value = false
    }
    val e = result.exceptionOrNull()
    if (e != null) {
        isLoading.value = false
        if (hadContent) {
            // A blank or missing exception message falls back to the generic load-failed string,
            // and the existing rows stay on screen.
            refreshError.value = e.message?.takeIf { !it.isBlank() } ?: AppStrings.loadFailed()
        } else {
            // With nothing listed, the error itself is kept for the placeholder and the list is
            // reset to empty.
            loadError.value = e
            files.value = emptyList()
        }
    }
}

// 找出包含 path 的最长根路径作为根前缀；找不到时可退回第一个根
fun selectRoot(
    roots: SnapshotStateList<RootEntry>,
    rootPrefix: MutableState<String>,
    path: String,
    fallbackToFirst: Boolean,
) {
    // Longest roots are tried first so nested roots win. With roots `/` and `/storage`, the path
    // `/storage/x` matches `/storage` through the `/storage/` prefix test. Matching is
    // case-sensitive.
    val match = roots.sortedByDescending { it.path.length }.firstOrNull { entry ->
        val rootPath = entry.path
        if (path == rootPath) {
            true
        } else if (rootPath.endsWith('/') || rootPath.endsWith('\\')) {
            path.startsWith(rootPath, false)
        } else {
            path.startsWith("$rootPath/", false) || path.startsWith("$rootPath\\", false)
        }
    }
    if (match != null) {
        rootPrefix.value = match.path
        return
    }
    // With no match, the first root becomes the prefix only when fallback is requested and roots
    // exist.
    if (fallbackToFirst && roots.isNotEmpty()) {
        rootPrefix.value = roots.first().path
    }
}

// 以 separator 把 base 与路径段拼接；没有路径段时返回去掉末尾分隔符的 base
fun joinPath(base: String, separator: String, segments: List<String>): String {
    // Example: base `/a`, separator `/` and segments [b, c] give `/a/` plus `b/c`, that is
    // `/a/b/c`; a blank base with no segments returns `/`.
    var prefix = base
    if (prefix.isBlank()) {
        prefix = separator
    } else if (!prefix.endsWith(separator, false)) {
        prefix += separator
    }
    if (segments.isEmpty()) {
        val trimmed = prefix.removeSuffix(separator)
        if (trimmed.isBlank()) {
            return separator
        }
        return trimmed
    }
    return prefix + segments.joinToString(separator)
}

// 拆分路径并去掉空白段
fun pathSegments(path: String): ArrayList<String> {
    // Both separators split the path and segments are trimmed, so `C:\Users/ x /` yields [C:,
    // Users, x].
    val trimmed = path.split('/', '\\').map { it.trim() }
    val segments = ArrayList<String>()
    for (segment in trimmed) {
        if (segment.length > 0) {
            segments.add(segment)
        }
    }
    return segments
}
