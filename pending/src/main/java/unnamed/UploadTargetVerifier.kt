/*
 * Checks an upload target against the stored upload records, then either accepts an existing
 * matching record or writes a new one. When a new name is free, it first starts an upload through
 * uploader. invoke builds a fresh copy with the UploadRecordStore in input. invokeSuspend then
 * resumes by id: 0 reads the store, 1 continues after the read, 2 after beginUpload, and 3 after
 * the final update. Each id is assigned before its suspending call.
 */
package unnamed

class UploadTargetVerifier(
    val session: ItemPath,
    val target: StorageContentManifest2,
    val expectedName: String,
    val uploader: EncryptedContentStore,
    val uploadOptions: RemoteStorage2,
    val timeoutMs: Long,
    continuation: Continuation2
) : SuspendLambda(2,continuation),SuspendBiFunction{
    var nameInUse:Int=0
    var id:Int=0
    var input: Any?=null
    override fun invoke(p1:Any?,p2:Any?):Any?{val store = p1 as UploadRecordStore;return(create(CompletionBridge.of(p2) as Continuation2,store) as UploadTargetVerifier).invokeSuspend(kotlin.Unit)}
    override fun create(continuation:Continuation2,value:Any?):Continuation2{
        val lambda=UploadTargetVerifier(
            session,target,expectedName,uploader,uploadOptions,timeoutMs,continuation)
        lambda.input=value
        return lambda
    }
    override fun invokeSuspend(result:Any?):Any?{
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // After update resumes, its result is returned unchanged as the lambda's result.
        if(id==3){ResultKt.throwOnFailure(result);return result}
        val store=input as UploadRecordStore
        val uploadId:String?
        if(id==2){
            ResultKt.throwOnFailure(result)
            uploadId=result as String
        }else{
            val loaded:Any?
            if(id==1){
                ResultKt.throwOnFailure(result)
                loaded=result
            }else if(id==0){
                ResultKt.throwOnFailure(result)
                // The store is kept in input across the suspension so that later states can cast
                // it back.
                input=store;id=1
                loaded=store.read(this)
                if(loaded===suspended){return suspended}
            }else{
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val manifest=loaded as StorageContentManifest

            // An existing record for this target is an interrupted upload; it must still match
            val existing=manifest.records.singleOrNull{it.targetKey==target.key}
            if(existing!=null){
                val name=existing.name
                // A blank stored name accepts any expectedName. For example, stored "" with
                // expected "a" passes, while stored "b" with expected "a" throws
                // IllegalStateException.
                check(existing.sessionId==session.id&&existing.targetVersion==target.version&&(name.isBlank()||name==expectedName)){
                    "Interrupted encrypted upload target changed; verify it before retrying"}
                return kotlin.Unit
            }
            // An empty expectedName, or one already held by any record, skips beginUpload and
            // leaves uploadId null.
            nameInUse=if(expectedName.isNotEmpty()&&manifest.records.any{it.name==expectedName})1 else 0
            if(expectedName.isNotEmpty() && nameInUse==0){
                input=store;id=2
                val started=uploader.beginUpload(uploadOptions,session,timeoutMs,this)
                if(started===suspended){return suspended}
                uploadId=started as String
            }else{
                uploadId=null
            }
        }
        val record=AccountInfo(target.key,session.id,expectedName,target.version,uploadId,false)
        // input is cleared before the last step, and store.update's return value, including
        // COROUTINE_SUSPENDED, becomes this call's result.
        val transform=KeyExtractor(12,record);input=null;id=3
        return store.update(transform,this)
    }
}
