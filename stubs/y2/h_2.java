// y2.h_2 stands for the future a CallbackToFutureAdapter hands out (a V0.h_2, androidx.concurrent.futures' resolvable future).
package y2;

public class h_2 extends V0.h_2 {
}
