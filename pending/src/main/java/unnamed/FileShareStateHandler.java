/*
 * Holds the objects captured when it is built and, each time transform receives a composer scope,
 * draws two parts of the file share screen on it: the file list first, then the selection bar.
 * Several of the same values go to both calls: selectedFiles, navigator, coroutineContext,
 * resourceProvider, recipientsSink, validationState, errorState and resultState. A change one part
 * makes through these is seen by the other. Nothing is computed here, and the result is always the
 * unit value.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class FileShareStateHandler implements Transformer{

	public  final ArrayList selectedFiles;
	public  final EasyShareHost navigator;
	public  final InitStepper resources;
	public  final BooleanState shareMode;
	public  final MutableValue shareOptions;
	public  final ResourceProvider resourceProvider;
	public  final List recipients;
	public  final Set pendingRecipients;
	public  final ClockProvider shareRequest;
	public  final ScreenNavigator shareLinkSink;
	public  final MutableValue shareState;
	public  final MutableValue expiryState;
	public  final MutableValue passwordState;
	public  final MutableValue permissionState;
	public  final MutableValue recipientState;
	public  final MutableValue recipientsSink;
	public  final MutableValue validationState;
	public  final MutableValue errorState;
	public  final MutableValue progressState;
	public  final MutableValue resultState;
	public  final MutableValue closeAction;
	public  final MutableValue onShared;
	public  final CoroutineScope coroutineContext;

	/**
	 * Arguments do not follow the field order: the second argument becomes shareState, and the
	 * coroutine scope comes before shareMode. Callers must keep this exact order, because most
	 * parameters share the MutableValue type and a swap would still compile.
	 */
	public FileShareStateHandler(ArrayList arrayList, MutableValue mutableState, EasyShareHost easyShareHost, InitStepper initStepper, CoroutineScope coroutineScope, BooleanState booleanState, MutableValue mutableState2, ResourceProvider resourceProvider, MutableValue mutableState3, MutableValue mutableState4, MutableValue mutableState5, MutableValue mutableState6, MutableValue mutableState7, MutableValue mutableState8, MutableValue mutableState9, MutableValue mutableState10, MutableValue mutableState11, List list, Set set, ClockProvider clockProvider, ScreenNavigator screenNavigator, MutableValue mutableState12, MutableValue mutableState13){
		this.selectedFiles = arrayList;
		this.shareState = mutableState;
		navigator = easyShareHost;
		resources = initStepper;
		coroutineContext = coroutineScope;
		shareMode = booleanState;
		shareOptions = mutableState2;
		this.resourceProvider = resourceProvider;
		this.expiryState = mutableState3;
		this.passwordState = mutableState4;
		this.permissionState = mutableState5;
		this.recipientState = mutableState6;
		this.recipientsSink = mutableState7;
		this.validationState = mutableState8;
		this.errorState = mutableState9;
		this.progressState = mutableState10;
		this.resultState = mutableState11;
		recipients = list;
		pendingRecipients = set;
		shareRequest = clockProvider;
		shareLinkSink = screenNavigator;
		closeAction = mutableState12;
		onShared = mutableState13;
	}

	@Override public Object transform(Object input){
		// Throws ClassCastException if the input is not a ComposerScope.
		ComposerScope composerScope=(ComposerScope)input;
		// Runs before the selection bar, so the list is always emitted first within the same
		// composer scope.
		FileShareScreen.INSTANCE.composeFileList(composerScope,selectedFiles,shareState,navigator,resources,coroutineContext,shareMode,shareOptions,resourceProvider,expiryState,passwordState,permissionState,recipientState,recipientsSink,validationState,errorState,progressState,resultState);
		// The trailing 1 and true are fixed on every call. The bar reuses validationState,
		// errorState and resultState from the list call.
		FileShareScreen.INSTANCE.composeSelectionBar(composerScope,recipients,selectedFiles,pendingRecipients,shareRequest,shareLinkSink,closeAction,navigator,coroutineContext,resourceProvider,onShared,recipientsSink,validationState,errorState,resultState,1,true);
		// The return carries no data; callers only use the side effects on the composer scope.
		return UnitValue.INSTANCE;
	}
}
