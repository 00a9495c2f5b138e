/*
 * Uses one long threshold for one of two database actions, chosen by an int kind. Kind 3 hands the
 * threshold to a column binder. Every other kind runs a SELECT over the workspec table and turns
 * each matching row into a WorkSpecRecord. The query path prepares one statement and binds the
 * threshold. It then resolves all column indexes once, steps through the rows converting integer
 * codes and blobs, and closes the statement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

// Cases of WorkSpecQuery that copy WorkManager's WorkSpec DAO query lambdas; kept out of the build,
// which uses the library (work-runtime).
public final class WorkSpecQueryOtherKinds {
    /**
     * The long both branches use: it is passed to the binder for kind 3 and is the lower bound on
     * last_enqueue_time in the query.
     */
    public final long value;

    WorkSpecQueryOtherKinds(long value) {
        this.value = value;
    }

    /**
     * Only kind 3 is special-cased, so any other value, negatives included, runs the query. obj
     * must be a ColumnBinder for kind 3 and a ConnectionHandle otherwise, or the cast throws
     * ClassCastException.
     */
    Object transform(final int kind, Object obj) {
        switch (kind) {
                case 3:
                    // Passes value with position 0. Kind 3 then returns UnitValue.INSTANCE rather
                    // than any data.
                    CursorValues.bind((ColumnBinder) obj, this.value, 0);
                    return UnitValue.INSTANCE;
                default:
                    ConnectionHandle connection = (ConnectionHandle) obj;
                    // getClass serves only as a null check: a null connection throws
                    // NullPointerException before any statement is prepared.
                    connection.getClass();
                    // Selects rows enqueued at or after value whose state code is 2, 3 or 5,
                    // newest first. For example, value 1000 with rows at 999, 1200 and 1500 yields
                    // the 1500 row, then the 1200 row.
                    SqlStatement _stmt = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    ArrayList arrayList;
                    try {
                        // The single placeholder is bound at index 1 before the first step, so the
                        // filter compares against value.
                        _stmt.bindLong(1, this.value);
                        // Each column index is resolved once by name before the loop, so the reads
                        // for each row go by position. These lookups sit inside the try, so the
                        // statement is still closed if one of them fails.
                        int columnIndexOfId = StatementColumns.getColumnIndexOrThrow(_stmt, "id");
                        int columnIndexOfState = StatementColumns.getColumnIndexOrThrow(_stmt, "state");
                        int columnIndexOfWorkerClassName = StatementColumns.getColumnIndexOrThrow(_stmt, "worker_class_name");
                        int columnIndexOfInputMergerClassName = StatementColumns.getColumnIndexOrThrow(_stmt, "input_merger_class_name");
                        int columnIndexOfInput = StatementColumns.getColumnIndexOrThrow(_stmt, "input");
                        int columnIndexOfOutput = StatementColumns.getColumnIndexOrThrow(_stmt, "output");
                        int columnIndexOfInitialDelay = StatementColumns.getColumnIndexOrThrow(_stmt, "initial_delay");
                        int columnIndexOfIntervalDuration = StatementColumns.getColumnIndexOrThrow(_stmt, "interval_duration");
                        int columnIndexOfFlexDuration = StatementColumns.getColumnIndexOrThrow(_stmt, "flex_duration");
                        int columnIndexOfRunAttemptCount = StatementColumns.getColumnIndexOrThrow(_stmt, "run_attempt_count");
                        int columnIndexOfBackoffPolicy = StatementColumns.getColumnIndexOrThrow(_stmt, "backoff_policy");
                        int columnIndexOfBackoffDelayDuration = StatementColumns.getColumnIndexOrThrow(_stmt, "backoff_delay_duration");
                        int columnIndexOfLastEnqueueTime = StatementColumns.getColumnIndexOrThrow(_stmt, "last_enqueue_time");
                        int columnIndexOfMinimumRetentionDuration = StatementColumns.getColumnIndexOrThrow(_stmt, "minimum_retention_duration");
                        int columnIndexOfScheduleRequestedAt = StatementColumns.getColumnIndexOrThrow(_stmt, "schedule_requested_at");
                        int columnIndexOfRunInForeground = StatementColumns.getColumnIndexOrThrow(_stmt, "run_in_foreground");
                        int columnIndexOfOutOfQuotaPolicy = StatementColumns.getColumnIndexOrThrow(_stmt, "out_of_quota_policy");
                        int columnIndexOfPeriodCount = StatementColumns.getColumnIndexOrThrow(_stmt, "period_count");
                        int columnIndexOfGeneration = StatementColumns.getColumnIndexOrThrow(_stmt, "generation");
                        int columnIndexOfNextScheduleTimeOverride = StatementColumns.getColumnIndexOrThrow(_stmt, "next_schedule_time_override");
                        int columnIndexOfNextScheduleTimeOverrideGeneration = StatementColumns.getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation");
                        int columnIndexOfStopReason = StatementColumns.getColumnIndexOrThrow(_stmt, "stop_reason");
                        int columnIndexOfTraceTag = StatementColumns.getColumnIndexOrThrow(_stmt, "trace_tag");
                        int columnIndexOfBackoffOnSystemInterruptions = StatementColumns.getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions");
                        int columnIndexOfRequiredNetworkType = StatementColumns.getColumnIndexOrThrow(_stmt, "required_network_type");
                        int columnIndexOfRequiredNetworkRequest = StatementColumns.getColumnIndexOrThrow(_stmt, "required_network_request");
                        int columnIndexOfRequiresCharging = StatementColumns.getColumnIndexOrThrow(_stmt, "requires_charging");
                        int columnIndexOfRequiresDeviceIdle = StatementColumns.getColumnIndexOrThrow(_stmt, "requires_device_idle");
                        int columnIndexOfRequiresBatteryNotLow = StatementColumns.getColumnIndexOrThrow(_stmt, "requires_battery_not_low");
                        int columnIndexOfRequiresStorageNotLow = StatementColumns.getColumnIndexOrThrow(_stmt, "requires_storage_not_low");
                        int columnIndexOfTriggerContentUpdateDelay = StatementColumns.getColumnIndexOrThrow(_stmt, "trigger_content_update_delay");
                        int columnIndexOfTriggerMaxContentDelay = StatementColumns.getColumnIndexOrThrow(_stmt, "trigger_max_content_delay");
                        int columnIndexOfContentUriTriggers = StatementColumns.getColumnIndexOrThrow(_stmt, "content_uri_triggers");
                        // The list is created only after every lookup succeeds; if no row matches,
                        // an empty list is returned.
                        arrayList = new ArrayList();
                        // Runs once for each time step returns true, adding one record per pass.
                        while (_stmt.step()) {
                            String id = _stmt.getText(columnIndexOfId);
                            // State, backoff policy, quota policy and network type are stored as
                            // integer codes and mapped back to their types by WorkConverters.
                            WorkInfoState state = WorkConverters.stateFromInt((int) _stmt.getLong(columnIndexOfState));
                            String workerClassName = _stmt.getText(columnIndexOfWorkerClassName);
                            String inputMergerClassName = _stmt.getText(columnIndexOfInputMergerClassName);
                            byte[] inputBytes = _stmt.getBlob(columnIndexOfInput);
                            WorkData defaultData = WorkData.DEFAULT;
                            // Input and output are stored as blobs and decoded into WorkData by
                            // SharedHelpers2.dataFromBytes.
                            WorkData input = SharedHelpers2.dataFromBytes(inputBytes);
                            WorkData output = SharedHelpers2.dataFromBytes(_stmt.getBlob(columnIndexOfOutput));
                            long initialDelay = _stmt.getLong(columnIndexOfInitialDelay);
                            long intervalDuration = _stmt.getLong(columnIndexOfIntervalDuration);
                            long flexDuration = _stmt.getLong(columnIndexOfFlexDuration);
                            int runAttemptCount = (int) _stmt.getLong(columnIndexOfRunAttemptCount);
                            BackoffMode backoffPolicy = WorkConverters.backoffPolicyFromInt((int) _stmt.getLong(columnIndexOfBackoffPolicy));
                            long delay = _stmt.getLong(columnIndexOfBackoffDelayDuration);
                            long enqueueTime = _stmt.getLong(columnIndexOfLastEnqueueTime);
                            long retention = _stmt.getLong(columnIndexOfMinimumRetentionDuration);
                            long scheduleTime = _stmt.getLong(columnIndexOfScheduleRequestedAt);
                            // Flags are stored as integers and narrowed to int, and any nonzero
                            // value reads as true, so 0 gives false and 1 or 2 gives true.
                            boolean running = (int) _stmt.getLong(columnIndexOfRunInForeground) != 0;
                            QuotaPolicy quota = WorkConverters.outOfQuotaPolicyFromInt((int) _stmt.getLong(columnIndexOfOutOfQuotaPolicy));
                            int periodCount = (int) _stmt.getLong(columnIndexOfPeriodCount);
                            int generation = (int) _stmt.getLong(columnIndexOfGeneration);
                            long scheduleOverride = _stmt.getLong(columnIndexOfNextScheduleTimeOverride);
                            int scheduleOverrideGeneration = (int) _stmt.getLong(columnIndexOfNextScheduleTimeOverrideGeneration);
                            int stopReason = (int) _stmt.getLong(columnIndexOfStopReason);
                            String traceTag;
                            // trace_tag may be SQL NULL, so it is checked with isNull and mapped
                            // to a Java null rather than read as text.
                            if (_stmt.isNull(columnIndexOfTraceTag)) {
                                traceTag = null;
                            } else {
                                traceTag = _stmt.getText(columnIndexOfTraceTag);
                            }
                            Integer backoffOnSystemInterruptionsValue;
                            // This column has three outcomes: NULL becomes null, 0 becomes
                            // Boolean.FALSE, and any nonzero code such as 1 becomes Boolean.TRUE.
                            // The Integer step keeps null distinct from false.
                            if (_stmt.isNull(columnIndexOfBackoffOnSystemInterruptions)) {
                                backoffOnSystemInterruptionsValue = null;
                            } else {
                                backoffOnSystemInterruptionsValue = Integer.valueOf((int) _stmt.getLong(columnIndexOfBackoffOnSystemInterruptions));
                            }
                            Boolean backoffOnSystemInterruptions;
                            if (backoffOnSystemInterruptionsValue == null) {
                                backoffOnSystemInterruptions = null;
                            } else {
                                backoffOnSystemInterruptions = Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0);
                            }
                            NetworkRequirement networkType = WorkConverters.networkTypeFromInt((int) _stmt.getLong(columnIndexOfRequiredNetworkType));
                            // The network request and the content URI triggers are blobs decoded
                            // by WorkConverters. The triggers come back as a LinkedHashSet, which
                            // keeps insertion order.
                            NetworkRequestValue networkRequest = WorkConverters.networkRequestFromBytes(_stmt.getBlob(columnIndexOfRequiredNetworkRequest));
                            boolean charging = (int) _stmt.getLong(columnIndexOfRequiresCharging) != 0;
                            boolean idle = (int) _stmt.getLong(columnIndexOfRequiresDeviceIdle) != 0;
                            boolean batteryNotLow = (int) _stmt.getLong(columnIndexOfRequiresBatteryNotLow) != 0;
                            boolean storageNotLow = (int) _stmt.getLong(columnIndexOfRequiresStorageNotLow) != 0;
                            long triggerContentUpdateDelay = _stmt.getLong(columnIndexOfTriggerContentUpdateDelay);
                            long triggerMaxContentDelay = _stmt.getLong(columnIndexOfTriggerMaxContentDelay);
                            LinkedHashSet contentUriTriggers = WorkConverters.contentUriTriggersFromBytes(_stmt.getBlob(columnIndexOfContentUriTriggers));
                            // The constraint columns are grouped into a ConstraintsValue nested in
                            // the record. Both constructors take their arguments by position, so
                            // the order shown must be kept, with the network request before the
                            // network type.
                            arrayList.add(new WorkSpecRecord(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new ConstraintsValue(networkRequest, networkType, charging, idle, batteryNotLow, storageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers), runAttemptCount, backoffPolicy, delay, enqueueTime, retention, scheduleTime, running, quota, periodCount, generation, scheduleOverride, scheduleOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        // Closing in finally releases the statement whether the loop ends normally
                        // or a lookup, read or conversion throws. In the throwing case the
                        // exception propagates and no list is returned.
                        _stmt.close();
                    }
                    // Records come back in query order, latest enqueue time first.
                    return arrayList;
        }
    }
}
