package app.network.base

/** A promocode could not be reset or applied; the message says why. */
class PromoException(message: String) : Exception(message)
