// dragdrop.DropTargetNode: Compose's DragAndDropModifierNode (a drop target's Modifier.Node), the library's own interface.
package dragdrop

typealias DropTargetNode = androidx.compose.ui.draganddrop.DragAndDropModifierNode
