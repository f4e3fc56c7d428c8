/*
 * A semantics block that writes two properties through C0.t_2. The first is an int chosen by
 * index: 3 for index 0 and 1 for any other index. The second is the enabled flag.
 */
package app.map;

public final class SemanticsToggle implements n3.c_2 {
    public final int index;
    /**
     * Passed unchanged to C0.t_2.h in both branches.
     */
    public final boolean enabled;

    public SemanticsToggle(int arrayIndex, boolean bool) {
        this.index = arrayIndex;
        this.enabled = bool;
    }

    @Override
    public final Object g(Object payload) {
        switch (this.index) {
            case 0:
                C0.j_2 semantics = (C0.j_2) payload;
                o3.k_2.e(semantics, "$this$semantics");
                C0.t_2.g(semantics, 3);
                C0.t_2.h(semantics, this.enabled);
                return a3.z_2.a;
            default:
                C0.j_2 properties = (C0.j_2) payload;
                o3.k_2.e(properties, "$this$semantics");
                C0.t_2.g(properties, 1);
                C0.t_2.h(properties, this.enabled);
                return a3.z_2.a;
        }
    }
}
