/*
 * One queued event row as read back by Queue.peek, payload decrypted.
 */
package com.garronex.connect.core

import org.json.JSONObject

data class QueuedEvent(
    val uid: String,
    val type: String,
    val atMs: Long,
    val data: JSONObject,
    val tries: Int,
)
