// Names app/safety's plain tasks read (HomeBannerJob, CountryLoader, CollectStateLambda, RefreshTripLambda, ChatMediaUploadCoroutine, PhotoUploader), written from their calls: the first-commit classes they stand for do the work (PlacementRoutes, PermissionFlowAction, ChatMediaCompressor, ImageBytesLoader); the realtime view is in RealtimeEvents.kt.
package app.safety

import android.content.Context
import android.net.Uri
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A campaign placement's routes (HomeBannerJob's name for PlacementRoutes: get is the banner's route). */
typealias CampaignConfig = PlacementRoutes

/** The state trigger TraversalBase.sharedState holds (CollectStateLambda's name for PermissionFlowAction). */
typealias StateTrigger = PermissionFlowAction

/** [toObjectList] as an extension (CountryLoader). */
fun JsonElement?.toObjectList(): List<JsonObject> = toObjectList(this)

/** The prepared chat attachment: ChatMediaCompressor's body, run in the caller's coroutine. */
internal suspend fun chatMediaCompressor(isVideo: Boolean, context: Context, uri: Uri, maxSeconds: Int, settings: JsonObject): PendingAttachment? =
    runSuspendLambda(ChatMediaCompressor(isVideo, context, uri, maxSeconds, settings, null)) as PendingAttachment?

/** The picked photo's bytes, compressed: ImageBytesLoader's body, run in the caller's coroutine. */
internal suspend fun loadPhotoBytes(context: Context, uri: Uri): ByteArray? =
    runSuspendLambda(ImageBytesLoader(context, uri, null)) as ByteArray?

/** Runs a compiled suspend lambda (a Function2 of receiver and continuation) as a suspend call. */
private suspend fun runSuspendLambda(lambda: Function2<Any?, Any?, Any?>): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> lambda.invoke(null, continuation) }
