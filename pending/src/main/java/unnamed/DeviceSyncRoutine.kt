/*
 * Three suspend routines refresh the account page held by an AccountViewModel: the signed-in
 * devices, the profile, and a profile check against the cached session. Each one follows the same
 * path. It sets a busy flag in controller.state, then passes a session, controller::emitLoggedOut
 * and false to tokenRefresher.resolveSession, with a lambda that turns a token into a
 * FocusSettings request. It maps the ApiResult into state and clears the flag at the end. Every
 * write goes through state.update, so each change copies the current state and replaces only the
 * fields named.
 */
package unnamed

import kotlinx.coroutines.flow.update

private suspend fun syncDevices(controller: AccountViewModel, session: AuthSession?) {
    // Setting the flag and clearing the old error before the request means a failure later shows
    // only its own message.
    controller.state.update { it.copy(isRefreshingPage = true, pageErrorMessage = null) }
    val result =
        controller.tokenRefresher.resolveSession(
            session,
            controller::emitLoggedOut,
            false,
        ) { token ->
            FocusSettings.listDevices(
                token,
                isAndroidTv = AppUtil.isAndroid,
                language = AppUtil.currentLanguage,
                scopeOwner = controller::emitLoggedOut,
            )
        }
    when (result) {
        is ApiResult.Success -> {
            // Only a JSON object is read as a device list. Any other shape makes payload null, and
            // the page then shows the localized devicesLoadFailed text.
            val json = JsonTrees.unwrap(result.payload)
            val payload: DeviceSessionList? =
                if (json !is JsonObjectNode) {
                    null
                } else {
                    val devicesArr = json["devices"] as? JsonArrayNode
                    // Entries that are not objects, or that lack id, device_type, device_name or
                    // device_key, are dropped rather than failing the whole list. For example,
                    // five entries with one missing device_key give four items.
                    val items =
                        devicesArr?.elements?.mapNotNull { it2 ->
                            val obj = it2 as? JsonObjectNode ?: return@mapNotNull null
                            val idVal = LocalizedStrings.getLong(obj, "id") ?: return@mapNotNull null
                            val deviceType =
                                LocalizedStrings.cloneChildAsNewRoot(obj, "device_type")
                                    ?: return@mapNotNull null
                            val deviceName =
                                LocalizedStrings.cloneChildAsNewRoot(obj, "device_name")
                                    ?: return@mapNotNull null
                            val deviceKey =
                                LocalizedStrings.cloneChildAsNewRoot(obj, "device_key")
                                    ?: return@mapNotNull null
                            DeviceSession(
                                id = idVal,
                                createdAt = LocalizedStrings.getLong(obj, "created_at") ?: 0L,
                                deviceType = deviceType,
                                deviceName = deviceName,
                                deviceKey = deviceKey,
                            )
                        } ?: EmptyItems.LIST
                    // The server's total wins when present. If "total" is absent and three items
                    // were kept, deviceTotal is 3.
                    val total = LocalizedStrings.getLong(json, "total")?.toInt() ?: items.size
                    DeviceSessionList(total, items)
                }
            if (payload == null) {
                controller.state.update {
                    it.copy(
                        pageErrorMessage =
                            AppStrings.byLanguage[LanguageProvider.current()]?.devicesLoadFailed
                                ?: AppStrings.fallback.devicesLoadFailed,
                    )
                }
            } else {
                controller.state.update {
                    it.copy(
                        devices = payload.items,
                        deviceTotal = payload.total,
                    )
                }
                // After a good load, the access token is recorded. It is taken from
                // AuthSessionStore.sessionState when that is set, otherwise from the session
                // passed in, and can itself be null.
                controller.lastFilter = Optional2.of(
                    (AuthSessionStore.sessionState ?: session)?.accessToken,
                )
            }
        }
        is ApiResult.Failure -> {
            // Unauthorized failures set no message, so pageErrorMessage stays null from the reset
            // above.
            if (!ComposeUiUtils.isUnauthorizedError(result)) {
                controller.state.update { it.copy(pageErrorMessage = result.message) }
            }
        }
        else -> Unreachable.fail()
    }
    // This runs after both the success and failure branches, so a handled failure also ends the
    // busy state.
    controller.state.update { it.copy(isRefreshingPage = false) }
}

