// Cases of EndpointSuspendLambda for kinds that nothing in the tree constructs; kept out of the build.
// Kind 10 (the run dispatcher's reference to the scheduler's enqueueReadyRun) is in
// EndpointSuspendLambda. Kind 1 was a reference to the peer connection
// holder's adding of a remote candidate, which the holder now has as addIceCandidate.
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

final class EndpointSuspendLambdaOtherKinds {
	private final int caseIndex;
	private final Object receiver;

	EndpointSuspendLambdaOtherKinds(Object receiver,int caseIndex){
		this.receiver=receiver;
		this.caseIndex=caseIndex;
	}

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
		throw new IllegalStateException("Unexpected caseIndex " + caseIndex);
	}
}

/**
 * Cases of EndpointSuspendLambda that nothing in the program constructs; kept out of the build.
 * Cases 2 and 10 are in EndpointSuspendLambda.
 */
final class EndpointSuspendLambdaOtherCases extends FunctionReferenceBase implements SuspendFunction2{

	@Override public Object invoke(Object first, Object second){
		// Cases 7, 8 and 9 run the same code, as do 3, 15 and default. Any caseIndex outside 0 to
		// 15 lands on default.
		switch(caseIndex){
			case 0:
				int index=((Number)first).intValue();
				int laneCount=((Number)second).intValue();
				LaneGridState gridState=(LaneGridState) receiver;
				CompoundOperation compoundOperation=gridState.laneInfo;
				int[] result=new int[laneCount];
				// For each lane this finds an item index: the nearest earlier item for lanes below
				// index's own lane, index itself in its lane, and the next later item for lanes
				// above it.
				if(!((LaneLayoutInfo)gridState.layoutState.getValue()).visibleItems.containsIndex(index)){
					compoundOperation.ensureValidIndex(index+laneCount);
					int lane=compoundOperation.laneOf(index);
					int minx = 0;
					// Lanes -1 and -2 leave minx at 0, so no backward search runs and index is
					// written to lane 0. Any other negative lane fails.
					if(lane != -2 && lane != -1){
						if(lane < 0){
							Checks.fail("Expected positive lane number, got " + lane + " instead.");
						}
						minx = Math.min(lane, laneCount);
					}
					int previous = index;
					// Each search starts from the previous result, so entries fall as k falls.
					// Once findPrevious returns -1 the walk stops.
					for(int k=minx - 1;-1 < k;k--){
						previous=compoundOperation.findPrevious(previous,k);
						result[k]=previous;
						if(previous == -1){
							ArrayHelpers.fill(-1,k,2,result);
							break;
						}
					}
					result[minx]=index;
					// walk forward to the next item placed in each following lane
					for(int k=minx+1;k<laneCount;k++){
						index++;
						// Past the last known item the index is clamped to offset + lanes.length.
						// Example: offset 10 with 5 lane entries gives end 15. With laneCount 3
						// and index 12 in lane 0, result[1] is the first index after 12 in lane 1
						// and result[2] the first after that in lane 2, each 15 if none is found.
						int end=compoundOperation.offset + ((int[])compoundOperation.lanes).length;
						while(true){
							if(index >= end){
								index=compoundOperation.offset + ((int[])compoundOperation.lanes).length;
								break;
							}
							if(compoundOperation.isInLane(index,k)){
								break;
							}
							index++;
						}
						result[k]=index;
					}
					return result;
				}
				ArrayHelpers.fill(index,0,6,result);
				return result;
			// kind 1: see EndpointSuspendLambdaOtherKinds (the holder adds candidates with PeerConnectionHolder.addIceCandidate)
			// kind 2: see EndpointSuspendLambda
			case 3:
				SuspendContinuation tokenContinuation=(SuspendContinuation)second;
				return ((Api)this.receiver).refreshToken((String)first,tokenContinuation);
			case 4:
				long deviceId=((Number)first).longValue();
				boolean enabled=((Boolean)second).booleanValue();
				AccountViewModel accountViewModel=(AccountViewModel) receiver;
				// A device already in pendingDevices gets no second task.
				if(!((AccountUiState)accountViewModel.uiState.getValue()).pendingDevices.contains(deviceId)){
					CoroutineLaunchers.launch(CommonExtensions.scopeOf(accountViewModel),null,null,new DeviceLogoutTask(accountViewModel,enabled,deviceId,null),3);
				}
				return UnitValue.INSTANCE;
			case 5:
				ElementDescriptor descriptor=(ElementDescriptor)first;
				int elementIndex=((Number)second).intValue();
				descriptor.getClass();
				DescriptorInspector mapLikeDescriptor = (DescriptorInspector) receiver;
				mapLikeDescriptor.getClass();
				// Returns true only for a non-optional element that is a map, a list or nullable.
				// Map and list kinds set elementNullable to false, and a nullable element sets it
				// to true. Optional and plain non-nullable elements return false and leave the
				// flag unchanged.
				if(!descriptor.isOptional(elementIndex)){
					ElementDescriptor element=descriptor.elementAt(elementIndex);
					DescriptorKind kind=element.kind();
					if(Equality.nullSafeEquals(kind,CollectionKinds.MAP)  || Equality.nullSafeEquals(kind,CollectionKinds.LIST) ){
						mapLikeDescriptor.elementNullable=false;
					}else if(element.isNullable()){
						mapLikeDescriptor.elementNullable=true;
					}else{
						return false;
					}
				}else{
					return false;
				}
				return true;
			case 6:
				AccountInfo account=(AccountInfo)first;
				SuspendContinuation refreshContinuation=(SuspendContinuation)second;
				((TokenRefresher) receiver).getClass();
				StateHolder tokenState=CloudAccountChecker.tokenState;
				CloudAccountChecker.ensureCloudLogin(account.provider.name());
				String baseUrl= MathUtils.normalizeBaseUrl(account.serverUrl);
				NetworkClient networkClient=(NetworkClient)TokenRefresher.client.getValue();
				// POSTs a JSON object with the account grant under "grant" to the normalized
				// server URL plus "/refresh".
				String refreshUrl=ProviderHelpers.concat(baseUrl,"/refresh");
				Session session=new Session();
				session.setMethod(Dispatcher.POST);
				ResponseAdapterAttributes.putAdapterName(session,refreshUrl);
				CommonExtensions.contentType(session,MediaTypes.JSON);
				LinkedHashMap grantFields=new LinkedHashMap();
				JsonElement grantElement=(JsonElement)HashUtils.putElement(account.grant,"grant",grantFields);
				JsonObject grantObject=new JsonObject(grantFields);
				session.body=grantObject.toString();
				ClassToken stringClass=TypeReflection.classOf(String.class);
				TypeHandle nullableClass=null;
				// If the type lookup throws, setBodyType still runs with a null type handle.
				try{
					nullableClass = TypeReflection.typeOf(String.class);
				}catch(Throwable ignored){
				}
				StringBuilderUtil.setBodyType(stringClass,false,nullableClass,session);
				return new Cache(session,networkClient).execute(new StateSuspendLambda(account,null,7),refreshContinuation);
			case 7:
				List list=(List)first;
				SuspendContinuation saveContinuation=(SuspendContinuation)second;
				Object saved=((SyncRepository)this.receiver).saveRecoveryGroup(list,saveContinuation);
				// The suspended marker must pass through unchanged so the caller suspends. Any
				// other result is reported as Unit.
				return saved==SuspendMarker.COROUTINE_SUSPENDED?saved:UnitValue.INSTANCE;
			case 8:
				List list2=(List)first;
				SuspendContinuation saveContinuation2=(SuspendContinuation)second;
				Object saved2=((SyncRepository)this.receiver).saveRecoveryGroup(list2,saveContinuation2);
				return saved2==SuspendMarker.COROUTINE_SUSPENDED?saved2:UnitValue.INSTANCE;
			case 9:
				List list3=(List)first;
				SuspendContinuation saveContinuation3=(SuspendContinuation)second;
				Object saved3=((SyncRepository)this.receiver).saveRecoveryGroup(list3,saveContinuation3);
				return saved3==SuspendMarker.COROUTINE_SUSPENDED?saved3:UnitValue.INSTANCE;
			// kind 10: see EndpointSuspendLambdaOtherKinds (the scheduler builds ReadyRunReference)
			case 11:
				SourceType sourceType=(SourceType)first;
				String endpoint=(String)second;
				sourceType.getClass();
				endpoint.getClass();
				DownloadScheduler endpointFetcher=(DownloadScheduler)receiver;
				return endpointFetcher.endpointSeparatorForValidation(sourceType,endpoint);
			case 12:
				String readId=(String)first;
				SuspendContinuation readContinuation=(SuspendContinuation)second;
				NotificationRepository notificationRepository=(NotificationRepository)this.receiver;
				notificationRepository.getClass();
				return notificationRepository.runUpdate(new NotificationTask(notificationRepository,readId,null,0),readContinuation);
			case 13:
				String dismissId=(String)first;
				SuspendContinuation dismissContinuation=(SuspendContinuation)second;
				NotificationRepository notificationRepository2=(NotificationRepository)this.receiver;
				notificationRepository2.getClass();
				return notificationRepository2.runUpdate(new NotificationTask(notificationRepository2,dismissId,null,2),dismissContinuation);
			case 14:
				AccountNotification notification=(AccountNotification)first;
				SuspendContinuation notificationContinuation=(SuspendContinuation)second;
				NotificationsViewModel notificationsViewModel=(NotificationsViewModel) receiver;
				notificationsViewModel.getClass();
				String notificationId=notification.id;
				List actions=notification.actions;
				AbstractCollection seenIds=notificationsViewModel.seenIds;
				Object outcome;
				// add returns false for an id already present, so an id is notified at most once
				// while it stays in seenIds.
				if(seenIds.add(notificationId)){
					// keep at most 256 remembered ids, dropping the oldest
					while(seenIds.size() > 256){
						seenIds.remove(CollectionHelpers.first(seenIds));
					}
					StateHolder uiState=notificationsViewModel.uiState;
					Object current;
					// Retries until the copy is applied to an unchanged value, so concurrent
					// uiState updates are not lost.
					while(!uiState.compareAndSet(current=uiState.getValue(),NotificationsUiState.copyDefault((NotificationsUiState)current,null,0,null,false,false,false,false,null,127))){}
					NotifierConfig notifierConfig=SystemNotifier.config;
					// non-negative id with bit 30 set
					int systemId=Math.abs(notificationId.hashCode()) & 0x3fffffff | 0x40000000;
					String title=notification.title;
					if(TextHelpers.isBlank(title)){
						title="TeldaLor";
					}
					String body=notification.body;
					body.getClass();
					String plainBody=TextFormatter.toPlainText(body);
					MapBuilder extras=new MapBuilder();
					extras.put("notification_source","account");
					extras.put("notification_id",notificationId);
					Iterator iterator=actions.iterator();
					Object candidateAction;
					// With no Primary action the first action is used. An empty list adds no
					// action extras.
					do{
						if(!iterator.hasNext()){
							candidateAction=null;
							break;
						}
						candidateAction=iterator.next();
					}while(((NotificationAction)candidateAction).role != ActionRole.Primary);
					NotificationAction action=(NotificationAction)candidateAction;
					if(action == null){
						action=(NotificationAction)CollectionHelpers.firstOrNull(actions);
					}
					if(action != null){
						ActionKind kind=action.kind;
						extras.put("notification_action_kind",kind.key);
						int ordinal=kind.ordinal();
						String target;
						// Ordinal 0 targets the route and 1 the url. Any other kind returns null
						// before the notification is shown.
						if(ordinal != 0){
							if(ordinal != 1){
								Errors.noWhenBranchMatched();
								return null;
							}
							target=action.url;
						}else{
							target=action.route;
						}
						// A null target adds no key, but params are always encoded once an action
						// exists.
						if(target != null){
							extras.put("notification_action_target",target);
						}
						JsonCodec codec=JsonConfig.DEFAULT;
						Map params=action.params;
						codec.getClass();
						TextSerializer textSerializer;
						extras.put("notification_action_params",codec.encode(new StringMapSerializer(textSerializer=TextSerializer.INSTANCE,textSerializer,1),params));
					}
					SystemNotifier.show(systemId,title,extras.build(),plainBody);
					outcome=notificationsViewModel.refresh(false,notificationContinuation);
					if(outcome != SuspendMarker.COROUTINE_SUSPENDED){
						outcome=UnitValue.INSTANCE;
					}
				}else{
					outcome=UnitValue.INSTANCE;
				}
				return outcome == SuspendMarker.COROUTINE_SUSPENDED ? outcome : UnitValue.INSTANCE;
			case 15:
				String tokenValue=(String)first;
				SuspendContinuation refreshContinuation2=(SuspendContinuation)second;
				return ((Api)this.receiver).refreshToken(tokenValue,refreshContinuation2);
			default:
				String tokenValue2=(String)first;
				SuspendContinuation refreshContinuation3=(SuspendContinuation)second;
				return ((Api)this.receiver).refreshToken(tokenValue2,refreshContinuation3);
		}
	}

	public final int caseIndex;

	/**
	 * Binds caseIndex 11.
	 */
	public EndpointSuspendLambdaOtherCases(DownloadScheduler fetcher){
		super(2,0,DownloadScheduler.class,fetcher,"endpointSeparatorForValidation","endpointSeparatorForValidation(Lcom/teldalor/ui/state/main/SyncEndpointType;Ljava/lang/String;)Ljava/lang/String;");
		caseIndex=11;
	}

	/**
	 * Binds caseIndex 7.
	 */
	public EndpointSuspendLambdaOtherCases(SyncRepository syncRepository){
		super(2,0,SyncRepository.class,syncRepository,"saveRecoveryGroup","saveRecoveryGroup(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
		caseIndex=7;
	}

	/**
	 * caseIndex picks the branch in invoke. The super call takes arity and flags first, then owner
	 * and target, unlike this parameter order.
	 */
	public EndpointSuspendLambdaOtherCases(int arity,Object target,Class owner,String name,String signature,int flags,int caseIndex) {
		super(arity,flags,owner,target,name,signature);
		this.caseIndex = caseIndex;
	}
}
