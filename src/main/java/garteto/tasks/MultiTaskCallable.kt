/*
 * Dispatches one of eight background jobs by integer ID: reading the install referrer, pruning a
 * drawing directory, loading template category names from an asset, rebuilding the head of a
 * challenge card feed, filtering already seen images, committing a mask edit to history,
 * delivering loaded items to an image list, and serializing an object to bytes. The two untyped
 * arguments are cast per branch. Several jobs change the objects passed in rather than only
 * returning a value.
 */
package garteto.tasks

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import com.picsart.common.util.FileUtils
import com.picsart.image.ImageItem
import com.picsart.model.exception.OOMException
import com.picsart.studio.apiv3.model.card.ChallengeCard
import com.picsart.studio.brushlib.editor.draw.EditorDrawSnapshot
import com.picsart.studio.editor.history.action.MaskAction
import com.picsart.studio.editor.tool.mask.Mask
import com.picsart.studio.editor.tool.mask.MaskToolFragment
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.util.concurrent.Callable
import garteto.drawing.DrawProjectStore.DrawSnapshotState
import garteto.picker.SeenIdsHolder
import garteto.challenges.CardFeed
import garteto.imagelist.CallbackWrapper
import garteto.imagelist.ImageListController
import garteto.reporting.EncodingConstants
import garteto.reporting.JsonSerializer
import io.sentry.clientreport.b
import org.json.JSONArray

