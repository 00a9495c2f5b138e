// Cases of EndpointSuspendLambda for kinds that nothing in the tree constructs; kept out of the build.
// Kind 10 was the run dispatcher's reference to the scheduler's enqueueReadyRun, which the
// scheduler now builds as ReadyRunReference. Kind 1 was a reference to the peer connection
// holder's adding of a remote candidate, which the holder now has as addIceCandidate.
package unnamed;

final class EndpointSuspendLambdaOtherKinds {
	public Object invoke(Object first, Object second){
		switch(caseIndex){
			case 1:
				IceCandidateData iceCandidateData=(IceCandidateData)first;
				SuspendContinuation candidateContinuation=(SuspendContinuation)second;
				PeerConnectionHolder peerConnectionHolder=(PeerConnectionHolder) receiver;
				// The read lock spans the closed check, and finally releases it on the throw path
				// as well.
				ReentrantReadWriteLock.ReadLock readLock=peerConnectionHolder.lock.readLock();
				readLock.lock();
				try{
					if(peerConnectionHolder.closed.get()){
						throw new IllegalStateException("WebRTC PeerConnection is closed");
					}
					String candidate=iceCandidateData.candidate;
					HashMap entries=PeerConnectionRegistry.entries;
					throw null;
				}finally{
					readLock.unlock();
				}
			case 10:
				SyncTask syncTask=(SyncTask)first;
				Transformer block=(Transformer)second;
				syncTask.getClass();
				block.getClass();
				DownloadScheduler taskFetcher=(DownloadScheduler) receiver;
				ConfigurableHolder cacheTable=taskFetcher.cacheTable;
				long taskId=syncTask.id;
				SessionOperation sessionOperation=new SessionOperation(taskFetcher,syncTask,0);
				LinkedHashMap map=(LinkedHashMap)cacheTable.tertiary;
				SnapshotLock snapshotLock=(SnapshotLock)cacheTable.secondary;
				// The lookup, launch and map update happen under one lock, so two calls for the
				// same task id cannot both start a job.
				snapshotLock.acquire();
				boolean started;
				try{
					boolean hasNext=true;
					Cancellable cancellable=(Cancellable)map.get(taskId);
					// a task that is still running is not started again
					if(cancellable==null || cancellable.isFinished()){
						started=true;
					}else{
						started=false;
						hasNext=false;
					}
					if(hasNext){
						// The job is lazy, so it is stored in the map, has its completion handler,
						// and sessionOperation has run before its block can execute. A job that
						// finishes at once cannot complete before it is recorded.
						ServerStatus job=CoroutineLaunchers.launch((Message)cacheTable.primary,null,StartMode.LAZY,new TaskBlockLambda(15,null,block),1);
						map.put(taskId,job);
						job.onCompletion(new CompletionLambda(cacheTable,taskId,job,7));
						sessionOperation.invoke();
						job.start();
					}
					// false means a job for this id was still running and nothing was launched.
					return started;
				}finally{
					snapshotLock.release();
				}
		}
	}
}
