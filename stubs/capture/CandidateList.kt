// capture.CandidateList stands for the onCandidate callback of Compose's visitScrollCaptureCandidates: add hands each candidate to the real function given.
package capture

class CandidateList(private val onCandidate: Function1<ScrollCandidate, Any?>) {
    fun add(candidate: ScrollCandidate) {
        onCandidate(candidate)
    }
}
