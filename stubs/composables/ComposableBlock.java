// composables.ComposableBlock is a readable name of androidx.compose.runtime.internal.ComposableLambdaImpl as TextContent types it: an S.a_2, which holds the real one and hands every invoke on to it.
package composables;

public class ComposableBlock extends S.a_2 {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
