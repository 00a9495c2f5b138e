package unnamed;

/**
 * Cases of DatabaseOperation for kinds that nothing in the build constructs; kept out of the build.
 * Kind 22 is built by ErrorPlaceholderContent, which waits; the others, and the constructor of
 * kind 24, are built nowhere.
 */
public final class DatabaseOperationOtherKinds {
    public final int kind = 0;
    public final String arg = null;

    /**
     * Always uses kind 24, the Session header case. The client argument is not kept.
     */
    public DatabaseOperationOtherKinds(ApiClient client, String token) {
    }


    public final Object transform(Object invoke) {
        switch (this.kind) {
            case 4: {
                Object listFiles = ((ShizukuFileServiceProxy) invoke).listFiles(this.arg);
                // Only a successful listing is wrapped in FileListing. A Failure passes through
                // unchanged, so the Result still carries the error.
                if (!(listFiles instanceof Failure)) {
                    listFiles = new FileListing((List) listFiles, 0, ListingSource.DEFAULT);
                }
                return new Result(listFiles);
            }
            case 15: {
                FilterPair filterPair = (FilterPair) invoke;
                String str = this.arg;
                boolean z2;
                // An empty filter matches every pair. Otherwise a pair matches when either field
                // starts with the filter, ignoring case.
                if (!(str.length() == 0) && !StringChecks.startsWithIgnoreCase(filterPair.first, str, true)) {
                    if (!StringChecks.startsWithIgnoreCase(filterPair.second, str, true)) {
                        z2 = false;
                        return z2;
                    }
                }
                z2 = true;
                return z2;
            }
            case 16:
                ByteSinkUtils.setText((EventCallback) invoke, this.arg);
                return Unit.INSTANCE;
            case 18:
                ((StringBuilder) ((StringSinkHolder) invoke).sink.buffer).append(this.arg);
                return Unit.INSTANCE;
            case 19:
                // Map values must be SyncCachedPreview. The comparison calls equals on the stored
                // token, not on arg.
                return Boolean.valueOf(((SyncCachedPreview) ((Map.Entry) invoke).getValue()).token.equals(this.arg));
            case 20:
                ByteSinkUtils.setText((EventCallback) invoke, this.arg);
                return Unit.INSTANCE;
            case 22:
                ((EventCallback) invoke).onEvent(SemanticsKeys.KEY_VALUE, this.arg);
                return Unit.INSTANCE;
            case 23:
                ByteSinkUtils.setFlag((EventCallback) invoke, 1);
                ByteSinkUtils.setValue((EventCallback) invoke, this.arg);
                return Unit.INSTANCE;
            case 24: {
                // The auth header is added first. The Accept header is then cleared and set again,
                // so exactly one JSON Accept value remains.
                ApiRequestExecutor.addAuthHeader((Session) invoke, this.arg);
                BaseSession2 baseSession2 = ((Session) invoke).headers;
                ((Map) baseSession2.map).remove("Accept");
                baseSession2.add2("Accept", ContentTypes.JSON.toString());
                return Unit.INSTANCE;
            }
            case 27: {
                ConnectionHandle connectionHandle5 = (ConnectionHandle) invoke;
                String id = this.arg;
                SqlStatement state = connectionHandle5.prepare("SELECT * FROM workspec WHERE id=?");
                try {
                    state.bindText(1, id);
                    // Column indexes are looked up by name before stepping, so the reads do not
                    // depend on the table's column order.
                    int columnIndexId = ColumnLookup.getColumnIndex(state, "id");
                    int columnIndex = ColumnLookup.getColumnIndex(state, "state");
                    int columnIndex2 = ColumnLookup.getColumnIndex(state, "worker_class_name");
                    int columnIndex3 = ColumnLookup.getColumnIndex(state, "input_merger_class_name");
                    int columnIndex4 = ColumnLookup.getColumnIndex(state, "input");
                    int columnIndex5 = ColumnLookup.getColumnIndex(state, "output");
                    int columnIndex6 = ColumnLookup.getColumnIndex(state, "initial_delay");
                    int columnIndex7 = ColumnLookup.getColumnIndex(state, "interval_duration");
                    int columnIndex8 = ColumnLookup.getColumnIndex(state, "flex_duration");
                    int columnIndex9 = ColumnLookup.getColumnIndex(state, "run_attempt_count");
                    int columnIndex10 = ColumnLookup.getColumnIndex(state, "backoff_policy");
                    int columnIndex11 = ColumnLookup.getColumnIndex(state, "backoff_delay_duration");
                    int columnIndex12 = ColumnLookup.getColumnIndex(state, "last_enqueue_time");
                    int columnIndex13 = ColumnLookup.getColumnIndex(state, "minimum_retention_duration");
                    int columnIndex14 = ColumnLookup.getColumnIndex(state, "schedule_requested_at");
                    int columnIndex15 = ColumnLookup.getColumnIndex(state, "run_in_foreground");
                    int columnIndex16 = ColumnLookup.getColumnIndex(state, "out_of_quota_policy");
                    int columnIndex17 = ColumnLookup.getColumnIndex(state, "period_count");
                    int columnIndex18 = ColumnLookup.getColumnIndex(state, "generation");
                    int columnIndex19 = ColumnLookup.getColumnIndex(state, "next_schedule_time_override");
                    int columnIndex20 = ColumnLookup.getColumnIndex(state, "next_schedule_time_override_generation");
                    int columnIndex21 = ColumnLookup.getColumnIndex(state, "stop_reason");
                    int columnIndex22 = ColumnLookup.getColumnIndex(state, "trace_tag");
                    int columnIndex23 = ColumnLookup.getColumnIndex(state, "backoff_on_system_interruptions");
                    int columnIndex24 = ColumnLookup.getColumnIndex(state, "required_network_type");
                    int columnIndex25 = ColumnLookup.getColumnIndex(state, "required_network_request");
                    int columnIndex26 = ColumnLookup.getColumnIndex(state, "requires_charging");
                    int columnIndex27 = ColumnLookup.getColumnIndex(state, "requires_device_idle");
                    int columnIndex28 = ColumnLookup.getColumnIndex(state, "requires_battery_not_low");
                    int columnIndex29 = ColumnLookup.getColumnIndex(state, "requires_storage_not_low");
                    int columnIndex30 = ColumnLookup.getColumnIndex(state, "trigger_content_update_delay");
                    int columnIndex31 = ColumnLookup.getColumnIndex(state, "trigger_max_content_delay");
                    int columnIndex32 = ColumnLookup.getColumnIndex(state, "content_uri_triggers");
                    WorkSpecRecord workSpecRecord = null;
                    // Only the first row is read. With no matching row, null is returned.
                    if (state.step()) {
                        String text = state.getText(columnIndexId);
                        WorkState state2 = RetryHelper.toWorkInfoState((int) state.getLong(columnIndex));
                        String text2 = state.getText(columnIndex2);
                        String text3 = state.getText(columnIndex3);
                        ByteStringValue byteStringValue = ByteStringValue.EMPTY;
                        byteStringValue = SharedHelpers2.deserializeData(state.getBlob(columnIndex4));
                        ByteStringValue deserializeData = SharedHelpers2.deserializeData(state.getBlob(columnIndex5));
                        long j = state.getLong(columnIndex6);
                        long j2 = state.getLong(columnIndex7);
                        long j3 = state.getLong(columnIndex8);
                        int i = (int) state.getLong(columnIndex9);
                        BackoffPolicy backoffPolicy = RetryHelper.toBackoffPolicy((int) state.getLong(columnIndex10));
                        long j4 = state.getLong(columnIndex11);
                        long j5 = state.getLong(columnIndex12);
                        long j6 = state.getLong(columnIndex13);
                        long j7 = state.getLong(columnIndex14);
                        // Boolean columns are stored as integers, and any nonzero value counts as
                        // true.
                        boolean z = ((int) state.getLong(columnIndex15)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = RetryHelper.toOutOfQuotaPolicy((int) state.getLong(columnIndex16));
                        int i2 = (int) state.getLong(columnIndex17);
                        int i3 = (int) state.getLong(columnIndex18);
                        long j8 = state.getLong(columnIndex19);
                        int i4 = (int) state.getLong(columnIndex20);
                        int i5 = (int) state.getLong(columnIndex21);
                        // trace_tag and backoff_on_system_interruptions are read as nullable.
                        // Every other column is read without a null check.
                        String text4 = state.isNull(columnIndex22) ? null : state.getText(columnIndex22);
                        Integer num = state.isNull(columnIndex23) ? null : Integer.valueOf((int) state.getLong(columnIndex23));
                        Boolean z2 = num != null ? Boolean.valueOf(num.intValue() != 0) : null;
                        NetworkType networkType = RetryHelper.toNetworkType((int) state.getLong(columnIndex24));
                        NetworkRequestData requestValue = RetryHelper.toRequestValue(state.getBlob(columnIndex25));
                        boolean z3 = ((int) state.getLong(columnIndex26)) != 0;
                        boolean z4 = ((int) state.getLong(columnIndex27)) != 0;
                        boolean z5 = ((int) state.getLong(columnIndex28)) != 0;
                        boolean z6 = ((int) state.getLong(columnIndex29)) != 0;
                        long j9 = state.getLong(columnIndex30);
                        long j10 = state.getLong(columnIndex31);
                        LinkedHashSet linkedHashSet = RetryHelper.toContentUriTriggers(state.getBlob(columnIndex32));
                        ConstraintsValue constraintsValue = new ConstraintsValue(requestValue, networkType, z3, z4, z5, z6, j9, j10, linkedHashSet);
                        workSpecRecord = new WorkSpecRecord(text, state2, text2, text3, byteStringValue, deserializeData, j, j2, j3, constraintsValue, i, backoffPolicy, j4, j5, j6, j7, z, outOfQuotaPolicy, i2, i3, j8, i4, i5, text4, z2);
                    }
                    return workSpecRecord;
                } finally {
                    state.close();
                }
            }
            case 28: {
                ConnectionHandle connectionHandle6 = (ConnectionHandle) invoke;
                String str2 = this.arg;
                SqlStatement sqlStatement5 = connectionHandle6.prepare("SELECT state FROM workspec WHERE id=?");
                try {
                    sqlStatement5.bindText(1, str2);
                    // Null when no row matches or when state is NULL. Only a non-null value is
                    // mapped to a WorkState.
                    Integer num2 = sqlStatement5.step() ? sqlStatement5.isNull(0) ? null : Integer.valueOf((int) sqlStatement5.getLong(0)) : null;
                    WorkState workState = num2 != null ? RetryHelper.toWorkInfoState(num2.intValue()) : null;
                    return workState;
                } finally {
                    sqlStatement5.close();
                }
            }
        }
        return null;
    }
}
