// boundary.BoundaryFinder: app.text.BoundaryProvider (the four SegmentFinder queries) under the name TraversalBase implements.
package boundary

typealias BoundaryFinder = app.text.BoundaryProvider
