/*
 * Builds a settings screen that lists the storage directories the app can reach, each with a
 * localized title and summary. On the first composition, render gathers these into one list kept
 * in a composition slot, in this order: the app's internal files, cache and no-backup directories;
 * its primary external files and cache directories; any external files directories on other
 * volumes; the shared storage root; the public Downloads folder; and the entries from
 * StateHelpers.listStorageVolumes. It then remembers a coroutine scope, resolves a
 * StorageRepository from the current ModelOwner, obtains a message host and creates a boolean flag
 * that starts false. All of these go into DirectoriesContent, which ScaffoldLayout draws under a
 * navigator-driven top bar next to the message host.
 */
package com.teldalor.ui.screen.settings;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import unnamed.AppContext;
import unnamed.AppNavigator;
import unnamed.AppScreen;
import unnamed.ComposableLambdas;
import unnamed.ComposeLambda4;
import unnamed.DirectoriesContent;
import unnamed.StorageRepository;
import unnamed.DirectoryEntries;
import unnamed.Effects;
import unnamed.EmptyContextHolder;
import unnamed.EmptyListHolder;
import unnamed.IndexChecks;
import unnamed.Locales;
import unnamed.MessageHostLambda;
import unnamed.MessageHostState;
import unnamed.MessageHosts;
import unnamed.ModelOwner;
import unnamed.ProviderHelpers;
import unnamed.MutableStates;
import unnamed.MutableValue;
import unnamed.NavigatorLambda;
import unnamed.NavigatorLocal;
import unnamed.OwnerLocal;
import unnamed.ContentLambda7;
import unnamed.RestartScope;
import unnamed.ResultFailure;
import unnamed.ScaffoldLayout;
import unnamed.SlotMarkers;
import unnamed.StateHelpers;
import unnamed.StorageVolumeInfo;
import unnamed.StringTable;
import unnamed.StringTemplate;
import unnamed.Templates;
import unnamed.Translations;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;

/**
 * The class has no fields, so everything it remembers between compositions lives in the composer's
 * slots, read back in the same order on each run through nextSlot.
 */
public final class DirectoriesSettingsScreen implements AppScreen {

