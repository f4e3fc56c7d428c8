// streams.SourceInputStream: java.io.InputStream under a readable name (TraversalBase.readAllBytes reads one).
package streams

typealias SourceInputStream = java.io.InputStream
