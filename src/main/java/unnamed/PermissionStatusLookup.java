package unnamed;

/**
 * PermissionManager.status as a function reference: the status of one permission, for the
 * permission screen's status lookup.
 */
public final class PermissionStatusLookup extends FunctionReferenceBase implements SuspendFunction2 {

	@Override public Object invoke(Object first, Object second){
				PermissionEntry permissionRequest=(PermissionEntry)first;
				kotlin.coroutines.Continuation permissionContinuation=(kotlin.coroutines.Continuation)second;
				((PermissionManager) receiver).getClass();
				return PermissionManager.checkPermission(permissionRequest);
	}

	public final int caseIndex;

	/**
	 * The super call takes arity and flags first, then owner and target, unlike this parameter
	 * order.
	 */
	public PermissionStatusLookup(int arity,Object target,Class owner,String name,String signature,int flags,int caseIndex) {
		super(arity,flags,owner,target,name,signature);
		this.caseIndex = caseIndex;
	}
}
