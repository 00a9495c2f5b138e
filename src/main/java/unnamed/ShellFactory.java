package unnamed;

import java.io.IOException;

/**
 * Builds the main shell: a root shell through su (with the global mount namespace when
 * FLAG_MOUNT_MASTER is set) or, when root cannot be had, a plain shell. The made shell becomes
 * the cached main shell.
 */
public class ShellFactory {
   public static final int FLAG_NON_ROOT_SHELL = 1;
   public static final int FLAG_MOUNT_MASTER = 2;

   /** Whether su gave a root shell the last time one was tried; null before any try. */
   public static volatile Boolean rootGranted;

   public final int kind;
   public int flags;
   public long timeout;

   public ShellFactory(int kind) {
      this.kind = kind;
      this.timeout = 20L;
   }

   public Shell create() {
      Shell shell = null;
      if ((this.flags & FLAG_NON_ROOT_SHELL) == 0) {
         if ((this.flags & FLAG_MOUNT_MASTER) != 0) {
            shell = tryStart(Shell.ROOT_MOUNT_MASTER, "su", "--mount-master");
         }
         if (shell == null) {
            shell = tryStart(Shell.ROOT_SHELL, "su");
         }
         rootGranted = shell != null;
      }
      if (shell == null) {
         shell = tryStart(Shell.NON_ROOT_SHELL, "sh");
      }
      if (shell == null) {
         throw new ShellException("Unable to create a shell!");
      }
      Shell[] holder = AboutScreenUtils.SHELL_HOLDER;
      synchronized (holder) {
         holder[0] = shell;
      }
      return shell;
   }

   private Shell tryStart(int status, String... command) {
      try {
         return new Shell(this.timeout, status, command);
      } catch (IOException e) {
         return null;
      }
   }
}
