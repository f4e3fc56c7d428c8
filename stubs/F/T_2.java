// F.T_2 stands for Compose foundation's TextFieldSelectionManager as far as a handwriting preview's cancel reaches
// it: d the text field's state. The real class is internal to Compose foundation, so this is a plain holder.
package F;

public class T_2 {
    public B.m0_2 d;
}
