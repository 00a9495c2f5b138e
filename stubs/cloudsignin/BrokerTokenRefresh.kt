// Stand-in for the sign-in broker's token refresh (it renews the expired access token of a
// Google Drive or Dropbox account with the account's grant), which cannot be had here. It renews
// nothing: an account whose token has expired has to be signed in again.
package unnamed

object BrokerTokenRefresh : AccountTokenRefresher {
    override suspend fun refresh(account: AccountInfo): AccountInfo =
        error("Storage account requires authorization")
}
