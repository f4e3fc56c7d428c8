/*
 * Writes one fixed value into a K.a0_2 holder, chosen by the index fixed at construction, and
 * returns a3.z_2.a. Indexes 0 and 11 write null, and 1 and 7 write "menu". Indexes 2, 4, 5, 6 and
 * 8 go through AppUtils.setBooleanValue with true, and 3 with false. Indexes 10, 12, 13, 15 and 19
 * write Boolean.TRUE. Indexes 9, 14, 16, 17 and 18, and any index outside 0 to 19, write
 * Boolean.FALSE. The holder must accept the value type of whichever index is used.
 */
package app.driver;

public final class StateSetterAction implements n3.a_2 {
    public final int index;
    public final K.a0_2 state;

    public StateSetterAction(K.a0_2 mutableState, int i) {
        index = i;
        state = mutableState;
    }

    @Override
    public final Object a() {
        switch (index) {
            case 0:
                state.setValue(null);
                return a3.z_2.a;
            case 1:
                state.setValue("menu");
                return a3.z_2.a;
            case 2:
                // Unlike the direct setValue cases, these go through AppUtils.setBooleanValue.
                app.driver2.AppUtils.setBooleanValue(state, true);
                return a3.z_2.a;
            case 3:
                app.driver2.AppUtils.setBooleanValue(state, false);
                return a3.z_2.a;
            case 4:
                app.driver2.AppUtils.setBooleanValue(state, true);
                return a3.z_2.a;
            case 5:
                app.driver2.AppUtils.setBooleanValue(state, true);
                return a3.z_2.a;
            case 6:
                app.driver2.AppUtils.setBooleanValue(state, true);
                return a3.z_2.a;
            case 7:
                state.setValue("menu");
                return a3.z_2.a;
            case 8:
                app.driver2.AppUtils.setBooleanValue(state, true);
                return a3.z_2.a;
            case 9:
                state.setValue(Boolean.FALSE);
                return a3.z_2.a;
            case 10:
                state.setValue(Boolean.TRUE);
                return a3.z_2.a;
            case 11:
                state.setValue(null);
                return a3.z_2.a;
            case 12:
                state.setValue(Boolean.TRUE);
                return a3.z_2.a;
            case 13:
                state.setValue(Boolean.TRUE);
                return a3.z_2.a;
            case 14:
                state.setValue(Boolean.FALSE);
                return a3.z_2.a;
            case 15:
                state.setValue(Boolean.TRUE);
                return a3.z_2.a;
            case 16:
                state.setValue(Boolean.FALSE);
                return a3.z_2.a;
            case 17:
                state.setValue(Boolean.FALSE);
                return a3.z_2.a;
            case 18:
                state.setValue(Boolean.FALSE);
                return a3.z_2.a;
            case 19:
                state.setValue(Boolean.TRUE);
                return a3.z_2.a;
            default:
                state.setValue(Boolean.FALSE);
                return a3.z_2.a;
        }
    }
}
