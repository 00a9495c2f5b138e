package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The onboarding pages: the page shown now (changing with a cross-fade), and the bar below it
 * with the skip button, one dot per page and the next (or finish) button.
 */
object OnboardingUi {
    /** The cross-fade between two pages. */
    @JvmStatic
    fun fadeThrough(): ContentTransform = fadeIn() togetherWith fadeOut()

    /** [content] is a composable lambda of the tree taking the page shown. */
    @Composable
    @JvmStatic
    fun animatedPage(target: Any?, modifier: Modifier, transitionSpec: Any?, label: String, content: Any) {
        AnimatedContent(
            targetState = target,
            modifier = modifier,
            transitionSpec = {
                if (transitionSpec is Transformer) transitionSpec.transform(this) as ContentTransform else fadeThrough()
            },
            label = label,
        ) { page ->
            ComposeBridge.invokeSlot(content, page, currentComposer, 0)
        }
    }

    @Composable
    @JvmStatic
    fun page(title: String, description: String) {
        Column(
            modifier = Modifier.fillMaxSize().padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(title, style = MaterialTheme.typography.headlineMedium, textAlign = TextAlign.Center)
            Spacer(Modifier.height(16.dp))
            Text(description, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
        }
    }

    @Composable
    @JvmStatic
    fun pagerBar(current: Int, count: Int, skipText: String, nextText: String, onSkip: Any, onNext: Any, modifier: Modifier) {
        Row(modifier = modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { ComposeBridge.invokeAction(onSkip) }) { Text(skipText) }
            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Center) {
                repeat(count) { index ->
                    val color = if (index == current) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
                    Box(Modifier.padding(4.dp).size(8.dp).clip(CircleShape).background(color))
                }
            }
            Button(onClick = { ComposeBridge.invokeAction(onNext) }) { Text(nextText) }
        }
    }
}
