// The sound settings' "try" action (SoundSettingsContent: new SoundAction(context, kind, channel)), written from its call: plays the channel's alert once, as WakeLockHelper plays it.
package app.sound;

import android.content.Context;

import app.actions.SoundKind;
import app.actions.WakeLockHelper;

/** Plays [channel]'s alert as a preview: no once-per-ten-minutes key, and the channel's own switch is not read. */
public final class SoundAction implements n3.a_2 {
    public final Context context;
    public final int kind;
    public final SoundKind channel;

    public SoundAction(Context context, int kind, SoundKind channel) {
        this.context = context;
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final Object a() {
        // Bit 4 drops the entity key; bit 8 clear leaves the per-kind preference unread.
        WakeLockHelper.play(this.context, this.channel, null, 4);
        return kotlin.Unit.INSTANCE;
    }
}
