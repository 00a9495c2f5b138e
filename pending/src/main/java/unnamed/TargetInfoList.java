/*
 * Keeps an ordered list of TargetInfo records looked up by identity of their key. There is at most
 * one record per key as long as replaceTargetInfo is the only writer.
 */
package unnamed;

import java.util.ArrayList;

public final class TargetInfoList {
    public static final ClassLogger logger = ClassLoggers.forClass(TargetInfoList.class);

    public ArrayList targetInfos = new ArrayList();

    public final TargetInfo findTargetInfo(TargetType target) {
        for (Object o : this.targetInfos) {
            TargetInfo t = (TargetInfo) o;
            if (t.key == target) {
                return t;
            }
        }
        return null;
    }

    public final boolean containsTargetInfo(TargetType target) {
        for (Object o : this.targetInfos) {
            if (((TargetInfo) o).key == target) {
                return true;
            }
        }
        return false;
    }

    /**
     * The old record is removed and the new one appended, so a replaced entry moves to the end.
     * Breaking right after remove stops the loop from iterating a modified list.
     */
    public final void replaceTargetInfo(TargetInfo targetInfo) {
        for (Object o : this.targetInfos) {
            TargetInfo t = (TargetInfo) o;
            if (t.key == targetInfo.key) {
                this.targetInfos.remove(t);
                break;
            }
        }
        this.targetInfos.add(targetInfo);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TargetInfo{targetInfo=");
        sb.append(this.targetInfos);
        sb.append("}");
        return sb.toString();
    }
}
