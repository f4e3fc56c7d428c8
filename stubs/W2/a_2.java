// W2.a_2 stands for com.google.zxing.qrcode.QRCodeReader (CameraScanner's reader): the real ZXing reader does the work.
package W2;

public class a_2 extends com.google.zxing.qrcode.QRCodeReader {
}
