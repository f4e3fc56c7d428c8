/*
 * Decodes a byte array into a bitmap inside a suspendable two-argument block. f builds a fresh
 * instance for the given continuation through j, then runs its body l. l decodes the captured
 * bytes and either wraps the bitmap or returns null.
 */
package app.map;

import android.graphics.Bitmap;

import app.actions.ResultMapper;
import app.ui.AppComposables;

public final class BitmapDecodeCoroutine extends g3.i_2 implements n3.e_2 {
    public final byte[] bytes;

    /**
     * The 2 passed to super matches the two arguments f takes; j passes bytes to each new instance
     * unchanged.
     */
    public BitmapDecodeCoroutine(byte[] bytes, e3.d_2 continuation) {
        super(2, continuation);
        this.bytes = bytes;
    }

    @Override
    public final Object f(Object receiver, Object continuation) {
        return ((BitmapDecodeCoroutine) j((e3.d_2) continuation, (z3.u_2) receiver)).l(a3.z_2.a);
    }

    @Override
    public final e3.d_2 j(e3.d_2 p1, Object completion) {
        return new BitmapDecodeCoroutine(bytes, p1);
    }

    @Override
    public final Object l(Object result) {
        Object coroutineSingletons = f3.a_2.COROUTINE_SUSPENDED;
        h2.a_2.U(result);
        byte[] bytes = this.bytes;
        // decodeBitmap receives 512 and a ResultMapper over the bytes; when it returns null, the
        // block returns null instead of a wrapper.
        Bitmap bitmap = AppComposables.decodeBitmap(512, new ResultMapper(bytes, 0));
        if (bitmap != null) {
            return new d0.h_2(bitmap);
        }
        return null;
    }
}
