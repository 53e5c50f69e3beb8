package com.garronex.connect.core

/** A decoded pairing deep-link payload: the pairing code and an optional host. */
data class PairTarget(val code: String, val host: String?)
