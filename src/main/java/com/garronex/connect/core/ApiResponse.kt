package com.garronex.connect.core

/** One console answer: status code, body text (empty when there is none) and every header value. */
data class ApiResponse(val code: Int, val body: String, val headers: Map<String, List<String>>)
