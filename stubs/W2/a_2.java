// W2.a_2 stands for com.google.zxing.qrcode.QRCodeReader (CameraScanner's reader; a: decode(image, hints) seen as a_2.Decoded, its failures as T2.e_2): the real ZXing reader does the work.
package W2;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import java.util.Map;

public class a_2 extends com.google.zxing.qrcode.QRCodeReader {
    /** decode(image, hints) */
    @SuppressWarnings("unchecked")
    public Decoded a(BinaryBitmap image, Map hints) throws T2.e_2 {
        try {
            return new Decoded(decode(image, hints));
        } catch (ReaderException e) {
            throw new T2.e_2(e);
        }
    }

    /** A decoded code (com.google.zxing.Result): `e` its text. */
    public static final class Decoded {
        public final String e;
        public final Result real;

        Decoded(Result real) {
            this.real = real;
            this.e = real.getText();
        }
    }
}
