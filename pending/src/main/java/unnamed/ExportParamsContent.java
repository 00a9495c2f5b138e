/*
 * Renders one field of a storage-settings form, chosen by mode, through ProviderUi.ProviderTitle.
 * Each branch checks the changed flags and reads that field's current string from formValues. It
 * then reuses or rebuilds a remembered FormFieldUpdate callback tied to transformer and
 * formValues, resolves a label and hint for the current language, and looks up a validation
 * message in fieldMessages under the field's name. When shouldRender returns false the branch
 * skips to the end of its group instead. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;

import java.util.Map;

public final class ExportParamsContent implements ChunkWriter2 {
   public final StorageFormValues formValues;
   public final Transformer transformer;
   /**
    * Messages keyed by field name ("export", "uid", "gid", "groups", "mountPort"); a missing key
    * yields null, which is passed on as the message.
    */
   public final MapBuilder fieldMessages;

   /**
    * Selects the field: 0 export, 1 uid, 2 gid, 3 groups, any other value mountPort.
    */
   public final int mode;

   public ExportParamsContent(StorageFormValues formValues, Transformer transformer, MapBuilder fieldMessages, int mode) {
      this.mode = mode;
      this.formValues = formValues;
      this.transformer = transformer;
      this.fieldMessages = fieldMessages;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0: {
            int changedFlags = (Integer) changedArg;
            // False only when bit 0x10 is set and bit 0x01 is clear: flags 16 give false, while 0,
            // 1 or 17 give true. Bit 0x01 is passed to shouldRender separately.
            boolean parametersChanged = (changedFlags & 0x11) != 16;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            if (composer.shouldRender(changedFlags & 1, parametersChanged)) {
               String value = this.formValues.export;
               // The non-short-circuit | makes both changed() checks run on every pass, so the
               // composer sees the same calls whether or not the first reports a change.
               boolean changed = composer.changed(this.transformer) | composer.changed(this.formValues);
               Object onChange = composer.rememberedValue();
               // The callback is rebuilt when either input changed or the remembered slot still
               // holds the ComposerDefaults.EMPTY marker, as on first render; otherwise the stored
               // instance is reused, so ProviderTitle gets the same object across passes.
               if (changed || onChange == ComposerDefaults.EMPTY) {
                  // The first argument differs per field: 0 here, 8 for uid, 10 for gid, 6 for
                  // groups and 7 for mountPort.
                  onChange = new FormFieldUpdate(0, this.transformer, this.formValues);
                  composer.updateRememberedValue(onChange);
               }

               // Label resolution: no entry for the current language code gives exportLabel;
               // variant 0 also gives exportLabel; any other variant gives exportLabelAlt, falling
               // back to exportLabel when that is null.
               Map byLanguage = LocalizedStrings.byLanguage;
               ErrorMessages messages = (ErrorMessages) byLanguage.get(AppUtil.getLanguageCode());
               String label;
               if (messages != null) {
                  switch (messages.variant) {
                     case 0:
                        label = ErrorMessages.exportLabel;
                        break;
                     default:
                        label = ErrorMessages.exportLabelAlt;
                        break;
                  }
                  if (label == null) {
                     label = ErrorMessages.exportLabel;
                  }
               } else {
                  label = ErrorMessages.exportLabel;
               }

               String message = (String) this.fieldMessages.get("export");
               // The language map is read again for the hint; a missing entry or a null
               // getExportHint() result falls back to ErrorMessages.exportHint.
               ErrorMessages hintMessages = (ErrorMessages) byLanguage.get(AppUtil.getLanguageCode());
               String hint;
               if (hintMessages == null || (hint = hintMessages.getExportHint()) == null) {
                  hint = ErrorMessages.exportHint;
               }

               // The last two arguments are 0 and 0 here, where the uid and gid branches pass 384
               // and 0.
               ProviderUi.ProviderTitle(value, (Transformer) onChange, label, message, hint, composer, 0, 0);
            } else {
               // When shouldRender returns false no callback, label or hint is computed for this
               // pass.
               composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
         }
         case 1: {
            int changedFlags = (Integer) changedArg;
            boolean parametersChanged = (changedFlags & 0x11) != 16;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            if (composer.shouldRender(changedFlags & 1, parametersChanged)) {
               String value = this.formValues.uid;
               boolean changed = composer.changed(this.transformer) | composer.changed(this.formValues);
               Object onChange = composer.rememberedValue();
               if (changed || onChange == ComposerDefaults.EMPTY) {
                  onChange = new FormFieldUpdate(8, this.transformer, this.formValues);
                  composer.updateRememberedValue(onChange);
               }

               String message = (String) this.fieldMessages.get("uid");
               // The label is the fixed text "UID" in every language; only the hint is localized,
               // via LocalizedStrings.numericIdHint(), which the gid branch shares.
               ProviderUi.ProviderTitle(value, (Transformer) onChange, "UID", message, LocalizedStrings.numericIdHint(), composer, 384, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
         }
         case 2: {
            int changedFlags = (Integer) changedArg;
            boolean parametersChanged = (changedFlags & 0x11) != 16;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            if (composer.shouldRender(changedFlags & 1, parametersChanged)) {
               // Same flow as uid, reading formValues.gid and the "gid" message.
               String value = this.formValues.gid;
               boolean changed = composer.changed(this.transformer) | composer.changed(this.formValues);
               Object onChange = composer.rememberedValue();
               if (changed || onChange == ComposerDefaults.EMPTY) {
                  onChange = new FormFieldUpdate(10, this.transformer, this.formValues);
                  composer.updateRememberedValue(onChange);
               }

               String message = (String) this.fieldMessages.get("gid");
               ProviderUi.ProviderTitle(value, (Transformer) onChange, "GID", message, LocalizedStrings.numericIdHint(), composer, 384, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
         }
         case 3: {
            int changedFlags = (Integer) changedArg;
            boolean parametersChanged = (changedFlags & 0x11) != 16;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            if (composer.shouldRender(changedFlags & 1, parametersChanged)) {
               // Same flow as export, with the groups label, alternate label and hint in place of
               // the export ones.
               String value = this.formValues.groups;
               boolean changed = composer.changed(this.transformer) | composer.changed(this.formValues);
               Object onChange = composer.rememberedValue();
               if (changed || onChange == ComposerDefaults.EMPTY) {
                  onChange = new FormFieldUpdate(6, this.transformer, this.formValues);
                  composer.updateRememberedValue(onChange);
               }

               Map byLanguage = LocalizedStrings.byLanguage;
               ErrorMessages messages = (ErrorMessages) byLanguage.get(AppUtil.getLanguageCode());
               String label;
               if (messages != null) {
                  switch (messages.variant) {
                     case 0:
                        label = ErrorMessages.groupsLabel;
                        break;
                     default:
                        label = ErrorMessages.groupsLabelAlt;
                        break;
                  }
                  if (label == null) {
                     label = ErrorMessages.groupsLabel;
                  }
               } else {
                  label = ErrorMessages.groupsLabel;
               }

               String message = (String) this.fieldMessages.get("groups");
               ErrorMessages hintMessages = (ErrorMessages) byLanguage.get(AppUtil.getLanguageCode());
               String hint;
               if (hintMessages == null || (hint = hintMessages.getGroupsHint()) == null) {
                  hint = ErrorMessages.groupsHint;
               }

               ProviderUi.ProviderTitle(value, (Transformer) onChange, label, message, hint, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
         }
         // Reached for any mode outside 0 to 3, so an unexpected mode renders the mountPort field
         // rather than failing.
         default: {
            int changedFlags = (Integer) changedArg;
            boolean parametersChanged = (changedFlags & 0x11) != 16;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            if (composer.shouldRender(changedFlags & 1, parametersChanged)) {
               String value = this.formValues.mountPort;
               boolean changed = composer.changed(this.transformer) | composer.changed(this.formValues);
               Object onChange = composer.rememberedValue();
               if (changed || onChange == ComposerDefaults.EMPTY) {
                  onChange = new FormFieldUpdate(7, this.transformer, this.formValues);
                  composer.updateRememberedValue(onChange);
               }

               Map byLanguage = LocalizedStrings.byLanguage;
               ErrorMessages messages = (ErrorMessages) byLanguage.get(AppUtil.getLanguageCode());
               String label;
               if (messages != null) {
                  switch (messages.variant) {
                     case 0:
                        label = ErrorMessages.mountPortLabel;
                        break;
                     default:
                        label = ErrorMessages.mountPortLabelAlt;
                        break;
                  }
                  if (label == null) {
                     label = ErrorMessages.mountPortLabel;
                  }
               } else {
                  label = ErrorMessages.mountPortLabel;
               }

               String message = (String) this.fieldMessages.get("mountPort");
               ErrorMessages hintMessages = (ErrorMessages) byLanguage.get(AppUtil.getLanguageCode());
               String hint;
               if (hintMessages == null || (hint = hintMessages.getMountPortHint()) == null) {
                  hint = ErrorMessages.mountPortHint;
               }

               ProviderUi.ProviderTitle(value, (Transformer) onChange, label, message, hint, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
         }
      }
   }
}
