// Backend stand-in: the copier's device endpoints (registration, remarks, firmware).
package backend;

final class Devices {

    private Devices() {
    }

    static void register(BackendServer b) {
    }
}
