// viewtag.ViewTagHolder: customview-poolingcontainer's PoolingContainerListenerHolder (private there), the per-view holder kept in a view tag; nothing calls a member of it yet, so it has none.
package viewtag

class ViewTagHolder
