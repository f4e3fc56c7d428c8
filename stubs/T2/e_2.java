// T2.e_2 stands for ZXing's ReaderException (what W2.a_2.a throws when no code is found or it does not decode): it holds the real exception as its cause.
package T2;

public class e_2 extends Exception {
    public e_2(com.google.zxing.ReaderException cause) {
        super(cause);
    }
}
