// Reads FrameAwareNode's own scope field (the ripple alpha provider) for Kotlin, where the name is taken by Modifier.Node's coroutine scope property.
package app.layout;

public final class NodeFields {
    private NodeFields() {
    }

    public static H.x_2 rippleAlpha(FrameAwareNode node) {
        return node.scope;
    }
}
