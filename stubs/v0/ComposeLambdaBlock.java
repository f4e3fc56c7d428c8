// v0.ComposeLambdaBlock is a readable name of v0.h_2 (a ComposeUiNode setter; ScreenBlock types ComposeNodeKt's setters with it): h_2 does the work.
package v0;

public class ComposeLambdaBlock extends h_2 {
    ComposeLambdaBlock(kotlin.jvm.functions.Function2 real) {
        super(real);
    }
}