private suspend fun syncProfile(controller: AccountViewModel, session: AuthSession?) {
    // The profile refresh also clears profileFeedback, so an old feedback message does not outlive
    // a reload.
    controller.state.update {
        it.copy(
            isRefreshingPage = true,
            pageErrorMessage = null,
            profileFeedback = null,
        )
    }
    // loadAccount runs before the profile request and is given the same session.
    controller.loadAccount(session)
    val result =
        controller.tokenRefresher.resolveSession(
            session,
            controller::emitLoggedOut,
            false,
        ) { token ->
            FocusSettings.my(
                token,
                isAndroidTv = AppUtil.isAndroid,
                language = AppUtil.currentLanguage,
                scopeOwner = controller::emitLoggedOut,
            )
        }
    when (result) {
        is ApiResult.Success -> {
            val profile = FocusUtils.parseUser(result.payload)
            if (profile == null) {
                controller.state.update {
                    it.copy(pageErrorMessage = AppStrings.invalidResponse())
                }
            } else {
                // The parsed profile is put in state first and then saved with the session this
                // call received.
                controller.state.update { it.copy(profile = profile) }
                ErrorFactory.saveProfile(profile, session)
                controller.pendingFilter = Optional2.of(
                    (AuthSessionStore.sessionState ?: session)?.accessToken,
                )
            }
        }
        is ApiResult.Failure -> {
            if (!ComposeUiUtils.isUnauthorizedError(result)) {
                controller.state.update { it.copy(pageErrorMessage = result.message) }
            }
        }
        else -> Unreachable.fail()
    }
    controller.state.update { it.copy(isRefreshingPage = false) }
}

private suspend fun checkCachedSession(controller: AccountViewModel) {
    // hasCheckedProfileCache is true only while this check runs and is reset at the end.
    controller.state.update {
        it.copy(
            hasCheckedProfileCache = true,
            profileFeedback = null,
        )
    }
    // The stored session is preferred. When none is stored, the controller's account is used, and
    // the same fallback is passed to saveProfile below.
    val fallback = AuthSessionStore.sessionState ?: controller.account
    val result =
        controller.tokenRefresher.resolveSession(
            fallback,
            controller::emitLoggedOut,
            false,
        ) { token ->
            FocusSettings.my(
                token,
                AppUtil.cachedToken,
                AppUtil.isAndroid,
                AppUtil.currentLanguage,
                controller::emitLoggedOut,
            )
        }
    // Unlike the two routines above, every outcome here is reported through profileFeedback as a
    // Message with a status, not through pageErrorMessage.
    when (result) {
        is ApiResult.Success -> {
            val profile = FocusUtils.parseCurrentUser(result.payload)
            if (profile == null) {
                controller.state.update {
                    it.copy(
                        profileFeedback =
                            Message(
                                ResultStatus.Error,
                                AppStrings.invalidResponse(),
                            ),
                    )
                }
            } else {
                controller.state.update {
                    it.copy(
                        profile = profile,
                        profileFeedback =
                            Message(
                                ResultStatus.Success,
                                AppStrings.byLanguage[LanguageProvider.current()]?.profileRefreshed
                                    ?: AppStrings.fallback.profileRefreshed,
                            ),
                    )
                }
                ErrorFactory.saveProfile(profile, fallback)
            }
        }
        is ApiResult.Failure -> {
            // An unauthorized failure leaves profileFeedback null, as it was cleared at the start.
            if (!ComposeUiUtils.isUnauthorizedError(result)) {
                controller.state.update {
                    it.copy(
                        profileFeedback =
                            Message(
                                ResultStatus.Error,
                                result.message,
                            ),
                    )
                }
            }
        }
        else -> Unreachable.fail()
    }
    controller.state.update { it.copy(hasCheckedProfileCache = false) }
}
