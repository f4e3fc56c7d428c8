package app.safety;

/**
 * An action on the sign-up state (kind 3: change the city, the city card's button): the chosen
 * city is dropped, so the city step asks for one again. Written from its caller, CityContent.
 */
public final class AccountAction implements n3.a_2 {
    public final OnboardingState state;
    public final int kind;

    public AccountAction(OnboardingState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setRiderProfile(null);
        return a3.z_2.a;
    }
}
