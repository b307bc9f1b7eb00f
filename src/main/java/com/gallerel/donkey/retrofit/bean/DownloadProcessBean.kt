package com.gallerel.donkey.retrofit.bean

/**
 * Progress of the update download: bytes so far of total, the percentage, and a message
 * ("Doing", "Success" or the failure's text). state marks the finished download and dataString its
 * file name; the screen reads them as isDone and fileName.
 */
data class DownloadProcessBean(
    val total: Long,
    val current: Long,
    val percent: Int,
    val message: String,
    val state: Boolean = false,
    val dataString: String? = null
) {
    val isDone: Boolean get() = state
    val fileName: String? get() = dataString
}