    /**
     * Bit 0 of the changed flags goes to shouldRun; when it says not to run, the previous output is kept
     * through skipGroup. The restart lambda re-renders with the same flags.
     */
    @Override
    public final void render(int changed, UiComposer composer) {
        // render works only with UiComposerImpl; any other UiComposer makes this cast throw
        // ClassCastException.
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // The fixed key marks this restart group, which finishRestartGroup closes at the end on
        // both the run path and the skip path.
        composerImpl.beginRestartGroup(-604238391);
        if (composerImpl.shouldRun(changed & 1, (changed & 1) != 0)) {
            AppNavigator navigator = NavigatorLocal.current(NavigatorLocal.lazyInstance, composerImpl);
            // The slot order set from here must stay the same on every composition: directory
            // list, scope, repository, message host, flag. Each nextSlot call reads the next
            // position, so inserting or reordering a slot read would hand a value to the wrong
            // variable.
            Object rememberedObject = composerImpl.nextSlot();
            Object empty = SlotMarkers.EMPTY;
            // The directory list is built once and kept in the composition slot.
            if (rememberedObject == empty) {
                // The application context is used only for the app-specific directory getters
                // below.
                Context context = AppContext.get();
                ArrayList directories = new ArrayList();
                // One set of paths serves the whole build and is handed to every addUnique call,
                // so each call gets the paths offered before it.
                LinkedHashSet seenPaths = new LinkedHashSet();

                Map tables = Translations.entries;
                // Every localized string below follows one pattern. Look up the StringTable for
                // the current locale tag, take the plain field when its variant is 0 and the Alt
                // field for any other variant, and fall back to the plain field when no table
                // exists or the chosen field is null. For example, a tag missing from
                // Translations.entries leaves title null, so filesDirTitle is used.
                StringTable table = (StringTable) tables.get(Locales.currentTag());
                String title = null;
                if (table != null) {
                    switch (table.variant) {
                        case 0:
                            title = StringTable.filesDirTitle;
                            break;
                        default:
                            title = StringTable.filesDirTitleAlt;
                            break;
                    }
                }
                if (title == null) {
                    title = StringTable.filesDirTitle;
                }
                // The table is fetched again for each string, so the title and the summary each
                // come from whatever table the current tag maps to at that moment.
                table = (StringTable) tables.get(Locales.currentTag());
                String summary = null;
                if (table != null) {
                    switch (table.variant) {
                        case 0:
                            summary = StringTable.filesDirSummary;
                            break;
                        default:
                            summary = StringTable.filesDirSummaryAlt;
                            break;
                    }
                }
                if (summary == null) {
                    summary = StringTable.filesDirSummary;
                }

                // The internal files directory is offered first, so it is the first path the set
                // sees.
                DirectoryEntries.addUnique(seenPaths, directories, title, summary, context.getFilesDir().getAbsolutePath());

                table = (StringTable) tables.get(Locales.currentTag());
                title = null;
                if (table != null) {
                    switch (table.variant) {
                        case 0:
                            title = StringTable.cacheDirTitle;
                            break;
                        default:
                            title = StringTable.cacheDirTitleAlt;
                            break;
                    }
                }
                if (title == null) {
                    title = StringTable.cacheDirTitle;
                }
                table = (StringTable) tables.get(Locales.currentTag());
                summary = null;
                if (table != null) {
                    switch (table.variant) {
                        case 0:
                            summary = StringTable.cacheDirSummary;
                            break;
                        default:
                            summary = StringTable.cacheDirSummaryAlt;
                            break;
                    }
                }
                if (summary == null) {
                    summary = StringTable.cacheDirSummary;
                }

                // Same pattern with the cache directory strings, offered second.
                DirectoryEntries.addUnique(seenPaths, directories, title, summary, context.getCacheDir().getAbsolutePath());

                table = (StringTable) tables.get(Locales.currentTag());
                title = null;
                if (table != null) {
                    switch (table.variant) {
                        case 0:
                            title = StringTable.noBackupDirTitle;
                            break;
                        default:
                            title = StringTable.noBackupDirTitleAlt;
                            break;
                    }
                }
                if (title == null) {
                    title = StringTable.noBackupDirTitle;
                }
                table = (StringTable) tables.get(Locales.currentTag());
                summary = null;
                if (table != null) {
                    switch (table.variant) {
                        case 0:
                            summary = StringTable.noBackupDirSummary;
                            break;
                        default:
                            summary = StringTable.noBackupDirSummaryAlt;
                            break;
                    }
                }
                if (summary == null) {
                    summary = StringTable.noBackupDirSummary;
                }

                // The no-backup directory is the third and last internal entry.
                DirectoryEntries.addUnique(seenPaths, directories, title, summary, context.getNoBackupFilesDir().getAbsolutePath());

                table = (StringTable) tables.get(Locales.currentTag());
                title = null;
                if (table != null) {
                    switch (table.variant) {
                        case 0:
                            title = StringTable.externalFilesDirTitle;
                            break;
                        default:
                            title = StringTable.externalFilesDirTitleAlt;
                            break;
                    }
                }
                if (title == null) {
                    title = StringTable.externalFilesDirTitle;
                }
                table = (StringTable) tables.get(Locales.currentTag());
                summary = null;
                if (table != null) {
                    switch (table.variant) {
                        case 0:
                            summary = StringTable.externalFilesDirSummary;
                            break;
                        default:
                            summary = StringTable.externalFilesDirSummaryAlt;
                            break;
                    }
                }
                if (summary == null) {
                    summary = StringTable.externalFilesDirSummary;
                }
                // Android returns null here when shared storage is not available.
                File externalFilesDir = context.getExternalFilesDir(null);

                // When the primary external files directory is missing, addUnique receives null
                // instead of a path.
                DirectoryEntries.addUnique(seenPaths, directories, title, summary, externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null);

                table = (StringTable) tables.get(Locales.currentTag());
                title = null;
                if (table != null) {
                    switch (table.variant) {
                        case 0:
                            title = StringTable.externalCacheDirTitle;
                            break;
                        default:
                            title = StringTable.externalCacheDirTitleAlt;
                            break;
                    }
                }
                if (title == null) {
                    title = StringTable.externalCacheDirTitle;
                }
                table = (StringTable) tables.get(Locales.currentTag());
                summary = null;
                if (table != null) {
                    switch (table.variant) {
                        case 0:
                            summary = StringTable.externalCacheDirSummary;
                            break;
                        default:
                            summary = StringTable.externalCacheDirSummaryAlt;
                            break;
                    }
                }
                if (summary == null) {
                    summary = StringTable.externalCacheDirSummary;
                }

                // This can also be null when shared storage is unavailable, and is passed on the
                // same way.
                File externalCacheDir = context.getExternalCacheDir();

                DirectoryEntries.addUnique(seenPaths, directories, title, summary, externalCacheDir != null ? externalCacheDir.getAbsolutePath() : null);

                // The array holds one entry per volume, with null for a volume that is not
                // available; those nulls are dropped in the loop below.
                File[] externalFilesDirs = context.getExternalFilesDirs(null);
                ArrayList volumePaths = new ArrayList();
                for (File dir : externalFilesDirs) {
                    String path = dir != null ? dir.getAbsolutePath() : null;
                    if (path != null) {
                        volumePaths.add(path);
                    }
                }
                // Removes the primary external files directory, already offered above, leaving
                // only the directories on other volumes.
                ArrayList secondaryPaths = new ArrayList();
                for (Object item : volumePaths) {
                    String volumePath = (String) item;
                    // The primary directory is fetched again for every candidate. If it is null,
                    // equals compares against null, so every non-null path is kept.
                    File primaryDir = context.getExternalFilesDir(null);
                    if (!volumePath.equals(primaryDir != null ? primaryDir.getAbsolutePath() : null)) {
                        secondaryPaths.add(item);
                    }
                }
                // position starts at -1 and is raised before each use, giving 0 for the first
                // secondary path. The negative check fires only if the count wraps past
                // Integer.MAX_VALUE.
                int position = -1;
                for (Object item : secondaryPaths) {
                    position = position + 1;
                    if (position < 0) {
                        IndexChecks.throwIndexOverflow();
                        throw null;
                    } else {
                        String volumePath = (String) item;

                        Map volumeTables = Translations.entries;
                        StringTable volumeTable = (StringTable) volumeTables.get(Locales.currentTag());
                        StringTemplate template = null;
                        if (volumeTable != null) {
                            switch (volumeTable.variant) {
                                case 0:
                                    template = StringTable.secondaryStorageTitle;
                                    break;
                                default:
                                    template = StringTable.secondaryStorageTitleAlt;
                                    break;
                            }
                        }
                        if (template == null) {
                            template = StringTable.secondaryStorageTitle;
                        }
                        // Secondary volumes are numbered starting at 2.
                        String number = String.valueOf(position + 2);

                        // Fills the template's pattern with the number. Example: external files
                        // directories [A, B, C] with primary A give secondary paths [B, C]. B gets
                        // position 0 and number "2"; C gets position 1 and number "3".
                        String volumeTitle = Templates.format(new String[]{number}, template.pattern);

                        volumeTable = (StringTable) volumeTables.get(Locales.currentTag());
                        String volumeSummary = null;
                        if (volumeTable != null) {
                            switch (volumeTable.variant) {
                                case 0:
                                    volumeSummary = StringTable.secondaryStorageSummary;
                                    break;
                                default:
                                    volumeSummary = StringTable.secondaryStorageSummaryAlt;
                                    break;
                            }
                        }
                        if (volumeSummary == null) {
                            volumeSummary = StringTable.secondaryStorageSummary;
                        }

                        DirectoryEntries.addUnique(seenPaths, directories,
                                volumeTitle,
                                volumeSummary,
                                volumePath);
                    }
                }

                // The shared storage root and the Downloads entries come after all the
                // app-specific ones.
                Map storageTables = Translations.entries;

                table = (StringTable) storageTables.get(Locales.currentTag());
                title = null;
                if (table != null) {
                    switch (table.variant) {
                        case 0:
                            title = StringTable.externalStorageTitle;
                            break;
                        default:
                            title = StringTable.externalStorageTitleAlt;
                            break;
                    }
                }
                if (title == null) {
                    title = StringTable.externalStorageTitle;
                }

                table = (StringTable) storageTables.get(Locales.currentTag());
                summary = null;
                if (table != null) {
                    switch (table.variant) {
                        case 0:
                            summary = StringTable.externalStorageSummary;
                            break;
                        default:
                            summary = StringTable.externalStorageSummaryAlt;
                            break;
                    }
                }
                if (summary == null) {
                    summary = StringTable.externalStorageSummary;
                }

                // The shared storage root as reported by Environment.
                DirectoryEntries.addUnique(seenPaths, directories, title, summary, Environment.getExternalStorageDirectory().getAbsolutePath());

                table = (StringTable) storageTables.get(Locales.currentTag());
                String downloadsTitle;
                // The Downloads title comes from a table method rather than the variant switch. A
                // missing table or a null result falls back to downloadsTitleDefault.
                if (table == null || (downloadsTitle = table.downloadsTitle()) == null) {
                    downloadsTitle = StringTable.downloadsTitleDefault;
                }

                table = (StringTable) storageTables.get(Locales.currentTag());
                summary = null;
                if (table != null) {
                    switch (table.variant) {
                        case 0:
                            summary = StringTable.downloadsSummary;
                            break;
                        default:
                            summary = StringTable.downloadsSummaryAlt;
                            break;
                    }
                }
                if (summary == null) {
                    summary = StringTable.downloadsSummary;
                }
                DirectoryEntries.addUnique(seenPaths, directories,
                        downloadsTitle,
                        summary,
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());

                // The call returns either a list of StorageVolumeInfo or a ResultFailure.
                Object volumesResult = StateHelpers.listStorageVolumes();

                // A failure becomes null and then the empty list, so a failed volume query adds no
                // entries instead of throwing.
                Iterable iterable = (List) (volumesResult instanceof ResultFailure ? null : volumesResult);
                if (iterable == null) iterable = EmptyListHolder.INSTANCE;

                // Every volume gets the same title and summary; only volume.path tells them apart.
                for (Object item : iterable) {
                    StorageVolumeInfo volume = (StorageVolumeInfo) item;
                    Map volumeTables = Translations.entries;

                    table = (StringTable) volumeTables.get(Locales.currentTag());
                    title = null;
                    if (table != null) {
                        switch (table.variant) {
                            case 0:
                                title = StringTable.storageVolumeTitle;
                                break;
                            default:
                                title = StringTable.storageVolumeTitleAlt;
                                break;
                        }
                    }
                    if (title == null) {
                        title = StringTable.storageVolumeTitle;
                    }

                    table = (StringTable) volumeTables.get(Locales.currentTag());
                    summary = null;
                    if (table != null) {
                        switch (table.variant) {
                            case 0:
                                summary = StringTable.storageVolumeSummary;
                                break;
                            default:
                                summary = StringTable.storageVolumeSummaryAlt;
                                break;
                        }
                    }
                    if (summary == null) {
                        summary = StringTable.storageVolumeSummary;
                    }
                    DirectoryEntries.addUnique(seenPaths, directories, title, summary, volume.path);

                }

                // The list is stored once. Its strings were resolved during the build, so the
                // entries keep the locale that was current at first composition for as long as
                // this slot holds them.
                composerImpl.updateSlot(directories);
                rememberedObject = directories;
            }

            List directoryList = (List) rememberedObject;
            // The coroutine scope is remembered for this composition position and passed to
            // DirectoriesContent.
            Object orCreate = composerImpl.nextSlot();
            if (orCreate == empty) {
                orCreate = Effects.rememberScope(EmptyContextHolder.INSTANCE, composerImpl);
                composerImpl.updateSlot(orCreate);
            }

            CoroutineScope taskScope = (CoroutineScope) orCreate;

            ModelOwner scopecopy = OwnerLocal.current(composerImpl);

            // Bitwise | makes both hasChanged calls run whatever the first one returns.
            boolean boolbool = composerImpl.hasChanged(null) | composerImpl.hasChanged(scopecopy);

            Object orConstruct = composerImpl.nextSlot();

            if (boolbool || orConstruct == empty) {
                // The repository is resolved again whenever the owner has changed or the slot is
                // still empty.
                orConstruct = ProviderHelpers.resolve(StorageRepository.class, scopecopy, null, null, composerImpl);
            }

            StorageRepository directoriesModel = (StorageRepository) orConstruct;

            Object resources = composerImpl.nextSlot();
            if (resources == empty) {
                resources = MessageHosts.obtain(composerImpl);
            }
            MessageHostState laResource = (MessageHostState) resources;

            // A boolean state that starts false; it is the one mutable flag handed to
            // DirectoriesContent.
            Object thoughtState = composerImpl.nextSlot();
            if (thoughtState == empty) {
                thoughtState = MutableStates.mutableOf(Boolean.FALSE);
                composerImpl.updateSlot(thoughtState);
            }

            MutableValue thoughtStateFlush = (MutableValue) thoughtState;

            // Each block is cached under its own fixed key. The top bar wraps the navigator and
            // the message block wraps the message host.
            ComposeLambda4 topBarBlock = ComposableLambdas.rememberCachedIcon(240976948, new NavigatorLambda(navigator, 13), composerImpl);
            ComposeLambda4 messageBlock = ComposableLambdas.rememberCachedIcon(651587314, new MessageHostLambda(laResource, 7, (byte) 0), composerImpl);
            // The content block receives every value gathered above, in the order
            // DirectoriesContent's constructor takes them.
            ComposeLambda4 contentBlock = ComposableLambdas.rememberCachedIcon(2129738337, new DirectoriesContent(directoryList, taskScope, directoriesModel, navigator, thoughtStateFlush, laResource), composerImpl);

            // Only the top bar, message host and content slots are filled; the other arguments are
            // null or zero.
            ScaffoldLayout.layout(null, topBarBlock, null, messageBlock, null, 0, 0L, 0L, null, null, contentBlock, composerImpl, 3120, 1013);
        } else {
            // On skip, the group's previous output is kept and none of the slot reads above
            // happen.
            composerImpl.skipGroup();
        }

        RestartScope restartScope = composerImpl.finishRestartGroup();

        // A null restart scope leaves no block to attach, so render returns here.
        if (restartScope == null) {
            return;
        }

        restartScope.block = new ContentLambda7(changed, 8, this);
    }


}
