package unnamed;

import java.util.Map;

/**
 * The error log capture notification's payload.
 */
public abstract class ErrorLogCapture {

  /**
   * Matches the two entries that errorLogNotification puts into its data.
   */
  public static boolean isErrorLogCapture(Map data) {
    return q26.q(data.get("notification_kind"), "error_log_capture") && q26.q(data.get("open_target"), "feedback");
  }
}
