/*
 * Shows an agreement page inside PageScaffold and, once a policy document type has been chosen, a
 * message listing that document's title and paragraphs. Two states are kept. agreementState comes
 * from rememberSaved with an AgreementLambda(21) factory, and documentState is a mutable state
 * that starts as null and holds the chosen DocumentType. Both states, plus the screen itself, go
 * to the content lambda. When documentState holds a type, PolicyTexts supplies the document, and
 * MessageWithList shows it with a RenderCallback bound to documentState. A RecomposeCallback with
 * the incoming flags is set on the scope from v.
 */
package com.teldalor.ui.screen.onboarding;

import java.util.List;

import unnamed.AgreementLambda;
import unnamed.ComposableFunction;
import unnamed.ComposableLambdas;
import unnamed.ComposeContentLambda2;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.DisplayNamed;
import unnamed.DocumentType;
import unnamed.MiscHelpers;
import unnamed.MutableScreenState;
import unnamed.PageScaffold;
import unnamed.PolicyDocument;
import unnamed.PolicyTexts;
import unnamed.ProcessInfo;
import unnamed.RecomposeCallback;
import unnamed.RememberHelper;
import unnamed.RenderCallback;
import unnamed.ScopeUpdate;
import unnamed.StateFactory;

public final class WelcomeAgreementScreen implements DisplayNamed {
    /**
     * The content lambda receives this screen, so onFinished is reachable from there.
     */
    public final ComposableFunction onFinished;

    public WelcomeAgreementScreen(final ComposableFunction composableFunction) {
        this.onFinished = composableFunction;
    }

    @Override
    public void render(final int n, final Composer composer) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.g0(-2003483939);
        final int changed = n;
        int selfChanged;
        // The same 4-or-2 rule as OnboardingScreen.render applies: g(this) combined with bits 0
        // and 1 of n decides whether V lets the page be built.
        if (composerImpl.g(this)) {
            selfChanged = 4;
        }
        else {
            selfChanged = 2;
        }
        int restartChanged;
        if (composerImpl.V((changed | selfChanged) & 0x1, ((changed | selfChanged) & 0x3) != 0x2)) {
            final Object empty = ComposerEmpty.variant;
            Object value = composerImpl.Q();
            if (value == empty) {
                value = new AgreementLambda(21);
                composerImpl.o0(value);
            }
            final MutableScreenState agreementState = (MutableScreenState)RememberHelper.rememberSaved(new Object[0], (ComposableFunction)value, composerImpl, 48);
            value = composerImpl.Q();
            Object documentHolder = value;
            if (value == empty) {
                documentHolder = StateFactory.mutableState(null);
                composerImpl.o0(documentHolder);
            }
            final MutableScreenState documentState = (MutableScreenState)documentHolder;
            PageScaffold.layout(null, null, null, null, null, 0, 0L, 0L, null, null, ComposableLambdas.rememberLambda(-1081574539, new ComposeContentLambda2(agreementState, this, documentState, 11), composerImpl), composerImpl, 0, 1023);
            final DocumentType documentType = (DocumentType)documentState.getValue();
            // Each branch calls e0 with its own key (1372101546 or 1372101547) and ends with
            // r(false), whether or not a document is shown.
            if (documentType == null) {
                composerImpl.e0(1372101546);
                composerImpl.r(false);
                restartChanged = n;
            }
            else {
                composerImpl.e0(1372101547);
                // Only a non-null DocumentType reaches getDocument, and its title and paragraphs
                // are read straight off the result.
                final PolicyDocument document = PolicyTexts.getDocument(documentType);
                final String title = document.title;
                final List paragraphs = document.paragraphs;
                value = composerImpl.Q();
                Object instance = value;
                if (value == empty) {
                    // RenderCallback is built with documentState only when Q returns the empty
                    // marker, and it is the only callback handed to MessageWithList.
                    instance = new RenderCallback(10, documentState);
                    composerImpl.o0(instance);
                }
                restartChanged = n;
                // restartChanged is set to n before the message is drawn, matching the value used
                // on the other two paths.
                MiscHelpers.MessageWithList(title, paragraphs, (ComposableFunction)instance, null, composerImpl, 384);
                composerImpl.r(false);
            }
        }
        else {
            restartChanged = n;
            composerImpl.Y();
        }
        final ScopeUpdate scope = composerImpl.v();
        if (scope != null) {
            scope.block = new RecomposeCallback(restartChanged, 11, this);
        }
    }
}
