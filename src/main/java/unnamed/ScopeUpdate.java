package unnamed;

/** Restart scope returned by endRestartGroup; the block fields live in RestartScope. */
public class ScopeUpdate extends RestartScope {
}
