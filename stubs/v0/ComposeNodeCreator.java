// v0.ComposeNodeCreator is a readable name of v0.i_2 (ComposeUiNode.Constructor, the node factory createNode calls): i_2 does the work.
package v0;

public class ComposeNodeCreator extends i_2 {
    ComposeNodeCreator(kotlin.jvm.functions.Function0<?> real) {
        super(real);
    }
}
