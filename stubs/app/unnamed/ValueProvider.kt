// Stand-in for the suspend value supplier that the fragments run in a coroutine.
package unnamed

interface ValueProvider {
    suspend fun fetch(): Any?
}
