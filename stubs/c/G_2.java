// c.G_2 stands for androidx.activity's SystemBarStyle.auto default detector: f, the resources' ui mode is night.
package c;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class G_2 implements n3.Function1 {
    public static final G_2 f = new G_2();

    private G_2() {
    }

    @Override
    public Object invoke(Object resources) {
        int nightMode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
