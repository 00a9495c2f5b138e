package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * kind selects the behaviour: 0 builds list items, 1 handles a share failure and anything else
 * sets layer transforms. The fields are cast per kind, so each constructor must match its case.
 */
public final class ShareDeviceCallback implements Callback3 {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object tag;
  public final boolean flag;
  public final Object extra;

  public ShareDeviceCallback(List pages, ArrayList pageTypes, String animationSpec, boolean isVisible, Callback3 fallback) {
    this.kind = 0;
    this.first = pages;
    this.second = pageTypes;
    this.tag = animationSpec;
    this.flag = isVisible;
    this.extra = fallback;
  }

  public ShareDeviceCallback(boolean isVisible, ObservableStateHolder progress, ComposableFunction refreshes, AnimatedFloatState scale, AnimatedFloatState rotation) {
    this.kind = 2;
    this.flag = isVisible;
    this.first = progress;
    this.second = refreshes;
    this.tag = scale;
    this.extra = rotation;
  }

  public ShareDeviceCallback(ClockProvider history,
                             DeviceInfo device,
                             boolean sheetOpen,
                             String directory,
                             DialogAction action) {
    this.kind = 1;
    this.first = history;
    this.second = device;
    this.flag = sheetOpen;
    this.tag = directory;
    this.extra = action;
  }

  @Override
  public final Object transform(Object value) {
    switch (kind) {
      case 0: {
        List pages = (List) first;
        ArrayList pageTypes = (ArrayList) second;
        String animationSpec = (String) tag;
        Callback3 fallback = (Callback3) extra;
        ListContentScope scope = (ListContentScope) value;
        scope.getClass();
        // The empty, pending and label items are added before the pages. An empty page list still
        // gets its empty-state item.
        if (pages.isEmpty()) {
          ListContentScope.addItem(scope, null, ShareListSingletons.emptyContent, 3);
        }
        if (pageTypes.isEmpty() == false) {
          ListContentScope.addItem(scope, null, ShareListSingletons.pendingContent, 3);
        }
        if (animationSpec != null) {
          ListContentScope.addItem(scope, null, new ComposableLambda(-1278617720, true, new LabelContent(animationSpec, 5)), 3);
        }
        scope.addItems(
            pages.size(),
            null,
            new ItemContentTypeLambda(5, pages),
            new ComposableLambda(802480018, true, new PageListContent(pages, flag, pageTypes, fallback)));
        return UnitValue.INSTANCE;
      }
      case 1: {
        ClockProvider history = (ClockProvider) first;
        DeviceInfo device = (DeviceInfo) second;
        String directory = (String) tag;
        DialogAction action = (DialogAction) extra;
        Exception error = (Exception) value;
        // A null message is stored as an empty string.
        history.putShareStatus(device.id, SubmissionStatus.ERROR, error.getMessage() == null ? "" : error.getMessage());
        history.forget(device.id);
        String deviceName = device.name;
        // With the sheet open, the failure is recorded in history. Otherwise a notification is
        // posted, and it includes the reason only when the reason is non-blank.
        if (flag) {
          history.recordShareFailure(deviceName, directory, action == DialogAction.AutoSave, false, error.getMessage());
        } else {
          Map params = Collections.singletonMap("deviceName", deviceName);
          params.getClass();
          String reason = error.getMessage();
          LocalizedMessage body;
          if (reason != null && StringHelpers.isBlank(reason) == false) {
            Map bodyParams = MapFactory.plus(params, new KeyValuePair("reason", reason));
            body = new LocalizedMessage("notification.device_share_view.failure_body_with_detail", bodyParams, null, 4);
          } else {
            body = new LocalizedMessage("notification.device_share_view.failure_body", params, null, 4);
          }
          SnapshotActions.INSTANCE.runSnapshotAction(
              history.getApprovalStore(),
              MiscHelpers2.customNotification(
                  "device_share_view",
                  new LocalizedMessage("notification.device_share_view.failure_title", null, null, 6),
                  body,
                  NotificationLevel.Error,
                  new LocalizedMessage("category.share", null, null, 6),
                  null,
                  history.hostState,
                  224));
        }
        // Pick the message template for the current language, falling back to the primary one.
        LanguageStrings strings = (LanguageStrings) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
        MessageTemplate prefix;
        if (strings != null) {
          switch (strings.variant) {
            case 0:
              prefix = LanguageStrings.shareFailedMessage;
              break;
            default:
              prefix = LanguageStrings.shareFailedMessageAlt;
              break;
          }
          if (prefix == null) {
            prefix = LanguageStrings.shareFailedMessage;
          }
        } else {
          prefix = LanguageStrings.shareFailedMessage;
        }
        // String.valueOf writes a null message as "null" in the logged text.
        String formatted = MessageFormatter.format(new String[] { String.valueOf(error.getMessage()) }, prefix.template);
        formatted.getClass();
        String logTag = LogContext.currentTag();
        LogBuffer buffer = Log2.buffer;
        String line = StringBuilderUtil.concat("[", Timestamps.now(), "] [ERROR] [", logTag, "] ").append(formatted).toString();
        Log2.log(LogLevel.ERROR, error, line);
        return UnitValue.INSTANCE;
      }
      default: {
        MutableStateHolder animVisible = ((ObservableStateHolder) first).second;
        ComposableFunction transform = (ComposableFunction) second;
        BooleanState showEvents = (BooleanState) tag;
        BooleanState showInfo = (BooleanState) extra;
        LayerScope layer = (LayerScope) value;
        // When flag is set, scale is 1 or 0.8 and alpha is 1 or 0, depending on animVisible.
        // Otherwise scale X and Y come from showEvents and alpha from showInfo.
        float scale = !flag
            ? ((Number) showEvents.getValue()).floatValue()
            : ((Boolean) animVisible.getValue()).booleanValue() ? 1.0F : 0.8F;
        layer.setScaleX(scale);
        scale = !flag
            ? ((Number) showEvents.getValue()).floatValue()
            : ((Boolean) animVisible.getValue()).booleanValue() ? 1.0F : 0.8F;
        layer.setScaleY(scale);
        scale = !flag
            ? ((Number) showInfo.getValue()).floatValue()
            : ((Boolean) animVisible.getValue()).booleanValue() ? 1.0F : 0.0F;
        layer.setAlpha(scale);
        layer.setTransformOrigin(((TransformOriginValue) transform.get()).packed);
        return UnitValue.INSTANCE;
      }
    }
  }
}
