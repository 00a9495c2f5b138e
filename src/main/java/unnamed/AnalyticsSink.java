package unnamed;

/**
 * A receiver of notification events. Each installed sink makes a notification action reach the
 * app's handlers.
 */
public interface AnalyticsSink {
}
