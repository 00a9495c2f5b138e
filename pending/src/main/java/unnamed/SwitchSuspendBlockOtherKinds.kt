package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// The bodies of SwitchSuspendBlock for kinds that nothing in the build runs, moved unchanged.
internal class SwitchSuspendBlockOtherKinds(@JvmField val kind: Int) {
  @JvmField
  var label: Int = 0

  @JvmField
  var result: Any? = null

  @Suppress(names = ["UNCHECKED_CAST"])
  fun invokeSuspend(data: Result<Any?>): Any? {
    when (kind) {
      0, 12 -> {
        val listing: Any?
        when (label) {
          0 -> {
            // A failure passed in at the start is rethrown here before any work begins.
            data.getOrThrow()
            val e = (result as FileEntry3).path
            result = null
            label = 1
            listing = LocalFiles.list(AccessPolicy.Allowed, e)
            if (listing === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          }

          1 -> listing = data.getOrThrow()

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // Kinds 0 and 12 differ from kind 5 only in the source type and logical path they stamp on
        // the entries.
        return finishList(listing, SourceType.Local, "")
      }

      1 -> {
        val outcome: Any?
        when (label) {
          0 -> {
            data.getOrThrow()
            val path = result as String
            result = null
            label = 1
            outcome = if (!AccessChecks.isAllowed(AccessPolicy.Allowed)) {
              AccessChecks.deniedResult()
            } else if (path.startsWith("content://", ignoreCase = false)) {
              PathResults.contentUriResult()
            } else if (LocalFiles.isLocalPath(AccessPolicy.Allowed, path)) {
              PathResults.localPathResult()
            } else {
              ResultRunner.attempt(PathTask(path, 9), PathFallback(path, 22))
            }
            if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          }

          1 -> outcome = data.getOrThrow()

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return outcome
      }

      2 -> {
        when (label) {
          0 -> {
            data.getOrThrow()
            val bytes = result as ByteArray
            result = null
            label = 1
            // The decoder's return value goes straight back, suspension marker included. On
            // resume, label 1 hands back whatever value arrives.
            return ByteDecoder.decode(bytes)
          }

          1 -> return data.getOrThrow()

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }

      3 -> {
        when (label) {
          0 -> {
            data.getOrThrow()
            val path = result as String
            result = null
            label = 1
            return ContextSwitch.runOn(DispatcherRegistry.defaultDispatcher, StringSuspendBlock(2, null, path), this)
          }

          1 -> return data.getOrThrow()

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }

      4 -> {
        when (label) {
          0 -> {
            data.getOrThrow()
            val path = result as String
            result = null
            label = 1
            return PathResolver.resolve(path, AccessPolicy.Allowed, this)
          }

          1 -> return data.getOrThrow()

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }

      5 -> {
        val listing: Any?
        when (label) {
          0 -> {
            data.getOrThrow()
            val e = (result as FileEntry3).path
            result = null
            label = 1
            listing = LocalFiles.list(AccessPolicy.Allowed, e)
            if (listing === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          }

          1 -> listing = data.getOrThrow()

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return finishList(listing, SourceType.Share, "system-share")
      }

      6 -> {
        when (label) {
          0 -> {
            data.getOrThrow()
            val item = result as WorkItem
            result = null
            label = 1
            // Waits for the item work on the background dispatcher, then returns Unit whatever
            // that work produced.
            if (ContextSwitch.runOn(BackgroundDispatcher.INSTANCE, ItemSuspendBlock(item, null, 29), this) ===
                COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          }

          1 -> data.getOrThrow()

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return Unit
      }

      7 -> {
        val response: HttpResponse
        val decoded: Any?
        if (label == 2) {
          response = result as HttpResponse
          decoded = data.getOrThrow()
        } else {
          val body: Any?
          if (label == 0) {
            data.getOrThrow()
            response = result as HttpResponse
            // A non-success status throws before any of the body is opened.
            if (!HttpStatuses.isSuccess(response.status())) {
              throw HttpRequestException("code:" + response.status().code + ", " + response.status().description)
            }
            result = response
            label = 1
            body = AppUtils.openBody(response, this)
            if (body === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else if (label == 1) {
            response = result as HttpResponse
            body = data.getOrThrow()
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          result = response
          label = 2
          decoded = BodyDecoding.decode(body as BodySource, this)
          if (decoded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        val metadata = MetadataBuilder()
        val contentType = ResponseHeaders.contentType(response)
        MetadataKeys.setContentType(contentType?.toString(), metadata)
        return FetchResult(decoded as DecodedBody, LoadOrigin.Network, metadata.build())
      }

      8, 10 -> {
        when (label) {
          0 -> {
            data.getOrThrow()
            val collector = result as ResultCollector
            result = null
            label = 1
            // Kinds 8 and 10 only emit the denied result; kinds 9 and 11 emit a failure instead.
            if (collector.emit(AccessChecks.deniedResult(), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          }

          1 -> data.getOrThrow()

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return Unit
      }

      9, 11 -> {
        when (label) {
          0 -> {
            data.getOrThrow()
            val collector = result as ResultCollector
            // Falls back to Strings.ACCESS_DENIED when the current locale has no entry or the
            // entry gives null.
            val message = Localization.byLocale[AppUtils.currentLocale()]?.accessErrorMessage()
                ?: Strings.ACCESS_DENIED
            val failure = Result.failure<Any?>(StorageAccessException(message))
            result = null
            label = 1
            if (collector.emit(failure, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          }

          1 -> data.getOrThrow()

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return Unit
      }

      14 -> {
        val scope: ScopeOwner
        when (label) {
          0 -> {
            data.getOrThrow()
            scope = result as ScopeOwner
          }

          1 -> {
            scope = result as ScopeOwner
            data.getOrThrow()
          }

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // Waits frame after frame for as long as the scope stays active.
        while (ContextState.isActive(scope.currentContext())) {
          val callback = FrameCallback(24)
          result = scope
          label = 1
          if (FrameClocks.of(scope.currentContext()).awaitFrame(callback, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
      }

      15 -> {
        val collector: ResultCollector
        val action: InitialRefreshAction?
        when (label) {
          0 -> {
            data.getOrThrow()
            collector = result as ResultCollector
            action = null
          }

          1 -> {
            collector = result as ResultCollector
            action = data.getOrThrow() as InitialRefreshAction?
          }

          2 -> {
            data.getOrThrow()
            return Unit
          }

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // action is null when label 0 is taken, which gives false and so a signal that does not
        // launch the refresh.
        val launchRefresh = action == InitialRefreshAction.LAUNCH_INITIAL_REFRESH
        val signal = RefreshSignal(launchRefresh, RefreshOrigin.DEFAULT)
        result = null
        label = 2
        if (collector.emit(signal, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
      }

      17 -> {
        // invoke already turns away a non-null argument for this kind, and label 0 clears result.
        // Any other value ends in Errors.unexpectedValue.
        if (result == null) {
          when (label) {
            0 -> {
              data.getOrThrow()
              result = null
              label = 1
              if (ContextSwitch.runOn(BackgroundDispatcher.INSTANCE, BackgroundBlock(2, 29, null), this) ===
                  COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
              return Unit
            }

            1 -> {
              data.getOrThrow()
              return Unit
            }

            else -> Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
          }
        } else {
          Errors.unexpectedValue()
        }
        return null
      }

      18 -> {
        when (label) {
          0 -> {
            data.getOrThrow()
            val request = result as WorkRequest
            result = null
            label = 1
            // Waits for the request work on the background dispatcher, then returns Unit.
            if (ContextSwitch.runOn(BackgroundDispatcher.INSTANCE, RequestSuspendBlock(request, null, 17), this) ===
                COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          }

          1 -> data.getOrThrow()

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return Unit
      }

      19 -> {
        val text: Any?
        when (label) {
          0 -> {
            data.getOrThrow()
            val response = result as HttpResponse
            if (!HttpStatuses.isSuccess(response.status())) {
              throw HttpStatusException(response.status().code)
            }
            result = null
            label = 1
            // 1048576 is 1024 * 1024, which is 1 MiB.
            text = ResponseBodies.readText(response, 1048576L, this)
            if (text === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          }

          1 -> text = data.getOrThrow()

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return JsonParsing.asObject(JsonParsing.parse(text as String))
      }

      20 -> {
        val response: HttpResponse
        val text: Any?
        when (label) {
          0 -> {
            data.getOrThrow()
            response = result as HttpResponse
            // Only 404 and 503 throw here, with the localized unavailable message. Other failing
            // statuses still have their body read so that its "msg" can be reported.
            val unavailableCodes = setOf(404, 503)
            if (response.status().code in unavailableCodes) {
              val strings = Localization.byLocale[AppUtils.currentLocale()]
              val message = if (strings != null) {
                // Variant 0 picks SERVICE_UNAVAILABLE and any other variant picks the ALT text. A
                // null from either falls back to SERVICE_UNAVAILABLE.
                when (strings.variant) {
                  0 -> Strings.SERVICE_UNAVAILABLE
                  else -> Strings.SERVICE_UNAVAILABLE_ALT
                } ?: Strings.SERVICE_UNAVAILABLE
              } else {
                Strings.SERVICE_UNAVAILABLE
              }
              throw IllegalStateException(message.toString())
            }
            result = response
            label = 1
            text = ResponseBodies.readText(response, 1048576L, this)
            if (text === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          }

          1 -> {
            response = result as HttpResponse
            text = data.getOrThrow()
          }

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        val json = JsonParsing.asObject(JsonParsing.parse(text as String))
        // Success needs an HTTP success status and a JSON "code" of 0. For example,
        // {"code":0,"data":{...}} returns the "data" object, while code 0 with a missing or
        // non-object "data" fails as an invalid authorization response.
        if (HttpStatuses.isSuccess(response.status())) {
          val code = JsonParsing.longField(json, "code")
          if (code != null && code == 0L) {
            val payload = json.get("data") as? JsonObjectValue
            if (payload != null) return payload
            Failures.illegalState("Invalid storage authorization response")
            return null
          }
        }
        // Every other outcome, including a success status with a non-zero code, fails with the
        // response's "msg" or the default error message.
        val message = JsonParsing.stringField(json, "msg") ?: Localization.defaultErrorMessage()
        Errors.fail(message)
        return null
      }

      21 -> {
        val text: Any?
        when (label) {
          0 -> {
            data.getOrThrow()
            val response = result as HttpResponse
            // An empty status returns null before the success check, so no body is read.
            if (response.status() == HttpStatusCodes.EMPTY_STATUS) return null
            if (!HttpStatuses.isSuccess(response.status())) {
              throw HttpStatusException(response.status().code)
            }
            result = null
            label = 1
            text = ResponseBodies.readText(response, 1048576L, this)
            if (text === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          }

          1 -> text = data.getOrThrow()

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return JsonParsing.asObject(JsonParsing.parse(text as String))
      }

      22 -> {
        val text: Any?
        when (label) {
          0 -> {
            data.getOrThrow()
            val response = result as HttpResponse
            if (!HttpStatuses.isSuccess(response.status())) {
              throw HttpStatusException(response.status().code)
            }
            result = null
            label = 1
            text = ResponseBodies.readText(response, 1048576L, this)
            if (text === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          }

          1 -> text = data.getOrThrow()

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // The `!!` throws when "ocs" or its "data" is missing, rather than returning null.
        val ocs = JsonParsing.asObject(JsonParsing.parse(text as String)).get("ocs")!!
        val payload = JsonParsing.asObject(ocs).get("data")!!
        return JsonParsing.asObject(payload)
      }

      23 -> {
        when (label) {
          0 -> {
            data.getOrThrow()
            val item = result as QueuedItem
            result = null
            label = 1
            if (ItemProcessor.process(item, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          }

          1 -> data.getOrThrow()

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return Unit
      }

      24 -> {
        when (label) {
          0 -> {
            data.getOrThrow()
            val supplier = result as SuspendingSupplier
            result = null
            label = 1
            return supplier.get(this)
          }

          1 -> return data.getOrThrow()

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }

      25 -> {
        val text: Any?
        when (label) {
          0 -> {
            data.getOrThrow()
            val response = result as HttpResponse
            result = null
            label = 1
            // Unlike the other body readers, this kind reads and parses the body with no status
            // check.
            text = ResponseBodies.readText(response, 8388608L, this)
            if (text === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          }

          1 -> text = data.getOrThrow()

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return JsonParsing.parse(text as String)
      }

      else -> {
        val text: Any?
        when (label) {
          0 -> {
            data.getOrThrow()
            val response = result as HttpResponse
            if (!HttpStatuses.isSuccess(response.status())) {
              throw HttpStatusException(response.status().code)
            }
            result = null
            label = 1
            text = ResponseBodies.readText(response, 8388608L, this)
            if (text === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          }

          1 -> text = data.getOrThrow()

          else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        val body = text as String
        // A blank body such as "" or "   " becomes JsonNullValue instead of being parsed.
        return if (body.isBlank()) JsonNullValue else JsonParsing.parse(body)
      }
    }
  }

  /**
   * c is the value LocalFiles.list produced and must be a Result holding a list of FileEntry3; the
   * cast is not checked.
   */
  @Suppress(names = ["UNCHECKED_CAST"])
  private fun finishList(c: Any?, sourceType: SourceType, logicalPath: String): Any? {
    // A failed listing passes through unchanged; otherwise every entry is retagged.
    return (c as Result<List<FileEntry3>>).map { entries ->
      entries.map { entry -> entry.copyWith(sourceType = sourceType, logicalPath = logicalPath) }
    }
  }
}
