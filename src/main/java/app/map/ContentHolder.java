/*
 * Holds one shared S.a_2 wrapping the SlotContentLambda singleton, created once.
 */
package app.map;

public abstract class ContentHolder {
    public static final S.a_2 defaultContent = new S.a_2(1474276950, SlotContentLambda.INSTANCE, false);
}
