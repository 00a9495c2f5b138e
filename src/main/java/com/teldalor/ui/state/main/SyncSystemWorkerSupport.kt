package com.teldalor.ui.state.main

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import unnamed.ContextHolder2
import unnamed.DownloadScheduler
import unnamed.SyncTask

/** The time a scheduled run of the task is due: the next run its system run was queued for. */
val SyncTask.startTime: Long
    get() = nextRunAt

/** Whether the device has a network that reaches the internet now. */
fun DownloadScheduler.isNetworkReady(): Boolean {
    val manager = ContextHolder2.requireContext().getSystemService(ConnectivityManager::class.java) ?: return false
    val network = manager.activeNetwork ?: return false
    val capabilities = manager.getNetworkCapabilities(network) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** A destination of a task as the worker reads it: the storage its target lives on. */
val Any?.storageType: unnamed.StorageType?
    get() = (this as? unnamed.SyncTarget)?.storageType
