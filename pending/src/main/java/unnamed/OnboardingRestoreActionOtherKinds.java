package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;
import com.teldalor.ui.screen.onboarding.OnboardingScreen;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// Mode 0 of OnboardingRestoreAction, which nothing in the tree constructs; kept out of the build.
public final class OnboardingRestoreActionOtherKinds {
    /** The fields and members of OnboardingRestoreAction that only these cases use. */
    static final class OnboardingRestoreAction {
   public final Object first;
   public final boolean enabled;
   public final Object second;
   public final Object third;
   public final int mode;

   /**
    * This constructor always selects mode 0.
    */
   public OnboardingRestoreAction(FeedbackTicketDetailUiState uiState, boolean enabled, CoroutineScope scope, LazyListState viewState) {
      this.mode = 0;
      this.first = uiState;
      this.enabled = enabled;
      this.second = scope;
      this.third = viewState;
   }

    Object invoke() {
      switch (this.mode) {
         case 0: {
            FeedbackTicketDetailUiState uiState = (FeedbackTicketDetailUiState) this.first;
            CoroutineScope scope = (CoroutineScope) this.second;
            LazyListState viewState = (LazyListState) this.third;
            int operationOffset;
            if (uiState.operation != null) {
               operationOffset = 1;
            } else {
               operationOffset = 0;
            }

            // The value passed on is base plus offset. Enabled gives 1, or 2 with an operation
            // set. Disabled gives 3, or 4 with an operation set.
            int base;
            if (!this.enabled) {
               base = 3;
            } else {
               base = 1;
            }

            SyncUtilsKt.createStateFlowDefaults(scope, null, null, new ResumeTaskCoroutine(viewState, operationOffset + base, null), 3);
            return UnitValue.INSTANCE;
         }
      }
      throw new IllegalStateException("Unexpected mode: " + this.mode);
    }
    }
}
