package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One class serves several two-argument function references. caseIndex picks the branch, and
 * receiver is the bound target. The cases that nothing in the program constructs are in
 * EndpointSuspendLambdaOtherKinds, kept out of the build.
 */
public final class EndpointSuspendLambda extends FunctionReferenceBase implements SuspendFunction2{

	@Override public Object invoke(Object first, Object second){
		switch(caseIndex){
			case 2:
				PermissionEntry permissionRequest=(PermissionEntry)first;
				kotlin.coroutines.Continuation permissionContinuation=(kotlin.coroutines.Continuation)second;
				((PermissionManager) receiver).getClass();
				return PermissionManager.checkPermission(permissionRequest);
			case 10:
				// The scheduler's enqueueReadyRun: starts a run of the task unless one is still
				// going for its id.
				SyncTask syncTask=(SyncTask)first;
				Function1 block=(Function1)second;
				syncTask.getClass();
				block.getClass();
				return ((DownloadScheduler) receiver).enqueueReadyRun(syncTask, block);
		}
		return null;
	}

	public final int caseIndex;

	/**
	 * caseIndex picks the branch in invoke. The super call takes arity and flags first, then owner
	 * and target, unlike this parameter order.
	 */
	public EndpointSuspendLambda(int arity,Object target,Class owner,String name,String signature,int flags,int caseIndex) {
		super(arity,flags,owner,target,name,signature);
		this.caseIndex = caseIndex;
	}
}