/** Runs one of several background tasks selected by [taskId]; some of them return null. */
class MultiTaskCallable(
    val taskId: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Callable<Any?> {

    override fun call(): Any? {
        // IDs 0 to 6 map to fixed jobs, and any other value serializes. Job 0 reads its arguments
        // in reverse order, taking the client from secondArg and the controller from firstArg.
        return when (taskId) {
            0 -> getInstallReferrer(secondArg as InstallReferrerClient, firstArg as ReferrerController)
            1 -> clearDirectory(firstArg as File, secondArg as DrawSnapshotState)
            2 -> getBuiltInTemplateCategories(firstArg as Context, secondArg as String)
            3 -> replaceTopTen(firstArg as CardFeed, secondArg as List<Any>?)
            4 -> distinctById(firstArg as List<ImageItem>, secondArg as SeenIdsHolder)
            5 -> addMaskAction(firstArg as MaskToolFragment, secondArg as Mask)
            6 -> onLoadFinishedImpl(firstArg as CallbackWrapper.CallbackContext, secondArg as List<Any?>?)
            else -> operatePersist(firstArg as JsonSerializer, secondArg as b)
        }
    }

    private fun operatePersist(jsonSerializer: JsonSerializer, clientReport: b): ByteArray {
        // The bytes are taken first, and then use closes both the writer and the byte stream. The
        // text is encoded with EncodingConstants.CHARSET.
        return ByteArrayOutputStream().use { output ->
            BufferedWriter(OutputStreamWriter(output, EncodingConstants.CHARSET)).use { writer ->
                jsonSerializer.serialize(clientReport, writer)
                // Read before the writer is closed.
                output.toByteArray()
            }
        }
    }

    private fun addMaskAction(maskToolFragment: MaskToolFragment, mask: Mask): Bitmap? {
        // Returns the mask bitmap once the action is committed and recorded. If an OOMException is
        // thrown at any step, it returns null and the later steps are skipped.
        return try {
            val maskBitmap = maskToolFragment.maskEditor.getMaskBitmap()
            val action = MaskAction(
                maskBitmap,
                mask.name,
                mask.category,
                mask.blendMode,
                mask.opacity,
                mask.type.toString(),
                maskToolFragment.editorHost.getEditorSessionId()
            )
            maskToolFragment.maskDrawController.commitAction()
            maskToolFragment.actionHistory.addAction(action, maskToolFragment.getToolSessionKey())
            maskBitmap
        } catch (e: OOMException) {
            null
        }
    }

    /**
     * The seen-ID set belongs to the holder and is shared across calls. It therefore drops repeats
     * within the list as well as IDs from earlier calls, keeping each first occurrence. Example:
     * with seen {3}, IDs [1, 3, 1, 2] give [1, 2] and leave seen as {1, 2, 3}.
     */
    private fun distinctById(list: List<ImageItem>, seenIdsHolder: SeenIdsHolder): List<ImageItem> {
        val uniqueItems = mutableListOf<ImageItem>()
        for (imageItem in list) {
            // seenIds must be a HashSet or the cast throws. add returns false when the ID is
            // already present.
            if (!(seenIdsHolder.seenIds as HashSet<Long?>).add(imageItem.id)) {
                continue
            }
            uniqueItems.add(imageItem)
        }
        return uniqueItems
    }

    private fun replaceTopTen(cardFeed: CardFeed, topTenItems: List<Any>?): List<Any?> {
        // Scans the feed's cards from the front, removing type 5 and type 1 cards and keeping
        // other types, until the first type 2 or type 4 card stops the scan. Example: types [5, 1,
        // 3, 2, 1] leave [3, 2, 1].
        val iterator = cardFeed.cards.iterator()
        while (iterator.hasNext()) {
            val card = iterator.next() as ChallengeCard
            when (card.type) {
                5,
                1 -> iterator.remove()
                2,
                4 -> break
            }
        }
        // The returned list is new and holds only the replacements: a type 5 card, then a type 1
        // card carrying the items. It is empty when the items are null or empty. The pruned feed
        // is changed in place.
        val finalList: MutableList<Any?> = ArrayList()
        if (topTenItems != null && !topTenItems.isEmpty()) {
            finalList.add(CardFeed.createCard(5))
            val topTenChallengeCard = ChallengeCard(1)
            topTenChallengeCard.setTopTenItems(topTenItems)
            finalList.add(topTenChallengeCard)
        }
        return finalList
    }

    private fun getBuiltInTemplateCategories(context: Context, fileName: String): List<String>? {
        return try {
            val am: AssetManager? = context.assets
            val inputStream: InputStream? = if (am != null) am.open(fileName) else null
            inputStream.use {
                val json = JSONArray(FileUtils.readString(inputStream))
                val list: MutableList<String> = ArrayList()
                // Each element goes through toString, so numeric entries come back as text.
                for (i in 0 until json.length()) {
                    list.add(json.get(i).toString())
                }
                list
            }
        } catch (e: IOException) {
            com.facebook.appevents.u.x(
                "Got unexpected exception: ",
                e.message,
                "TemplatesWrapperFragment: "
            )
            emptyList()
        }
    }

    /** Deletes everything in [directory] that is not used by the saved draw state or the action recording. */
    private fun clearDirectory(directory: File, state: DrawSnapshotState): Void? {
        // A file survives if its name matches one of these: the current snapshot's key plus
        // .thumb; INDEX, orig-buffers, image-data, actionsinfo.vnf or actions.vnf; or any key or
        // buffer key of any snapshot's main layer or layer list. Everything else is removed, with
        // plain files deleted directly and directories deleted recursively through FileUtils.
        for (file: File in directory.listFiles()) {
            var delete = true
            val name = file.name
            if (name == state.currentSnapshot.key + "." + "thumb") {
                delete = false
            } else {
                if (name == "INDEX") {
                    delete = false
                } else {
                    if (name == "orig-buffers") {
                        delete = false
                    } else {
                        for (snapshot: EditorDrawSnapshot in state.snapshots) {
                            if (name == snapshot.key
                                || name == snapshot.mainLayerInfo.key
                                || name == snapshot.mainLayerInfo.currentBufferKey
                                || name == snapshot.mainLayerInfo.origBufferKey
                            ) {
                                delete = false
                                break
                            }
                            for (info in snapshot.layerInfoList) {
                                if (name == info.key
                                    || name == info.currentBufferKey
                                    || name == info.origBufferKey
                                ) {
                                    delete = false
                                    // This break exits only the layer loop. The snapshot loop
                                    // keeps going, but delete stays false, so the outcome is
                                    // unchanged.
                                    break
                                }
                            }
                        }
                        if (delete) {
                            if (name == "image-data") {
                                delete = false
                            } else {
                                if (name == "actionsinfo.vnf") {
                                    delete = false
                                } else {
                                    if (name == "actions.vnf") {
                                        delete = false
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (!delete) {
                continue
            }

            if (file.isFile) {
                file.delete()
                continue
            } else if (file.isDirectory) {
                FileUtils.deleteDirectory(file)
                continue
            }
        }
        return null
    }

    private fun getInstallReferrer(client: InstallReferrerClient, controller: ReferrerController): ReferrerDetails? {
        var details: ReferrerDetails? = null
        // Only RemoteException is handled: it is logged under the config's tag, the connection is
        // ended and marked disconnected, and null is returned.
        try {
            details = client.installReferrer
        } catch (e: RemoteException) {
            val state = controller.state
            com.clevertap.android.sdk.a.g(
                state.config.logTag,
                "Remote exception caused by Google Play Install Referrer library - " + e.message
            )
            client.endConnection()
            state.status.referrerConnected = false
        }
        return details
    }

    private fun onLoadFinishedImpl(callbackContext: CallbackWrapper.CallbackContext, items: List<Any?>?): Void? {
        val controller = callbackContext.owner.controller
        // If the content view is gone, the items are ignored, though loading is still switched off
        // below. With a view present, items must be non-null or the !! throws, and an empty list
        // only shows the empty state.
        if (controller.contentView != null) {
            if (!items!!.isEmpty()) {
                ImageListController.setItems(controller, items)
                ImageListController.updateEmptyState(controller, controller.currentState, false)
            } else {
                ImageListController.updateEmptyState(controller, controller.currentState, true)
            }
        }
        controller.setLoading(false)
        return null
    }
}
