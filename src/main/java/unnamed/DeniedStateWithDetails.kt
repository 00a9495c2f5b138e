package unnamed

/** A root state that refuses root and carries why (the failure of the request). */
interface DeniedStateWithDetails
