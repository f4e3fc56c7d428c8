// A0.e_2 stands for kotlin.NoWhenBranchMatchedException (thrown when a when over an enum meets no branch): it extends it.
package A0;

public class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2() {
        super();
    }
}
