/*
 * Builds a vector image description in a single pass. The builder keeps a stack of group nodes
 * with the root group at the bottom. pushGroup opens a new group, addPath attaches a path to the
 * top group, and popGroup folds the top group into the group below it. build closes any groups
 * still open and wraps the root into a ConfigHolder, after which every mutating call fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public boolean built;
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /**
     * Starts with rootGroup at index 0. build pops groups until only that root is left.
     */
    public final ArrayList groupStack;
    public final GroupNode rootGroup;

    /**
     * The last parameter is a bit mask of defaulted arguments: 1 gives an empty name, 0x20 an
     * unspecified tint colour, 0x40 blend mode 5, and 0x80 no auto-mirroring. For example, a mask
     * of 0x21 ignores both str and j.
     */
    public ImageVectorBuilder(String str, float f, float f2, float f3, float f4, long j, int i, boolean z2, int i2) {
        long j2 = (i2 & 0x20) != 0 ? ColorValues.UNSPECIFIED : j;
        String str2 = (i2 & 1) != 0 ? "" : str;
        int i3 = (i2 & 0x40) != 0 ? 5 : i;
        boolean z3 = (i2 & 0x80) != 0 ? false : z2;
        this.name = str2;
        this.defaultWidth = f;
        this.defaultHeight = f2;
        this.viewportWidth = f3;
        this.viewportHeight = f4;
        this.tintColor = j2;
        this.tintBlendMode = i3;
        this.autoMirror = z3;
        ArrayList arrayList = new ArrayList();
        this.groupStack = arrayList;
        GroupNode groupNode = new GroupNode(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        this.rootGroup = groupNode;
        arrayList.add(groupNode);
    }

    // Pushes a group with an identity transform.
    public static void pushDefaultGroup(ImageVectorBuilder imageVectorBuilder, String str, List list) {
        imageVectorBuilder.pushGroup(str, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, list);
    }

    /**
     * Adds a path to the current top group, filled with colorBrush and with no second brush. i is
     * passed through and the other numeric settings are fixed.
     */
    public static void addDefaultPath(ImageVectorBuilder imageVectorBuilder, ArrayList list, int i, ColorBrush colorBrush) {
        imageVectorBuilder.addPath(1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 1.0f, 0.0f, i, 0, 2, colorBrush, null, "", list);
    }

    public final void pushGroup(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list) {
        if (this.built) {
            StateErrors.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // The group is only pushed here; it becomes a child of its parent when popGroup closes it.
        GroupNode groupNode = new GroupNode(str, f, f2, f3, f4, f5, f6, f7, list, 512);
        ArrayList arrayList = this.groupStack;
        arrayList.add(groupNode);
    }

    public final void addPath(float f, float f2, float f3, float f4, float f5, float f6, float f7, int i, int i2, int i3,
            Brush brush, Brush brush2, String str, List list) {
        if (this.built) {
            StateErrors.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // A path always goes to the top of the stack, which is the most recently pushed group that
        // has not been popped.
        ArrayList arrayList = this.groupStack;
        ((GroupNode) arrayList.get(arrayList.size() - 1)).children.add(new OutlineStyle(f, f2, f3, f4, f5, f6, f7, i, i2, i3, brush, brush2, str, list));
    }

    public final ConfigHolder build() {
        if (this.built) {
            StateErrors.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Folds any open groups into their parents. With a stack of three, two pops move the
        // innermost group into the middle one and then the middle one into the root.
        while (this.groupStack.size() > 1) {
            popGroup();
        }
        int i = ConfigHolder.instanceCount;
        GroupNode groupNode = this.rootGroup;
        VectorGroup vectorGroup = new VectorGroup(groupNode.name, groupNode.rotation, groupNode.pivotX, groupNode.pivotY, groupNode.scaleX, groupNode.scaleY, groupNode.translateX, groupNode.translateY, groupNode.clipPathData, groupNode.children);
        int groupingLimit = this.tintBlendMode;
        boolean z2 = this.autoMirror;
        ConfigHolder configHolder = new ConfigHolder(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, vectorGroup, this.tintColor, groupingLimit, z2);
        // From this point pushGroup, addPath, popGroup and build all fail.
        this.built = true;
        return configHolder;
    }

    public final void popGroup() {
        if (this.built) {
            StateErrors.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        ArrayList arrayList = this.groupStack;
        // The removed group is frozen into a VectorGroup and appended to the children of the group
        // now on top.
        GroupNode groupNode = (GroupNode) arrayList.remove(arrayList.size() - 1);
        ((GroupNode) arrayList.get(arrayList.size() - 1)).children.add(new VectorGroup(groupNode.name, groupNode.rotation, groupNode.pivotX, groupNode.pivotY, groupNode.scaleX, groupNode.scaleY, groupNode.translateX, groupNode.translateY, groupNode.clipPathData, groupNode.children));
    }
}
