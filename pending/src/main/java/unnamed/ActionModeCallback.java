/*
 * Connects a platform action mode to an ActionModePresenter. The presenter fills the menu when the
 * mode is created and again when it is prepared, and supplies the content bounds as floats. Its
 * resources are closed when the mode is destroyed.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final ActionModePresenter presenter;

    public ActionModeCallback(ActionModePresenter actionModePresenter) {
        this.presenter = actionModePresenter;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Every menu item click is reported as unhandled.
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.presenter.populateMenu(menu);
        // Returns false when population leaves the menu empty, which tells the platform not to
        // start the mode.
        return menu.size() > 0;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // Closing here ties the presenter's resources to the lifetime of the mode.
        this.presenter.resources.close();
    }

    @Override
    public void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        Rect2 bounds = (Rect2) this.presenter.rectProvider.invoke();
        // Float bounds are rounded to whole pixels, e.g. left 10.6 becomes 11 and bottom 99.4
        // becomes 99.
        rect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.presenter.populateMenu(menu);
    }
}
