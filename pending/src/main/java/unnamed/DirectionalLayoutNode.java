/*
 * A layout node that picks one of two wk sources and builds a c2a controller from its stored
 * parameters. It uses secondary when usesAlternateSide is set and primary otherwise, and attaches
 * that source's mi7 node as a child through X0. P0 sets the direction flag, attaches, and creates
 * the controller once. Q0 detaches the remembered node. l0 reacts to a change in the xk value read
 * through cv5.m. S re-pushes parameters when the direction flag flips, and updateParams stores new
 * parameters and hands them all to the controller through s1.
 */
package unnamed;

public final class DirectionalLayoutNode extends z42 implements vg1, ca8 {
    public wk primary;
    public wk secondary;
    public boolean usesAlternateSide;
    public xk lastSource;
    public c2a delegate;
    public boolean reversed;
    public boolean isRtl;
    public gw4 gesture;
    public kl7 theme;
    public yk0 style;
    public d2a environment;
    public mg8 orientation;
    public v42 attached;

    @Override
    public final void P0() {
        // isRtl is given computeIsLtr's result before attaching and building the controller, so
        // the first c2a sees the current direction.
        this.isRtl = this.computeIsLtr();
        this.attachPresenter();
        // The controller is built only once. When delegate already exists, later changes reach it
        // through s1 instead.
        if (delegate == null) {
            d2a environment = this.environment;
            wk source = this.usesAlternateSide ? this.secondary : this.primary;
            gw4 gesture = this.gesture;
            mg8 orientation = this.orientation;
            boolean reversed = this.reversed;
            boolean isRtl = this.isRtl;
            kl7 theme = this.theme;
            yk0 style = this.style;
            c2a controller = new c2a(source, style, gesture, theme, orientation, environment, reversed, isRtl);
            // The controller is passed to X0 before it is stored in delegate.
            this.X0(controller);
            this.delegate = controller;
        }
    }

    @Override
    public final void Q0() {
        // Only the node remembered in attached goes to Y0. attached is not cleared here, so a
        // later attachPresenter takes its else branch and may pass the same node to X0 again.
        v42 current = this.attached;
        if (current != null) {
            this.Y0(current);
        }
    }

    @Override
    public final void l0() {
        // cv5.m reads an xk value for this node under key oh8.a. Nothing happens unless it differs
        // from lastSource by q26.q.
        xk currentSource = (xk)cv5.m(this, oh8.a);
        if (!q26.q(currentSource, this.lastSource)) {
            this.lastSource = currentSource;
            // secondary is reset and the old node detached, then attachPresenter runs with nothing
            // attached. The controller then receives whichever source is chosen after that, which
            // may be null.
            this.secondary = null;
            v42 previous = this.attached;
            if (previous != null) {
                this.Y0(previous);
            }

            this.attached = null;
            this.attachPresenter();
            c2a controller = this.delegate;
            if (controller != null) {
                d2a environment = this.environment;
                mg8 orientation = this.orientation;
                wk source = this.usesAlternateSide ? this.secondary : this.primary;
                boolean reversed = this.reversed;
                boolean isRtl = this.isRtl;
                gw4 gesture = this.gesture;
                kl7 theme = this.theme;
                controller.s1(source, this.style, gesture, theme, orientation, environment, reversed, isRtl);
            }
        }

    }

    @Override
    public final void S() {
        // Acts only when the computed flag flips. It passes back the same primary and
        // usesAlternateSide, so updateParams does not re-attach but still pushes every parameter
        // to the controller.
        boolean ltr = this.computeIsLtr();
        if (this.isRtl != ltr) {
            this.isRtl = ltr;
            d2a environment = this.environment;
            mg8 orientation = this.orientation;
            boolean alternate = this.usesAlternateSide;
            wk source = this.primary;
            boolean reversed = this.reversed;
            gw4 gesture = this.gesture;
            kl7 theme = this.theme;
            this.updateParams(source, this.style, gesture, theme, orientation, environment, alternate, reversed);
        }

    }

    @Override
    public final boolean M0() {
        return false;
    }

    public final void attachPresenter() {
        v42 current = this.attached;
        // With nothing attached, the alternate side first calls tj6.L with a bt7 built on this.
        // The chosen source's node i is then attached and remembered only when its c.j2 is false.
        // A null source, or a node whose c.j2 is true, leaves attached null.
        if (current == null) {
            if (this.usesAlternateSide) {
                tj6.L(this, new bt7(20, this));
            }

            wk source = this.usesAlternateSide ? this.secondary : this.primary;
            if (source != null) {
                mi7 node = source.i;
                if (!node.c.j2) {
                    this.X0(node);
                    this.attached = node;
                    return;
                }
            }

        } else {
            // A node that is already remembered is passed to X0 again only while its c.j2 is
            // false.
            if (!((mi7)current).c.j2) {
                this.X0(current);
            }

        }
    }

    // True unless the layout runs right-to-left while the orientation is horizontal.
    public final boolean computeIsLtr() {
        // When this.j2 is false, i81.k0 is not called and the direction counts as Ltr, so the
        // method returns true.
        LayoutDirection direction = this.j2 ? i81.k0(this).u2 : LayoutDirection.Ltr;
        mg8 orientation = this.orientation;
        return direction != LayoutDirection.Rtl || orientation == mg8.Vertical;
    }

    public final void updateParams(wk primary, yk0 style, gw4 gesture, kl7 theme, mg8 orientation, d2a environment, boolean usesAlternateSide, boolean reversed) {
        this.environment = environment;
        this.orientation = orientation;
        boolean primaryChanged = false;
        boolean sideChanged;
        // A re-attach happens when the side flag changes, or when primary changes while the
        // primary side is in use. For example, if usesAlternateSide stays true and only primary
        // changes, the attached node is kept.
        if (this.usesAlternateSide != usesAlternateSide) {
            this.usesAlternateSide = usesAlternateSide;
            sideChanged = true;
        } else {
            sideChanged = false;
        }

        if (!q26.q(this.primary, primary)) {
            this.primary = primary;
            primaryChanged = true;
        }

        if (sideChanged || primaryChanged && !usesAlternateSide) {
            v42 previous = this.attached;
            if (previous != null) {
                this.Y0(previous);
            }

            this.attached = null;
            this.attachPresenter();
        }

        // The remaining parameters are stored every time. The flag is recomputed after orientation
        // is stored, so it reflects the new orientation.
        this.reversed = reversed;
        this.gesture = gesture;
        this.theme = theme;
        this.style = style;
        boolean ltr = this.computeIsLtr();
        this.isRtl = ltr;
        c2a controller = this.delegate;
        if (controller != null) {
            wk source;
            // The source is chosen from the possibly updated side flag, so a switch of side takes
            // effect in the same call.
            if (this.usesAlternateSide) {
                source = this.secondary;
            } else {
                source = this.primary;
            }

            controller.s1(source, style, gesture, theme, orientation, environment, reversed, ltr);
        }

    }
}
