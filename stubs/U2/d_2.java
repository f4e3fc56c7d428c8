// U2.d_2 stands for ZXing's HybridBinarizer (new U2.d_2(source); the real class is final): a Binarizer handing every member on to the real HybridBinarizer it holds.
package U2;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

public final class d_2 extends Binarizer {
    public final HybridBinarizer real;

    public d_2(LuminanceSource source) {
        super(source);
        this.real = new HybridBinarizer(source);
    }

    @Override
    public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
        return real.getBlackRow(y, row);
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        return real.getBlackMatrix();
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        return new d_2(source);
    }
}
