package unnamed;

/** How a share is offered to others: as a link anyone may open, or as an invitation. */
public enum InviteType {
    LINK,
    INVITATION
}
