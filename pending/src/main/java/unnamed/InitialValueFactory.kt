package unnamed

// A factory of an initial value, by kind, under the name the runtime uses.
typealias InitialValueFactory = ValueFactory
