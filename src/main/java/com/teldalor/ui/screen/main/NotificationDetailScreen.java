/*
 * Holds exactly one of three item kinds, enforced by the constructor's mask and count check.
 * render draws whichever field is non-null by handing it to ArrayHash or NodeUtils inside a
 * replaceable group. equals, hashCode and toString are all built from the same three fields, so
 * screens holding equal items compare and hash alike.
 */
package com.teldalor.ui.screen.main;

import unnamed.ColorUtils;

import unnamed.Announcement;
import unnamed.ArrayHash;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.DisplayNamed;
import unnamed.Logger4;
import unnamed.NotificationData;
import unnamed.NotificationDataCompanion;
import unnamed.Notification2;
import unnamed.ScreenActionHandler;
import unnamed.UpdateScope;
import unnamed.ByteArrays2;
import unnamed.NodeUtils;

/**
 * Detail view for a single item across all notification tabs.
 *
 * Pass exactly one of:
 *   [notification]
 *   [accountNotification]
 *   [announcement]
 */
public final class NotificationDetailScreen implements DisplayNamed {
    public static final int defaultFlags;
    public final NotificationData itemToInject;
    public final Notification2 notificationToShare;
    public final Announcement annotationFrame;

    static {
        defaultFlags = 0;
        NotificationDataCompanion companion = NotificationData.Companion;
    }

    /**
     * The mask clears arguments before the check: bit 1 drops notificationData, bit 2 drops
     * notification2 and bit 4 drops announcement, so passing all three with mask 6 keeps only
     * notificationData. The surviving values are stored, then the non-null ones are counted. Any
     * count other than one is reported through Logger4.fail and the constructor throws, so a built
     * instance holds exactly one item.
     */
    public NotificationDetailScreen(NotificationData notificationData, Notification2 notification2, Announcement announcement, int defaultMask) {
        notificationData = (defaultMask & 1) != 0 ? null : notificationData;
        notification2 = (defaultMask & 2) != 0 ? null : notification2;
        announcement = (defaultMask & 4) != 0 ? null : announcement;
        this.itemToInject = notificationData;
        this.notificationToShare = notification2;
        this.annotationFrame = announcement;
        if (ByteArrays2.filterNotNull(new Object[]{notificationData, notification2, announcement}).size() != 1) {
            Logger4.fail("NotificationDetailScreen requires exactly one of notification, accountNotification, or announcement");
            throw null;
        }
    }

    @Override
    public final void render(int changed, UiComposer composer) {
        UiComposerImpl composerImpl;
        composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(444534118);
        // Bit 4 records that this screen differs from the one last seen by the composer, and bit 2
        // that it matches. The second argument to shouldExecute is true unless the low two bits
        // are exactly 2; when it declines, skipToGroupEnd passes over the body.
        int dirty = changed | (composerImpl.changed(this) ? 4 : 2);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Fields are tried announcement first, then account notification, then notification,
            // and each kind draws under its own group key.
            Announcement announcement = this.annotationFrame;
            if (announcement != null) {
                composerImpl.startReplaceableGroup(1995531048);
                ArrayHash.renderAnnouncement(announcement, composerImpl, 8);
                composerImpl.endReplaceableGroup(false);
            } else {
                Notification2 notification2 = this.notificationToShare;
                if (notification2 != null) {
                    composerImpl.startReplaceableGroup(1995533167);
                    ArrayHash.renderAccount(notification2, composerImpl, 8);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    NotificationData notificationData = this.itemToInject;
                    if (notificationData != null) {
                        composerImpl.startReplaceableGroup(1995535865);
                        NodeUtils.renderNotification(notificationData, composerImpl, NotificationData.DEFAULT_MODIFIER);
                        composerImpl.endReplaceableGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(1732128604);
                        composerImpl.endReplaceableGroup(false);
                    }
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        UpdateScope updateScope = composerImpl.endRestartGroup();
        // When endRestartGroup returns a scope, its updateBlock gets a handler made from the
        // original changed flags and this screen; a null scope gets nothing.
        if (updateScope != null) {
            updateScope.updateBlock = new ScreenActionHandler(changed, 19, this);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof NotificationDetailScreen)) return false;
        final NotificationDetailScreen other = (NotificationDetailScreen) object;
        // Each field pair is compared with null-aware equality, so both sides must hold an equal
        // item in the same slot.
        if (!ColorUtils.nullSafeEquals(this.itemToInject, other.itemToInject)) return false;
        if (!ColorUtils.nullSafeEquals(this.notificationToShare, other.notificationToShare)) return false;
        if (!ColorUtils.nullSafeEquals(this.annotationFrame, other.annotationFrame)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        final NotificationData itemToInject = this.itemToInject;
        // Result is ((h1 * 31) + h2) * 31 + h3, with 0 for a null field; hashes 1, 2 and 3 give
        // (31 + 2) * 31 + 3 = 1026.
        int hash = (itemToInject == null ? 0 : itemToInject.hashCode()) * 31;
        final Notification2 notificationToShare = this.notificationToShare;
        hash = (hash + (notificationToShare == null ? 0 : notificationToShare.hashCode())) * 31;
        final Announcement annotationFrame = this.annotationFrame;
        return hash + (annotationFrame != null ? annotationFrame.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NotificationDetailScreen(notification=" + this.itemToInject + ", accountNotification=" + this.notificationToShare + ", announcement=" + this.annotationFrame + ")";
    }
}
