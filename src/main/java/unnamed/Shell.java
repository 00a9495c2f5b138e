package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * A running shell process. status is ROOT_MOUNT_MASTER, ROOT_SHELL or NON_ROOT_SHELL while it
 * runs and UNKNOWN (negative) once the process has exited.
 */
public final class Shell implements Closeable {
   public static final int UNKNOWN = -1;
   public static final int NON_ROOT_SHELL = 0;
   public static final int ROOT_SHELL = 1;
   public static final int ROOT_MOUNT_MASTER = 2;

   public final Process process;
   public volatile int status;
   private final BufferedWriter stdin;
   private final BufferedReader stdout;

   /**
    * Starts the command and checks that a shell answers within the timeout; a root shell must
    * report uid 0.
    */
   public Shell(long timeoutSeconds, int rootStatus, String... command) throws IOException {
      this.status = UNKNOWN;
      this.process = new ProcessBuilder(command).redirectErrorStream(true).start();
      this.stdin = new BufferedWriter(new OutputStreamWriter(this.process.getOutputStream(), Utf8Charset.UTF_8));
      this.stdout = new BufferedReader(new InputStreamReader(this.process.getInputStream(), Utf8Charset.UTF_8));
      try {
         Future<List<String>> answer = ShellExecutors.executor.submit(() -> run("echo SHELL_TEST; id -u"));
         List<String> lines = answer.get(timeoutSeconds, TimeUnit.SECONDS);
         if (lines.size() < 2 || !"SHELL_TEST".equals(lines.get(0))) {
            throw new IOException("Created process is not a shell");
         }
         if (rootStatus > NON_ROOT_SHELL && !"0".equals(lines.get(1).trim())) {
            throw new IOException("Shell is not running as root");
         }
      } catch (IOException e) {
         this.process.destroy();
         throw e;
      } catch (Exception e) {
         this.process.destroy();
         throw new IOException("Shell check failed", e);
      }
      this.status = rootStatus;
      // The status falls to UNKNOWN as soon as the process exits.
      ShellExecutors.executor.execute(() -> {
         try {
            this.process.waitFor();
         } catch (InterruptedException ignored) {
         }
         this.status = UNKNOWN;
      });
   }

   public final int getC() {
      return this.status;
   }

   public final boolean isAlive() {
      return this.status >= 0 && this.process.isAlive();
   }

   /** Runs one command line and returns its output lines (stderr included). */
   public final synchronized List<String> run(String command) throws IOException {
      String marker = "--end-" + UUID.randomUUID() + "--";
      this.stdin.write(command);
      this.stdin.write("\necho " + marker + "\n");
      this.stdin.flush();
      List<String> lines = new ArrayList<>();
      String line;
      while ((line = this.stdout.readLine()) != null) {
         if (line.equals(marker)) {
            return lines;
         }
         lines.add(line);
      }
      throw new IOException("Shell closed");
   }

   @Override
   public final void close() {
      this.status = UNKNOWN;
      this.process.destroy();
   }
}
