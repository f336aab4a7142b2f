/*
 * Passes a download URL to the system DownloadManager, which fetches it in the background.
 */
package com.hihonor.gamecenter.fallback.core.session

import android.app.DownloadManager
import android.content.Context
import android.net.Uri

/** Hands a download link to the system's DownloadManager. */
class Downloader(private val context: Context) {
    fun download(url: String?) {
        if (url.isNullOrEmpty()) return
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The request carries only the URI, so destination and notification use DownloadManager
        // defaults.
        manager.enqueue(DownloadManager.Request(Uri.parse(url)))
    }
}
