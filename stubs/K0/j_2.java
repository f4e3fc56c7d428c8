// K0.j_2 stands for ZXing's PlanarYUVLuminanceSource as the scanner makes it (yuvData, dataWidth, dataHeight, width, height: the top-left width x height of the Y plane): the real source reads the grey bytes.
package K0;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

public final class j_2 extends LuminanceSource {
    public final PlanarYUVLuminanceSource real;

    public j_2(byte[] yuvData, int dataWidth, int dataHeight, int width, int height) {
        super(width, height);
        this.real = new PlanarYUVLuminanceSource(yuvData, dataWidth, dataHeight, 0, 0, width, height, false);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return real.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return real.getMatrix();
    }
}
