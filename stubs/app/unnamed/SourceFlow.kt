// Stand-in for the upstream flow of a buffered shared flow (kotlinx Flow), as the fragments call it.
package unnamed

interface SourceFlow {
    suspend fun collect(buffer: BufferedFlow)
}
