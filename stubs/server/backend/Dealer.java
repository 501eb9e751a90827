// Backend stand-in: the dealer and wallet endpoints.
package backend;

final class Dealer {

    private Dealer() {
    }

    static void register(BackendServer b) {
    }
}
