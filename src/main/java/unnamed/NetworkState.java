package unnamed;

import java.util.List;

/**
 * The drawer's network section: the place being browsed, whether network places are enabled and
 * the section expanded, the connected and pinned hosts, the entry being opened, and the actions
 * (add, manage, expand; a host's open, close and pin; dismiss, and a host's extra action).
 */
public final class NetworkState {
    public final ContentPath rootPath;
    public final boolean enabled;
    public final boolean expanded;
    public final List hosts;
    public final List pinnedHosts;
    public final DownloadEntry activeEntry;
    public final ActionCallback primaryAction;
    public final ActionCallback secondaryAction;
    public final ActionCallback tertiaryAction;
    public final Transformer hostAction;
    public final Transformer hostSecondaryAction;
    public final Transformer pinnedHostAction;
    public final ActionCallback extraAction;
    public final Transformer hostExtraAction;

    public NetworkState(ContentPath rootPath, boolean enabled, boolean expanded, List hosts, List pinnedHosts, DownloadEntry activeEntry, ActionCallback primaryAction, ActionCallback secondaryAction, ActionCallback tertiaryAction, Transformer hostAction, Transformer hostSecondaryAction, Transformer pinnedHostAction, ActionCallback extraAction, Transformer hostExtraAction) {
        rootPath.getClass();
        hosts.getClass();
        pinnedHosts.getClass();
        primaryAction.getClass();
        secondaryAction.getClass();
        tertiaryAction.getClass();
        hostAction.getClass();
        hostSecondaryAction.getClass();
        pinnedHostAction.getClass();
        extraAction.getClass();
        hostExtraAction.getClass();
        this.rootPath = rootPath;
        this.enabled = enabled;
        this.expanded = expanded;
        this.hosts = hosts;
        this.pinnedHosts = pinnedHosts;
        this.activeEntry = activeEntry;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.hostAction = hostAction;
        this.hostSecondaryAction = hostSecondaryAction;
        this.pinnedHostAction = pinnedHostAction;
        this.extraAction = extraAction;
        this.hostExtraAction = hostExtraAction;
    }
}
