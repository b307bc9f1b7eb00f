/*
 * Wraps two network calls on the IO dispatcher: an exit request whose reply goes through
 * BaseModel's response handling, and a download streamed into a content URI. downApp stores the
 * caller's listener in a shared field, copies the body in 1 KB chunks, and posts progress, success
 * or failure to it on the main dispatcher.
 */
package com.gallerel.donkey.viewU.recent.model

import android.content.Context
import android.net.Uri

import com.gallerel.donkey.base.BaseModel
import com.gallerel.donkey.retrofit.bean.DownloadProcessBean
import com.gallerel.donkey.utils.DownInstallTools
import com.gallerel.mybase.retrofit.ReturnModel

import java.io.InputStream
import java.io.OutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingModel : BaseModel() {
    /**
     * Set by downApp before any stream is opened and read at each report, so it holds the listener
     * of the latest downApp call.
     */
    lateinit var toBackProcess: (DownloadProcessBean) -> Unit

    /**
     * Suspends on IO until the exit call completes, then returns what dealResponseData builds from
     * the reply.
     */
    suspend fun exit(params1: String, params2: String): ReturnModel = withContext(Dispatchers.IO) {
        val result = await(apiStores.appExit(params1, params2))
        dealResponseData(result, "")
    }

    suspend fun downApp(
        context: Context,
        fileName: String,
        listener: (DownloadProcessBean) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            // A failure here is outside the try block, so it reaches the caller as an exception,
            // not the listener.
            val result = await(apiStores.downApp(fileName))
            this@SettingModel.toBackProcess = listener
            var fis: InputStream? = null
            var fos: OutputStream? = null
            try {
                fis = result.byteStream()
                val url: Uri = DownInstallTools.dealUri(
                    result, context,
                    fileName
                )
                fos = context.contentResolver.openOutputStream(url)

                val total = result.contentLength()
                var current = 0L
                val buffer = ByteArray(1024)
                var len: Int = fis.read(buffer)
                var progress = 0
                while (len != -1) {
                    fos?.write(buffer, 0, len)
                    current += len
                    // Float math so an unknown (-1) or zero length does not throw
                    val pro = (current.toFloat() * 100 / total).toInt()
                    // Reports only when the whole percent rises: with total 2048, the first
                    // 1024-byte chunk gives 50 and one Doing report; with total -1, pro stays
                    // negative and no Doing report is sent.
                    if (pro > progress) {
                        progress = (current.toFloat() / total * 100).toInt()
                        withContext(Dispatchers.Main) {
                            toBackProcess(
                                DownloadProcessBean(
                                    total,
                                    current,
                                    progress,
                                    "Doing"
                                )
                            )
                        }
                    }
                    len = fis.read(buffer)
                }
                // Sent once the read returns -1, with fileName as dataString.
                withContext(Dispatchers.Main) {
                    toBackProcess(
                        DownloadProcessBean(
                            total,
                            current,
                            progress,
                            "Success",
                            state = true,
                            dataString = fileName
                        )
                    )
                }
            } catch (e: Exception) {
                // Any exception inside the try, write errors included, reports zero counts with
                // the message as status.
                withContext(Dispatchers.Main) {
                    toBackProcess(
                        DownloadProcessBean(
                            0,
                            0,
                            0,
                            e.message ?: e.toString()
                        )
                    )
                }
                e.printStackTrace();
            } finally {
                // Runs on success and failure alike; a stream may still be null if the failure
                // came before it was opened.
                fis?.close()
                fos?.close()
            }
        }
    }
}
