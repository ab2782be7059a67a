package errors

/** An action or result that the handler has no branch for. */
class UnknownResultException : IllegalStateException("unknown action")
