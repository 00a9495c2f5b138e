package unnamed;

/**
 * The main shell: the one shell the app shares, made by the configured factory when first asked
 * for and kept while it lives.
 */
public abstract class MainShell {
    public static boolean initializing;
    public static ShellFactory shellFactory;
    public static final Shell[] SHELL_HOLDER;

    static {
        // One-slot array: getCachedShell locks on it and keeps the current shell in slot 0.
        SHELL_HOLDER = new Shell[1];
    }

    /**
     * Synchronized on the class, so only one thread creates a shell at a time, and a live cached
     * shell is returned without creating one.
     */
    public static synchronized Shell getShell() {
        Shell shell = getCachedShell();
        if (shell == null) {
            // The flag is set while create() runs, and only the creating thread can get here
            // during that time, since it holds the lock. Such a reentrant call throws instead of
            // recursing. If create() throws, the flag stays set, and every later call without a
            // live cached shell throws as well.
            if (initializing) {
                throw new ShellException("The main shell died during initialization");
            }
            initializing = true;
            ShellFactory factory = MainShell.shellFactory;
            if (factory == null) {
                // The factory is built lazily once and then reused.
                factory = new ShellFactory(2);
                MainShell.shellFactory = factory;
            }
            shell = factory.create();
            initializing = false;
        }
        return shell;
    }

    /** Returns the cached shell, dropping it when its status marks it as dead. */
    public static Shell getCachedShell() {
        Shell[] holder = MainShell.SHELL_HOLDER;
        Shell shell;
        // The holder array also serves as the lock for its single slot. A negative status marks a
        // dead shell, which is cleared so the next getShell creates a new one.
        synchronized (holder) {
            shell = holder[0];
            if (shell != null && shell.status < 0) {
                shell = null;
                holder[0] = null;
            }
        }
        return shell;
    }
}
