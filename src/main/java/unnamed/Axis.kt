package unnamed

// The axis a drag or scroll runs along: Compose's Orientation.
typealias Axis = androidx.compose.foundation.gestures.Orientation
