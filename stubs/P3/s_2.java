// P3.s_2 stands for okhttp3.Protocol.
package P3;

import okhttp3.Protocol;

public enum s_2 {
    HTTP_1_0(Protocol.HTTP_1_0),
    HTTP_1_1(Protocol.HTTP_1_1),
    SPDY_3(Protocol.SPDY_3),
    HTTP_2(Protocol.HTTP_2),
    H2_PRIOR_KNOWLEDGE(Protocol.H2_PRIOR_KNOWLEDGE),
    QUIC(Protocol.QUIC);

    public final Protocol protocol;

    s_2(Protocol protocol) {
        this.protocol = protocol;
    }

    public static s_2 of(Protocol protocol) {
        for (s_2 value : values()) {
            if (value.protocol == protocol) {
                return value;
            }
        }
        throw new IllegalArgumentException(String.valueOf(protocol));
    }
}
