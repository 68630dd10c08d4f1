package ag.obraria.virtualstadium.datasdk;

public final class R {

    private R() {
    }
}
