package unnamed

/** The rows of one network-entry form, added to the form's lazy list. */
object NetworkEntryForm {
    @JvmStatic
    fun renderScreen(
        scope: ComposerScope,
        statusLabel: String,
        onIndicatorClick: (String) -> Unit,
        activityPath: String,
        lastActivity: (String) -> Unit,
        syncing: Boolean,
        perfTarget: String,
        perfResult: String,
        diagnostics: String,
        diagnosticsClick: (Boolean) -> Unit,
        perfRunning: Boolean,
        migrationBname: String,
        migrateEncrypted: (Boolean) -> Unit,
        migrationNeeded: Boolean,
        escrowFilename: String,
        perfStart: (String) -> Unit,
        purgeLabel: String,
        purge: (Boolean) -> Unit,
        perfInProgress: Boolean,
        secKoyName: String,
        secKoyClick: (Boolean) -> Unit,
        rotateKey: Boolean,
        exportConfirmOpen: Boolean,
        exportFrom: (Boolean) -> Unit
    ) {
        val badge = if (migrationNeeded) SettingsSingletons.badge else null
        ComposerScope.addItem(scope, null, SettingsContentType(6), SettingsSingletons.firstHeader, 5)

        val statusRow = StatusRow(statusLabel, onIndicatorClick, activityPath, 0)
        ComposerScope.addItem(scope, null, null, ComposeLambda4(-878223959, true, statusRow), 7)

        val activityRow = ActivityRow(activityPath, lastActivity, syncing, perfTarget, perfResult, 0)
        ComposerScope.addItem(scope, null, null, ComposeLambda4(-430108374, true, activityRow), 7)

        ComposerScope.addItem(scope, null, SettingsContentType(8), SettingsSingletons.secondHeader, 5)

        val diagnosticsRow = ToggleRow(2, diagnosticsClick, diagnostics, perfRunning)
        ComposerScope.addItem(scope, null, null, ComposeLambda4(466122796, true, diagnosticsRow), 7)

        val migrationRow = MigrationRow(migrationBname, migrateEncrypted, migrationNeeded, badge)
        ComposerScope.addItem(scope, null, null, ComposeLambda4(914238381, true, migrationRow), 7)

        val escrowRow = ActionRow(0, perfStart, escrowFilename)
        ComposerScope.addItem(scope, null, null, ComposeLambda4(1362353966, true, escrowRow), 7)

        ComposerScope.addItem(scope, null, SettingsContentType(9), SettingsSingletons.thirdHeader, 5)

        val purgeRow = ToggleRow(0, purge, purgeLabel, perfInProgress)
        ComposerScope.addItem(scope, null, null, ComposeLambda4(-2036382160, true, purgeRow), 7)

        val secKoyRow = ToggleRow(1, secKoyClick, secKoyName, rotateKey)
        ComposerScope.addItem(scope, null, null, ComposeLambda4(-1588266575, true, secKoyRow), 7)

        val exportType = SettingsContentType(7)
        val exportRow = ExportRow(2, exportFrom, exportConfirmOpen)
        ComposerScope.addItem(scope, null, exportType, ComposeLambda4(-391930731, true, exportRow), 5)
    }
}
