package unnamed

private suspend fun ManageCategoriesPage.RetryLambda() {
    // Retry reloads the page by calling refresh with true.
    refresh(true)
}
