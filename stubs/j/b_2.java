// j.b_2 stands for an okhttp3.EventListener.Factory; kind 5 is EventListener.NONE's factory (as a WebSocket's call uses).
package j;

import okhttp3.Call;
import okhttp3.EventListener;

public final class b_2 implements EventListener.Factory {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public EventListener create(Call call) {
        return EventListener.NONE;
    }
}
