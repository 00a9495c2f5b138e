package unnamed

/** The guideline that runInContext hands to its handler. */
class GpsGuideline
