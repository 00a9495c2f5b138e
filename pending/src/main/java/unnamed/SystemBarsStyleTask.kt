/*
 * Holds one of four suspend actions picked by kind, casting target to the type that action needs
 * and using dark as its flag. Kind 0 opens a panel after a pause. Kind 1 shows an enabled or
 * disabled notice. Kind 2 copies selected text to the clipboard and may collapse the selection.
 * Any other kind styles the window's bars.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.view.View

// Suspend tasks selected by kind; kind 3 styles the window's status and navigation bars.
class SystemBarsStyleTask private constructor(
  private var color: Int,
  private val target: Any,
  private val dark: Boolean,
  private val kind: Int,
) {
  /**
   * Only this constructor sets color; the others leave it at 0, which the bar branch applies if
   * they pass a kind outside 0 to 2.
   */
  constructor(target: View, color: Int, dark: Boolean) : this(color, target, dark, 3)

  constructor(target: Any, dark: Boolean, kind: Int) : this(0, target, dark, kind)

  constructor(dark: Boolean, panel: PanelState) : this(0, panel, dark, 0)

  suspend operator fun invoke() {
    when (kind) {
      0 -> {
        val panel = target as PanelState
        // The panel opens only when dark is set and it is not already shown, so a shown panel
        // causes no pause.
        if (dark && !(panel.shown.value as Boolean)) {
          Timing.pause(350L)
          panel.setShown(true)
        }
      }
      1 -> {
        val host = target as MessageHost
        val message: String?
        if (dark) {
          val table = StringTables.byLocale[Locales.current()] as StringTable?
          message = if (table != null) {
            when (table.variant) {
              0 -> StringTable.enabledNotice
              else -> StringTable.enabledNoticeVariant
            } ?: StringTable.enabledNotice
          } else {
            StringTable.enabledNotice
          }
        } else {
          val table = StringTables.byLocale[Locales.current()] as StringTable?
          message = if (table != null) {
            when (table.variant) {
              0 -> StringTable.disabledNotice
              else -> StringTable.disabledNoticeVariant
            } ?: StringTable.disabledNotice
          } else {
            StringTable.disabledNotice
          }
        }
        Messages.show(host, message, null, null, 14)
      }
      2 -> {
        val controller = target as SelectionController
        var copied: StyledText? = null
        // Nothing is copied for a collapsed selection or under a masked transformation, and the
        // clipboard is then left untouched.
        if (!TextSpans.isCollapsed(controller.currentValue().selection) &&
          controller.transformation !is MaskedTransformation
        ) {
          copied = SelectedText.of(controller.currentValue())
          // With dark set, the selection collapses to its upper bound and the handle mode becomes
          // None.
          if (dark) {
            val end = TextSpans.upperBound(controller.currentValue().selection)
            val updated = SelectionController.withSelection(
              controller.currentValue().text,
              SpanFactory.span(end, end)
            )
            controller.onValueChange(updated)
            controller.setHandleMode(HandleMode.None)
          }
        }
        if (copied != null) {
          val clipboard = controller.clipboard
          if (clipboard != null) {
            val entry = ClipEntries.from(copied)
            (clipboard as AndroidClipboardAccess).setEntry(entry)
          }
        }
      }
      else -> {
        val window = ((target as View).context as Activity).window

        // Content is laid out behind the bars, and both bars get the same color.
        WindowLayout.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = color
        window.navigationBarColor = color
        window.decorView

        val controller: BarController = if (Build.VERSION.SDK_INT >= 35) {
          BarControllerApi35(window)
        } else if (Build.VERSION.SDK_INT >= 30) {
          BarControllerApi30(window)
        } else {
          BarControllerLegacy(window)
        }

        // Light bar appearance is requested only when dark is false.
        controller.setLightStatusBars(!dark)
        controller.setLightNavigationBars(!dark)
      }
    }
  }
}
