package unnamed

/** The bytes a download holds are not as many as its stated size, so it is not handed on. */
class SizeMismatchException : java.io.IOException(ErrorMessages.incompleteTransfer)
