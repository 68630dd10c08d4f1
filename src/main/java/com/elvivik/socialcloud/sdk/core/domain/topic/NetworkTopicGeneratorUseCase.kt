package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.AmityCoreClient
import io.reactivex.Single

/**
 * The MQTT topic of the network-wide events that reach the signed-in user: "network/<userId>".
 */
class NetworkTopicGeneratorUseCase {

    fun execute(): Single<String> = Single.fromCallable { topicOf("network", AmityCoreClient.getUserId()) }
}
