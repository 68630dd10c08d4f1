/*
 * Holds three prebuilt composable lambdas: one renders MessageContent for the fixture sample
 * message, and two render the deleted and reported message placeholders, which take no arguments.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.util.MessageFixtures
import androidx.compose.runtime.Composable

object ComposableSingletons4 {
  val messageContentLambda:@Composable () -> Unit= @Composable {
    MessageContent(message = MessageFixtures.sampleMessage)
  }
  val messageDeletedContentLambda:@Composable () -> Unit= @Composable {
    MessageDeletedContent()
  }
  val messageReportedContentLambda:@Composable () -> Unit= @Composable {
    MessageReportedContent()
  }
}
